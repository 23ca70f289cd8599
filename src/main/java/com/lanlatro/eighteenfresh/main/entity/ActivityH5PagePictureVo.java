/*
 * One picture in an H5 module; its image URL comes from DataBean, read from either the imageUrl or
 * imgUrl key, and pageCategoryList nests categories with goods.
 */
package com.lanlatro.eighteenfresh.main.entity;

import java.io.Serializable;
import java.util.List;

/**
 * H5模块图片
 */
public class ActivityH5PagePictureVo extends DataBean implements Serializable {

    public static final long serialVersionUID = 1L;

    public Long id;   //id

    public Long siteId;     //H5位置ID

    public String linkUrl;    //图片点击链接地址

    public List<ActivityH5PageCategoryVo> pageCategoryList; //用来记录几个模块的切换  拥有商品的分类

    public Integer sortOrder;  //图片的显示顺序


}
