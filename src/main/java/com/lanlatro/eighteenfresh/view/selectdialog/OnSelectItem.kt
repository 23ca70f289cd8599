/*
 * Base for single-choice list entries: subclasses give the label text and an image flag, while the
 * selection flag is stored here once.
 */
package com.lanlatro.eighteenfresh.view.selectdialog

public abstract class OnSelectItem {
    public abstract fun getReasonStr(): String
    public var isselect: Boolean = false

    // Alias of isselect exposed as getIsSelect/setIsSelect
    public var isSelect: Boolean
        @JvmName("getIsSelect") get() = isselect
        @JvmName("setIsSelect") set(select) {
            isselect = select
        }

    public abstract fun showImage(): Boolean
}
