package com.lanlatro.eighteenfresh.main.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 分类页面右侧表格对象
 * @property id Long //主键id
 * @property imageurl String //商品详情图的地址
 * @property title String //商品的名称
 * @property description String //描述
 * @property tag String
 * @property price String //当前价格
 * @property inCarNumber String? //当前商品加入购物车的数量
 * @property subtitle String //标签
 * @property isSellOut Int? //是否售罄
 * @property maxnums Int? //最多购买数量
 * @property memberPrice String //会员价
 * @property processId Int? //特价活动编号
 * @property processContent2 String? //进度文字2
 * @property processContent String? //进度文字
 */
class ClassficationContentEntity : Serializable{
    /**主键id */
    @SerializedName("goodsId")
    var id: Long = 0L
    /**商品详情图的地址*/
    @SerializedName("listPicUrl")
    var imageurl: String = "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=1295768106,4220788761&fm=26&gp=0.jpg"
    /**商品的名称*/
    @SerializedName("goodsName")
    var title: String = "小白菜 350g"
    /**描述*/
    var description: String = "最近2w人买过"
    var tag: String = ""
    /**当前价格*/
    @SerializedName("retailPrice")
    var price: String = ""
    var processContent: String? = null
    var processContent2: String? = null
    @SerializedName("marketPrice")
    var huaxianprice: String = ""
    /**当前商品加入购物车的数量*/
    var inCarNumber: String? = "0"
    /**标签*/
    @SerializedName("goodsBrief")
    var subtitle: String = "清甜爽脆 口口美味"
    /**是否售罄*/
    var isSellOut: Int? = 0
    /**最多购买数量*/
    var maxnums: Int? = 0
    var memberPrice: String  = ""
    var iskillfish: Boolean = true
    /**特价活动编号*/
    var processId: Int? = 0

    /** 是否秒杀*/
    val  isIskillfish:Boolean
        get(){
            // Derived only from progress text being present; the stored iskillfish field is not
            // consulted.
            return !processContent.isNullOrEmpty()
        }
    /** 商品是否可以购买*/
     val  isGoodsEnable:Boolean
        get() = isSellOut==1

}
