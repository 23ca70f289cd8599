/*
 * Tests the after-sales flow: a logged-in user with a paid, delivered order applies for a refund
 * of one of its goods, and the refund records and their detail timeline follow the status the
 * server reports. Helpers build orders with OrdersTest's placeOrder, then mark them paid and set
 * status 9 on the server. They open AfterSalesAndRefund and find its tab fragments, fake the
 * camera by writing the JPEG the activity asked for before answering OK, and read refunds back
 * through OrderRouteApi. Each test logs in first so the API calls carry that user's session, and
 * each uses its own phone number.
 */
package com.lanlatro.eighteenfresh;

import static com.lanlatro.eighteenfresh.OrdersTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lanlatro.eighteenfresh.api.OrderRouteApi;
import com.lanlatro.eighteenfresh.cart.adapter.AfterSalesAndRefundFragmentAdapter;
import com.lanlatro.eighteenfresh.cart.entity.OrderRefundInfo;
import com.lanlatro.eighteenfresh.cart.ui.activity.AfterSalesActivity;
import com.lanlatro.eighteenfresh.cart.ui.activity.AfterSalesAndRefund;
import com.lanlatro.eighteenfresh.cart.ui.activity.RefundDetailActivity;
import com.lanlatro.eighteenfresh.cart.ui.fragment.AfterSalesFragment;
import com.lanlatro.eighteenfresh.cart.ui.fragment.RefundFragment;
import com.lanlatro.eighteenfresh.view.selectdialog.SelectDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Applying for after-sales, and the refund records, against the backend stand-in. */
public class AfterSalesTest extends FreshTestBase {

    /** FileProvider caches its roots per process; each test's fresh install has new storage directories. */
    @Before
    public void freshFileProvider() throws Exception {
        // The cache is a private static map, so reflection is the only way to reach it; clearing
        // it makes the next provider lookup build its roots from the current storage directories
        // instead of an earlier test's.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** A paid, delivered order of the logged-in user; returns its order number. */
    static String deliveredOrder(String phone, long... goodsIds) throws Exception {
        // Each goods id is added to the cart once, so passing 101 twice puts two of it in one
        // order, which lets a test return a quantity of 2.
        String no = placeOrder(phone, goodsIds);
        server.markPaid(no);
        // Status 9 is the completed status in OrdersTest's status table; the after-sales tab lists
        // such orders as refundable.
        server.setOrderStatus(no, 9);
        return no;
    }

    /**
     * Only a fragment whose view exists is returned, so callers can call requireView on the
     * result; if none matches, the AssertionError names the missing class.
     */
    static <T extends Fragment> T page(AfterSalesAndRefund screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /**
     * Scrolling first and idling the main looper make the RecyclerView lay out a holder for the
     * position; without that, findViewHolderForAdapterPosition returns null and the itemView
     * access throws.
     */
    static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** From the after-sales tab, the screen for the first goods of the first order. */
    static AfterSalesActivity applyScreen() {
        // The screen opens on the after-sales tab, whose fragment is the one looked up next.
        AfterSalesAndRefund screen = Robolectric.buildActivity(AfterSalesAndRefund.class).setup().get();
        AfterSalesFragment orders = page(screen, AfterSalesFragment.class);
        // The wait ends only when the list holds exactly one order, so callers must have exactly
        // one refundable order.
        waitUntil("refundable orders", () -> orders.getAdapter().getItemCount() == 1);
        View order = item(orders.requireView().findViewById(R.id.swiperecycle), 0);
        click(item(order.findViewById(R.id.goodsrecycle), 0).findViewById(R.id.buyit));
        // open checks that the intent the tap started targets AfterSalesActivity before building
        // it.
        return open(AfterSalesActivity.class, shadowOf(screen).getNextStartedActivity());
    }

    /** Takes the photo: the camera writes the file the activity asked for and answers OK. */
    static void takePhoto(AfterSalesActivity apply) throws Exception {
        // Camera and storage permissions are granted before the tap that starts the capture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(apply.findViewById(R.id.selectpic));
        // A one-element array lets the lambda below hand back the request it finds, since a lambda
        // can only capture effectively final locals.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitUntil("camera", () -> {
            // Drains the queue of activities started for a result and keeps the last image-capture
            // one; any other intents started on the way are discarded.
            for (ShadowActivity.IntentForResult r; (r = shadowOf(apply).getNextStartedActivityForResult()) != null; ) {
                if (MediaStore.ACTION_IMAGE_CAPTURE.equals(r.intent.getAction())) started[0] = r;
            }
            return started[0] != null;
        });
        ShadowActivity.IntentForResult camera = started[0];
        // The activity must name an output location; the test then writes the photo itself to
        // output_image.jpg under the activity's getPath directory.
        assertNotNull(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        try (FileOutputStream out = new FileOutputStream(new File(apply.getPath(), "output_image.jpg"))) {
            // A 40 by 30 bitmap compressed as JPEG at quality 90 gives the activity a decodable
            // image at that path.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Answers the original capture request with RESULT_OK and no data, since the picture is
        // already in the file; idle lets the result handler run.
        shadowOf(apply).receiveResult(camera.intent, Activity.RESULT_OK, null);
        idle();
    }

    /** The − and + buttons beside the quantity. */
    static View quantityButton(AfterSalesActivity apply, boolean plus) {
        // The label's parent row holds the controls; the buttons are taken by index, 2 for minus
        // and 4 for plus, so a change to that row's child order breaks this lookup.
        ViewGroup box = (ViewGroup) withText(apply.getWindow().getDecorView(), "退货数量").get(0).getParent();
        return box.getChildAt(plus ? 4 : 2);
    }

    /**
     * First page of up to 20 refund records for the session's user; blockingFirst waits for the
     * response.
     */
    static List<OrderRefundInfo> refunds() {
        return OrderRouteApi.Companion.create().queryRefundInfoByUserId(json(Map.of("pageNo", "1", "pageSize", "20")))
                .blockingFirst().getData().getRecords();
    }


    @Test
    public void applyingUploadsThePhotoAndSendsTheChosenGoodsQuantityRatioAndReason() throws Exception {
        String phone = "13800001701";
        login(phone);
        // Two of goods 101 in one order makes 2 the largest quantity that can be returned.
        deliveredOrder(phone, 101, 101);
        AfterSalesActivity apply = applyScreen();
        takePhoto(apply);
        // The quantity starts at 1, so one tap on plus gives the 2 that the record's number is
        // checked against.
        click(quantityButton(apply, true));
        // This ratio option is the one expected to arrive as a refund ratio of 0.5.
        click(apply.findViewById(R.id.radiopercent3));
        ((EditText) apply.findViewById(R.id.reason)).setText("叶子发黄");
        click(apply.findViewById(R.id.applyRefund));
        // Submitting opens a SelectDialog of reasons; its first row is the reason checked in the
        // record.
        waitUntil("refund reasons", () -> latestDialog() instanceof SelectDialog);
        Dialog reasons = latestDialog();
        click(item(reasons.findViewById(R.id.selectreycler), 0));
        click(reasons.findViewById(R.id.submit));
        // Success finishes the activity, so isFinishing marks the moment the toast can be checked.
        waitUntil("申请成功", () -> apply.isFinishing());
        assertEquals("申请成功", latestToast());

        // The user has only this one refund, so it is the first record.
        OrderRefundInfo refund = refunds().get(0);
        assertEquals("101", refund.goodsId);
        assertEquals(Integer.valueOf(2), refund.number);
        assertEquals(0.5, refund.refundRatio, 0.001);
        assertEquals("商品质量问题", refund.reason);
        assertEquals("叶子发黄", refund.problemDescrip);
        // The message on failure is the URL itself; the uploaded photo must be served from the
        // server's files path.
        assertTrue(refund.imgurllist, refund.imgurllist.startsWith("http://127.0.0.1:" + server.getPort() + "/files/"));
    }

    @Test
    public void theFormNeedsAPhotoAQuantityAndADescriptionAndGoodsAppliedForAreLocked() throws Exception {
        String phone = "13800001702";
        login(phone);
        deliveredOrder(phone, 101);
        AfterSalesActivity apply = applyScreen();
        // With nothing filled in, the missing photo is the first check that refuses.
        click(apply.findViewById(R.id.applyRefund));
        assertEquals("未拍照", latestToast());
        takePhoto(apply);
        // With one goods ordered, the quantity already stands at its maximum of 1, so plus is
        // refused.
        click(quantityButton(apply, true));
        assertEquals("超出退货数量", latestToast());
        // Minus takes the quantity to 0, so the next refusal is for the quantity, which shows the
        // photo check now passes.
        click(quantityButton(apply, false));
        click(apply.findViewById(R.id.applyRefund));
        assertEquals("未选择数量", latestToast());
        // Back at 1, only the missing description remains to be refused.
        click(quantityButton(apply, true));
        click(apply.findViewById(R.id.applyRefund));
        assertEquals("未填写原因", latestToast());

        // Applies directly through the API so the screen opened next sees these goods as already
        // applied for.
        OrderRefundInfo info = new OrderRefundInfo();
        // getOrdergoods gives the order of the goods the screen was opened for.
        info.orderId = String.valueOf(apply.getOrdergoods().orderId);
        info.goodsId = "101";
        info.number = 1;
        info.refundRatio = 1.0;
        info.reason = "少送或漏送";
        // Code 0 is the success code these API responses are checked against throughout.
        assertEquals(0, OrderRouteApi.Companion.create().applyRefund(json(info)).blockingFirst().getCode());
        // The order is still listed once, but its apply button is disabled and relabelled.
        AfterSalesActivity again = applyScreen();
        assertFalse(again.findViewById(R.id.applyRefund).isEnabled());
        assertEquals("已申请", text(again, R.id.applyRefund));
    }


    /** Applies, through the app's API, for a refund of the goods of a new delivered order; returns the refund id. */
    static long applyForRefund(String phone) throws Exception {
        // Each call creates a new delivered order of goods 101, so two calls give two separate
        // refunds.
        deliveredOrder(phone, 101);
        OrderRefundInfo info = new OrderRefundInfo();
        info.orderId = String.valueOf(OrderRouteApi.Companion.create().queryOrderListForRefund(json(Map.of("pageNo", "1", "pageSize", "5")))
                .blockingFirst().getData().getRecords().get(0).orderId);
        info.goodsId = "101";
        info.number = 1;
        info.refundRatio = 1.0;
        info.reason = "少送或漏送";
        // The response data is the new refund id as a string; parseLong throws if it is not
        // numeric.
        return Long.parseLong(OrderRouteApi.Companion.create().applyRefund(json(info)).blockingFirst().getData());
    }

    static RecyclerView steps(RefundDetailActivity detail, int count) {
        RecyclerView steps = detail.findViewById(R.id.refundrecycle);
        // The adapter may be set after the activity starts, so the wait checks it is not null
        // before counting the timeline steps.
        waitUntil(count + " steps", () -> steps.getAdapter() != null && steps.getAdapter().getItemCount() == count);
        return steps;
    }

    static RefundDetailActivity detailOf(long refundId) {
        // Records are matched on the string form of the id; findFirst().get() throws if no record
        // has it, and the whole record is passed as the "order" extra.
        OrderRefundInfo info = refunds().stream().filter(r -> r.refundId.equals(String.valueOf(refundId))).findFirst().get();
        return Robolectric.buildActivity(RefundDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RefundDetailActivity.class).putExtra("order", info)).setup().get();
    }

    @Test
    public void theRecordsOpenTheDetailWhereAnOpenApplicationIsCancelled() throws Exception {
        String phone = "13800001801";
        login(phone);
        applyForRefund(phone);
        AfterSalesAndRefund screen = Robolectric.buildActivity(AfterSalesAndRefund.class).setup().get();
        ((ViewPager2) screen.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        // Tab 1 is the refund records; setting it without smooth scrolling and idling lets its
        // fragment create its view before page looks for it.
        idle();
        RefundFragment records = page(screen, RefundFragment.class);
        waitUntil("records", () -> records.getAdapter().getItemCount() == 1);
        View record = item(records.requireView().findViewById(R.id.swiperecycle), 0);
        // A freshly applied refund's record shows the submitted state.
        assertTrue(shows(record, "提交申请"));
        click(record);

        RefundDetailActivity detail = open(RefundDetailActivity.class, shadowOf(screen).getNextStartedActivity());
        // A just-applied refund has a single timeline step, and that step carries the cancel
        // button.
        View step = item(steps(detail, 1), 0);
        assertTrue(shows(step, "您的退款已申请成功，待客服审核中"));
        click(step.findViewById(R.id.cancelrefund));
        waitUntil("取消成功", detail::isFinishing);
        assertEquals("取消成功", latestToast());
        // After cancelling, the record's refund status is 3.
        assertEquals(Integer.valueOf(3), refunds().get(0).refundStatus);
    }

    /** Pulls the tab's list down and waits until the pull has ended. */
    static void pull(Fragment tab) {
        SmartRefreshLayout refresh = tab.requireView().findViewById(R.id.refreshLayout);
        // A 400-pixel drag down starts the layout's refresh.
        BrowseTest.drag(refresh, 400);
        waitUntil("the pull ends", () -> {
            // Each round advances the main looper by 500 ms so the refresh animation and its end
            // run; the pull has ended when the layout is back in its None state.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return refresh.getState() == RefreshState.None;
        });
    }

    @Test
    public void aReloadThatFailsKeepsTheRowsShownAndEndsThePull() throws Exception {
        String phone = "13800001803";
        login(phone);
        // The refunded order stays in the after-sales list, so with the extra delivered order that
        // tab shows two rows.
        applyForRefund(phone);
        deliveredOrder(phone, 102);
        AfterSalesAndRefund screen = Robolectric.buildActivity(AfterSalesAndRefund.class).setup().get();
        AfterSalesFragment orders = page(screen, AfterSalesFragment.class);
        waitUntil("two orders", () -> orders.getAdapter().getItemCount() == 2);
        ((ViewPager2) screen.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        idle();
        RefundFragment records = page(screen, RefundFragment.class);
        waitUntil("records", () -> records.getAdapter().getItemCount() == 1);

        FreshApplication.Companion.setToken("expired"); // the server no longer knows the session
        pull(orders);
        // The failed reload must leave the earlier rows in place, not empty the list.
        assertEquals(2, orders.getAdapter().getItemCount());
        pull(records);
        assertEquals(1, records.getAdapter().getItemCount());
    }

    @Test
    public void aRecreatedScreenStillRefreshesTheTabShown() throws Exception {
        String phone = "13800001804";
        login(phone);
        deliveredOrder(phone, 101);
        // The controller is kept so the same screen can be recreated and looked up again
        // afterwards.
        ActivityController<AfterSalesAndRefund> controller = Robolectric.buildActivity(AfterSalesAndRefund.class).setup();
        waitUntil("one order", () -> page(controller.get(), AfterSalesFragment.class).getAdapter().getItemCount() == 1);
        // Recreation rebuilds the activity and restores its fragments, so the page is looked up
        // again on the new activity.
        controller.recreate();
        AfterSalesFragment orders = page(controller.get(), AfterSalesFragment.class);
        waitUntil("one order after the recreation", () -> orders.getAdapter().getItemCount() == 1);
        Thread.sleep(1000); // the restored page loads on its own too: let that land first
        idle();
        deliveredOrder(phone, 102);
        ((AfterSalesAndRefundFragmentAdapter) ((ViewPager2) controller.get().findViewById(R.id.viewpager)).getAdapter()).refreshData(0);
        waitUntil("the new order", () -> orders.getAdapter().getItemCount() == 2);
    }

    @Test
    public void theTimelineFollowsTheRefundAndOnlyAFreshApplicationCanBeCancelled() throws Exception {
        String phone = "13800001802";
        login(phone);
        long refunded = applyForRefund(phone), refused = applyForRefund(phone);
        // Status 1 gives two steps, the approval on top, and hides the cancel button, since only a
        // fresh application can be cancelled.
        server.setRefundStatus(refunded, 1);
        RecyclerView steps = steps(detailOf(refunded), 2);
        assertTrue(shows(item(steps, 0), "您的退款申请已通过，等待退款中"));
        assertEquals(View.GONE, item(steps, 0).findViewById(R.id.cancelrefund).getVisibility());

        server.setRefundStatus(refunded, 2);
        // Status 2 adds a third step on top.
        steps = steps(detailOf(refunded), 3);
        assertTrue(shows(item(steps, 0), "退款将退回您的支付宝账户中，请注意查收"));

        server.setRefundStatus(refused, 1);
        // Passing through status 1 and then 4 still leaves two steps: the refusal on top of the
        // original application.
        server.setRefundStatus(refused, 4);
        steps = steps(detailOf(refused), 2);
        assertTrue(shows(item(steps, 0), "您的退款申请审核不通过"));
        assertTrue(shows(item(steps, 1), "您的退款已申请成功，待客服审核中"));
    }
}
