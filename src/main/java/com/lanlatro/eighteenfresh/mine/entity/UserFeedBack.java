/*
 * Plain Serializable record of one user feedback entry, holding its type, sender, contact,
 * content, time, handling status and picture URLs.
 */
package com.lanlatro.eighteenfresh.mine.entity;

import java.io.Serializable;

public class UserFeedBack implements Serializable {

    public static final long serialVersionUID = 1L;

    public long id;
    public Integer feedType;//反馈类型
    public long userId;//用户ID
    public String userName;//用户名称
    public String telephone;//联系电话
    public String content;//反馈内容
    public String addTime;//反馈时间
    public Integer status;//处理状态
    public String picUrls;

}
