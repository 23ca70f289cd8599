/*
 * Contract for showing a message briefly or for longer.
 */
package com.lanlatro.networklibs.http.service

interface IView {
    fun showMsg(msg: String)
    fun showMsgLong(msg: String)
}
