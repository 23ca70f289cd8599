package com.lanlatro.eighteenfresh.main.entity;

/**
 * Order submission payload; goodsIds is a single joined string.
 */
public class SubmitOrderBO {
    public String orderMsg;// 订单留言
    public String payType;// 付款方式
    public String goodsIds;// 拼接的货Id
    public String couponId;
    public String latitude;//纬度
    public String longitude;//经度
    /**
     * A primitive, so it defaults to 0 when unset rather than null.
     */
    public long addressId;//地址Id
    public long userId;
    // 店铺社区id
    public Long shopId;
    // 是否开通超级会员
    public int isOpenMemberShip;

    // 配送时间内容
    public OrderScheduledTimeVo orderScheduledTimeVo;
}
