/*
 * Serializable holder for the three Integer choices of a membership purchase: card type, channel
 * id and payment method. Each stays null until it is set.
 */
package com.lanlatro.eighteenfresh.vip.entity;

import java.io.Serializable;

public class UserMemberShipDetailBO implements Serializable {

    public static final long serialVersionUID = 1L;
    /**
     * 类型
     */
    public Integer cartType;

    /**
     * 渠道id
     */
    public Integer channel;
    /**
     * 支付方式
     */
    public Integer payType;



}
