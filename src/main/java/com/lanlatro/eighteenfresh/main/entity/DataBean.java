package com.lanlatro.eighteenfresh.main.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** 首页数据实体类 */
public class DataBean implements Serializable {

    //兼容返回字段为imgUrl的接口
    @SerializedName(value = "imageUrl",alternate = "imgUrl")
    public String imageRes;
}
