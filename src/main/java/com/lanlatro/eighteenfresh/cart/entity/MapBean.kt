/*
 * Pairs a label with a value and optional text colour that stays 0 under the two-argument
 * constructor.
 */
package com.lanlatro.eighteenfresh.cart.entity

class MapBean {
    var label : String = ""
    var value : String = ""
    var textColor : Int = 0//字体颜色


    constructor(label: String, value : String ) {
        this.label = label
        this.value = value
    }

    constructor(label: String, value: String, textColor: Int) {
        this.label = label
        this.value = value
        this.textColor = textColor
    }
}
