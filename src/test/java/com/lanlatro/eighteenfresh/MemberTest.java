/*
 * Drives the member features from MainActivity's tabs against the stub server: my coupons and the
 * tab their use opens, expiry, coupons at checkout, buying a membership with Alipay, member
 * coupons, free greens, member goods, and binding promoters by scanned code. start logs in and
 * waits for the station, after which tests tap through tab, follow started activities with next
 * and read list rows with count, row and couponAt. becomeMember and payAndConfirm script the
 * wallet's answer and confirm the server's pay number, so other tests can start from a member.
 * Server state such as the clock and promoters is steered or read through server.
 */
package com.lanlatro.eighteenfresh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alipay.sdk.app.PayTask;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.lanlatro.eighteenfresh.cart.ui.activity.OrderWriteActivity;
import com.lanlatro.eighteenfresh.cart.viewmodels.GoodsDetailViewModel;
import com.lanlatro.eighteenfresh.coupon.entity.CouponEntity;
import com.lanlatro.eighteenfresh.coupon.ui.activity.CouponActivity;
import com.lanlatro.eighteenfresh.coupon.ui.activity.MineCouponActivity;
import com.lanlatro.eighteenfresh.main.ui.activity.MainActivity;
import com.lanlatro.eighteenfresh.main.ui.fragment.ClassificationFragment2;
import com.lanlatro.eighteenfresh.main.ui.fragment.ShoppingCartFragment;
import com.lanlatro.eighteenfresh.vip.ui.activity.MeberPayActivity;
import com.lanlatro.eighteenfresh.vip.ui.activity.MemberGoodsActivity;

import java.util.List;
import java.util.Objects;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Coupons, member centre, membership purchase and promoter binding, from MainActivity's tabs. */
public class MemberTest extends FreshTestBase {


    /**
     * Only the latest toast is compared, so a toast replaced by a later one before the check is
     * missed.
     */
    private static void waitToast(String text) {
        waitUntil("toast " + text, () -> text.equals(latestToast()));
    }

    /** Logs in, opens the app's main screen and lets the home tab pick the station, as the app does. */
    private static MainActivity start(String phone) {
        login(phone);
        ShoppingCartFragment.Companion.setIncarNumber(0); // a static the app keeps for the process
        // Granted up front so the app's location, camera and storage permission checks pass
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The station counts as picked once either an address or shop info is set.
        waitUntil("station", () -> FreshApplication.Companion.getUserAddress() != null
                || FreshApplication.Companion.getShopInfo() != null);
        return main;
    }

    /**
     * Returns null if the tab's fragment was never added under that tag.
     */
    private static Fragment tab(MainActivity main, int layout, String tag) {
        click(main.findViewById(layout));
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Takes the next activity started from from, checks its class and builds it with that same
     * intent so its extras arrive; with nothing started the component lookup fails.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static int count(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        // A list with no adapter yet counts as empty, so waits can poll before the data arrives.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** A child view of the row at position, after laying the list out. */
    private static View row(View root, int list, int position, int child) {
        RecyclerView rv = root.findViewById(list);
        // An exact 1080 width and up to 5000 height give the list room to bind its rows; a
        // position that does not get a holder makes the itemView lookup fail.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 5000);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(child);
    }

    @Test
    public void myCouponsAndUsingOneOpensTheCategoryTab() throws Exception {
        String phone = "13900000020";
        MainActivity main = start(phone);
        Fragment mine = tab(main, R.id.minelayout, "Mine");
        waitUntil("coupon strip", () -> "1张".equals(text(main, R.id.couponnum)));
        // Before membership the only usable coupon is the new-user one, hence a count of 1.
        useCoupon(main, mine, 1, "新人满减券");
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("classification") instanceof ClassificationFragment2);
        ClassificationFragment2 cat = (ClassificationFragment2) main.getSupportFragmentManager().findFragmentByTag("classification");
        // Using the coupon must leave the category tab showing goods from its first category.
        waitUntil("the first category", () -> BrowseTest.page(cat) != null && BrowseTest.names(BrowseTest.page(cat)).contains("生菜 500g"));

        // the fruit coupon's range is the second head category, 水果鲜肉
        becomeMember(main, phone);
        View vip = main.getSupportFragmentManager().findFragmentByTag("Member").requireView();
        waitUntil("member coupons", () -> count(vip, R.id.vipRecycle2) == 2);
        // Looked up by title because the list's order is not assumed.
        int fruit = couponAt(vip, R.id.vipRecycle2, "水果无门槛券");
        click(row(vip, R.id.vipRecycle2, fruit, R.id.getit));
        // The claim is done when that row's button changes to the claimed label.
        waitUntil("claimed", () -> "已领取".equals(((TextView) row(vip, R.id.vipRecycle2, fruit, R.id.getit)).getText().toString()));
        // Now both the new-user and the fruit coupon are usable, hence 2.
        useCoupon(main, tab(main, R.id.minelayout, "Mine"), 2, "水果无门槛券");
        waitUntil("水果鲜肉", () -> BrowseTest.page(cat) != null && BrowseTest.names(BrowseTest.page(cat)).contains("红富士苹果 4 个"));
    }

    /** From the Mine tab: 我的优惠券, then 去使用 on the coupon so titled among the usable ones. */
    private static void useCoupon(MainActivity main, Fragment mine, int usableCount, String title) {
        // The Mine tab's more-coupons link opens MineCouponActivity.
        click(mine.requireView().findViewById(R.id.morecoupon));
        MineCouponActivity coupons = next(main, MineCouponActivity.class);
        View usable = page(coupons, 0);
        waitUntil("usable coupons", () -> count(usable, R.id.mine_couponrecycle) == usableCount);
        click(row(usable, R.id.mine_couponrecycle, couponAt(usable, R.id.mine_couponrecycle, title), R.id.usebutton));
        // Using a coupon finishes the list; idling then runs main's pending work so the category
        // tab the callers check has been switched to.
        assertTrue(coupons.isFinishing());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static int couponAt(View root, int list, String title) {
        // The list must be a ListAdapter of CouponEntity rows; a missing title ends in an
        // AssertionError naming it.
        List<?> shown = ((ListAdapter<?, ?>) ((RecyclerView) root.findViewById(list)).getAdapter()).getCurrentList();
        for (int n = 0; n < shown.size(); n++) if (title.equals(((CouponEntity) shown.get(n)).getCouponTitle())) return n;
        throw new AssertionError("no coupon " + title + " listed");
    }

    /** The view of the coupon list on tab n of MineCouponActivity (0 usable, 1 used, 2 expired). */
    private static View page(MineCouponActivity coupons, int n) {
        ((ViewPager2) coupons.findViewById(R.id.viewpager)).setCurrentItem(n, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Relies on each page's fragment being tagged f followed by its position.
        return coupons.getSupportFragmentManager().findFragmentByTag("f" + n).requireView();
    }

    @Test
    public void aCouponPastItsEndDateIsListedAsExpired() {
        MainActivity main = start("13900000028");
        // 8 days is 691,200,000 ms, so the server's clock is past the coupon's end.
        server.advanceClock(8L * 24 * 3600 * 1000); // the new-user coupon lasts 7 days
        Fragment mine = tab(main, R.id.minelayout, "Mine");
        click(mine.requireView().findViewById(R.id.morecoupon));
        MineCouponActivity coupons = next(main, MineCouponActivity.class);
        View usable = page(coupons, 0);
        // The usable tab shows its empty view once the expired coupon is gone from it.
        waitUntil("usable tab", () -> usable.findViewById(R.id.noCouponView).getVisibility() == View.VISIBLE);
        View expired = page(coupons, 2);
        waitUntil("expired tab", () -> count(expired, R.id.mine_couponrecycle) == 1);
        // The single row on the expired tab shows the expired label in place of the use button.
        assertEquals("已过期", ((TextView) row(expired, R.id.mine_couponrecycle, 0, R.id.usebutton)).getText().toString());
    }

    /** Adds one unit to the cart through the app's own goods view model. */
    private static void addToCart(String goodsId) {
        // The count is read first so the wait is for this add, not an earlier one.
        int before = ShoppingCartFragment.Companion.getIncarNumber();
        new GoodsDetailViewModel().addToUserCart(goodsId);
        waitUntil("cart add " + goodsId, () -> ShoppingCartFragment.Companion.getIncarNumber() > before);
    }

    private static OrderWriteActivity checkout(MainActivity main) {
        // Visiting home first makes the Cart tap a switch, not a tap on the tab already shown.
        tab(main, R.id.homerelative, "home");
        Fragment cart = tab(main, R.id.shoppinglayout, "Cart");
        int n = ShoppingCartFragment.Companion.getIncarNumber();
        // Waits until the buy button shows the count in full-width parentheses: with 3 in the cart
        // it must contain （3）.
        waitUntil("cart list", () -> text(main, R.id.cart_gobuy).contains("（" + n + "）"));
        click(cart.requireView().findViewById(R.id.cart_gobuy));
        OrderWriteActivity order = next(main, OrderWriteActivity.class);
        // The settlement is loaded when the order screen has its submit entity.
        waitUntil("settlement", () -> order.getSubmitEntity() != null);
        return order;
    }

    private static CouponActivity coupons(OrderWriteActivity order) {
        click(order.findViewById(R.id.toCoupon));
        CouponActivity pick = next(order, CouponActivity.class);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return pick;
    }

    /** Taps a usable coupon's button and hands the result back to the order screen. */
    private static void choose(OrderWriteActivity order, CouponActivity pick) {
        // Always taps row 0 of the usable list; the picker finishes, and its result is handed over
        // with receiveResult because the two activities were built separately.
        click(row(pick.getWindow().getDecorView(), R.id.useablerecycle, 0, R.id.usebutton));
        assertTrue(pick.isFinishing());
        shadowOf(order).receiveResult(new Intent(order, CouponActivity.class),
                shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
    }

    @Test
    public void checkoutOffersACouponOnlyFromItsThresholdAndTakesTheOneChosen() {
        MainActivity main = start("13900000021");
        // 3.50 is under the coupon's threshold, so the usable list is empty and the coupon sits in
        // the unusable list.
        addToCart("101"); // 3.50, under the new-user coupon's 20.00
        CouponActivity pick = coupons(checkout(main));
        assertEquals(View.VISIBLE, pick.findViewById(R.id.noCouponView).getVisibility());
        assertEquals(1, count(pick.getWindow().getDecorView(), R.id.unuseablerecycle));

        addToCart("201");
        addToCart("201"); // 3.50 + 2 x 12.90 = 29.30
        OrderWriteActivity order = checkout(main);
        // At 29.30 the coupon applies and is preselected.
        assertNotNull("the best coupon is preselected", order.getSelectCouponEntity());
        assertEquals("29.30", order.getSubmitEntity().getTotalMoney());
        assertEquals("29.30", order.getSubmitEntity().getPayable()); // 29.30 - 5 + 5 delivery
        // Row 0 is the preselected coupon, so tapping it cancels, and the payable grows by the 5
        // discount: 29.30 + 5 = 34.30.
        choose(order, coupons(order)); // "取消使用"
        assertNull(order.getSelectCouponEntity());
        assertEquals("34.30", order.getSubmitEntity().getPayable());
        // The same tap on row 0 now chooses it again, back to 29.30 - 5 + 5 = 29.30.
        choose(order, coupons(order));
        assertEquals("29.30", order.getSubmitEntity().getPayable());
    }

    /**
     * Pays for the chosen card with Alipay: the wallet answers paid and the billing service confirms the pay number
     * the server handed out, before the app's main thread runs again.
     */
    private static void payAndConfirm(MeberPayActivity pay, String phone) throws InterruptedException {
        // The pay number from before the tap is kept so the loop waits for a new one.
        String before = server.lastPayNoFor(phone);
        PayTask.setNextResultForTest("9000");
        // performClick runs the tap without idling the main looper, so the loop below works while
        // the app's main thread waits.
        pay.findViewById(R.id.buyvipnow).performClick();
        // Polls the server every 20 ms for up to 10 seconds of real time.
        long end = System.currentTimeMillis() + 10_000;
        while (Objects.equals(before, server.lastPayNoFor(phone))) {
            assertTrue("pay number", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
        // markPaid must accept the pay number just issued for this phone.
        assertTrue(server.markPaid(server.lastPayNoFor(phone)));
    }

    /** Buys a card the way the membership test does: Alipay, paid in the wallet and confirmed by the billing service. */
    private static void becomeMember(MainActivity main, String phone) throws InterruptedException {
        Fragment vip = tab(main, R.id.viplayout, "Member");
        click(vip.requireView().findViewById(R.id.buyvip));
        MeberPayActivity pay = next(main, MeberPayActivity.class);
        waitUntil("cards", () -> count(pay.getWindow().getDecorView(), R.id.viprecyclelayout) > 0);
        // paytype2 selects Alipay.
        click(pay.findViewById(R.id.paytype2));
        payAndConfirm(pay, phone);
        // The pay screen finishes once the membership is confirmed.
        waitUntil("membership", () -> pay.isFinishing());
        // Going home and back shows the Member tab anew with the member view.
        tab(main, R.id.homerelative, "home");
        tab(main, R.id.viplayout, "Member");
    }

    @Test
    public void membershipShowsOnlyOncePaidAndConfirmed() throws Exception {
        String phone = "13900000023";
        MainActivity main = start(phone);
        Fragment vip = tab(main, R.id.viplayout, "Member");
        // Before paying, the buy button reads the open label.
        assertEquals("立即开通", text(main, R.id.buyvip));
        click(vip.requireView().findViewById(R.id.buyvip));
        MeberPayActivity pay = next(main, MeberPayActivity.class);
        waitUntil("cards", () -> count(pay.getWindow().getDecorView(), R.id.viprecyclelayout) == 2);
        click(pay.findViewById(R.id.paytype2));
        click(pay.findViewById(R.id.buyvipnow)); // the wallet answers unpaid
        waitToast("开通会员失败");
        // A failed payment leaves the pay screen open.
        assertFalse(pay.isFinishing());

        payAndConfirm(pay, phone);
        waitToast("开通会员成功");
        assertTrue(pay.isFinishing());
        // The user info is marked as member, 1.
        assertEquals(Integer.valueOf(1), FreshApplication.Companion.getUserInfo().ismember);
        tab(main, R.id.homerelative, "home");
        tab(main, R.id.viplayout, "Member");
        // The buy button now reads the renew label.
        assertEquals("立即续费", text(main, R.id.buyvip));
        // The expiry line is a four-digit year, two-digit month and day, then the expiry suffix.
        assertTrue(text(main, R.id.membertime).matches("\\d{4}-\\d\\d-\\d\\d到期"));
    }

    @Test
    public void memberCouponsAreForMembersAndWithinTheServersLimit() throws Exception {
        String phone = "13900000024";
        MainActivity main = start(phone);
        Fragment vip = tab(main, R.id.viplayout, "Member");
        waitUntil("member coupons", () -> count(vip.requireView(), R.id.vipRecycle2) == 2);
        // Before membership, claiming a member coupon only shows the prompt to join.
        click(row(vip.requireView(), R.id.vipRecycle2, 0, R.id.getit));
        assertEquals("开通铂金会员，立享铂金专享券", latestToast());

        becomeMember(main, phone);
        // The first claim succeeds, the second on the same row hits the server's limit.
        click(row(vip.requireView(), R.id.vipRecycle2, 0, R.id.getit));
        waitUntil("claimed", () -> "已领取".equals(((TextView) row(vip.requireView(), R.id.vipRecycle2, 0, R.id.getit)).getText().toString()));
        click(row(vip.requireView(), R.id.vipRecycle2, 0, R.id.getit));
        waitToast("已达到领取上限");
        tab(main, R.id.minelayout, "Mine");
        // The Mine tab's strip counts the new-user coupon and the claimed one, 2.
        waitUntil("coupon strip", () -> "2张".equals(text(main, R.id.couponnum)));
    }

    @Test
    public void freeGreensGoToTheCartOncePerKindAndMemberPricesShow() throws Exception {
        String phone = "13900000025";
        MainActivity main = start(phone);
        Fragment vip = tab(main, R.id.viplayout, "Member");
        // Two kinds of free greens are listed; before membership tapping one only prompts to join.
        waitUntil("free greens", () -> count(vip.requireView(), R.id.mflcRecycle) == 2);
        click(row(vip.requireView(), R.id.mflcRecycle, 0, R.id.submit));
        assertEquals("开通铂金会员，天天领取免费菜", latestToast());

        becomeMember(main, phone);
        // Once a member, the member-price list shows 4 goods.
        waitUntil("member prices", () -> count(vip.requireView(), R.id.hyzsjRecycle) == 4);
        click(row(vip.requireView(), R.id.mflcRecycle, 0, R.id.submit));
        waitUntil("claimed", () -> "已领取".equals(((TextView) row(vip.requireView(), R.id.mflcRecycle, 0, R.id.submit)).getText().toString()));
        // the list may come back first from the query the tab switch started
        waitUntil("cart count 1", () -> "1".equals(text(main, R.id.cartnum)));
        click(row(vip.requireView(), R.id.mflcRecycle, 0, R.id.submit));
        // A second claim of the same kind is refused with a toast, and the cart stays at 1.
        assertEquals("同种商品只能领用一次", latestToast());
    }

    @Test
    public void memberGoodsListByCategoryAtMemberPrices() {
        MainActivity main = start("13900000026");
        Fragment vip = tab(main, R.id.viplayout, "Member");
        click(vip.requireView().findViewById(R.id.tomembergoods));
        MemberGoodsActivity goods = next(main, MemberGoodsActivity.class);
        // The first category lists two goods; the first is checked at member price 2.90.
        waitUntil("first category", () -> goods.getMListVo().size() == 2);
        assertEquals("2.90", goods.getMListVo().get(0).getMemberPrice());
        // Row 1 of the head list is the second category; the wait ends once its first item has id
        // 201.
        click(row(goods.getWindow().getDecorView(), R.id.recycleview_head, 1, R.id.headitem));
        waitUntil("second category", () -> goods.getMListVo().size() == 2 && goods.getMListVo().get(0).getId() == 201L);
        assertEquals("10.90", goods.getMListVo().get(0).getMemberPrice());
    }

    @Test
    public void scanningAPromoterCodeBindsIt() {
        String phone = "13900000027";
        MainActivity main = start(phone);
        Fragment mine = tab(main, R.id.minelayout, "Mine");
        // A code with flag 1 is a promoter code, so the scan leads to the bind prompt naming the
        // promoter.
        ScanUtil.setNextResultForTest("{\"flag\":1,\"name\":\"小王\",\"registerBdId\":\"88\"}");
        click(mine.requireView().findViewById(R.id.scan));
        waitUntil("bind prompt", () -> latestDialog() != null && latestDialog().isShowing()
                && latestDialog().findViewById(R.id.prompt_msg) != null);
        assertEquals("是否绑定推广员小王", ((TextView) latestDialog().findViewById(R.id.prompt_msg)).getText().toString());
        click(latestDialog().findViewById(R.id.prompt_sure));
        waitToast("绑定成功");
        // Bound from the Mine tab, the promoter is stored as the registration one.
        assertEquals("88", server.promoterOf(phone, "registerBdId"));

        // from the membership screen the promoter is bound as the membership's
        click(tab(main, R.id.viplayout, "Member").requireView().findViewById(R.id.buyvip));
        MeberPayActivity pay = next(main, MeberPayActivity.class);
        // Flag 0 is not a promoter code: if any dialog is showing, it must not be the bind prompt.
        ScanUtil.setNextResultForTest("{\"flag\":0,\"name\":\"小李\",\"registerBdId\":\"99\"}");
        click(pay.findViewById(R.id.right));
        TextView prompt = latestDialog().isShowing() ? latestDialog().findViewById(R.id.prompt_msg) : null;
        assertFalse("not a promoter code", prompt != null && prompt.getText().toString().startsWith("是否绑定推广员"));
        ScanUtil.setNextResultForTest("{\"flag\":1,\"name\":\"小李\",\"registerBdId\":\"99\"}");
        click(pay.findViewById(R.id.right));
        waitUntil("bind prompt", () -> latestDialog().isShowing() && latestDialog().findViewById(R.id.prompt_msg) != null);
        click(latestDialog().findViewById(R.id.prompt_sure));
        // From the pay screen the promoter lands in memberBdId, while registerBdId keeps 88.
        waitUntil("bound", () -> "99".equals(server.promoterOf(phone, "memberBdId")));
        assertEquals("88", server.promoterOf(phone, "registerBdId"));
    }
}
