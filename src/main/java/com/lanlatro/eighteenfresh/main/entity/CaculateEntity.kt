/*
 * Serializable cart totals: money, item count and a notice, all as nullable strings.
 */
package com.lanlatro.eighteenfresh.main.entity

import java.io.Serializable

class CaculateEntity:Serializable{
    var totalMoney:String?=null
    var totalCount:String?=null
    var cartNotice:String?=null

}
