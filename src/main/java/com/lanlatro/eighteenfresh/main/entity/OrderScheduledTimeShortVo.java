/*
 * One time slot inside a scheduled date: start and end times plus a short display value; toString
 * prints all three fields quoted.
 */
package com.lanlatro.eighteenfresh.main.entity;

import java.io.Serializable;

public class OrderScheduledTimeShortVo implements Serializable {

    public static final long serialVersionUID = 1L;

    public  String startTime;

    public  String endTime;

    public  String valuex;     //00-01 这种格式


    @Override
    public String toString() {
        return "OrderScheduledTimeShortVo{" +
                "startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", valuex='" + valuex + '\'' +
                '}';
    }
}
