/*
 * Holds one line item of an order and builds label strings from its price and quantity fields. The
 * getters add currency or text labels instead of returning the raw values. The refund methods
 * combine actualPrice, the refund ratio in percent, and the chosen count inCarNumber over the
 * ordered number to get a formatted refund amount.
 */
package com.lanlatro.eighteenfresh.cart.entity;

import com.lanlatro.eighteenfresh.utils.AppUiUtilsKt;

import java.io.Serializable;

public class OrderGoods implements Serializable {
    public static final long serialVersionUID = 1L;

    public String memberPrice;
    public String actualPrice;
    public String goodsName;
    public Long id;
    public Integer number;
    public String marketPrice;
    public String goodsUnit;
    public String listPicUrl;
    public String retailPrice;
    /**
     * Defaults to 0, so the refund getters give zero until a count is chosen.
     */
    public Integer inCarNumber = 0;
    public Long orderId;
    public Long goodsId;
    /**
     * The isIskillfish getter below ignores this field and works its answer out from
     * processContent.
     */
    public boolean iskillfish = true;
    public String totalAmount;
    public String processContent;
    public int maxnums;
    public int payType;
    public int isSellOut = 0;
    public int isRefund = 0;
    public String payId;
    public double percent = 0.1;//退款比例
    /**
     * Returns the price with a unit-price label in front rather than the bare value. Code that
     * reads this property through the getter gets the decorated text.
     */
    public String getMarketPrice() {
        return "单价：¥" + marketPrice;
    }
    public boolean isIskillfish() {
        if (processContent != null && !processContent.equals(""))
            return true;
        else
            return false;
    }

    public String getRetailPrice() {
        return "单价：¥" + retailPrice;
    }
    /**
     * Adds the unit after the price. For example, retailPrice "12.50" with goodsUnit "kg" gives
     * "单价：¥12.50元/kg".
     */
    public String getRetailPriceStr(){
        return "单价：¥" + retailPrice+"元/"+goodsUnit;
    }

    public String getTotalAmountStr() {
        return "¥" + totalAmount;
    }

    public boolean isGoodsEnable() {
        return isSellOut == 1 ? true : false;
    }
    public String getActualPayStr() {
        return "实付 ¥" + actualPrice ;
    }
    /**
     * Uses number, the ordered quantity, as the most items that can be applied for.
     */
    public String getMaxNumberStr() {
        return "最多可申请" + number + "件";
    }
    /**
     * Text that Double.valueOf cannot parse counts as 0.0. Worked example: actualPrice "20.00",
     * percent 0.1, inCarNumber 2 and number 4 give 20 × 0.1 × 2 / 4 = 0.5, which is passed to
     * formatMoney and then gets "¥" in front.
     */
    public String getRefundMoney(){
        double actualPrices = 0.0;
        try {
            actualPrices = Double.valueOf(actualPrice);
        }catch (NumberFormatException e){

        }
        return "¥"+AppUiUtilsKt.formatMoney(actualPrices*percent*inCarNumber/number) ;
    }
    /**
     * Same calculation as getRefundMoney, but returns the formatted number with no currency sign.
     */
    public String getRefundMoney2(){
        double actualPrices = 0.0;
        try {
            actualPrices = Double.valueOf(actualPrice);
        }catch (NumberFormatException e){

        }
        return AppUiUtilsKt.formatMoney(actualPrices*percent*inCarNumber/number) ;

    }

}
