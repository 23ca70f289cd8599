/*
 * Holds one delivery address of a user: recipient, region names, street, house number and phone,
 * BigDecimal coordinates, the tag and default flag, and the store it is tied to.
 */
package com.lanlatro.eighteenfresh.entitys;

import java.io.Serializable;
import java.math.BigDecimal;

public class UserShopAddress implements Serializable {
    /**
     * 收货地址Id
     */
    public Long addressId;
    /**
     * 收货人姓名
     */
    public String userName;

    /**
     *省份名称
     */
    public String provinceName;

    /**
     * 市名称
     */
    public String cityName;

    /**
     * 区名称
     */
    public String districtName;
    /**
     * 地址
     */
    public String address;
    /**
     *门牌地址
     */
    public String house_number;
    /**
     * 联系方式
     */
    public String telephone;
    /**
     * 纬度
     */
    public BigDecimal latitude;
    /**
     *经度
     */
    public BigDecimal longitude;

    /**
     *性别
     */
    public Integer gender;

    /**
     * 地址标签
     */
    public String tag;

    //	Integer	是否是默认店铺
    public Integer isDefault;


    /**
     * Links the address to a store; shopAddress and shopName below repeat that store's details
     * next to the id.
     */
    public Long shopId;
    //	String	店铺地址
    public String shopAddress;
    //	String	店铺名称
    public String shopName;

    public Long userId;

    public String createTime;

    public String updateTime;

    public static final long serialVersionUID = 1L;
}
