/*
 * Generic response envelope: Gson fills code from "status" or "code", msg from "body" or "msg",
 * and data from "data", which stays null when absent.
 */
package com.lanlatro.networklibs.http.base

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class ResBase<T>(
    @SerializedName(
        value = "status",
        alternate = ["code"]
    ) open var code: Int,
    @SerializedName(
        value = "body",
        alternate = ["msg"]
    ) open var msg: String,
    @SerializedName(
        value = "data"
    ) open var data: T? = null
) : Serializable
