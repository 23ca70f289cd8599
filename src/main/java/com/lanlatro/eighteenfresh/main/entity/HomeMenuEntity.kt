/*
 * Mutable holder for one home menu entry, with sample default values.
 */
package com.lanlatro.eighteenfresh.main.entity

class HomeMenuEntity{

    var id=0
    var imgurl="https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=1551057888,1706881696&fm=26&gp=0.jpg"
    var title="每日鲜蔬"
}
