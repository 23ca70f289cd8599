/*
 * Carries one search hot word string, used as a serializable value object.
 */
package com.lanlatro.eighteenfresh.cart.entity;

import java.io.Serializable;

public class GoodsSearchHotWordVo implements Serializable {
    private static final long serialVersionUID = 1L;
    public String hotWord;
}
