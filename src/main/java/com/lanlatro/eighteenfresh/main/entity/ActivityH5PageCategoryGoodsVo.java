/*
 * Serializable holder tying one category id to the goods ids listed under it.
 */
package com.lanlatro.eighteenfresh.main.entity;

import java.io.Serializable;

/**
 * 分类id拥有的商品
 */
public class ActivityH5PageCategoryGoodsVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long categoryId;   //分类表id

	private String goodsId;     //商品id 多个商品id之间使用半角逗号分隔

}
