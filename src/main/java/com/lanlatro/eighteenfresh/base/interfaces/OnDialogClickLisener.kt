/*
 * Dialog callbacks for cancel, confirm and a third action, each with a nullable value.
 */
package com.lanlatro.eighteenfresh.base.interfaces

interface OnDialogClickLisener<T> {
    fun onCancelLisener(t:T?)
    fun onConfirmLisener(t:T?)
    fun onOtherLisener(t:T?)
}
