/*
 * Dialogs ordered by their integer level, with a hook called on dismissal.
 */
package com.lanlatro.eighteenfresh.base.interfaces

interface DialogLevel:Comparable<DialogLevel> {
    val level:Int
    override fun compareTo(anotherlevel: DialogLevel)= level.compareTo(anotherlevel.level)//比较级别

    fun ondissmiss()//弹窗关闭监听
}
