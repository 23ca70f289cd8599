/*
 * One schedulable day with its title, date and time slots.
 */
package com.lanlatro.eighteenfresh.main.entity;

import java.io.Serializable;
import java.util.List;

public class OrderScheduledTimeVo implements Serializable,Cloneable {


    public String title; //     今日区份

    public String date;        //日期

    public List<OrderScheduledTimeShortVo> scheduledTimeList;  //时间区段集合

    public String getLeftTitle() {//    左边tab显示的内容
        // A null date throws NullPointerException; a null title prints as null.
        return  title+date.toString();
    }

    @Override
    public String toString() {
        return "OrderScheduledTimeVo{" +
                "title='" + title + '\'' +
                ", date='" + date + '\'' +
                ", scheduledTimeList=" + scheduledTimeList +
                '}';
    }

    /**
     * Shallow copy: the clone shares scheduledTimeList with the original, so edits to its slots
     * show in both.
     */
    @Override
    public OrderScheduledTimeVo clone() throws CloneNotSupportedException {
        return (OrderScheduledTimeVo) super.clone();
    }
}
