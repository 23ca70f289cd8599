/*
 * Keeps the order form's views in step with two bound objects through a dirty-flag bitmask:
 * setUserAddress marks 0x2, setSubmitEntity marks 0x4 and invalidateAll marks 0x8. Each setter
 * also announces the change and requests a rebind. executeBindings then takes and clears the flags
 * under the lock, computes every value for the affected group and only afterwards writes to the
 * views. Address views are guarded by mask 0xa and amount views by 0xc, so either object can
 * change without the other group being rewritten.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlatro.eighteenfresh.R;

/**
 * Binds the order form: the delivery address block (or the no-address hint) from userAddress,
 * and the amounts, membership and coupon texts from submitEntity. poiInfo is only stored.
 */
public class CartSettleLayoutBindingImpl extends CartSettleLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so only the views listed below and the tagged ones are
        // mapped.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 15 to 37 are found by id and must match the slots the private constructor casts;
        // indices 0 to 14 are the tagged views that the binding pass writes to.
        sViewsWithIds.put(R.id.location, 15);
        sViewsWithIds.put(R.id.tag1, 16);
        sViewsWithIds.put(R.id.tag2, 17);
        sViewsWithIds.put(R.id.tag3, 18);
        sViewsWithIds.put(R.id.tag4, 19);
        sViewsWithIds.put(R.id.selecttime, 20);
        sViewsWithIds.put(R.id.sendtime, 21);
        sViewsWithIds.put(R.id.cartlayout, 22);
        sViewsWithIds.put(R.id.goodsrecycle, 23);
        sViewsWithIds.put(R.id.cartnumbers, 24);
        sViewsWithIds.put(R.id.paytype1, 25);
        sViewsWithIds.put(R.id.paycheck1, 26);
        sViewsWithIds.put(R.id.paytype2, 27);
        sViewsWithIds.put(R.id.paycheck2, 28);
        sViewsWithIds.put(R.id.viplayout, 29);
        sViewsWithIds.put(R.id.vipcheck, 30);
        sViewsWithIds.put(R.id.vipcardlayout, 31);
        sViewsWithIds.put(R.id.toCoupon, 32);
        sViewsWithIds.put(R.id.couponmoney, 33);
        sViewsWithIds.put(R.id.remarklayout, 34);
        sViewsWithIds.put(R.id.remarks, 35);
        sViewsWithIds.put(R.id.linearLayout2, 36);
        sViewsWithIds.put(R.id.cart_gobuy, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;

    public CartSettleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array size, one slot per mapped view, indices 0 through 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private CartSettleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes its views by position, so each cast index decides which
        // public field gets which view. A wrong index would fail the cast or quietly bind another
        // view of the same type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            );
        // Clears the binding tags on the super-class views that the binding pass writes to, as is
        // done below for the private views.
        this.couponRemark.setTag(null);
        this.couponmoney2.setTag(null);
        this.layout1.setTag(null);
        this.layout2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.money.setTag(null);
        this.nolocation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks 0xa and 0xc, so the first pass fills both the address views
                // and the amount views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6, 57 and 52 route to the three setters; every other id returns false.
        if (6 == variableId) {
            setPoiInfo((com.amap.api.services.core.PoiItem) variable);
        }
        else if (57 == variableId) {
            setUserAddress((com.lanlatro.eighteenfresh.mine.entity.UserAddress) variable);
        }
        else if (52 == variableId) {
            setSubmitEntity((com.lanlatro.eighteenfresh.cart.entity.SubmitEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoiInfo(@Nullable com.amap.api.services.core.PoiItem PoiInfo) {
        // No flag bit is set here, so hasPendingBindings is unaffected by this call.
        this.mPoiInfo = PoiInfo;
    }
    @Override
    public void setUserAddress(@Nullable com.lanlatro.eighteenfresh.mine.entity.UserAddress UserAddress) {
        this.mUserAddress = UserAddress;
        synchronized(this) {
            // Bit 0x2 selects the address group in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setSubmitEntity(@Nullable com.lanlatro.eighteenfresh.cart.entity.SubmitEntity SubmitEntity) {
        this.mSubmitEntity = SubmitEntity;
        synchronized(this) {
            // Bit 0x4 selects the amounts group in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so field
        // changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlatro.eighteenfresh.mine.entity.UserAddress userAddress = mUserAddress;
        com.lanlatro.eighteenfresh.cart.entity.SubmitEntity submitEntity = mSubmitEntity;
        boolean userAddressNull = false;
        int userAddressNullViewGONEViewVISIBLE = 0;
        int userAddressNullViewVISIBLEViewGONE = 0;
        java.lang.String userAddressGetUserNameByGender = null;
        java.lang.String userAddressTelephone = null;
        java.lang.String userAddressAddress = null;
        java.lang.String userAddressHouseNumber = null;
        // Holds house_number, or "" when it is null, so a missing house number adds nothing to the
        // joined address.
        java.lang.String userAddressHouseNumberJavaLangObjectNull = null;
        // Address and house number are joined with no separator: "Road 5" and "3-201" give "Road
        // 53-201".
        java.lang.String addressHouseNumber = null;
        java.lang.String submitEntityGetVipSaveMoney = null;
        java.lang.String submitEntityGetMemberShipFee2 = null;
        java.lang.String submitEntityTotalMoney = null;
        java.lang.String submitEntityDevilyFee = null;
        java.lang.String submitEntityGetCouponRemark2 = null;
        java.lang.String submitEntityGetCouponFee2 = null;
        java.lang.String submitEntityPayable = null;
        // Currency-prefixed copies of totalMoney, devilyFee and payable; with no SubmitEntity,
        // each one reads as the sign followed by "null".
        java.lang.String totalMoneyRmb = null;
        java.lang.String devilyFeeRmb = null;
        java.lang.String payableRmb = null;

        // 0xa = 0x2 | 0x8, so this runs after setUserAddress or invalidateAll. Flags of 0x4 alone,
        // from only setSubmitEntity, skip it and leave the address views untouched.
        if ((dirtyFlags & 0xaL) != 0) {



                // read userAddress == null
                userAddressNull = (userAddress) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(userAddressNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // With no address, the name, phone, address and house number stay null, but the
                // visibilities below are still computed.
                if (userAddress != null) {
                    // read userAddress.getUserNameByGender()
                    userAddressGetUserNameByGender = userAddress.getUserNameByGender();
                    // read userAddress.telephone
                    userAddressTelephone = userAddress.telephone;
                    // read userAddress.address
                    userAddressAddress = userAddress.address;
                    // read userAddress.house_number
                    userAddressHouseNumber = userAddress.house_number;
                }


                // read userAddress == null ? View.GONE : View.VISIBLE
                userAddressNullViewGONEViewVISIBLE = ((userAddressNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read userAddress == null ? View.VISIBLE : View.GONE
                userAddressNullViewVISIBLEViewGONE = ((userAddressNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read userAddress.house_number ?? ""
                userAddressHouseNumberJavaLangObjectNull = ((userAddressHouseNumber) != (null) ? (userAddressHouseNumber) : (""));
                // read userAddress.address + (userAddress.house_number ?? "")
                addressHouseNumber = (userAddressAddress) + (userAddressHouseNumberJavaLangObjectNull);
        }
        // 0xc = 0x4 | 0x8, so this runs after setSubmitEntity or invalidateAll. After only
        // setUserAddress, the flags are 0x2 and the amount views keep their previous text.
        if ((dirtyFlags & 0xcL) != 0) {



                // Each getter is called once per pass, and its value is reused below;
                // getMemberShipFee2 feeds two views.
                if (submitEntity != null) {
                    // read submitEntity.getVipSaveMoney()
                    submitEntityGetVipSaveMoney = submitEntity.getVipSaveMoney();
                    // read submitEntity.getMemberShipFee2()
                    submitEntityGetMemberShipFee2 = submitEntity.getMemberShipFee2();
                    // read submitEntity.totalMoney
                    submitEntityTotalMoney = submitEntity.getTotalMoney();
                    // read submitEntity.devilyFee
                    submitEntityDevilyFee = submitEntity.getDevilyFee();
                    // read submitEntity.getCouponRemark2()
                    submitEntityGetCouponRemark2 = submitEntity.getCouponRemark2();
                    // read submitEntity.getCouponFee2()
                    submitEntityGetCouponFee2 = submitEntity.getCouponFee2();
                    // read submitEntity.payable
                    submitEntityPayable = submitEntity.getPayable();
                }


                // read "\u00a5" + submitEntity.totalMoney
                totalMoneyRmb = "\u00a5" + submitEntityTotalMoney;
                // read "\u00a5" + submitEntity.devilyFee
                devilyFeeRmb = "\u00a5" + submitEntityDevilyFee;
                // read "\u00a5" + submitEntity.payable
                payableRmb = "\u00a5" + submitEntityPayable;
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // With an address, layout1 and layout2 show and nolocation hides; with a null address
            // it is the reverse, and the name and phone texts are cleared.
            this.layout1.setVisibility(userAddressNullViewGONEViewVISIBLE);
            this.layout2.setVisibility(userAddressNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userAddressGetUserNameByGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userAddressTelephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, addressHouseNumber);
            this.nolocation.setVisibility(userAddressNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Coupon remark and fee are shown exactly as the getCouponRemark2 and getCouponFee2
            // strings, with no prefix added here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponRemark, submitEntityGetCouponRemark2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponmoney2, submitEntityGetCouponFee2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, submitEntityGetVipSaveMoney);
            // mboundView8 and mboundView11 both receive the same membership-fee string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, submitEntityGetMemberShipFee2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, totalMoneyRmb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, devilyFeeRmb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, submitEntityGetMemberShipFee2);
            // payable gets the currency sign: a payable of "35.80" is shown as "¥35.80".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.money, payableRmb);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PoiInfo
        flag 1 (0x2L): userAddress
        flag 2 (0x4L): submitEntity
        flag 3 (0x8L): null
        flag 4 (0x10L): userAddress == null ? View.GONE : View.VISIBLE, false branch
        flag 5 (0x20L): userAddress == null ? View.GONE : View.VISIBLE, true branch
    flag mapping end*/
}
