/*
 * Holds a recommended product's display, pricing and cart fields. It has two derived checks that
 * use the same rules as the product entity: processing content present, and sell-out flag equal to
 * 1.
 */
package com.lanlatro.eighteenfresh.cart.entity;

import java.io.Serializable;

public class GoodsRecommendVo implements Serializable,Cloneable {

    public Integer maxnums;
    public String marketPrice;
    public String goodsName;
    public String goodsBrief;
    public Integer netWeight;
    public String retailPrice;
    public String memberPrice;
    public String tag;
    public Integer isSellOut;
    public String goodsUnit;
    public Integer isHot;
    public Integer isNew;
    public String listPicUrl;
    public Integer processId;
    public String processContent;
    public String specification;
    public String killfishdesc;
    public Long goodsId;
    public Integer inCarNumber;

    /**
     * True only for a non-null, non-empty processContent. Both null and "" give false.
     */
    public boolean isIskillfish() {
        if (processContent != null && !processContent.equals(""))
            return true;
        else
            return false;
    }

    /**
     * Compares isSellOut with 1 by unboxing it, so only an exact value of 1 gives true.
     */
    public boolean isGoodsEnable() {
        return isSellOut == 1 ? true : false;
    }
}
