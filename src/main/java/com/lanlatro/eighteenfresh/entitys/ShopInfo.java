/*
 * Describes a store with its name, address, phone, open and default flags and audit fields;
 * coordinates and timestamps are held as strings, not as numbers or date types.
 */
package com.lanlatro.eighteenfresh.entitys;

import java.io.Serializable;

public class ShopInfo implements Serializable {
    /**
     * 店铺ID
     */
    public Long shopId;
    /**
     * 创建人ID
     */
    public Long createUserId;
    /**
     * 更新人ID
     */
    public Long upStringUserId;
    /**
     * 更新时间
     */
    public String upStringTime;

    /**
    *店铺名称
    */
    public String shopName;

    /**
     *店铺地址
     */
    public String shopAddress;

    /**
     *店铺地址纬度
     */
    public String latitude;

    /**
     *店铺地址经度
     */
    public String longitude;

    /**
     *店铺电话
     */
    public String shopTel;

    /**
     *是否默认店铺
     */
    public Integer isDefault;

    /**
     *店铺启动状态
     */
    public Integer isOpen;



    /**
     *店铺创建时间
     */
    public String createTime;

    /**
     * Keeping this at 1L while fields change lets instances written earlier still be read back by
     * Java serialization.
     */
    public static final long serialVersionUID = 1L;

    public String provinceName; //	省份名称

    public String cityName;//	城市名称

    public String countyName;//	区县名称
}
