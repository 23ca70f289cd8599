/*
 * Carries an order id and its new scheduled time for an order update request.
 */
package com.lanlatro.eighteenfresh.cart.entity;

import com.lanlatro.eighteenfresh.main.entity.OrderScheduledTimeVo;

public class UpdateOrderBo {
    public String orderId;
    public OrderScheduledTimeVo  orderScheduledTimeVo;
}
