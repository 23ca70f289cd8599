/*
 * Holds a user's profile, login and account data. Gson fills it from JSON and maps the key
 * isMember onto ismember. getSex and getBirthdays turn gender and birthday into display text.
 * toString prints every instance field by name.
 */
package com.lanlatro.eighteenfresh.entitys;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInfo implements Serializable {
    public static final long serialVersionUID = 1L;

    public Long userId;

    public String username;

    public String password;

    /**
     *性别
     */
    public Integer gender=1;

    public String birthday;

    public String telephone;

    public String nickname;

    public String registerTime;

    public String lastLoginTime;

    public String lastLoginIp;

    public Integer userLevelId;

    /**
     * Gson reads and writes this field under the JSON name isMember, so renaming the Java field
     * leaves the JSON key unchanged.
     */
    @SerializedName("isMember")
    public Integer ismember;

    public String memberExpiredDate;

    public String registerIp;

    public String avatar;

    public String weixinOpenid;

    public String weixinUnionid;

    public String imei;

    public String logintoken;

    public Integer balance;

    public Integer points;

    public String createTime;

    public String updateTime;

    public Integer isNew;

    public Integer status;

    public Integer version;

    public String verificationCode;

    public Integer flag;


    public String token;


    /**
     * String fields are wrapped in single quotes, but numbers and date-like strings such as
     * birthday and registerTime are not; a null field prints as null.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "userId=" + userId +
                ", username='" + username + '\'' +
                ", password='" + password + '\'' +
                ", gender=" + gender +
                ", birthday=" + birthday +
                ", telephone='" + telephone + '\'' +
                ", nickname='" + nickname + '\'' +
                ", registerTime=" + registerTime +
                ", lastLoginTime=" + lastLoginTime +
                ", lastLoginIp='" + lastLoginIp + '\'' +
                ", userLevelId=" + userLevelId +
                ", ismember=" + ismember +
                ", memberExpiredDate=" + memberExpiredDate +
                ", registerIp='" + registerIp + '\'' +
                ", avatar='" + avatar + '\'' +
                ", weixinOpenid='" + weixinOpenid + '\'' +
                ", weixinUnionid='" + weixinUnionid + '\'' +
                ", imei='" + imei + '\'' +
                ", logintoken='" + logintoken + '\'' +
                ", balance=" + balance +
                ", points=" + points +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", isNew=" + isNew +
                ", status=" + status +
                ", version=" + version +
                ", verificationCode='" + verificationCode + '\'' +
                ", flag=" + flag +
                ", token='" + token + '\'' +
                '}';
    }

    /**
     * Treats null as male; 1 gives the male label, and any other value, such as 0 or 2, gives the
     * female label.
     */
    public String getSex()
    {
        if(gender==null)
        {
            return "男";
        }
        return gender==1?"男":"女";
    }

    /**
     * Null becomes an empty string; a value longer than 11 characters is cut to its first 10, so a
     * 19-character timestamp keeps only its first 10 characters, while values of 10 or 11
     * characters pass through unchanged.
     */
    public String getBirthdays()
    {
        if( birthday==null)
        {
            return "";
        }
        if(birthday.length()>11)
            return birthday.substring(0,10);
        return birthday;
    }

}
