/*
 * Holds token and user profile fields as one object, extending ResBase with fixed constructor
 * arguments and implementing Serializable so instances can go through Java serialization.
 */
package com.lanlatro.eighteenfresh.entitys

import com.lanlatro.networklibs.http.base.ResBase

import java.io.Serializable

class WxAuthEntity : ResBase<Any>(0,"1",null), Serializable {

    /**
     * Every field defaults to an empty string rather than null, so unset values print as '' in
     * toString.
     */
    var access_token : String = ""
    var expires_in : String = ""
    var refresh_token:String = ""
    var openid : String = ""
    var scope: String = ""
    var unionid : String = ""
    var nickname : String = ""
    var province:String = ""
    var city : String = ""
    var headimgurl : String = ""

    override fun toString(): String {
        return "WxAuthEntity(access_token='$access_token', expires_in='$expires_in', refresh_token='$refresh_token', openid='$openid', scope='$scope', unionid='$unionid', nickname='$nickname', province='$province', city='$city', headimgurl='$headimgurl', privilege='$')"
    }


}
