/*
 * Holds one goods item as shown in a list, with prices kept as strings, and works out the claim
 * button's label and enabled state. getButtonStr checks isSellOut first, so a sold-out item shows
 * the same label whatever hastake or acquireStatus hold. isButtonEnable and isGoodsEnable read
 * only isSellOut and always return opposite values.
 */
package com.lanlatro.eighteenfresh.entitys;

import java.io.Serializable;

public class GoodsInfoListVo  implements Serializable {
    /**
     * 商品ID
     */
    public Long goodsId;
    /**
     * 商品名称
     */
    public String goodsName="无";
    /**
     * 商品简介
     */
    public String goodsBrief;
    /**
     * 商品图片
     */
    public String listPicUrl="https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=1551057888,1706881696&fm=26&gp=0.jpg";
    /**
     * 售价
     */
    public String retailPrice=new String("0.00");
    /**
     * 是否新品
     */
    public Integer isNew;
    /**
     * 是否热卖
     */
    public Integer isHot;
    /**
     * 商品类目编号
     */
    public long categoryId;
    /**
     * 商品品牌编号
     */
    public Integer brandId;

    /**
     * 浏览次数
     */
    public Integer pageViews;
    /**
     * 销售量
     */
    public Integer sellVolume;
    /**
     * 商品标签
     */
    public String tag;
    /**
     * 会员价
     */
    public String memberPrice;
    /**
     *市场价
     */
    public String marketPrice;

    /**
     * 促销标签
     */
    public String promotionTag;
    /**
     * 是否限购
     */
    public Integer isLimited;
    /**
     * 限购数量
     */
    public Integer maxnums;
    /**
     * 限购说明
     */
    public String promotionDesc;
    /**
     * 工艺ID
     */
    public Integer processId;
    /**
     * 工艺简介
     */
    public String processContent;
    /**
     * 有效期
     */
    public String expiryDate;
    /**
     * 贮藏条件
     */
    public String storageCondition;
    /**
     * 规格
     */
    public String specification;

    /**
     *单位
     */
    public String goodsUnit;
    /**
     * 净重
     */
    public Integer netWeight;
    /**
     * 版本号
     */
    public Integer version;

    /**
     * 领取状态
     */
    public Integer acquireStatus=0;



    /**
     * 购物车商品数量
     */
    public Integer inCarNumber=0;

    /**
     * 是否已领取
     */
    public boolean hastake=false;
    /**
     * 是否无货
     */
    public Integer isSellOut;

    public boolean iskillfish=true;

    /**
     * The result comes from processContent alone: it is true when that text is non-null and not
     * empty, so null or "" gives false and any text, even a single space, gives true.
     */
    public boolean isIskillfish() {
        return processContent!=null&&!processContent.equals("");
    }

    public void setIskillfish(boolean iskillfish) {
        this.iskillfish = iskillfish;
    }

    public String getButtonStr()
    {
        // A null isSellOut counts as not sold out; the same holds
        // in isButtonEnable and isGoodsEnable.
        if(isSellOut!=null&&isSellOut==1)
        {
            return "领光";
        }

        // Reached only when the item is not sold out; hastake chooses between the two taken labels
        // and the plain claim label.
        if(hastake)
        {
            // acquireStatus starts at 0, so a taken item whose status was never changed shows the
            // swap label, not the claimed one.
            if(acquireStatus==0)
            {
                return "换成它";
            }
            return "已领取";
        }
        return "领取";
    }
    public boolean isButtonEnable()
    {
        return isSellOut==null||isSellOut!=1;
    }

    /**
     * True only when isSellOut is exactly 1: 1 gives true, while null or 0 give false.
     */
    public boolean isGoodsEnable()
    {
        return isSellOut!=null&&isSellOut==1;
    }
}
