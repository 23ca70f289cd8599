/*
 * Converts any Throwable from a request into an ApiException with a code and a user-facing
 * message, choosing the case by the exception's type.
 */
package com.renvivex.jzsy.common.http.exception

import com.lanlatro.networklibs.http.exception.ApiException
import com.lanlatro.networklibs.http.exception.DataNullException
import com.lanlatro.networklibs.http.exception.JsonFormatException
import com.lanlatro.networklibs.http.exception.ResultCodeType
import com.lanlatro.networklibs.http.exception.ServerException

import retrofit2.HttpException

object ExceptionEngine {

    fun handleException(e : Throwable): ApiException {
        if (e is ServerException) {  //服务器返回的异常
            val ex = ApiException(e, ResultCodeType.ERROR)
            val serverException: ServerException = e
            // A login-required code keeps its code and gets a fixed re-login prompt; any other
            // server code gives code ERROR and the server's message.
            if (serverException.code != ResultCodeType.GOTO_LOGIN) {
                ex.msg = serverException.msg
            } else {
                ex.msg = "请重新登陆~"
                ex.code = serverException.code
            }
            return ex
        } else if (e is HttpException) {
            // HTTP failures carry the HTTP status code and status message.
            val ex = ApiException(e, e.code())
            ex.msg = e.message()
            return ex
        } else if (e is JsonFormatException) {
            val ex = ApiException(e, e.code, e.msg)
            if (ex.msg == null || ex.msg!!.length <= 0) {
                ex.msg = "解析失败~"
            }
            return ex
        } else if (e is DataNullException) {
            // This is already an ApiException, so it is returned unchanged.
            return e
        } else {
            // Any other error gets code ERROR, plus a generic retry prompt if it has no message.
            val ex = ApiException(e, ResultCodeType.ERROR)
            if (ex.msg == null || ex.msg!!.length <= 0) {
                ex.msg= "访问出错,请重试~"
            }
            return ex
        }
    }

}
