/*
 * Carries one merchant's order: BigDecimal amounts for the order, actual, goods, delivery and
 * coupon figures, a pay type code, and the ordered goods as a list of GoodsInfoListVo entries.
 */
package com.lanlatro.eighteenfresh.entitys;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class MerchantOrdersVo implements Serializable {
    /**
     *商户订单Id
     */
    public Long merchantOrderId;
    /**
     * 订单价格
     */
    public BigDecimal orderPrice;
    /**
     * 实际价格
     */
    public BigDecimal actualPrice;
    /**
     * 商品总费用
     */
    public BigDecimal goodsPrice;
    /**
     *
     * 送货费用
     */
    public BigDecimal devilyFee;
    /**
     * 优惠券减免金额
     */
    public BigDecimal couponAmount;

    /**
     * 支付类型
     */
    public Integer payType;
    /**
     * 订购商品清单
     */
    public List<GoodsInfoListVo> goodsInfoListVoList;
}
