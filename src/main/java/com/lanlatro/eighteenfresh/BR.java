/*
 * Gives each bindable property name a fixed int id that bindings pass to setVariable and
 * notifyPropertyChanged. The ids run densely from 1 in ASCII order of the names, capitals before
 * small letters, so a name inserted in order shifts every later id. The binding classes compare
 * against the literal numbers rather than these fields, so any renumbering must reach them too.
 */
package com.lanlatro.eighteenfresh;

public class BR {
  /**
   * 0 means every property at once; onChangeStartEntityData tests fieldId == 0 for it.
   */
  public static final int _all = 0;

  public static final int Add = 1;

  public static final int CartBean = 2;

  /**
   * 3 is the number CartCartlistItemBindingImpl matches in setVariable and sends from
   * setCartgoods.
   */
  public static final int Cartgoods = 3;

  public static final int Cityentity = 4;

  public static final int Onitemclick = 5;

  public static final int PoiInfo = 6;

  public static final int Reduce = 7;

  public static final int UserCartMoneyVo = 8;

  public static final int Usershop = 9;

  public static final int amapLocation = 10;

  public static final int approvelControl = 11;

  public static final int bean = 12;

  public static final int buyit = 13;

  public static final int cancel = 14;

  public static final int click = 15;

  public static final int clickListener = 16;

  public static final int clickplus = 17;

  public static final int contentEntity = 18;

  public static final int couponEntity = 19;

  public static final int delete = 20;

  public static final int detailClick = 21;

  public static final int enable = 22;

  public static final int getit = 23;

  public static final int goodsInfo = 24;

  public static final int goodsInfoListVo = 25;

  public static final int goodsRecommendVo = 26;

  /**
   * Separate from goodsInfo (24); ids differ by case alone.
   */
  public static final int goodsinfo = 27;

  public static final int homeMenuEntity = 28;

  public static final int imageclick = 29;

  public static final int imgUrl = 30;

  public static final int mapbean = 31;

  public static final int maylikeEntity = 32;

  public static final int merchantOrdersVo = 33;

  public static final int modifyorder = 34;

  public static final int onDialogClickLisener = 35;

  public static final int onItemClickLisener = 36;

  public static final int onSelectLisener = 37;

  /**
   * Differs from Onitemclick (5) only in case, and the two are separate variables with separate
   * ids.
   */
  public static final int onitemclick = 38;

  public static final int onselect = 39;

  public static final int orderGoods = 40;

  public static final int orderInfoVo = 41;

  public static final int orderRefundInfo = 42;

  public static final int orderScheduled = 43;

  public static final int orderScheduledTimeVo = 44;

  public static final int orderdetailBean = 45;

  public static final int poinfo = 46;

  public static final int poinfoclick = 47;

  public static final int selectid = 48;

  public static final int show = 49;

  public static final int showleft = 50;

  /**
   * 51 is the number ActivityStartBindingImpl matches in setVariable and sends with
   * notifyPropertyChanged.
   */
  public static final int startEntity = 51;

  public static final int submitEntity = 52;

  public static final int title = 53;

  public static final int titleBean = 54;

  public static final int todetail = 55;

  public static final int useButtonClick = 56;

  public static final int userAddress = 57;

  public static final int userMemberCart = 58;

  public static final int userinfo = 59;

  public static final int vipitem = 60;

  public static final int whiteornot = 61;
}
