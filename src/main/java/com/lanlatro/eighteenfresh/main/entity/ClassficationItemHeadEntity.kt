/*
 * Top-level category parsed with Gson: imgUrl, name and categoryId map to url, title and id. Each
 * head carries its child categories and a local selection flag.
 */
package com.lanlatro.eighteenfresh.main.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class  ClassficationItemHeadEntity:Serializable{

    /** 图标*/
    @SerializedName("imgUrl")
    var url: String = ""
    /** 标题*/
    @SerializedName("name")
    var title:String = "每日鲜蔬"
    /** 分类id*/
    @SerializedName("categoryId")
    var id:String = "0"
    /** 当前是否选中*/
   
    var isSelect:Boolean = false
    /** 二级分类*/
    
    var goodsCategoryChild:List<ClassficationRightTilesEntity> =ArrayList()


}
