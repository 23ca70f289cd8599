/*
 * Tests of the cart tab and checkout against the test server. Each test logs in, seeds the cart
 * and address by blocking on the app's own Rx API calls, then opens MainActivity's cart tab so the
 * UI loads what the server already holds. Lines are found by position, and totals and labels are
 * compared as shown text. Screens opened for a result are built from the captured Intent, and
 * their results are handed back with receiveResult. Finished orders are read back through
 * OrderRouteApi. openCart must run before the helpers that use main and cart.
 */
package com.lanlatro.eighteenfresh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlatro.eighteenfresh.api.FreshApi;
import com.lanlatro.eighteenfresh.api.OrderRouteApi;
import com.lanlatro.eighteenfresh.cart.entity.OrderInfo;
import com.lanlatro.eighteenfresh.cart.entity.OrderInfoVo;
import com.lanlatro.eighteenfresh.cart.ui.activity.CartCartListActivity;
import com.lanlatro.eighteenfresh.cart.ui.activity.OrderWriteActivity;
import com.lanlatro.eighteenfresh.cart.ui.activity.RemarkActivity;
import com.lanlatro.eighteenfresh.cart.ui.activity.ShoppingcartActivity;
import com.lanlatro.eighteenfresh.coupon.ui.activity.CouponActivity;
import com.lanlatro.eighteenfresh.main.ui.activity.MainActivity;
import com.lanlatro.eighteenfresh.main.ui.fragment.ShoppingCartFragment;
import com.lanlatro.eighteenfresh.mine.ui.activity.LocationSelectActivity;
import com.lanlatro.eighteenfresh.view.InvalidateGoodsDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The cart tab and checkout, from MainActivity's cart tab against the backend stand-in. */
public class CartTest extends FreshTestBase {
    /**
     * Both are set by openCart. The standalone-cart test swaps cart for another screen's fragment
     * view, so the line helpers then act on that one.
     */
    private MainActivity main;
    private View cart;

    @Before
    public void emptyBadge() {
        // The static cart count outlives a test, and the badge assertions here start from a fresh
        // count.
        ShoppingCartFragment.Companion.setIncarNumber(0);
    }


    private static RequestBody json(String s) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
    }

    /** Puts goods in the cart the way the goods lists do, through the app's own API. */
    private static void add(long goodsId, int n) {
        for (int i = 0; i < n; i++) {
            FreshApi.Companion.create().addToUserCart(json("{\"goodsId\":\"" + goodsId + "\",\"inCarNumber\":\"1\"}")).blockingFirst();
        }
    }

    /**
     * isDefault is 1, so a checkout opened afterwards can pick this address up without the picker.
     */
    private static void addAddress() {
        FreshApi.Companion.create().addOrUpdateAddress(json("{\"userName\":\"张三\",\"telephone\":\"13800001313\","
                + "\"address\":\"中关村大街 1 号\",\"houseNumber\":\"101\",\"latitude\":\"39.9834\",\"longitude\":\"116.3162\","
                + "\"tag\":\"1\",\"isDefault\":1,\"gender\":0}")).blockingFirst();
    }

    /** Logged in, MainActivity open: the home page picks the shop, then the cart tab shows the server's cart. */
    private void openCart() {
        // Granting location first lets the home page choose a shop without a permission prompt.
        // The cart tab isn't opened until the user's address is set.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil("shop chosen by the home page", () -> FreshApplication.Companion.getUserAddress() != null);
        click(main.findViewById(R.id.shoppinglayout));
        cart = main.getSupportFragmentManager().findFragmentByTag("Cart").requireView();
    }

    private RecyclerView lines() {
        return cart.findViewById(R.id.cart_canused_recycle);
    }

    private void waitForLines(int n) {
        // Both the adapter count and the laid-out child count must match, because callers then use
        // getChildAt on the list.
        waitUntil(n + " cart lines", () -> lines().getAdapter().getItemCount() == n && lines().getChildCount() == n);
    }

    /** Settle: the cart's 去结算 opens the checkout with the ticked lines. */
    private OrderWriteActivity settle() {
        // The cart's settle button must start OrderWriteActivity, whose Intent carries the ticked
        // lines into the built checkout.
        click(cart.findViewById(R.id.cart_gobuy));
        Intent settle = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderWriteActivity.class.getName(), settle.getComponent().getClassName());
        return Robolectric.buildActivity(OrderWriteActivity.class, settle).setup().get();
    }

    /** Settle and wait until slots, sums and (if the user has one) the address are in. */
    private OrderWriteActivity checkout(boolean withAddress) {
        OrderWriteActivity order = settle();
        waitUntil("checkout loaded", () -> !text(order, R.id.sendtime).isEmpty() && text(order, R.id.money).matches("\u00a5[0-9.]+")
                && (!withAddress || order.getUserAddress2() != null));
        return order;
    }

    /** The user's one order, read back through the app's own order API. */
    private static OrderInfo onlyOrder() {
        // Lists status 10, page 1 with 20 per page, and requires exactly one record before loading
        // that order's detail by id.
        OrderInfoVo page = OrderRouteApi.Companion.create()
                .getOrderInfoListByOrderStatus(json("{\"status\":10,\"pageNo\":1,\"pageSize\":20}")).blockingFirst().getData();
        assertEquals(1, page.records.size());
        return OrderRouteApi.Companion.create()
                .getOrderDetailQueryByIdBO(json("{\"orderId\":" + page.records.get(0).orderId + "}")).blockingFirst().getData();
    }

    private String goBuy() {
        return ((TextView) cart.findViewById(R.id.cart_gobuy)).getText().toString();
    }

    /** A line's +/- buttons: the last and third-last views of its counter row. */
    private View plusMinus(int line, boolean plus) {
        // Depends on the item layout: the counter row is the last child of the parent of
        // R.id.textView. Plus is its last view and minus its third-last, so moving views in that
        // layout breaks this lookup.
        ViewGroup info = (ViewGroup) lines().getChildAt(line).findViewById(R.id.textView).getParent();
        ViewGroup row = (ViewGroup) info.getChildAt(info.getChildCount() - 1);
        return row.getChildAt(row.getChildCount() - (plus ? 1 : 3));
    }

    @Test
    public void cartTabListsTicksChangesAndDeletesLinesAndTheBadgeFollows() {
        login("13800001301");
        add(101, 2);
        add(201, 1);
        openCart();
        waitForLines(2);
        TextView badge = main.findViewById(R.id.cartnum);
        assertEquals("3", badge.getText().toString());
        assertEquals("去结算（3）", goBuy());

        click(lines().getChildAt(0).findViewById(R.id.checkbox));
        waitUntil("line 101 unticked", () -> goBuy().equals("去结算（1）"));
        assertFalse(cart.findViewById(R.id.cart_radioButton2).isSelected());

        click(plusMinus(1, true));
        waitUntil("apples now 2", () -> goBuy().equals("去结算（2）") && badge.getText().toString().equals("4"));

        // A long press asks before deleting a single line. Removing the two units leaves the badge
        // at 2.
        lines().getChildAt(0).performLongClick();
        click(latestDialog().findViewById(R.id.prompt_sure));
        waitForLines(1);
        assertEquals("2", badge.getText().toString());

        // The right button deletes the ticked lines after a confirm, and an empty cart hides the
        // badge.
        click(cart.findViewById(R.id.right));
        click(latestDialog().findViewById(R.id.prompt_sure));
        waitUntil("empty cart layout", () -> cart.findViewById(R.id.emptylayout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void cartTotalsAreTheServersSumOverTickedLinesAndSelectAllTicksThemAll() {
        login("13800001302");
        add(201, 2);
        add(101, 1);
        openCart();
        waitForLines(2);
        TextView money = cart.findViewById(R.id.money);
        assertEquals("\uffe529.30", money.getText().toString());
        assertTrue(cart.findViewById(R.id.cart_radioButton2).isSelected());

        click(lines().getChildAt(0).findViewById(R.id.checkbox));
        waitUntil("apples unticked", () -> money.getText().toString().equals("\uffe53.50"));
        assertEquals("去结算（1）", goBuy());

        click(cart.findViewById(R.id.cart_radioButton2));
        waitUntil("all ticked again", () -> money.getText().toString().equals("\uffe529.30"));
        assertEquals("去结算（3）", goBuy());
        assertTrue(cart.findViewById(R.id.cart_radioButton2).isSelected());

        click(plusMinus(1, false));
        assertEquals("购买数量不能为0", latestToast());
    }

    @Test
    public void nothingTickedSettlesOrDeletesNothingAndInvalidGoodsCanBeCleared() {
        login("13800001303");
        add(101, 1);
        add(202, 1);
        server.setStock(202, 0);
        openCart();
        waitForLines(1);
        assertEquals(View.VISIBLE, cart.findViewById(R.id.invalidatelist).getVisibility());

        click(cart.findViewById(R.id.cart_radioButton2));
        waitUntil("nothing ticked", () -> goBuy().equals("去结算（0）"));
        click(cart.findViewById(R.id.cart_gobuy));
        assertEquals("未选中商品", latestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // Clears earlier toasts so the next assertion must see a new one from the delete button,
        // not the one left by settling.
        ShadowToast.reset();
        Dialog before = latestDialog();
        click(cart.findViewById(R.id.right));
        assertEquals("未选中商品", latestToast());
        // Delete with nothing ticked only shows the toast; the latest dialog is still the same
        // object as before.
        assertSame("no delete confirmation", before, latestDialog());

        click(cart.findViewById(R.id.emptyInvalidGoodsInfo));
        waitUntil("invalid goods cleared", () -> cart.findViewById(R.id.invalidatelist).getVisibility() == View.GONE);
        // Clearing the invalid goods keeps the one valid line, so the badge stays 1.
        assertEquals("1", ((TextView) main.findViewById(R.id.cartnum)).getText().toString());
    }

    @Test
    public void settlingOpensCheckoutAndSubmittingCreatesAnOrderThatStaysUnpaid() {
        login("13800001313");
        addAddress();
        add(201, 2);
        openCart();
        waitForLines(1);
        OrderWriteActivity order = checkout(true);
        assertEquals("共2件", text(order, R.id.cartnumbers));
        assertEquals("\u00a525.80", text(order, R.id.money));

        click(order.findViewById(R.id.paytype2));
        click(order.findViewById(R.id.cart_gobuy));
        waitUntil("the pay stand-in's answer", order::isFinishing);
        assertEquals("支付失败", latestToast());
        assertEquals(0, (int) onlyOrder().orderStatus);
        assertTrue("a test's own call pays it", server.markPaid(server.lastPayNoFor("13800001313")));
        assertEquals(1, (int) onlyOrder().orderStatus);
    }

    @Test
    public void checkoutAsksForAnAddressThenForATimeWhileTheSlotsAreStillLoading() {
        login("13800001304");
        add(201, 1);
        openCart();
        waitForLines(1);
        OrderWriteActivity order = checkout(false);
        click(order.findViewById(R.id.cart_gobuy));
        assertEquals("请选择地址", latestToast());

        addAddress();
        click(order.findViewById(R.id.location));
        Intent pick = shadowOf(order).getNextStartedActivityForResult().intent;
        LocationSelectActivity picker = Robolectric.buildActivity(LocationSelectActivity.class, pick).setup().get();
        RecyclerView list = picker.findViewById(R.id.recycle);
        waitUntil("the user's addresses", () -> list.getChildCount() == 1);
        click(list.getChildAt(0));
        assertTrue(picker.isFinishing());
        Intent picked = shadowOf(picker).getResultIntent();

        OrderWriteActivity slow;
        // Only steps that don't wait on the server run inside the block. The wait for time slots
        // comes after the lock on server is released.
        synchronized (server) { // the server busy: the new checkout's slots have not come yet
            slow = settle();
            click(slow.findViewById(R.id.location));
            // The picked address is handed straight to the new checkout, so its address shows
            // (tag4 visible) before the time slots arrive. Submit then stops at the missing-time
            // message.
            shadowOf(slow).receiveResult(shadowOf(slow).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
            assertEquals(View.VISIBLE, slow.findViewById(R.id.tag4).getVisibility());
            click(slow.findViewById(R.id.cart_gobuy));
            assertEquals("请选择送达时间", latestToast());
        }
        waitUntil("slots once the server answers", () -> !text(slow, R.id.sendtime).isEmpty());
    }

    /** Starts what the checkout opened for a result and hands the result back, as the system would. */
    private static <T extends Activity> T opened(Activity from, Class<T> cls) {
        // Peeks without taking the request, so answer() can later take the same request with
        // getNextStartedActivityForResult.
        Intent i = shadowOf(from).peekNextStartedActivityForResult().intent;
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    private static void answer(Activity from, Activity screen) {
        // The screen must have finished on its own first. Its result code and Intent go back
        // unchanged, and idling runs the checkout's result handling before the caller reads it.
        assertTrue(screen.isFinishing());
        shadowOf(from).receiveResult(shadowOf(from).getNextStartedActivityForResult().intent,
                shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void checkoutTimeRemarkCouponAndMembershipChoicesReachTheOrder() {
        login("13800001305");
        addAddress();
        add(201, 2);
        openCart();
        waitForLines(1);
        OrderWriteActivity order = checkout(true);
        assertEquals("\u00a525.80", text(order, R.id.money));
        assertEquals("-\u00a55.00元", text(order, R.id.couponmoney2));

        click(order.findViewById(R.id.viplayout));
        waitUntil("member prices plus the card", () -> text(order, R.id.money).equals("\u00a5120.80"));
        click(order.findViewById(R.id.viplayout));
        waitUntil("back to retail prices", () -> text(order, R.id.money).equals("\u00a525.80"));

        click(order.findViewById(R.id.toCoupon));
        CouponActivity coupons = opened(order, CouponActivity.class);
        RecyclerView usable = coupons.findViewById(R.id.useablerecycle);
        waitUntil("the usable coupon", () -> usable.getChildCount() == 1);
        // Using the one usable coupon drops the preselected coupon, so the total rises by 5.00 to
        // ¥30.80.
        click(usable.getChildAt(0).findViewById(R.id.usebutton));
        answer(order, coupons);
        assertEquals("without the coupon", "\u00a530.80", text(order, R.id.money));

        click(order.findViewById(R.id.selecttime));
        Dialog times = latestDialog();
        RecyclerView days = times.findViewById(R.id.leftrecycle), slots = times.findViewById(R.id.rightrecycle);
        waitUntil("days", () -> days.getChildCount() == 2);
        click(days.getChildAt(1));
        waitUntil("second day's slots", () -> slots.getChildCount() > 1);
        waitUntil("the day's last slot shown", () -> { // the slot list diffs off the main thread: scroll once it has landed
            slots.scrollToPosition(slots.getAdapter().getItemCount() - 1);
            return slots.getChildAdapterPosition(slots.getChildAt(slots.getChildCount() - 1)) == slots.getAdapter().getItemCount() - 1;
        });
        click(slots.getChildAt(slots.getChildCount() - 1)); // the last slot: never the first day's first one

        // The confirmed slot is copied to sendtime, and the test keeps it to compare with the
        // stored order.
        click(times.findViewById(R.id.confirm));
        String slot = text(order, R.id.sendtime);

        click(order.findViewById(R.id.remarklayout));
        RemarkActivity remark = opened(order, RemarkActivity.class);
        ((EditText) remark.findViewById(R.id.editText)).setText("少放葱");
        click(remark.findViewById(R.id.confirm));
        answer(order, remark);
        assertEquals("少放葱", text(order, R.id.remarks));

        // Submitting with the default pay type ends at the toast that the payment app is missing.
        // The order is already stored unpaid, with the 30.80 total, the remark and the chosen
        // slot.
        click(order.findViewById(R.id.cart_gobuy));
        waitUntil("WeChat stand-in asked", () -> "未检测到安装微信，请安装之后重试!".equals(latestToast()));
        OrderInfo placed = onlyOrder();
        assertEquals(0, (int) placed.orderStatus);
        assertEquals("30.80", placed.actualPrice);
        assertEquals("少放葱", placed.orderRemarks);
        assertTrue(slot, slot.endsWith("20:00-21:00") && placed.scheduledTime.endsWith(" 20:00-21:00"));
    }

    @Test
    public void goodsGoneAtSubmitShowTheInvalidGoodsDialogAndTheRestIsOrdered() {
        login("13800001306");
        addAddress();
        add(103, 1);
        add(101, 1);
        openCart();
        waitForLines(2);
        OrderWriteActivity order = checkout(true);
        click(order.findViewById(R.id.cartlayout));
        CartCartListActivity list = Robolectric.buildActivity(CartCartListActivity.class,
                shadowOf(order).getNextStartedActivity()).setup().get();
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.cartlist)).getAdapter().getItemCount());

        server.setStock(103, 0);
        click(order.findViewById(R.id.paytype2));
        click(order.findViewById(R.id.cart_gobuy));
        waitUntil("invalid goods dialog", () -> latestDialog() instanceof InvalidateGoodsDialog && latestDialog().isShowing());
        // Confirming the invalid-goods dialog goes on with the rest: one 101 at 3.50 plus 5.00
        // delivery gives 8.50.
        click(latestDialog().findViewById(R.id.confirm));
        waitUntil("the pay stand-in's answer", order::isFinishing);
        assertEquals("支付失败", latestToast());
        OrderInfo placed = onlyOrder();
        assertEquals(0, (int) placed.orderStatus);
        assertEquals("3.50 + 5.00 delivery", "8.50", placed.actualPrice);
    }

    @Test
    public void theStandaloneCartScreenShowsTheSameCartAndItsBackButtonCloses() {
        login("13800001307");
        add(202, 1);
        openCart();
        ShoppingcartActivity.Companion.toac(main);
        ShoppingcartActivity screen = Robolectric.buildActivity(ShoppingcartActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        cart = screen.getSupportFragmentManager().getFragments().get(0).requireView();
        waitForLines(1);
        assertEquals("去结算（1）", goBuy());
        // The left button finishes the standalone screen.
        click(cart.findViewById(R.id.left));
        assertTrue(screen.isFinishing());
    }
}
