/*
 * Holds a verification code read from the JSON key "verificationCode", and is Serializable.
 */
package com.lanlatro.eighteenfresh.login.entitys

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CodeBean : Serializable {
    @SerializedName("verificationCode")
    var verificationCode: String? =null
}
