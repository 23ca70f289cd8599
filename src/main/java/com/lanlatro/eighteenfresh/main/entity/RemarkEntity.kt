/*
 * Holds two tag-selection flags and optional remark text. Being Serializable, it can be passed
 * whole wherever Serializable objects are accepted.
 */
package com.lanlatro.eighteenfresh.main.entity

import java.io.Serializable

class RemarkEntity() :Serializable{

    var tag1select=false
    var tag2select=false
    var remark:String?=null
}
