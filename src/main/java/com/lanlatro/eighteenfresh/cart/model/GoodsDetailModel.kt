/*
 * Declares an empty class with no fields, methods or state.
 */
package com.lanlatro.eighteenfresh.cart.model

class GoodsDetailModel {
}
