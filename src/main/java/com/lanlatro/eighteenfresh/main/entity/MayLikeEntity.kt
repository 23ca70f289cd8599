/*
 * Describes a recommended goods item, and also the response that carries a list of them. It
 * extends ResBase<ArrayList<MayLikeEntity>>, and @SerializedName maps server JSON keys onto the
 * local field names.
 */
package com.lanlatro.eighteenfresh.main.entity

import com.lanlatro.networklibs.http.base.ResBase
import com.google.gson.annotations.SerializedName

class  MayLikeEntity(code: Int, msg: String, data: ArrayList<MayLikeEntity>) : ResBase<ArrayList<MayLikeEntity>>(code, msg, data) {

    var ischceked=false
    var maxnums=0
    /**
     * Read from inCarNumber, and freeGoodsAddToUserCart sends it back under that same key.
     */
    @SerializedName("inCarNumber")
    var numbers=0
    var processContent:String?=null
    var processContent2:String?=null

    @SerializedName("listPicUrl")
    var imgurl:String=""
    @SerializedName("goodsName")
    var title="新鲜生菜 500g"
    @SerializedName("goodsBrief")
    var subtitle="蒜蓉生菜 香嫩滑口"
    @SerializedName("retailPrice")
    var price="19.1"
    var memberPrice="0"
    @SerializedName("marketPrice")
    var totalprice="19.1"
    @SerializedName("goodsId")
    var id="1"
    @SerializedName("goodsUnit")
    var goodsUnit=""
    /**
     * The value is built once, when the initializer runs, while goodsUnit is still "", so it is
     * "/". Assigning goodsUnit later does not update it.
     */
    var danwei="/$goodsUnit"
    var tags=ArrayList<String>()
    var isVip=true
    var isSellOut:Int?=0
    var processId:Int?=0

    var iskillfish=true

    /**
     * Reads processContent only and is independent of the iskillfish field. It is false for null
     * or "" and true for any other text.
     */
    val isIskillfish: Boolean
        get() = processContent!=null && !processContent.equals("")

    /**
     * True only when isSellOut is exactly 1. A value of null, 0 or any other number gives false.
     */
    val isGoodsEnable: Boolean
        get() = isSellOut != null && isSellOut == 1
}
