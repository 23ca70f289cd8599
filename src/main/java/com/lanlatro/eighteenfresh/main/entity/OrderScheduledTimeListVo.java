/*
 * Wraps the list of selectable delivery dates, each holding its time slots.
 */
package com.lanlatro.eighteenfresh.main.entity;

import java.io.Serializable;
import java.util.List;

public class OrderScheduledTimeListVo implements Serializable {

    public List<OrderScheduledTimeVo> orderScheduledTimeVoList;   //日期时间集合


}
