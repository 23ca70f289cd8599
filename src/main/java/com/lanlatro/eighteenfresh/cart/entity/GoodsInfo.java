/*
 * Holds one product's catalogue, pricing and cart data as plain public fields, including its
 * gallery images and a list of recommended products. The only logic is three yes/no checks over
 * these fields: whether the item can be bought, whether it has processing content, and whether its
 * sell-out flag is set. These checks read whatever values were last assigned and never change any
 * field.
 */
package com.lanlatro.eighteenfresh.cart.entity;

import com.lanlatro.eighteenfresh.main.entity.DataBean;

import java.io.Serializable;
import java.util.List;

public class GoodsInfo implements Serializable {
	public static final long serialVersionUID = 1L;

	public String marketPrice;

	public String goodsName;

	public String goodsBrief;

	public Integer netWeight;

	public List<DataBean> goodsGalleryList;

	public String retailPrice;

	public Integer isOnSale;

	public String memberPrice;

	public Integer sellVolume;

	public String goodsUnit;

	public List<GoodsRecommendVo> goodsRecommendVoList;

	public Long categoryId;

	public Integer number;

	public String processContent;

	public String goodsDesc;

	public Integer isNew;

	public String specification;

	public String promotionDesc;

	public Integer isHot;

	public Long goodsId;

	public String tag;

	public Integer isLimited;
	public String priceSubTotal;

	public Integer isSellOut;

	/**
	 * Starts at 0, so a freshly built item counts as absent from the cart until a caller sets the
	 * quantity.
	 */
	public int inCarNumber = 0;

	public String promotionTag;
	public Integer brandId;
	public Integer maxnums;
	public Object goodsNumber;
	public String storageCondition;
	public String goodsIds;
	public String scheduledTime;
	public Integer processId;

	/**
	 * Returns true only when maxnums is strictly positive. For example, 3 gives true, while 0 or
	 * -1 gives false.
	 */
	public boolean canbuy() {
		if (maxnums > 0)
			return true;
		else
			return false;
	}

	/**
	 * True only when processContent is non-null and not the empty string. A null value or "" gives
	 * false.
	 */
	public boolean isIskillfish() {
		if (processContent != null && !processContent.equals(""))
			return true;
		else
			return false;
	}


	public String listPicUrl;
	public Integer pageViews;
	public String expiryDate;
	public String keywords;
	public Long createUserId;
	public String updateTime;
	public Long createUserDeptId;
	public Integer isDelete;
	public Long updateUserId;
	public String addTime;
	public String createTime;
	public Integer version;
	public Integer sortOrder;

	/**
	 * A missing flag counts as false. Otherwise only the value 1 gives true, so 0 or 2 both give
	 * false.
	 */
	public boolean isGoodsEnable() {
		if (isSellOut == null)
			return false;
		return isSellOut == 1 ? true : false;
	}
}
