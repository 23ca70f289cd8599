/*
 * Describes a display item with an image resource, title and subtitle.
 */
package com.lanlatro.eighteenfresh.entitys

import com.lanlatro.eighteenfresh.R

class VipItem(
    var resid : Int = R.mipmap.exclusive_day_s,
    var title : String = "免费领菜",
    var subtitle : String = "免费天天有"
) {

}
