/*
 * Maps Android layout resource ids to the data binding classes that wrap an inflated view of that
 * layout, and maps root tag strings back to layout ids. A getDataBinder call first turns the
 * resource id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. A switch then checks the
 * root view's tag string and builds the matching BindingImpl. getLayoutId runs the opposite way
 * through InnerLayoutIdLookup, and convertBrIdToString turns a numeric binding variable id into
 * its name through InnerBrLookup. All tables are static, filled once in static blocks and never
 * changed afterwards, so every instance shares them; collectDependencies hands back one further
 * mapper for layouts this one does not know.
 */
package com.lanlatro.eighteenfresh;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlatro.eighteenfresh.databinding.ActivityMainBindingImpl;
import com.lanlatro.eighteenfresh.databinding.ActivityStartBindingImpl;
import com.lanlatro.eighteenfresh.databinding.CartBuyLayoutBindingImpl;
import com.lanlatro.eighteenfresh.databinding.CartCartlistItemBindingImpl;
import com.lanlatro.eighteenfresh.databinding.CartCartlistLayoutBindingImpl;
import com.lanlatro.eighteenfresh.databinding.CartCityItemBindingImpl;
import com.lanlatro.eighteenfresh.databinding.CartMainDisableItemBindingImpl;
import com.lanlatro.eighteenfresh.databinding.CartMainEnableItemBindingImpl;
import com.lanlatro.eighteenfresh.databinding.CartMainLayoutBindingImpl;
import com.lanlatro.eighteenfresh.databinding.CartSettleLayoutBindingImpl;
import com.lanlatro.eighteenfresh.databinding.CartlocationSelectItemBindingImpl;
import com.lanlatro.eighteenfresh.databinding.Cartloctaionitem1BindingImpl;
import com.lanlatro.eighteenfresh.databinding.CartselectlocationlayoutBindingImpl;
import com.lanlatro.eighteenfresh.databinding.ClassficationContentItemBindingImpl;
import com.lanlatro.eighteenfresh.databinding.ClassficationHeadItem2BindingImpl;
import com.lanlatro.eighteenfresh.databinding.ClassficationHeadItemBindingImpl;
import com.lanlatro.eighteenfresh.databinding.ClassficationRighttitleItemBindingImpl;
import com.lanlatro.eighteenfresh.databinding.ClassificationFragmentLayout2BindingImpl;
import com.lanlatro.eighteenfresh.databinding.ClassificationFragmentLayoutBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshAdLayoutBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshAftersalesandrefundLayoutBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshAftersaleslayoutBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshApprovelprocessItemBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshAutotextItemBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshBuyfishDialogBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshCouponItemBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshCouponItemDialogBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshHttpSelectorBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshImageItem44BindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshInvalidateGoodsItemBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshInvalidategoodsDialogBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshKtvipItemBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshLocationItemBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshLocationItemHomeBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshMemberheadItemBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshMineInfomationLayoutBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshModifyNicknameBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshOrderAfertersalesorderItemBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshOrderAftersalesgoodsitemBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshOrderDetailLayoutBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshOrderDetailgoodsitemBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshOrderDetailitemBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshOrderItemBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshOrderlistLayoutBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshOrderrefundlayoutBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshRecycleSingleselectItemBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshRefunddetailLayoutBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshSearchItemLayoutBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshSearchlayoutBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshSelectSexDialogBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshSelectpaymentDialogBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshSelecttimeLeftItemBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshSelecttimeRightItemBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshSettingLayoutBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshSettleImgItemBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshTilterightBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshTitlelayoutDatabindingBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshUpdateDialogBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshVipGoodItemLayoutBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshVipItem2BindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshVipItemBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshVipItemLayoutBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshVipLayoutBindingImpl;
import com.lanlatro.eighteenfresh.databinding.FreshVipPayLayoutBindingImpl;
import com.lanlatro.eighteenfresh.databinding.GoodsdetailLayoutBindingImpl;
import com.lanlatro.eighteenfresh.databinding.HomeCouponCardItem2BindingImpl;
import com.lanlatro.eighteenfresh.databinding.HomeCouponCardItemBindingImpl;
import com.lanlatro.eighteenfresh.databinding.HomeFragmentGoodsBindingImpl;
import com.lanlatro.eighteenfresh.databinding.HomeFragmentItemLayoutBindingImpl;
import com.lanlatro.eighteenfresh.databinding.HomeGoodItemLayoutBindingImpl;
import com.lanlatro.eighteenfresh.databinding.HomeMenuItemLayoutBindingImpl;
import com.lanlatro.eighteenfresh.databinding.HomeXsqgItemLayoutBindingImpl;
import com.lanlatro.eighteenfresh.databinding.MaybeyourlikesItemLayoutBindingImpl;
import com.lanlatro.eighteenfresh.databinding.MemberfreshItemBindingImpl;
import com.lanlatro.eighteenfresh.databinding.RecommendItemLayoutBindingImpl;
import com.lanlatro.eighteenfresh.databinding.SelloutviewBindingImpl;
import com.lanlatro.eighteenfresh.databinding.SelloutviewMin64BindingImpl;
import com.lanlatro.eighteenfresh.databinding.VipItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Follows the androidx DataBinderMapper contract: each lookup returns null or 0 for input it does
 * not know, which tells the caller to try another mapper instead of failing. For every layout,
 * four things must agree: its LAYOUT_ constant, its INTERNAL_LAYOUT_ID_LOOKUP entry, its switch
 * case in getDataBinder, and its tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any value not above 0 as an unknown layout. A constant set to 0 would
   * make its layout unreachable even though it had a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSTART = 2;

  private static final int LAYOUT_CARTBUYLAYOUT = 3;

  private static final int LAYOUT_CARTCARTLISTITEM = 4;

  private static final int LAYOUT_CARTCARTLISTLAYOUT = 5;

  private static final int LAYOUT_CARTCITYITEM = 6;

  private static final int LAYOUT_CARTMAINDISABLEITEM = 7;

  private static final int LAYOUT_CARTMAINENABLEITEM = 8;

  private static final int LAYOUT_CARTMAINLAYOUT = 9;

  private static final int LAYOUT_CARTSETTLELAYOUT = 10;

  private static final int LAYOUT_CARTLOCATIONSELECTITEM = 11;

  private static final int LAYOUT_CARTLOCTAIONITEM1 = 12;

  private static final int LAYOUT_CARTSELECTLOCATIONLAYOUT = 13;

  private static final int LAYOUT_CLASSFICATIONCONTENTITEM = 14;

  private static final int LAYOUT_CLASSFICATIONHEADITEM = 15;

  /**
   * The ids follow the character order of the layout names, so classfication_head_item gets 15 and
   * the longer classfication_head_item2 gets the next id, 16. Inserting a new name in the middle
   * of this order shifts every later number, which stays consistent only because the lookup table
   * and the switch both use these constants rather than number literals.
   */
  private static final int LAYOUT_CLASSFICATIONHEADITEM2 = 16;

  private static final int LAYOUT_CLASSFICATIONRIGHTTITLEITEM = 17;

  private static final int LAYOUT_CLASSIFICATIONFRAGMENTLAYOUT = 18;

  private static final int LAYOUT_CLASSIFICATIONFRAGMENTLAYOUT2 = 19;

  /**
   * All names starting with fresh_ fill ids 20 to 64. They come after the cart and classification
   * names and before goodsdetail_layout at 65, where character order places them.
   */
  private static final int LAYOUT_FRESHADLAYOUT = 20;

  private static final int LAYOUT_FRESHAFTERSALESANDREFUNDLAYOUT = 21;

  private static final int LAYOUT_FRESHAFTERSALESLAYOUT = 22;

  private static final int LAYOUT_FRESHAPPROVELPROCESSITEM = 23;

  private static final int LAYOUT_FRESHAUTOTEXTITEM = 24;

  private static final int LAYOUT_FRESHBUYFISHDIALOG = 25;

  private static final int LAYOUT_FRESHCOUPONITEM = 26;

  private static final int LAYOUT_FRESHCOUPONITEMDIALOG = 27;

  private static final int LAYOUT_FRESHHTTPSELECTOR = 28;

  private static final int LAYOUT_FRESHIMAGEITEM44 = 29;

  private static final int LAYOUT_FRESHINVALIDATEGOODSITEM = 30;

  private static final int LAYOUT_FRESHINVALIDATEGOODSDIALOG = 31;

  private static final int LAYOUT_FRESHKTVIPITEM = 32;

  private static final int LAYOUT_FRESHLOCATIONITEM = 33;

  private static final int LAYOUT_FRESHLOCATIONITEMHOME = 34;

  private static final int LAYOUT_FRESHMEMBERHEADITEM = 35;

  private static final int LAYOUT_FRESHMINEINFOMATIONLAYOUT = 36;

  private static final int LAYOUT_FRESHMODIFYNICKNAME = 37;

  private static final int LAYOUT_FRESHORDERAFERTERSALESORDERITEM = 38;

  private static final int LAYOUT_FRESHORDERAFTERSALESGOODSITEM = 39;

  private static final int LAYOUT_FRESHORDERDETAILLAYOUT = 40;

  private static final int LAYOUT_FRESHORDERDETAILGOODSITEM = 41;

  private static final int LAYOUT_FRESHORDERDETAILITEM = 42;

  private static final int LAYOUT_FRESHORDERITEM = 43;

  private static final int LAYOUT_FRESHORDERLISTLAYOUT = 44;

  private static final int LAYOUT_FRESHORDERREFUNDLAYOUT = 45;

  private static final int LAYOUT_FRESHRECYCLESINGLESELECTITEM = 46;

  private static final int LAYOUT_FRESHREFUNDDETAILLAYOUT = 47;

  private static final int LAYOUT_FRESHSEARCHITEMLAYOUT = 48;

  private static final int LAYOUT_FRESHSEARCHLAYOUT = 49;

  private static final int LAYOUT_FRESHSELECTSEXDIALOG = 50;

  private static final int LAYOUT_FRESHSELECTPAYMENTDIALOG = 51;

  private static final int LAYOUT_FRESHSELECTTIMELEFTITEM = 52;

  private static final int LAYOUT_FRESHSELECTTIMERIGHTITEM = 53;

  private static final int LAYOUT_FRESHSETTINGLAYOUT = 54;

  private static final int LAYOUT_FRESHSETTLEIMGITEM = 55;

  private static final int LAYOUT_FRESHTILTERIGHT = 56;

  private static final int LAYOUT_FRESHTITLELAYOUTDATABINDING = 57;

  private static final int LAYOUT_FRESHUPDATEDIALOG = 58;

  private static final int LAYOUT_FRESHVIPGOODITEMLAYOUT = 59;

  private static final int LAYOUT_FRESHVIPITEM = 60;

  private static final int LAYOUT_FRESHVIPITEM2 = 61;

  private static final int LAYOUT_FRESHVIPITEMLAYOUT = 62;

  private static final int LAYOUT_FRESHVIPLAYOUT = 63;

  private static final int LAYOUT_FRESHVIPPAYLAYOUT = 64;

  private static final int LAYOUT_GOODSDETAILLAYOUT = 65;

  private static final int LAYOUT_HOMECOUPONCARDITEM = 66;

  private static final int LAYOUT_HOMECOUPONCARDITEM2 = 67;

  private static final int LAYOUT_HOMEFRAGMENTGOODS = 68;

  private static final int LAYOUT_HOMEFRAGMENTITEMLAYOUT = 69;

  private static final int LAYOUT_HOMEGOODITEMLAYOUT = 70;

  private static final int LAYOUT_HOMEMENUITEMLAYOUT = 71;

  private static final int LAYOUT_HOMEXSQGITEMLAYOUT = 72;

  private static final int LAYOUT_MAYBEYOURLIKESITEMLAYOUT = 73;

  private static final int LAYOUT_MEMBERFRESHITEM = 74;

  private static final int LAYOUT_RECOMMENDITEMLAYOUT = 75;

  private static final int LAYOUT_SELLOUTVIEW = 76;

  private static final int LAYOUT_SELLOUTVIEWMIN64 = 77;

  /**
   * The highest local id, 78, equals both the number of layouts and the capacity passed to
   * INTERNAL_LAYOUT_ID_LOOKUP below. A new layout would take 79.
   */
  private static final int LAYOUT_VIPITEMLAYOUT = 78;

  /**
   * The key is the resource id from R.layout and the value is the local LAYOUT_ constant.
   * SparseIntArray stores int keys without boxing and returns 0 from get for absent keys, which is
   * exactly the value getDataBinder reads as not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(78);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can run, so later
    // reads need no locking. Each resource id must appear only once, because a duplicate put would
    // overwrite the earlier value and leave one LAYOUT_ constant unreachable. Example:
    // R.layout.activity_main is stored with value 1, so getDataBinder later reaches case
    // LAYOUT_ACTIVITYMAIN for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_buy_layout, LAYOUT_CARTBUYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_cartlist_item, LAYOUT_CARTCARTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_cartlist_layout, LAYOUT_CARTCARTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_city_item, LAYOUT_CARTCITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_main_disable_item, LAYOUT_CARTMAINDISABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_main_enable_item, LAYOUT_CARTMAINENABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_main_layout, LAYOUT_CARTMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_settle_layout, LAYOUT_CARTSETTLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cartlocation_select_item, LAYOUT_CARTLOCATIONSELECTITEM);
    // The field name cartloctaionitem1 must be spelled exactly as the layout resource is named,
    // since the R.layout field is derived from that resource name. The same spelling recurs in the
    // tag string in getDataBinder and in the key in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cartloctaionitem1, LAYOUT_CARTLOCTAIONITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cartselectlocationlayout, LAYOUT_CARTSELECTLOCATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classfication_content_item, LAYOUT_CLASSFICATIONCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classfication_head_item, LAYOUT_CLASSFICATIONHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classfication_head_item2, LAYOUT_CLASSFICATIONHEADITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classfication_righttitle_item, LAYOUT_CLASSFICATIONRIGHTTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classification_fragment_layout, LAYOUT_CLASSIFICATIONFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classification_fragment_layout2, LAYOUT_CLASSIFICATIONFRAGMENTLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_ad_layout, LAYOUT_FRESHADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_aftersalesandrefund_layout, LAYOUT_FRESHAFTERSALESANDREFUNDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_aftersaleslayout, LAYOUT_FRESHAFTERSALESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_approvelprocess_item, LAYOUT_FRESHAPPROVELPROCESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_autotext_item, LAYOUT_FRESHAUTOTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_buyfish_dialog, LAYOUT_FRESHBUYFISHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_coupon_item, LAYOUT_FRESHCOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_coupon_item_dialog, LAYOUT_FRESHCOUPONITEMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_http_selector, LAYOUT_FRESHHTTPSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_image_item_44, LAYOUT_FRESHIMAGEITEM44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_invalidate_goods_item, LAYOUT_FRESHINVALIDATEGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_invalidategoods_dialog, LAYOUT_FRESHINVALIDATEGOODSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_ktvip_item, LAYOUT_FRESHKTVIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_location_item, LAYOUT_FRESHLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_location_item_home, LAYOUT_FRESHLOCATIONITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_memberhead_item, LAYOUT_FRESHMEMBERHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_mine_infomation_layout, LAYOUT_FRESHMINEINFOMATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_modify_nickname, LAYOUT_FRESHMODIFYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_order_afertersalesorder_item, LAYOUT_FRESHORDERAFERTERSALESORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_order_aftersalesgoodsitem, LAYOUT_FRESHORDERAFTERSALESGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_order_detail_layout, LAYOUT_FRESHORDERDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_order_detailgoodsitem, LAYOUT_FRESHORDERDETAILGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_order_detailitem, LAYOUT_FRESHORDERDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_order_item, LAYOUT_FRESHORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_orderlist_layout, LAYOUT_FRESHORDERLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_orderrefundlayout, LAYOUT_FRESHORDERREFUNDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_recycle_singleselect_item, LAYOUT_FRESHRECYCLESINGLESELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_refunddetail_layout, LAYOUT_FRESHREFUNDDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_search_item_layout, LAYOUT_FRESHSEARCHITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_searchlayout, LAYOUT_FRESHSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_select_sex_dialog, LAYOUT_FRESHSELECTSEXDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_selectpayment_dialog, LAYOUT_FRESHSELECTPAYMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_selecttime_left_item, LAYOUT_FRESHSELECTTIMELEFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_selecttime_right_item, LAYOUT_FRESHSELECTTIMERIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_setting_layout, LAYOUT_FRESHSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_settle_img_item, LAYOUT_FRESHSETTLEIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_tilteright, LAYOUT_FRESHTILTERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_titlelayout_databinding, LAYOUT_FRESHTITLELAYOUTDATABINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_update_dialog, LAYOUT_FRESHUPDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_vip_good_item_layout, LAYOUT_FRESHVIPGOODITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_vip_item, LAYOUT_FRESHVIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_vip_item2, LAYOUT_FRESHVIPITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_vip_item_layout, LAYOUT_FRESHVIPITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_vip_layout, LAYOUT_FRESHVIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_vip_pay_layout, LAYOUT_FRESHVIPPAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goodsdetail_layout, LAYOUT_GOODSDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_coupon_card_item, LAYOUT_HOMECOUPONCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_coupon_card_item2, LAYOUT_HOMECOUPONCARDITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_goods, LAYOUT_HOMEFRAGMENTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_item_layout, LAYOUT_HOMEFRAGMENTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_good_item_layout, LAYOUT_HOMEGOODITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_menu_item_layout, LAYOUT_HOMEMENUITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_xsqg_item_layout, LAYOUT_HOMEXSQGITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maybeyourlikes_item_layout, LAYOUT_MAYBEYOURLIKESITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.memberfresh_item, LAYOUT_MEMBERFRESHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_item_layout, LAYOUT_RECOMMENDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selloutview, LAYOUT_SELLOUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selloutview_min64, LAYOUT_SELLOUTVIEWMIN64);
    // This is the last of 78 puts, one per LAYOUT_ constant, so every local id from 1 to 78 has
    // exactly one resource id mapped to it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_item_layout, LAYOUT_VIPITEMLAYOUT);
  }

  /**
   * Builds the binding object for a layout whose single root view is already inflated, using two
   * checks in a row. First the resource id must be in INTERNAL_LAYOUT_ID_LOOKUP, then the root
   * view's tag must equal that layout's tag string. An unknown layoutId returns null, while a
   * known one with a wrong or missing tag throws, so a known layout never silently yields null
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id to a local id. Any resource id not stored in the static block,
    // such as a layout with no binding markup, makes get return 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids 1 to 78 go on, and 0 skips straight to the null at the end. The view is not touched
    // before this check, so an unknown layout never has its tag read.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in. It must already hold the layout's own tag
      // string, for example layout/activity_main_0, for any case below to succeed.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch with a plain RuntimeException. So a view of a
      // known layout that carries no tag fails here, rather than reaching a case and getting the
      // more specific IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with its layout's single tag string. It then either returns a
      // new BindingImpl or throws IllegalArgumentException naming the layout and the tag it
      // received. No case falls through into the next, since every block ends in a return or a
      // throw.
      switch(localizedLayoutId) {
        // Worked trace: layoutId R.layout.activity_main maps to local id 1, which selects this
        // case. A root tag of layout/activity_main_0 yields a new ActivityMainBindingImpl built
        // from the component and view, while a tag of layout/activity_start_0 reaches the throw
        // below.
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the string literal, not on the tag. A tag that is not a String, or
          // one that differs only in letter case, therefore just fails the test and falls to the
          // throw, with no ClassCastException.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message joins the tag by string concatenation, so any tag object shows through its
          // toString. This branch handles a wrong tag on a known layout; a null tag never gets
          // here because it was rejected before the switch.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTBUYLAYOUT: {
          if ("layout/cart_buy_layout_0".equals(tag)) {
            return new CartBuyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_buy_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTCARTLISTITEM: {
          if ("layout/cart_cartlist_item_0".equals(tag)) {
            return new CartCartlistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_cartlist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTCARTLISTLAYOUT: {
          if ("layout/cart_cartlist_layout_0".equals(tag)) {
            return new CartCartlistLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_cartlist_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTCITYITEM: {
          if ("layout/cart_city_item_0".equals(tag)) {
            return new CartCityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_city_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTMAINDISABLEITEM: {
          if ("layout/cart_main_disable_item_0".equals(tag)) {
            return new CartMainDisableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_main_disable_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTMAINENABLEITEM: {
          if ("layout/cart_main_enable_item_0".equals(tag)) {
            return new CartMainEnableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_main_enable_item is invalid. Received: " + tag);
        }
        // cart_main_layout sits beside cart_main_disable_item and cart_main_enable_item. The
        // comparison is exact equality, so a view tagged for one of the item layouts but passed
        // with this layout id throws rather than being bound to the wrong class.
        case  LAYOUT_CARTMAINLAYOUT: {
          if ("layout/cart_main_layout_0".equals(tag)) {
            return new CartMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_main_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTSETTLELAYOUT: {
          if ("layout/cart_settle_layout_0".equals(tag)) {
            return new CartSettleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_settle_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTLOCATIONSELECTITEM: {
          if ("layout/cartlocation_select_item_0".equals(tag)) {
            return new CartlocationSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cartlocation_select_item is invalid. Received: " + tag);
        }
        // The tag literal keeps the layout's own spelling, cartloctaionitem1, followed by _0. A
        // tag spelled any other way would never match, and every bind of this layout would end in
        // the throw.
        case  LAYOUT_CARTLOCTAIONITEM1: {
          if ("layout/cartloctaionitem1_0".equals(tag)) {
            return new Cartloctaionitem1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cartloctaionitem1 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTSELECTLOCATIONLAYOUT: {
          if ("layout/cartselectlocationlayout_0".equals(tag)) {
            return new CartselectlocationlayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cartselectlocationlayout is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSFICATIONCONTENTITEM: {
          if ("layout/classfication_content_item_0".equals(tag)) {
            return new ClassficationContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classfication_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSFICATIONHEADITEM: {
          if ("layout/classfication_head_item_0".equals(tag)) {
            return new ClassficationHeadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classfication_head_item is invalid. Received: " + tag);
        }
        // Because the comparison is exact, layout/classfication_head_item_0 never satisfies this
        // case even though it shares a prefix with layout/classfication_head_item2_0. Each of the
        // two layouts reaches only its own binding class.
        case  LAYOUT_CLASSFICATIONHEADITEM2: {
          if ("layout/classfication_head_item2_0".equals(tag)) {
            return new ClassficationHeadItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classfication_head_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSFICATIONRIGHTTITLEITEM: {
          if ("layout/classfication_righttitle_item_0".equals(tag)) {
            return new ClassficationRighttitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classfication_righttitle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSIFICATIONFRAGMENTLAYOUT: {
          if ("layout/classification_fragment_layout_0".equals(tag)) {
            return new ClassificationFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classification_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSIFICATIONFRAGMENTLAYOUT2: {
          if ("layout/classification_fragment_layout2_0".equals(tag)) {
            return new ClassificationFragmentLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classification_fragment_layout2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHADLAYOUT: {
          if ("layout/fresh_ad_layout_0".equals(tag)) {
            return new FreshAdLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_ad_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHAFTERSALESANDREFUNDLAYOUT: {
          if ("layout/fresh_aftersalesandrefund_layout_0".equals(tag)) {
            return new FreshAftersalesandrefundLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_aftersalesandrefund_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHAFTERSALESLAYOUT: {
          if ("layout/fresh_aftersaleslayout_0".equals(tag)) {
            return new FreshAftersaleslayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_aftersaleslayout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHAPPROVELPROCESSITEM: {
          if ("layout/fresh_approvelprocess_item_0".equals(tag)) {
            return new FreshApprovelprocessItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_approvelprocess_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHAUTOTEXTITEM: {
          if ("layout/fresh_autotext_item_0".equals(tag)) {
            return new FreshAutotextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_autotext_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHBUYFISHDIALOG: {
          if ("layout/fresh_buyfish_dialog_0".equals(tag)) {
            return new FreshBuyfishDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_buyfish_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHCOUPONITEM: {
          if ("layout/fresh_coupon_item_0".equals(tag)) {
            return new FreshCouponItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_coupon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHCOUPONITEMDIALOG: {
          if ("layout/fresh_coupon_item_dialog_0".equals(tag)) {
            return new FreshCouponItemDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_coupon_item_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHHTTPSELECTOR: {
          if ("layout/fresh_http_selector_0".equals(tag)) {
            return new FreshHttpSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_http_selector is invalid. Received: " + tag);
        }
        // Digits in a layout name pass straight into the tag: fresh_image_item_44 becomes
        // layout/fresh_image_item_44_0. As in every other case, the tag is the name with layout/
        // in front and _0 at the end.
        case  LAYOUT_FRESHIMAGEITEM44: {
          if ("layout/fresh_image_item_44_0".equals(tag)) {
            return new FreshImageItem44BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_image_item_44 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHINVALIDATEGOODSITEM: {
          if ("layout/fresh_invalidate_goods_item_0".equals(tag)) {
            return new FreshInvalidateGoodsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_invalidate_goods_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHINVALIDATEGOODSDIALOG: {
          if ("layout/fresh_invalidategoods_dialog_0".equals(tag)) {
            return new FreshInvalidategoodsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_invalidategoods_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHKTVIPITEM: {
          if ("layout/fresh_ktvip_item_0".equals(tag)) {
            return new FreshKtvipItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_ktvip_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHLOCATIONITEM: {
          if ("layout/fresh_location_item_0".equals(tag)) {
            return new FreshLocationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_location_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHLOCATIONITEMHOME: {
          if ("layout/fresh_location_item_home_0".equals(tag)) {
            return new FreshLocationItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_location_item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHMEMBERHEADITEM: {
          if ("layout/fresh_memberhead_item_0".equals(tag)) {
            return new FreshMemberheadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_memberhead_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHMINEINFOMATIONLAYOUT: {
          if ("layout/fresh_mine_infomation_layout_0".equals(tag)) {
            return new FreshMineInfomationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_mine_infomation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHMODIFYNICKNAME: {
          if ("layout/fresh_modify_nickname_0".equals(tag)) {
            return new FreshModifyNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_modify_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHORDERAFERTERSALESORDERITEM: {
          if ("layout/fresh_order_afertersalesorder_item_0".equals(tag)) {
            return new FreshOrderAfertersalesorderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_order_afertersalesorder_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHORDERAFTERSALESGOODSITEM: {
          if ("layout/fresh_order_aftersalesgoodsitem_0".equals(tag)) {
            return new FreshOrderAftersalesgoodsitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_order_aftersalesgoodsitem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHORDERDETAILLAYOUT: {
          if ("layout/fresh_order_detail_layout_0".equals(tag)) {
            return new FreshOrderDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_order_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHORDERDETAILGOODSITEM: {
          if ("layout/fresh_order_detailgoodsitem_0".equals(tag)) {
            return new FreshOrderDetailgoodsitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_order_detailgoodsitem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHORDERDETAILITEM: {
          if ("layout/fresh_order_detailitem_0".equals(tag)) {
            return new FreshOrderDetailitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_order_detailitem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHORDERITEM: {
          if ("layout/fresh_order_item_0".equals(tag)) {
            return new FreshOrderItemBindingImpl(component, view);
          }
          // Error messages name the layout by its resource name, not by its local id. A failure
          // for local id 43, for example, reports fresh_order_item together with the tag that was
          // received.
          throw new IllegalArgumentException("The tag for fresh_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHORDERLISTLAYOUT: {
          if ("layout/fresh_orderlist_layout_0".equals(tag)) {
            return new FreshOrderlistLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_orderlist_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHORDERREFUNDLAYOUT: {
          if ("layout/fresh_orderrefundlayout_0".equals(tag)) {
            return new FreshOrderrefundlayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_orderrefundlayout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHRECYCLESINGLESELECTITEM: {
          if ("layout/fresh_recycle_singleselect_item_0".equals(tag)) {
            return new FreshRecycleSingleselectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_recycle_singleselect_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHREFUNDDETAILLAYOUT: {
          if ("layout/fresh_refunddetail_layout_0".equals(tag)) {
            return new FreshRefunddetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_refunddetail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHSEARCHITEMLAYOUT: {
          if ("layout/fresh_search_item_layout_0".equals(tag)) {
            return new FreshSearchItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_search_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHSEARCHLAYOUT: {
          if ("layout/fresh_searchlayout_0".equals(tag)) {
            return new FreshSearchlayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_searchlayout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHSELECTSEXDIALOG: {
          if ("layout/fresh_select_sex_dialog_0".equals(tag)) {
            return new FreshSelectSexDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_select_sex_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHSELECTPAYMENTDIALOG: {
          if ("layout/fresh_selectpayment_dialog_0".equals(tag)) {
            return new FreshSelectpaymentDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_selectpayment_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHSELECTTIMELEFTITEM: {
          if ("layout/fresh_selecttime_left_item_0".equals(tag)) {
            return new FreshSelecttimeLeftItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_selecttime_left_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHSELECTTIMERIGHTITEM: {
          if ("layout/fresh_selecttime_right_item_0".equals(tag)) {
            return new FreshSelecttimeRightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_selecttime_right_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHSETTINGLAYOUT: {
          if ("layout/fresh_setting_layout_0".equals(tag)) {
            return new FreshSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHSETTLEIMGITEM: {
          if ("layout/fresh_settle_img_item_0".equals(tag)) {
            return new FreshSettleImgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_settle_img_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHTILTERIGHT: {
          if ("layout/fresh_tilteright_0".equals(tag)) {
            return new FreshTilterightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_tilteright is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHTITLELAYOUTDATABINDING: {
          if ("layout/fresh_titlelayout_databinding_0".equals(tag)) {
            return new FreshTitlelayoutDatabindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_titlelayout_databinding is invalid. Received: " + tag);
        }
        // Dialog layouts go through the same check as activity and list item layouts. Nothing here
        // depends on what kind of view the root is, only on its tag and the layout id.
        case  LAYOUT_FRESHUPDATEDIALOG: {
          if ("layout/fresh_update_dialog_0".equals(tag)) {
            return new FreshUpdateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_update_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHVIPGOODITEMLAYOUT: {
          if ("layout/fresh_vip_good_item_layout_0".equals(tag)) {
            return new FreshVipGoodItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_vip_good_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHVIPITEM: {
          if ("layout/fresh_vip_item_0".equals(tag)) {
            return new FreshVipItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_vip_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHVIPITEM2: {
          if ("layout/fresh_vip_item2_0".equals(tag)) {
            return new FreshVipItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_vip_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHVIPITEMLAYOUT: {
          if ("layout/fresh_vip_item_layout_0".equals(tag)) {
            return new FreshVipItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_vip_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHVIPLAYOUT: {
          if ("layout/fresh_vip_layout_0".equals(tag)) {
            return new FreshVipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_vip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHVIPPAYLAYOUT: {
          if ("layout/fresh_vip_pay_layout_0".equals(tag)) {
            return new FreshVipPayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fresh_vip_pay_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDETAILLAYOUT: {
          if ("layout/goodsdetail_layout_0".equals(tag)) {
            return new GoodsdetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goodsdetail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECOUPONCARDITEM: {
          if ("layout/home_coupon_card_item_0".equals(tag)) {
            return new HomeCouponCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_coupon_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECOUPONCARDITEM2: {
          if ("layout/home_coupon_card_item2_0".equals(tag)) {
            return new HomeCouponCardItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_coupon_card_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTGOODS: {
          if ("layout/home_fragment_goods_0".equals(tag)) {
            return new HomeFragmentGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTITEMLAYOUT: {
          if ("layout/home_fragment_item_layout_0".equals(tag)) {
            return new HomeFragmentItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEGOODITEMLAYOUT: {
          if ("layout/home_good_item_layout_0".equals(tag)) {
            return new HomeGoodItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_good_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMENUITEMLAYOUT: {
          if ("layout/home_menu_item_layout_0".equals(tag)) {
            return new HomeMenuItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_menu_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEXSQGITEMLAYOUT: {
          if ("layout/home_xsqg_item_layout_0".equals(tag)) {
            return new HomeXsqgItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_xsqg_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAYBEYOURLIKESITEMLAYOUT: {
          if ("layout/maybeyourlikes_item_layout_0".equals(tag)) {
            return new MaybeyourlikesItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for maybeyourlikes_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERFRESHITEM: {
          if ("layout/memberfresh_item_0".equals(tag)) {
            return new MemberfreshItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for memberfresh_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDITEMLAYOUT: {
          if ("layout/recommend_item_layout_0".equals(tag)) {
            return new RecommendItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SELLOUTVIEW: {
          if ("layout/selloutview_0".equals(tag)) {
            return new SelloutviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selloutview is invalid. Received: " + tag);
        }
        // selloutview and selloutview_min64 are separate layouts with separate local ids (76 and
        // 77) and separate tags. Neither can be bound with the other's class.
        case  LAYOUT_SELLOUTVIEWMIN64: {
          if ("layout/selloutview_min64_0".equals(tag)) {
            return new SelloutviewMin64BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selloutview_min64 is invalid. Received: " + tag);
        }
        // This final case covers local id 78. Adding a layout needs a new constant, a put into
        // INTERNAL_LAYOUT_ID_LOOKUP, a case here and a tag entry in InnerLayoutIdLookup. Without
        // the case, a known id would pass the check and reach the null below with no error.
        case  LAYOUT_VIPITEMLAYOUT: {
          if ("layout/vip_item_layout_0".equals(tag)) {
            return new VipItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every local id
    // from 1 to 78 has a case that returns or throws. Under the DataBinderMapper contract, null
    // means this mapper does not handle the layout.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views. It checks the first view's tag for a
   * known layout, but its switch has no cases. So for every layout id it ends in null, except that
   * a null tag on a known layout throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below: a null or empty array returns null at once, before the
    // layout id is even looked up.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method: an unknown resource id gives 0 and skips to
    // the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is inspected; tags on any further views in the array are
      // never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Uses the same message and exception type as the single-view method, so a missing tag
        // fails the same way whichever overload is called.
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, control leaves the switch for every local id from 1 to 78 and continues to
      // the null below.
      switch(localizedLayoutId) {
      }
    }
    // Callers get null both for unknown layouts and for the known ones in this table, so no layout
    // listed here produces a binding through this overload.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to the layout resource id, for when only a view's tag is
   * known. Example: layout/fresh_vip_layout_0 returns R.layout.fresh_vip_layout, while a tag not
   * in the table returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, which keeps null and unknown tags on the
    // same result of 0.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys initializes InnerLayoutIdLookup, so its 78 entries are built on the first call
    // here rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // get returns null for a missing key, and unboxing that null into the int return value would
    // throw NullPointerException. The null case is therefore turned into 0 explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Example: 12 returns bean and
   * 0 returns _all. Any id outside 0 to 61 returns null, since SparseArray.get gives null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its 62 entries; later calls read the same
    // array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers to consult for layouts this one does not know. Here that is a single
   * mapper from the androidx data binding base adapters library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is created on every call, so a caller that wants to reuse it must keep
    // the returned list itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the table from binding variable id to variable name in its own nested class. The JVM
   * builds the table when convertBrIdToString first reads sKeys, not when the outer class loads.
   * Class initialization runs once and the JVM serializes it, so concurrent first calls all see
   * the complete table.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 62 equals the number of puts below: key 0 plus keys 1 to 61.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(62);

    static {
      // Ids 1 to 61 follow the names in character-code order: capitals before the underscore, and
      // the underscore before lowercase letters. That is why Add, CartBean and the other
      // capitalized names take 1 to 9 and the lowercase ones fill 10 onward.
      sKeys.put(1, "Add");
      sKeys.put(2, "CartBean");
      sKeys.put(3, "Cartgoods");
      sKeys.put(4, "Cityentity");
      sKeys.put(5, "Onitemclick");
      sKeys.put(6, "PoiInfo");
      sKeys.put(7, "Reduce");
      sKeys.put(8, "UserCartMoneyVo");
      sKeys.put(9, "Usershop");
      // Key 0 is put between 9 and 10, but SparseArray keeps keys sorted whatever order they were
      // put in, so the lookup for 0 works the same. _all is the only name here that starts with an
      // underscore.
      sKeys.put(0, "_all");
      sKeys.put(10, "amapLocation");
      sKeys.put(11, "approvelControl");
      sKeys.put(12, "bean");
      sKeys.put(13, "buyit");
      sKeys.put(14, "cancel");
      sKeys.put(15, "click");
      sKeys.put(16, "clickListener");
      sKeys.put(17, "clickplus");
      sKeys.put(18, "contentEntity");
      sKeys.put(19, "couponEntity");
      sKeys.put(20, "delete");
      sKeys.put(21, "detailClick");
      sKeys.put(22, "enable");
      sKeys.put(23, "getit");
      sKeys.put(24, "goodsInfo");
      sKeys.put(25, "goodsInfoListVo");
      sKeys.put(26, "goodsRecommendVo");
      // goodsinfo is a different name from goodsInfo at 24. Keys in this table are case sensitive,
      // so each spelling has its own id and one never resolves to the other's.
      sKeys.put(27, "goodsinfo");
      sKeys.put(28, "homeMenuEntity");
      sKeys.put(29, "imageclick");
      sKeys.put(30, "imgUrl");
      sKeys.put(31, "mapbean");
      sKeys.put(32, "maylikeEntity");
      sKeys.put(33, "merchantOrdersVo");
      sKeys.put(34, "modifyorder");
      sKeys.put(35, "onDialogClickLisener");
      sKeys.put(36, "onItemClickLisener");
      sKeys.put(37, "onSelectLisener");
      // onitemclick at 38 and Onitemclick at 5 differ only in the case of the first letter.
      // Uppercase sorts first, which puts Onitemclick among the low ids.
      sKeys.put(38, "onitemclick");
      sKeys.put(39, "onselect");
      sKeys.put(40, "orderGoods");
      sKeys.put(41, "orderInfoVo");
      sKeys.put(42, "orderRefundInfo");
      sKeys.put(43, "orderScheduled");
      sKeys.put(44, "orderScheduledTimeVo");
      sKeys.put(45, "orderdetailBean");
      sKeys.put(46, "poinfo");
      sKeys.put(47, "poinfoclick");
      sKeys.put(48, "selectid");
      sKeys.put(49, "show");
      sKeys.put(50, "showleft");
      sKeys.put(51, "startEntity");
      sKeys.put(52, "submitEntity");
      sKeys.put(53, "title");
      sKeys.put(54, "titleBean");
      sKeys.put(55, "todetail");
      sKeys.put(56, "useButtonClick");
      sKeys.put(57, "userAddress");
      sKeys.put(58, "userMemberCart");
      sKeys.put(59, "userinfo");
      sKeys.put(60, "vipitem");
      // This is the last entry, and 61 is the highest id. convertBrIdToString therefore returns
      // null for 62 and above, and for any negative id.
      sKeys.put(61, "whiteornot");
    }
  }

  /**
   * Maps each root tag string to its layout resource id for getLayoutId. The tag strings are the
   * same ones getDataBinder compares against, so the two must change together. Like InnerBrLookup,
   * this table is filled on first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * In the OpenJDK HashMap, a requested capacity of 78 rounds up to a table of 128 slots. With
     * the default load factor of 0.75 the resize threshold is 96, so the 78 entries below fit
     * without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(78);

    static {
      // Each key is layout/, then the layout name, then _0, matching the literal in the
      // corresponding case of getDataBinder. Each value is the fully qualified R.layout id, the
      // same id used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_main_0", com.lanlatro.eighteenfresh.R.layout.activity_main);
      sKeys.put("layout/activity_start_0", com.lanlatro.eighteenfresh.R.layout.activity_start);
      sKeys.put("layout/cart_buy_layout_0", com.lanlatro.eighteenfresh.R.layout.cart_buy_layout);
      sKeys.put("layout/cart_cartlist_item_0", com.lanlatro.eighteenfresh.R.layout.cart_cartlist_item);
      sKeys.put("layout/cart_cartlist_layout_0", com.lanlatro.eighteenfresh.R.layout.cart_cartlist_layout);
      sKeys.put("layout/cart_city_item_0", com.lanlatro.eighteenfresh.R.layout.cart_city_item);
      sKeys.put("layout/cart_main_disable_item_0", com.lanlatro.eighteenfresh.R.layout.cart_main_disable_item);
      sKeys.put("layout/cart_main_enable_item_0", com.lanlatro.eighteenfresh.R.layout.cart_main_enable_item);
      sKeys.put("layout/cart_main_layout_0", com.lanlatro.eighteenfresh.R.layout.cart_main_layout);
      sKeys.put("layout/cart_settle_layout_0", com.lanlatro.eighteenfresh.R.layout.cart_settle_layout);
      sKeys.put("layout/cartlocation_select_item_0", com.lanlatro.eighteenfresh.R.layout.cartlocation_select_item);
      sKeys.put("layout/cartloctaionitem1_0", com.lanlatro.eighteenfresh.R.layout.cartloctaionitem1);
      sKeys.put("layout/cartselectlocationlayout_0", com.lanlatro.eighteenfresh.R.layout.cartselectlocationlayout);
      sKeys.put("layout/classfication_content_item_0", com.lanlatro.eighteenfresh.R.layout.classfication_content_item);
      sKeys.put("layout/classfication_head_item_0", com.lanlatro.eighteenfresh.R.layout.classfication_head_item);
      // Keys are compared as whole strings, so layout/classfication_head_item2_0 and
      // layout/classfication_head_item_0 just above never collide. Each maps back to its own
      // resource id.
      sKeys.put("layout/classfication_head_item2_0", com.lanlatro.eighteenfresh.R.layout.classfication_head_item2);
      sKeys.put("layout/classfication_righttitle_item_0", com.lanlatro.eighteenfresh.R.layout.classfication_righttitle_item);
      sKeys.put("layout/classification_fragment_layout_0", com.lanlatro.eighteenfresh.R.layout.classification_fragment_layout);
      sKeys.put("layout/classification_fragment_layout2_0", com.lanlatro.eighteenfresh.R.layout.classification_fragment_layout2);
      sKeys.put("layout/fresh_ad_layout_0", com.lanlatro.eighteenfresh.R.layout.fresh_ad_layout);
      sKeys.put("layout/fresh_aftersalesandrefund_layout_0", com.lanlatro.eighteenfresh.R.layout.fresh_aftersalesandrefund_layout);
      sKeys.put("layout/fresh_aftersaleslayout_0", com.lanlatro.eighteenfresh.R.layout.fresh_aftersaleslayout);
      sKeys.put("layout/fresh_approvelprocess_item_0", com.lanlatro.eighteenfresh.R.layout.fresh_approvelprocess_item);
      sKeys.put("layout/fresh_autotext_item_0", com.lanlatro.eighteenfresh.R.layout.fresh_autotext_item);
      sKeys.put("layout/fresh_buyfish_dialog_0", com.lanlatro.eighteenfresh.R.layout.fresh_buyfish_dialog);
      sKeys.put("layout/fresh_coupon_item_0", com.lanlatro.eighteenfresh.R.layout.fresh_coupon_item);
      sKeys.put("layout/fresh_coupon_item_dialog_0", com.lanlatro.eighteenfresh.R.layout.fresh_coupon_item_dialog);
      sKeys.put("layout/fresh_http_selector_0", com.lanlatro.eighteenfresh.R.layout.fresh_http_selector);
      sKeys.put("layout/fresh_image_item_44_0", com.lanlatro.eighteenfresh.R.layout.fresh_image_item_44);
      sKeys.put("layout/fresh_invalidate_goods_item_0", com.lanlatro.eighteenfresh.R.layout.fresh_invalidate_goods_item);
      sKeys.put("layout/fresh_invalidategoods_dialog_0", com.lanlatro.eighteenfresh.R.layout.fresh_invalidategoods_dialog);
      sKeys.put("layout/fresh_ktvip_item_0", com.lanlatro.eighteenfresh.R.layout.fresh_ktvip_item);
      sKeys.put("layout/fresh_location_item_0", com.lanlatro.eighteenfresh.R.layout.fresh_location_item);
      sKeys.put("layout/fresh_location_item_home_0", com.lanlatro.eighteenfresh.R.layout.fresh_location_item_home);
      sKeys.put("layout/fresh_memberhead_item_0", com.lanlatro.eighteenfresh.R.layout.fresh_memberhead_item);
      sKeys.put("layout/fresh_mine_infomation_layout_0", com.lanlatro.eighteenfresh.R.layout.fresh_mine_infomation_layout);
      sKeys.put("layout/fresh_modify_nickname_0", com.lanlatro.eighteenfresh.R.layout.fresh_modify_nickname);
      sKeys.put("layout/fresh_order_afertersalesorder_item_0", com.lanlatro.eighteenfresh.R.layout.fresh_order_afertersalesorder_item);
      sKeys.put("layout/fresh_order_aftersalesgoodsitem_0", com.lanlatro.eighteenfresh.R.layout.fresh_order_aftersalesgoodsitem);
      sKeys.put("layout/fresh_order_detail_layout_0", com.lanlatro.eighteenfresh.R.layout.fresh_order_detail_layout);
      sKeys.put("layout/fresh_order_detailgoodsitem_0", com.lanlatro.eighteenfresh.R.layout.fresh_order_detailgoodsitem);
      sKeys.put("layout/fresh_order_detailitem_0", com.lanlatro.eighteenfresh.R.layout.fresh_order_detailitem);
      sKeys.put("layout/fresh_order_item_0", com.lanlatro.eighteenfresh.R.layout.fresh_order_item);
      sKeys.put("layout/fresh_orderlist_layout_0", com.lanlatro.eighteenfresh.R.layout.fresh_orderlist_layout);
      sKeys.put("layout/fresh_orderrefundlayout_0", com.lanlatro.eighteenfresh.R.layout.fresh_orderrefundlayout);
      sKeys.put("layout/fresh_recycle_singleselect_item_0", com.lanlatro.eighteenfresh.R.layout.fresh_recycle_singleselect_item);
      sKeys.put("layout/fresh_refunddetail_layout_0", com.lanlatro.eighteenfresh.R.layout.fresh_refunddetail_layout);
      sKeys.put("layout/fresh_search_item_layout_0", com.lanlatro.eighteenfresh.R.layout.fresh_search_item_layout);
      sKeys.put("layout/fresh_searchlayout_0", com.lanlatro.eighteenfresh.R.layout.fresh_searchlayout);
      sKeys.put("layout/fresh_select_sex_dialog_0", com.lanlatro.eighteenfresh.R.layout.fresh_select_sex_dialog);
      sKeys.put("layout/fresh_selectpayment_dialog_0", com.lanlatro.eighteenfresh.R.layout.fresh_selectpayment_dialog);
      sKeys.put("layout/fresh_selecttime_left_item_0", com.lanlatro.eighteenfresh.R.layout.fresh_selecttime_left_item);
      sKeys.put("layout/fresh_selecttime_right_item_0", com.lanlatro.eighteenfresh.R.layout.fresh_selecttime_right_item);
      sKeys.put("layout/fresh_setting_layout_0", com.lanlatro.eighteenfresh.R.layout.fresh_setting_layout);
      sKeys.put("layout/fresh_settle_img_item_0", com.lanlatro.eighteenfresh.R.layout.fresh_settle_img_item);
      sKeys.put("layout/fresh_tilteright_0", com.lanlatro.eighteenfresh.R.layout.fresh_tilteright);
      sKeys.put("layout/fresh_titlelayout_databinding_0", com.lanlatro.eighteenfresh.R.layout.fresh_titlelayout_databinding);
      sKeys.put("layout/fresh_update_dialog_0", com.lanlatro.eighteenfresh.R.layout.fresh_update_dialog);
      sKeys.put("layout/fresh_vip_good_item_layout_0", com.lanlatro.eighteenfresh.R.layout.fresh_vip_good_item_layout);
      sKeys.put("layout/fresh_vip_item_0", com.lanlatro.eighteenfresh.R.layout.fresh_vip_item);
      sKeys.put("layout/fresh_vip_item2_0", com.lanlatro.eighteenfresh.R.layout.fresh_vip_item2);
      sKeys.put("layout/fresh_vip_item_layout_0", com.lanlatro.eighteenfresh.R.layout.fresh_vip_item_layout);
      sKeys.put("layout/fresh_vip_layout_0", com.lanlatro.eighteenfresh.R.layout.fresh_vip_layout);
      sKeys.put("layout/fresh_vip_pay_layout_0", com.lanlatro.eighteenfresh.R.layout.fresh_vip_pay_layout);
      sKeys.put("layout/goodsdetail_layout_0", com.lanlatro.eighteenfresh.R.layout.goodsdetail_layout);
      sKeys.put("layout/home_coupon_card_item_0", com.lanlatro.eighteenfresh.R.layout.home_coupon_card_item);
      sKeys.put("layout/home_coupon_card_item2_0", com.lanlatro.eighteenfresh.R.layout.home_coupon_card_item2);
      sKeys.put("layout/home_fragment_goods_0", com.lanlatro.eighteenfresh.R.layout.home_fragment_goods);
      sKeys.put("layout/home_fragment_item_layout_0", com.lanlatro.eighteenfresh.R.layout.home_fragment_item_layout);
      sKeys.put("layout/home_good_item_layout_0", com.lanlatro.eighteenfresh.R.layout.home_good_item_layout);
      sKeys.put("layout/home_menu_item_layout_0", com.lanlatro.eighteenfresh.R.layout.home_menu_item_layout);
      sKeys.put("layout/home_xsqg_item_layout_0", com.lanlatro.eighteenfresh.R.layout.home_xsqg_item_layout);
      sKeys.put("layout/maybeyourlikes_item_layout_0", com.lanlatro.eighteenfresh.R.layout.maybeyourlikes_item_layout);
      sKeys.put("layout/memberfresh_item_0", com.lanlatro.eighteenfresh.R.layout.memberfresh_item);
      sKeys.put("layout/recommend_item_layout_0", com.lanlatro.eighteenfresh.R.layout.recommend_item_layout);
      sKeys.put("layout/selloutview_0", com.lanlatro.eighteenfresh.R.layout.selloutview);
      // selloutview_min64 and selloutview each have their own key, so getLayoutId tells them apart
      // just as getDataBinder does.
      sKeys.put("layout/selloutview_min64_0", com.lanlatro.eighteenfresh.R.layout.selloutview_min64);
      // This is the final entry of 78, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout
      // missing from this table would still bind through getDataBinder, but getLayoutId would
      // return 0 for its tag.
      sKeys.put("layout/vip_item_layout_0", com.lanlatro.eighteenfresh.R.layout.vip_item_layout);
    }
  }
}
