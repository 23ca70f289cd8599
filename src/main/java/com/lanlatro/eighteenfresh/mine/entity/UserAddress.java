/*
 * Plain data holder for one user address with its contact person, region names, coordinates and
 * ids; it is Serializable, and Gson maps it by field name.
 */
package com.lanlatro.eighteenfresh.mine.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserAddress implements Serializable {

    public static final long serialVersionUID = 1L;
    public String provinceName;
    public String cityName;
    public String districtName;
    public String address;//地址
    /**
     * Gson reads and writes this field under the JSON key houseNumber.
     */
    @SerializedName("houseNumber")
    public String house_number;//门牌号
    public String longitude;    //经度
    public String latitude;    //纬度
    public Integer gender;    //联系人性别
    public String userName;    //联系人
    public String telephone;//联系电话
    public String tag;//地址标签
    public Long addressId;//地址id
    public Long userId;//用户id
    public Long shopId;//店铺id
    public Integer version;//版本号

    public Integer isDefault;//是否默认地址
    public String createTime;//地址创建时间
    public String updateTime;//地址更新时间

    public String getUserNameByGender() {
        // Gender 0 appends 先生, any other value appends 女士, and a null gender returns userName as
        // is.
        return gender == null ? userName : userName.concat(gender == 0 ? "先生" : "女士");
    }
}
