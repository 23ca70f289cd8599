/*
 * Adds two handlers, onZFBClickLisener and onWXClickLisener, to the dialog callback; each gets the
 * value T.
 */
package com.lanlatro.eighteenfresh.view.interfaces

import com.lanlatro.eighteenfresh.base.interfaces.OnDialogClickLisener

/**
 *微信、支付宝选择页面按钮点击选择接口回调类
 * */
interface OnWxZfbSelctClickLisener<T> : OnDialogClickLisener<T> {
    fun onZFBClickLisener(t: T)
    fun onWXClickLisener(t: T)
}
