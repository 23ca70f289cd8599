/*
 * Holds one cart item's image, title, price, count and total, defaulting to a sample lettuce item.
 */
package com.lanlatro.eighteenfresh.cart.entity

class CartGoodsEntity {

    var imgurl: String = "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=1551057888,1706881696&fm=26&gp=0.jpg"
    var title: String = "新鲜生菜 500g"
    var price: String = "19.1"
    var numbers: Int = 1
    var totalprice: String = "19.1"
    var id: String = "1"
}
