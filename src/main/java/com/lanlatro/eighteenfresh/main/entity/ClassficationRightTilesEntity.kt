/*
 * Second-level category: image, name and id are mapped with Gson, ads come from frontAdList, and a
 * selection flag has no SerializedName.
 */
package com.lanlatro.eighteenfresh.main.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
   * 分类列表右边的头 类型
 */
class ClassficationRightTilesEntity:Serializable{
    /** url*/
    @SerializedName("imgUrl")
    var url:String ="https://dss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=615445809,878326739&fm=26&gp=0.jpg"
    /** 名称*/
    @SerializedName("name")
    var title:String="全部"
    /**id*/
    @SerializedName("categoryId")
    var id:String ="0"
    @SerializedName("frontAdList")
    var aDBeanList:ArrayList<ADBean> =ArrayList()
    var isSelct:Boolean = false


}
