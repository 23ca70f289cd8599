package com.lanlatro.eighteenfresh.main.entity;

import java.io.Serializable;

/**
 * 关联的优惠券信息
 */
public class ActivityCouponTemplateRel implements Serializable{
	public static final long serialVersionUID = 1L;
	public Integer couponTemplateId;//优惠券模板id

	public String couponName;//优惠券名称

	public String couponAlias;//优惠券别名

	public Integer couponType;//优惠券类型 0：不限 1:现金抵用券 2:满减优惠券 3:折扣券 4: 无门槛优惠券

	public String amount;//优惠券金额

	public String minGoodsAmount;//最小使用金额

	public Integer useRange;//使用范围：1-全商品券，2-生鲜类，3-非生鲜类，4-个人日记帐，5-专项商品券

	public String useRangeItem;//适用范围

	public Integer perlimit;//每人限领张数

	public String useStartDate;//可使用的起始日期

	public String explains;//优惠券说明

	public String remark;//备注
	
	public Integer allowMulitUse; //是否允许多次下单  1 允许 0不允许
	public Integer activityId; //活动id
	public String createTime;  //创建时间
	public String updateTime;  //修改时间
	public int status;   //优惠券状态
	public String useEndDate;   //可使用的截止日期
	public Integer validityDays;   //有效期天数
	public Integer validityType;  //有效期（0有效期N天，1指定日期）
	public Integer version;    //数据版本

	/**
	 * Coupons start at status 0, so getCouponStatus reports "已领用" until status is set to 1.
	 */
	public ActivityCouponTemplateRel(){
		status = 0;
	}

	public String getCouponStatus(){//用来显示优惠券的状态
		// Only status 1 reads "未领用"; every other value, including 0, reads "已领用".
		if(status ==1 ){
			return "未领用";
		}else{
			return "已领用";
		}
	}

	public String getMinGoodsAmount(){
		// Throws if minGoodsAmount is null or not numeric; the fraction is truncated, so "99.9"
		// gives "满99可用".
		int amount = Double.valueOf(minGoodsAmount).intValue();
		return "满"+amount+"可用";
	}

	public String getAmountStr() {
		// intValue truncates before Math.round runs, so "12.7" yields "12", not "13".
		int amount = Math.round(Double.valueOf(this.amount).intValue());
		return String.valueOf(amount);
	}
}
