/*
 * Serializable category node of an H5 page: parentId points to its parent category, and
 * goodsInfoList carries the goods shown under it.
 */
package com.lanlatro.eighteenfresh.main.entity;

import com.lanlatro.eighteenfresh.entitys.GoodsInfoListVo;

import java.io.Serializable;
import java.util.List;

/**
 * H5图片分类
 */
public class ActivityH5PageCategoryVo implements Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * Same kind of id that ActivityH5PageCategoryGoodsVo uses to group goods.
     */
    public Long categoryId; //分类表id

    public Long parentId;   //分类的父id

    public String categoryName;  //分类名称
    
    public Long imagesId;    //图片ID

    public Integer sortOrder;   //图片排序

    public Integer isShow;   //是否显示

    public String remark;   //备注
    
    public List<GoodsInfoListVo> goodsInfoList;   //商品列表

}
