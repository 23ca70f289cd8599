/*
 * Single callback fired when a list entry is picked; the entry may be null.
 */
package com.lanlatro.eighteenfresh.view.selectdialog

public interface OnSelectLisener {
    public fun onItemSelect(onselectItem: OnSelectItem?)
}
