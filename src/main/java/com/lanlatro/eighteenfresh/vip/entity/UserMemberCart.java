/*
 * Serializable data holder for one membership card option: its name, validity, type, fee, remark,
 * auto-renew flag, version, create and update times, status, and a selection flag. The fee and the
 * times are held as Strings, not as numbers or dates.
 */
package com.lanlatro.eighteenfresh.vip.entity;

import java.io.Serializable;

public class UserMemberCart implements Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * id
     */
    public Long id;

    /**
     * 名称
     */
    public String name;

    /**
     * 有效期
     */
    public String termOfValidity;

    /**
     * 类型
     */
    public Integer cartType;

    /**
     * 会员费用
     */
    public String membershipFee;

    /**
     * 备注
     */
    public String remark;

    /**
     * 是否自动续费
     */
    public Integer isAutoRenew;

    /**
     * 版本号
     */
    public Integer version;

    /**
     * 创建时间
     */
    public String createTime;

    /**
     * 更新时间
     */
    public String updateTime;

    /**
     * 状态
     */
    public Integer status;

    /**
     * There is no field comment for this flag. As a plain boolean it defaults to false, so a new
     * instance starts unselected.
     */
    public boolean isSelect;

}
