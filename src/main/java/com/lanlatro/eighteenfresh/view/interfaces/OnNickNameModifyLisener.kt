/*
 * Dialog callback that also carries a nullable TextWatcher, read and replaced through a getter and
 * setter pair.
 */
package com.lanlatro.eighteenfresh.view.interfaces

import android.text.TextWatcher

import com.lanlatro.eighteenfresh.base.interfaces.OnDialogClickLisener

interface OnNickNameModifyLisener<T> : OnDialogClickLisener<T> {
    fun getTextWatcher(): TextWatcher?
    fun setTextWatcher(textWatcher: TextWatcher?)
}
