/*
 * Mutable holder for one goods row on the home screen. Every field starts with a filled-in sample
 * value, so a new instance displays without any data being set.
 */
package com.lanlatro.eighteenfresh.main.entity

class HomeGoodsItemEntity{

    var ischceked=false
    var imgurl="https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=1551057888,1706881696&fm=26&gp=0.jpg"
    var title="新鲜生菜 500g"
    var subtitle="蒜蓉生菜 香嫩滑口"
    var price="19.1"
    var vipprice="19.1"
    var numbers=1
    var totalprice="19.1"
    var huaxianprice="19.1"
    var id="1"
    var danwei="/袋"
    var isVip=true
    var showVip=true

}
