/*
 * Single-method click callback taking a nullable value, usable as a lambda.
 */
package com.lanlatro.eighteenfresh.base.interfaces

fun interface OnClickLisener<T> {
    fun onClickLisener(t:T?)
}
