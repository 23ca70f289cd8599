/*
 * Extends the dialog callback with one handler per choice, man or women, each receiving the value
 * T.
 */
package com.lanlatro.eighteenfresh.view.interfaces

import com.lanlatro.eighteenfresh.base.interfaces.OnDialogClickLisener

/**
 *性别选择页面按钮点击选择接口回调类
 * */
interface OnSexSelctClickLisener<T> : OnDialogClickLisener<T> {
    fun onManClickLisener(t: T)
    fun onWomenClickLisener(t: T)
}
