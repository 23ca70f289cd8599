/*
 * One cart line parsed with Gson; it can also hold a whole cart, since it nests lists of valid and
 * invalid goods and a money summary. getTotalMoney and getCurrentPrice choose the member or retail
 * price from this object's isusevip flag. getCurrentPrice2 and isVipUser instead read ismember
 * from the current user in FreshApplication. Prices are stored as strings and are parsed again on
 * every total call.
 */
package com.lanlatro.eighteenfresh.main.entity

import com.lanlatro.eighteenfresh.FreshApplication
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

class CartListBean:Serializable{
    @SerializedName("listPicUrl")
    var imgurl: String = "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=1551057888,1706881696&fm=26&gp=0.jpg"
    @SerializedName("goodsName")
    var title: String = "新鲜生菜 500g"
    /** 零售价*/
    @SerializedName("retailPrice")
    var price: String = ""
    /**市场价*/
    var marketPrice: String = ""
    /**会员价*/
    var memberPrice: String = ""
    var processContent: String = ""

    @SerializedName("inCarNumber")
    var numbers: Int = 1

    var totalprice: String = ""

    @SerializedName("goodsId")
    var id: String = "1"
    var goodsUnit: String = ""
    var maxnums: Int = 0
    var danwei: String = ""
    var isVip: Boolean = true
    var isChecked: Boolean = false
    var label: String = "热销"
    /**商品总数 */
    var totalNum:Int=0
    /**商品列表
     */
    var goodsInfoList:ArrayList<CartListBean> =ArrayList()

    /**失效商品列表
     */
    var invalidGoodsInfoList:ArrayList<CartListBean> =ArrayList()
    /**购物车金额汇总
     */
    var userCartMoneyVo:CaculateEntity =CaculateEntity()
    /** 是否按会员价计算*/
    var isusevip:Boolean=false


    /** 总金额*/
    fun getTotalMoney(): String {
        if (isusevip){
            // Uses the member price, or the retail price when the member price is empty, times the
            // count. For example "3.50" times 2 gives "7.00". BigDecimal throws
            // NumberFormatException if the chosen string is empty or not numeric.
            return BigDecimal(memberPrice.ifEmpty { price }).multiply(BigDecimal(numbers)).toString()
        }else{
            return BigDecimal(price).multiply(BigDecimal(numbers)).toString()
        }
    }
    /**
     * 返回真实显示的价格
     */
    fun getCurrentPrice():String{
        if (isusevip){
            // An empty member price falls back to the plain price.
            return memberPrice.ifEmpty { price }
        }else{
            return  price
        }
    }

    /***
     * 当前列表用的
     */
    fun getCurrentPrice2():String{
         // Only ismember equal to 1 selects the member price; a null user or any other value
         // returns the retail price.
         when(FreshApplication.userInfo?.ismember){
             1->{
                 return  memberPrice.ifEmpty { price }

             }
             else->{
                 return  price
             }
         }

    }



    fun isVipUser():Boolean{
        // True only when a user exists and its ismember is 1.
        return when(FreshApplication.userInfo?.ismember){
             1->{
                true

            }
            else->{
                false
            }
        }

    }

    /**
     *是否显示进度文字
     */
    fun  showProcess():Boolean{
        if (processContent.isNullOrEmpty()){
            return true
        }else{
            return false
        }
    }





    fun getDanWeiStr():String{
        // For example, goodsUnit "斤" yields "元 /斤".
        return "元 /${goodsUnit}"
    }

    override fun toString(): String {
        return "CartListBean(imgurl='$imgurl', title='$title', price='$price', marketPrice='$marketPrice', memberPrice='$memberPrice', numbers=$numbers, totalprice='$totalprice', id='$id', goodsUnit='$goodsUnit', maxnums=$maxnums, danwei='$danwei', isVip=$isVip, isChecked=$isChecked, label='$label', totalNum=$totalNum, goodsInfoList=$goodsInfoList, invalidGoodsInfoList=$invalidGoodsInfoList, userCartMoneyVo=$userCartMoneyVo)"
    }


}
