/*
 * Tests the order list, order detail, the Mine tab's order counts and the actions on an order:
 * paying, cancelling, deleting, changing the delivery time, reminding and buying again. Orders are
 * created through the app's own API classes: placeOrder fills the cart, saves an address, picks a
 * delivery slot and submits an unpaid order, after which the server changes its payment or status.
 * Status numbers 0 to 9 map to the labels in eachStatusOffersOnlyItsActions, and 10 selects the
 * all-orders tab. The static helpers here for orders, JSON bodies, idling and finding views are
 * also imported by AfterSalesTest.
 */
package com.lanlatro.eighteenfresh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.lanlatro.eighteenfresh.api.FreshApi;
import com.lanlatro.eighteenfresh.api.OrderRouteApi;
import com.lanlatro.eighteenfresh.cart.adapter.OrderFragmentAdapter;
import com.lanlatro.eighteenfresh.cart.ui.activity.OrderDetailActivity;
import com.lanlatro.eighteenfresh.cart.ui.activity.OrderListActivity;
import com.lanlatro.eighteenfresh.cart.ui.activity.ShoppingcartActivity;
import com.lanlatro.eighteenfresh.cart.ui.fragment.OrderFragment;
import com.lanlatro.eighteenfresh.main.entity.OrderScheduledTimeVo;
import com.lanlatro.eighteenfresh.main.entity.SubmitOrderBO;
import com.lanlatro.eighteenfresh.main.ui.activity.MainActivity;
import com.lanlatro.eighteenfresh.mine.entity.UserAddress;
import com.lanlatro.eighteenfresh.view.SelectTimeDialog;
import com.lanlatro.eighteenfresh.view.adapter.RightAdapter;
import com.lanlatro.eighteenfresh.wxpay.AliPayHelper;
import com.lanlatro.eighteenfresh.wxpay.ResRechargeMoney;
import com.lanlatro.eighteenfresh.wxpay.ZhifubaoPayHelper;
import com.lanlatro.eighteenfresh.view.selectdialog.SelectDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The order list, detail and Mine counts, and acting on an order, against the backend stand-in. */
public class OrdersTest extends FreshTestBase {

    // ---- helpers: orders are made through the app's own API classes, as checkout would ----

    static RequestBody json(Object body) {
        // Gson serialises any map or entity into a UTF-8 JSON body for the Retrofit calls.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(body));
    }

    /** Puts the goods in the logged-in user's cart and submits an order for them (Alipay, unpaid); returns its order number. */
    static String placeOrder(String phone, long... goodsIds) throws Exception {
        // Builds the comma-separated goods list: ids 202 and 103 give "202,103", with a comma only
        // before ids after the first.
        StringBuilder ids = new StringBuilder();
        for (long id : goodsIds) {
            // Each id is added with quantity "1", so a repeated id is added again; code 0 means
            // the add succeeded.
            assertEquals(0, FreshApi.Companion.create().addToUserCart(json(Map.of("goodsId", id, "inCarNumber", "1"))).blockingFirst().getCode());
            ids.append(ids.length() == 0 ? "" : ",").append(id);
        }
        // The saved address uses the user's phone; its returned addressId goes into the order.
        UserAddress address = FreshApi.Companion.create().addOrUpdateAddress(json(Map.of("userName", "王芳", "telephone", phone,
                "address", "海淀区中关村大街 1 号", "houseNumber", "101", "latitude", "39.9834", "longitude", "116.3162"))).blockingFirst().getData();
        // The first delivery day is cloned and its slot list cut down to its second slot, so one
        // slot is submitted; the day needs at least two slots.
        OrderScheduledTimeVo day = OrderRouteApi.Companion.create().getOrderScheduledTime("1").blockingFirst().getData()
                .orderScheduledTimeVoList.get(0).clone();
        day.scheduledTimeList = List.of(day.scheduledTimeList.get(1));
        SubmitOrderBO bo = new SubmitOrderBO();
        bo.payType = "2";
        bo.goodsIds = ids.toString();
        bo.couponId = "0";
        bo.orderMsg = "";
        bo.addressId = address.addressId;
        bo.orderScheduledTimeVo = day;
        assertEquals(0, FreshApi.Companion.create().addOrderInfo2(json(bo)).blockingFirst().getCode());
        // The order number comes from the server's record of the phone's latest payment.
        return server.lastPayNoFor(phone);
    }

    static void idle() {
        // Runs every main-looper task that is due, without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }


    /** The visible views under root whose text is exactly the given one. */
    static List<TextView> withText(View root, String text) {
        List<TextView> out = new ArrayList<>();
        // A view that is not visible is skipped together with all its children; text must match
        // exactly after toString.
        if (root.getVisibility() != View.VISIBLE) return out;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) out.add((TextView) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(withText(((ViewGroup) root).getChildAt(i), text));
        }
        return out;
    }

    static boolean shows(View root, String text) {
        return !withText(root, text).isEmpty();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails with both class names if the started intent targets another activity.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The order page (tab) of the list screen that shows the given status filter. */
    static OrderFragment orderPage(FragmentActivity list, int status) {
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            // A tab is identified by its status filter, and only one with a view is returned, as
            // with AfterSalesTest's page.
            if (f instanceof OrderFragment && ((OrderFragment) f).getType() == status && f.getView() != null) return (OrderFragment) f;
        }
        throw new AssertionError("no order page for status " + status);
    }

    static int rows(OrderFragment page) {
        return page.getOrderListAdapter().getItemCount();
    }

    static View row(OrderFragment page, int position) {
        // As with AfterSalesTest's item: scroll and idle so the holder exists, or the itemView
        // access throws.
        RecyclerView list = page.requireView().findViewById(R.id.mineOrderRecycler);
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }


    @Test
    public void mineCountsTheOrdersAndTheListAndDetailShowThem() throws Exception {
        String phone = "13800001501";
        login(phone);
        String unpaid = placeOrder(phone, 101);
        // Placed with two goods, then paid and set to status 9, completed.
        String done = placeOrder(phone, 202, 103);
        server.markPaid(done);
        server.setOrderStatus(done, 9);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.switchFragment(4);
        // Only the unpaid order counts in the unpaid badge; nothing is awaiting delivery, so that
        // badge stays hidden.
        waitUntil("Mine counts", () -> "1".equals(text(main, R.id.cartnumnotpay)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.cartnumnotpay).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.cartnumnotreceived).getVisibility());

        click(main.findViewById(R.id.toallorder));
        OrderListActivity list = open(OrderListActivity.class, shadowOf(main).getNextStartedActivity());
        OrderFragment all = orderPage(list, 10);
        waitUntil("all orders", () -> rows(all) == 2);
        // Rows are newest first: the completed order placed second is row 0, the unpaid one row 1.
        assertTrue(shows(row(all, 0), "已完成"));
        assertTrue(shows(row(all, 0), "再次购买"));
        assertTrue(shows(row(all, 1), "待支付"));

        ((ViewPager2) list.findViewById(R.id.viewpager)).setCurrentItem(3, false);
        idle();
        OrderFragment finished = orderPage(list, 9);
        waitUntil("finished orders", () -> rows(finished) == 1);

        click(row(finished, 0));
        OrderDetailActivity detail = open(OrderDetailActivity.class, shadowOf(list).getNextStartedActivity());
        waitUntil("detail", () -> "订单:已完成".equals(text(detail, R.id.detailhead)));
        assertTrue(shows(detail.getWindow().getDecorView(), done));
        assertEquals("再次购买", text(detail, R.id.submitbutton));
        // The detail lists the order's two goods.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.orderdetail)).getAdapter().getItemCount());
    }

    @Test
    public void theListLoadsMoreInPagesOfTwenty() throws Exception {
        String phone = "13800001502";
        login(phone);
        // 21 orders make one full page of 20 plus one on the next page.
        for (int n = 0; n < 21; n++) placeOrder(phone, 101);
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        OrderFragment all = orderPage(list, 10);
        waitUntil("first page", () -> rows(all) == 20);
        Thread.sleep(1000); // the page loads twice on opening (initData and onResume): let both land first
        waitUntil("first page settled", () -> rows(all) == 20);
        // The load-more listener is called directly instead of scrolling to the end.
        all.getMLoadMoreListener().onLoadMore();
        waitUntil("second page", () -> rows(all) == 21);
    }

    @Test
    public void aRecreatedListStillRefreshesTheTabShown() throws Exception {
        String phone = "13800001503";
        login(phone);
        placeOrder(phone, 101);
        ActivityController<OrderListActivity> controller = Robolectric.buildActivity(OrderListActivity.class).setup();
        waitUntil("one order", () -> rows(orderPage(controller.get(), 10)) == 1);
        // The restored fragment is looked up again on the recreated activity.
        controller.recreate();
        OrderFragment all = orderPage(controller.get(), 10);
        waitUntil("one order after the recreation", () -> rows(all) == 1);
        Thread.sleep(1000); // the restored page loads on its own too: let that land first
        idle();
        placeOrder(phone, 102);
        ((OrderFragmentAdapter) ((ViewPager2) controller.get().findViewById(R.id.viewpager)).getAdapter()).refreshData(0);
        waitUntil("the new order", () -> rows(all) == 2);
    }


    static OrderFragment listWith(int orders) {
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        OrderFragment all = orderPage(list, 10);
        // Opens the list on the all-orders tab and waits for exactly the given number of rows.
        waitUntil(orders + " orders listed", () -> rows(all) == orders);
        return all;
    }

    static void pay(View row) {
        // The pay button opens the payment dialog; the test picks its second option and pays.
        click(row.findViewById(R.id.gobuy));
        Dialog payment = latestDialog();
        click(payment.findViewById(R.id.paycheck2));
        click(payment.findViewById(R.id.pay));
    }

    @Test
    public void payingGoesThroughAlipayAndOnlyAPaidAnswerReloadsTheList() throws Exception {
        String phone = "13800001601";
        login(phone);
        placeOrder(phone, 101);
        OrderFragment all = listWith(1);
        Activity list = all.requireActivity();
        // An unpaid order's pay button shows a countdown of 14 or 15 minutes and its seconds.
        assertTrue(((TextView) row(all, 0).findViewById(R.id.gobuy)).getText().toString().matches("去支付 1[45]:\\d\\d"));

        List<Integer> answers = new ArrayList<>();
        // The receiver records the PayState extra of each payment-result broadcast.
        list.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                answers.add(intent.getIntExtra(AliPayHelper.PayState, 0));
            }
        }, new IntentFilter(AliPayHelper.Helper_Pay_Zfb_Broadcast_Flag));
        // A second order lets a reload be seen as a second row; without a reload the list keeps
        // one row.
        placeOrder(phone, 102);
        pay(row(all, 0));
        // With no result set for the wallet, the answer is state 2, which must neither reload the
        // list nor set the result OK.
        waitUntil("the wallet's answer", () -> answers.contains(2));
        assertEquals("unpaid: nothing reloads", 1, rows(all));
        assertNotEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());

        // This wallet result leads to a paid answer, which reloads the list and sets the list
        // screen's result to OK.
        PayTask.setNextResultForTest("9000");
        pay(row(all, 0));
        waitUntil("reload after a paid answer", () -> rows(all) == 2);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
    }

    @Test
    public void theWalletHelperTellsOnlyItsLatestCallbackAndReleasesItOnce() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // getInstance is called once and both callbacks go to the same helper.
        ZhifubaoPayHelper helper = ZhifubaoPayHelper.getInstance(screen);
        List<String> told = new ArrayList<>();
        for (String name : List.of("first", "second")) {
            helper.initBroadcast(screen, new ZhifubaoPayHelper.ZFBCallBack() {
                public void success() { told.add(name); }
                public void fail() { told.add(name + " failed"); }
            });
        }
        ResRechargeMoney order = new ResRechargeMoney();
        order.payparams = "order";
        PayTask.setNextResultForTest("9000");
        ZhifubaoPayHelper.requestZhiFuSdk(screen, order);
        waitUntil("the wallet's answer", () -> !told.isEmpty());
        // Only the callback registered last is told of the result.
        assertEquals(List.of("second"), told);
        helper.unReisterZhiFuRecei(screen);
        // Unregistering a second time must not throw.
        helper.unReisterZhiFuRecei(screen);
    }

    @Test
    public void cancellingNeedsAReasonAndACancelledOrderCanBeDeleted() throws Exception {
        String phone = "13800001602";
        login(phone);
        placeOrder(phone, 101);
        OrderFragment all = listWith(1);

        click(withText(row(all, 0), "取消订单").get(0));
        waitUntil("reasons", () -> latestDialog() instanceof SelectDialog);
        Dialog reasons = latestDialog();
        // Submitting with no reason picked shows a toast, closes the dialog and leaves the order
        // unpaid.
        click(reasons.findViewById(R.id.submit));
        assertEquals("未选中任何选项", latestToast());
        assertFalse(reasons.isShowing());
        assertTrue(shows(row(all, 0), "待支付"));

        click(withText(row(all, 0), "取消订单").get(0));
        // Waits for a new dialog, not the one already closed.
        waitUntil("reasons again", () -> latestDialog() instanceof SelectDialog && latestDialog() != reasons);
        Dialog again = latestDialog();
        // The reason at position 1 is the one checked by its label and picked.
        View reason = ((RecyclerView) again.findViewById(R.id.selectreycler)).findViewHolderForAdapterPosition(1).itemView;
        assertTrue(shows(reason, "地址填写错误"));
        click(reason);
        click(again.findViewById(R.id.submit));
        waitUntil("cancelled", () -> shows(row(all, 0), "已取消"));
        // A cancelled order no longer offers cancelling or changing.
        assertFalse(shows(row(all, 0), "取消订单"));
        assertFalse(shows(row(all, 0), "修改订单"));

        click(withText(row(all, 0), "删除订单").get(0));
        click(latestDialog().findViewById(R.id.prompt_sure));
        // With the only order deleted the list is empty and the no-order view is shown.
        waitUntil("deleted", () -> rows(all) == 0);
        assertEquals(View.VISIBLE, all.requireView().findViewById(R.id.noOrderView).getVisibility());
    }

    @Test
    public void changingTheDeliveryTimeSendsThePickedSlot() throws Exception {
        String phone = "13800001603";
        login(phone);
        placeOrder(phone, 101);
        OrderFragment all = listWith(1);
        // The order id is kept to read the saved delivery time back through the API.
        long orderId = all.getOrderListAdapter().getCurrentList().get(0).orderId;
        click(row(all, 0));
        OrderDetailActivity detail = open(OrderDetailActivity.class, shadowOf(all.requireActivity()).getNextStartedActivity());
        waitUntil("detail", () -> "去支付".equals(text(detail, R.id.submitbutton)));

        click(detail.findViewById(R.id.modifyorder));
        waitUntil("time picker", () -> latestDialog() instanceof SelectTimeDialog);
        Dialog picker = latestDialog();
        RecyclerView days = picker.findViewById(R.id.leftrecycle), slots = picker.findViewById(R.id.rightrecycle);
        // Day 2's slots are fetched from the server to know the expected values.
        OrderScheduledTimeVo day2 = OrderRouteApi.Companion.create().getOrderScheduledTime("1").blockingFirst().getData().orderScheduledTimeVoList.get(1);
        click(days.findViewHolderForAdapterPosition(1).itemView);
        // Index of the last slot: with 4 slots, last is 3 and the wait is for 4 items.
        int last = day2.scheduledTimeList.size() - 1;
        waitUntil("day 2's slots", () -> slots.getAdapter().getItemCount() == last + 1); // the list diffs off the main thread
        slots.scrollToPosition(last);
        // The scroll may need further layout passes before the holder exists.
        waitUntil("its last slot laid out", () -> slots.findViewHolderForAdapterPosition(last) != null);
        click(slots.findViewHolderForAdapterPosition(last).itemView);
        click(picker.findViewById(R.id.confirm));
        waitUntil("修改成功", () -> "修改成功".equals(latestToast()));

        // The saved time is the day's date, a space, then the slot's value.
        String expected = day2.date + " " + day2.scheduledTimeList.get(day2.scheduledTimeList.size() - 1).valuex;
        // Each get sends a new detail request, so later waits see the latest saved time.
        Supplier<String> sent = () -> OrderRouteApi.Companion.create().getOrderDetailQueryByIdBO(json(Map.of("orderId", orderId)))
                .blockingFirst().getData().scheduledTime;
        assertEquals(expected, sent.get());

        // A slot tapped on day 1 is dropped when day 2 is tapped and confirmed: day 2's first slot is sent.
        click(detail.findViewById(R.id.modifyorder));
        waitUntil("time picker again", picker::isShowing);
        click(days.findViewHolderForAdapterPosition(0).itemView);
        waitUntil("day 1's slots", () -> slots.getAdapter().getItemCount() > 1 && slots.findViewHolderForAdapterPosition(1) != null);
        click(slots.findViewHolderForAdapterPosition(1).itemView);
        click(days.findViewHolderForAdapterPosition(1).itemView);
        // The right adapter's selected item shows which slot will be sent after the day switch.
        RightAdapter right = ((SelectTimeDialog) picker).getRightAdapter();
        waitUntil("day 2's first slot selected", () -> right.getSelectitem() != null
                && day2.scheduledTimeList.get(0).valuex.equals(right.getSelectitem().valuex));
        click(picker.findViewById(R.id.confirm));
        waitUntil("day 2's first slot sent", () -> (day2.date + " " + day2.scheduledTimeList.get(0).valuex).equals(sent.get()));
    }

    @Test
    public void anOrderOnItsWayCanBeRemindedAfterConfirming() throws Exception {
        String phone = "13800001604";
        login(phone);
        String no = placeOrder(phone, 101);
        server.markPaid(no);
        // Status 8 is the delivering state, which offers the remind action.
        server.setOrderStatus(no, 8);
        OrderFragment all = listWith(1);
        click(row(all, 0).findViewById(R.id.ordercd));
        click(latestDialog().findViewById(R.id.prompt_sure));
        waitUntil("催单成功", () -> "催单成功".equals(latestToast()));
    }

    @Test
    public void buyingAgainRefillsTheCartAndOpensIt() throws Exception {
        String phone = "13800001605";
        login(phone);
        String no = placeOrder(phone, 101, 102);
        server.markPaid(no);
        server.setOrderStatus(no, 9);
        OrderFragment all = listWith(1);
        click(row(all, 0));
        OrderDetailActivity detail = open(OrderDetailActivity.class, shadowOf(all.requireActivity()).getNextStartedActivity());
        waitUntil("detail", () -> "再次购买".equals(text(detail, R.id.submitbutton)));
        click(detail.findViewById(R.id.submitbutton));
        click(latestDialog().findViewById(R.id.prompt_sure));
        // Confirming starts the cart screen in the background, so the wait checks the queue before
        // reading it.
        waitUntil("cart opened", () -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(ShoppingcartActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // The cart ends up holding both goods of the order.
        assertEquals(2, FreshApi.Companion.create().queryCart("1").blockingFirst().getData().getGoodsInfoList().size());
    }

    @Test
    public void anUnpaidOrderCountsDownAndShowsCancelledWhenTimeRunsOut() throws Exception {
        String phone = "13800001606";
        login(phone);
        placeOrder(phone, 101);
        OrderFragment all = listWith(1);
        click(row(all, 0));
        OrderDetailActivity detail = open(OrderDetailActivity.class, shadowOf(all.requireActivity()).getNextStartedActivity());
        waitUntil("countdown", () -> text(detail, R.id.waitpaytime).matches("1[45]:\\d\\d"));
        assertEquals("去支付", text(detail, R.id.submitbutton));

        // The server's clock moves 15 minutes and one second past ordering, beyond the payment
        // window, and the main looper is advanced 15 minutes so the countdown runs out.
        server.advanceClock(15 * 60_000L + 1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        TextView button = row(all, 0).findViewById(R.id.gobuy);
        assertEquals("已取消", button.getText().toString());
        // The list row now shows cancelled and its button is disabled.
        assertFalse(button.isEnabled());
        waitUntil("detail reloaded", () -> "订单:已取消".equals(text(detail, R.id.detailhead)));
        assertEquals(View.GONE, detail.findViewById(R.id.waitpaytime).getVisibility());
        // The detail reloads as cancelled, hides its countdown and offers buying again.
        assertEquals("再次购买", text(detail, R.id.submitbutton));
    }

    /** The order actions shown under root, by their labels. */
    static String offers(View root) {
        // Labels are checked in a fixed order, each followed by a space, so an order offering
        // cancel and change gives "取消订单 修改订单 ".
        StringBuilder out = new StringBuilder();
        for (String action : new String[] {"取消订单", "修改订单", "删除订单", "催单"}) if (shows(root, action)) out.append(action).append(' ');
        return out.toString();
    }

    /** The actions each status offers (list row, then detail), and its label, per the status table. */
    @Test
    public void eachStatusOffersOnlyItsActions() throws Exception {
        String phone = "13800001607";
        login(phone);
        String[] labels = {"待支付", "待分拣", "待评价", "已取消", "已删除", "分拣中", "待配送", "已取货", "配送中", "已完成"};
        String[] rowOffers = {"取消订单 修改订单 ", "取消订单 修改订单 ", "删除订单 ", "删除订单 ", "删除订单 ", "催单 ", "催单 ", "", "催单 ", "删除订单 "};
        // Orders are placed in turn and set to statuses 0 to 9.
        for (int status = 0; status < 10; status++) server.setOrderStatus(placeOrder(phone, 101), status);
        OrderFragment all = listWith(10);
        for (int status = 0; status < 10; status++) {
            // Rows are newest first, so status s is at row 9 - s: status 0, placed first, is row
            // 9.
            View row = row(all, 9 - status);
            assertTrue(labels[status], shows(row, labels[status]));
            assertEquals("list, status " + status, rowOffers[status], offers(row));
            // Only status 0 shows the pay button with its countdown.
            assertEquals(status == 0, ((TextView) row.findViewById(R.id.gobuy)).getText().toString().startsWith("去支付"));

            click(row);
            OrderDetailActivity detail = open(OrderDetailActivity.class, shadowOf(all.requireActivity()).getNextStartedActivity());
            // A non-empty submit button means the detail has loaded.
            waitUntil("detail, status " + status, () -> !text(detail, R.id.submitbutton).isEmpty());
            // The detail offers the same actions as the row, except status 4, which offers none
            // there.
            assertEquals("detail, status " + status, status == 4 ? "" : rowOffers[status],
                    offers(detail.getWindow().getDecorView()));
            assertEquals(status == 0 ? "去支付" : "再次购买", text(detail, R.id.submitbutton));
        }
    }
}
