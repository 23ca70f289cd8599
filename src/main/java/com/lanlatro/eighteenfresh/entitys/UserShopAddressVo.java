/*
 * Wraps a user's address list together with an isPopup flag, which stays null until it is set.
 */
package com.lanlatro.eighteenfresh.entitys;

import java.io.Serializable;
import java.util.List;

public class UserShopAddressVo implements Serializable {
    //	Boolean	是否弹出框
    public Boolean isPopup;

    public List<UserShopAddress> userShopAddressList;
    public static final long serialVersionUID = 1L;

}
