/*
 * Dialog callback with three numbered click handlers, each passed a value of type T.
 */
package com.lanlatro.eighteenfresh.view.interfaces

import com.lanlatro.eighteenfresh.base.interfaces.OnDialogClickLisener

interface OnHttpSelctClickLisener<T> : OnDialogClickLisener<T> {
    fun onClickLisener1(t: T)
    fun onClickLisener2(t: T)
    fun onClickLisener3(t: T)
}
