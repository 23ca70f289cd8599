/*
 * Extends ResBase with start-screen fields read from their JSON keys. The canuser setter ignores
 * the value passed in and stores whether the current time is past dateTime. It therefore has to be
 * assigned after dateTime is filled; with dateTime 0 it stores true.
 */
package com.lanlatro.eighteenfresh.login.entitys

import com.lanlatro.networklibs.http.base.ResBase
import com.google.gson.annotations.SerializedName

import java.util.Date

data class StartEntity<T>(
    override var code: Int,
    override var msg: String,
    override var data: T?
) : ResBase<T>(code, msg, data) {

    var goguilde = false

    var canuser = false

    set(value) {
        field  = Date().time>dateTime
    }

    @SerializedName("imgUrl")
    lateinit var imgUrl:String
    @SerializedName("url")
    lateinit var url:String
    @SerializedName("time")
    var gotime:Int = 5
    @SerializedName("dateTime")
    var dateTime:Long = 0
}
