/*
 * Declares the sort and sort-type getters and a badge count setter.
 */
package com.lanlatro.eighteenfresh.main.contract

interface ClassfiationFragmentContract{

    fun getsort(): String
    fun getsortType(): String
    fun setbage(num: Int)
}
