/*
 * One H5 page module as the home page receives it: module tells the front end which block it maps
 * to. The object carries that block's pictures, goods, coupon templates and flash-sale window, and
 * pictures nest categories that nest goods.
 */
package com.lanlatro.eighteenfresh.main.entity;

import com.lanlatro.eighteenfresh.entitys.GoodsInfoListVo;

import java.io.Serializable;
import java.util.List;

/**
 * H5位置管理
 */
public class ActivityH5PageSiteVo implements Serializable {
    public static final long serialVersionUID = 1L;
    /**
     * 主键id
     */
    public Long id;
    /**
     * 对应前端的模块
     */
    public Integer module;
    /**
     * 模块名称
     */
    public String name;
    /**
     * 图片排序
     */
    public Integer sortOrder;
    /**
     * 备注
     */
    public String remark;
    /**
     * 是否开启0-不开启 1-用户端第一页打开时查看
     */
    public Integer isOn;

    /**
     * 图片列表
     */
    public List<ActivityH5PagePictureVo> pagePictureVoList;

    /**
     * 商品列表
     */
    public List<GoodsInfoListVo> goodsInfoList;

    public Integer isGallery;
    /**
     * 秒杀活动id
     */
    public Long isFlashSale;
    /**
     * 开始时间
     */
    public String flashStartTime;
    /**
     * 结束时间
     */
    public String flashEndTime;



    /**
     * 优惠券列表
     */
    public List<ActivityCouponTemplateRel> couponTemplateRelList;


    /**
     * Server-side reference time to compare against flashStartTime and flashEndTime instead of the
     * device clock.
     */
    public Long serverCurTimeStamp;//服务器返回的当前时间

}
