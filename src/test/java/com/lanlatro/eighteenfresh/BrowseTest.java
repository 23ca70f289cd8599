/*
 * Tests that drive MainActivity and the screens it opens (search, goods detail, flash sale) under
 * Robolectric, and check the seeded shop by reading views, adapters and data bindings. Static
 * helpers find fragments by tag or by being resumed, lay out RecyclerViews so their rows exist,
 * tap a view by the listener its binding holds, and dispatch synthetic drags. Each hop to another
 * screen is caught with shadowOf(...).getNextStartedActivity(), checked for its target class, then
 * built from that same Intent. The cart count is a static on ShoppingCartFragment, so it is reset
 * before every test.
 */
package com.lanlatro.eighteenfresh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanlatro.eighteenfresh.cart.ui.activity.FlashSaleActivity;
import com.lanlatro.eighteenfresh.cart.ui.activity.GoodsDetailActivity;
import com.lanlatro.eighteenfresh.cart.ui.activity.SearchActivity;
import com.lanlatro.eighteenfresh.cart.ui.fragment.FreshFlashSaleFragment;
import com.lanlatro.eighteenfresh.databinding.ClassficationContentItemBinding;
import com.lanlatro.eighteenfresh.databinding.FreshAutotextItemBinding;
import com.lanlatro.eighteenfresh.databinding.FreshSearchItemLayoutBinding;
import com.lanlatro.eighteenfresh.databinding.HomeFragmentItemLayoutBinding;
import com.lanlatro.eighteenfresh.datastore.DataStoreUtils;
import com.lanlatro.eighteenfresh.login.ui.activity.LoginActivity;
import com.lanlatro.eighteenfresh.main.entity.ClassficationContentEntity;
import com.lanlatro.eighteenfresh.main.ui.activity.MainActivity;
import com.lanlatro.eighteenfresh.main.ui.fragment.ClassificationFragment2;
import com.lanlatro.eighteenfresh.main.ui.fragment.FragmentContent;
import com.lanlatro.eighteenfresh.main.ui.fragment.Home_Goods_Fragment;
import com.lanlatro.eighteenfresh.main.ui.fragment.ShoppingCartFragment;
import com.lanlatro.eighteenfresh.utils.SDKinitUtil;
import com.lanlatro.eighteenfresh.view.KillFishDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Browsing the seeded shop from MainActivity's tabs. */
public class BrowseTest extends FreshTestBase {

    /**
     * The count is static and outlives a test, so a badge left at some value by an earlier test
     * would shift every badge assertion here, which all count up from zero.
     */
    @Before
    public void emptyBadge() {
        ShoppingCartFragment.Companion.setIncarNumber(0);
    }

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so its
     * fragments have views when the test reads them.
     */
    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Gives -1 when the list has no adapter yet, so a wait that compares against a real count
     * keeps failing instead of matching early. A wrong id throws NullPointerException, because the
     * lookup yields null.
     */
    static int count(View root, int id) {
        RecyclerView.Adapter<?> a = ((RecyclerView) root.findViewById(id)).getAdapter();
        return a == null ? -1 : a.getItemCount();
    }


    /** Lays the list out on a tall screen and returns the row at pos. */
    static View row(RecyclerView list, int pos) {
        // An exact 1080 by 20000 pass makes the list tall enough to bind rows far down. A position
        // that still isn't laid out gives a null holder, and reading itemView then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Taps the view inside root that carries this click listener. */
    static void tap(View root, View.OnClickListener listener) {
        // The search compares listeners with ==, so the listener must be the very object the
        // binding set on the view, not an equal one.
        View v = find(root, listener);
        assertNotNull("a view wired to the listener", v);
        click(v);
    }

    /**
     * Searches depth first, checking a view before its children, and returns the first match or
     * null. A view with no listener reports null, so passing a null listener matches the root
     * itself.
     */
    private static View find(View v, View.OnClickListener listener) {
        if (shadowOf(v).getOnClickListener() == listener) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int n = 0; n < g.getChildCount(); n++) {
                View f = find(g.getChildAt(n), listener);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * The expected counts (2 menu entries, 1 coupon, 2 new-user goods, 2 goods tabs, 3 goods) are
     * what the seeded server returns. Each is awaited because the sections fill in asynchronously.
     */
    @Test
    public void homeTabShowsTheServersSections() {
        MainActivity main = main();
        View home = main.getSupportFragmentManager().findFragmentByTag("home").requireView();
        waitUntil("menu", () -> count(home, R.id.home_menu_recycle) == 2);
        waitUntil("coupons", () -> count(home, R.id.home_coupon_recycle) == 1);
        waitUntil("new-user goods", () -> count(home, R.id.home_newuser_goodss_recycle) == 2);
        assertEquals(View.VISIBLE, home.findViewById(R.id.banner1).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.xsqg_layout).getVisibility());
        TabLayout tabs = home.findViewById(R.id.slidetab);
        waitUntil("goods tabs", () -> tabs.getTabCount() == 2);
        // The label is read from the tab's custom view, looked up with the id from
        // androidx.media's R, rather than from the Tab's own text.
        assertEquals("为你推荐", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(androidx.media.R.id.title)).getText().toString());
        // goodsTab is called again rather than kept, because the resumed goods fragment may not
        // exist yet or may change before the list fills.
        waitUntil("first tab's goods", () -> goodsTab(main) != null && count(goodsTab(main).requireView(), R.id.home_fragment_recycle) == 3);
    }

    /**
     * Several content pages can be attached at once, and only the resumed one is the page on
     * screen, so the others are skipped. Returns null until some page is resumed, which is why
     * callers null-check inside their waits.
     */
    static FragmentContent page(ClassificationFragment2 c) {
        for (Fragment f : c.getChildFragmentManager().getFragments())
            if (f instanceof FragmentContent && f.isResumed()) return (FragmentContent) f;
        return null;
    }

    /**
     * Reads the adapter's current list, which can lag behind a submit while it is diffed, so
     * callers compare it inside waitUntil.
     */
    static List<String> names(FragmentContent page) {
        List<String> out = new ArrayList<>();
        for (ClassficationContentEntity e : page.getContentAdapter().getCurrentList()) out.add(e.getTitle());
        return out;
    }

    @Test
    public void categoryTabShowsTheTreeAndSortsTheGoods() {
        new SDKinitUtil().sdkinit(); // as StartActivity does once the protocol is accepted
        MainActivity main = main();
        click(main.findViewById(R.id.classifylayout));
        ClassificationFragment2 cat = (ClassificationFragment2) main.getSupportFragmentManager().findFragmentByTag("classification");
        View v = cat.requireView();
        waitUntil("head categories", () -> count(v, R.id.recycleview_head) == 2);
        waitUntil("child titles", () -> count(v, R.id.recycleview_right) == 2);
        waitUntil("goods of 叶菜", () -> page(cat) != null && page(cat).getContentAdapter().getItemCount() == 2);
        assertEquals(List.of("菠菜 400g", "生菜 500g"), names(page(cat)));
        // sortType1 orders by sales, most first, which reverses the seeded order. Then sort flips
        // it to least first, which here matches the original order again.
        click(page(cat).requireView().findViewById(R.id.sortType1));
        waitUntil("by sales, most first", () -> names(page(cat)).equals(List.of("生菜 500g", "菠菜 400g")));
        click(page(cat).requireView().findViewById(R.id.sort));
        waitUntil("by sales, least first", () -> names(page(cat)).equals(List.of("菠菜 400g", "生菜 500g")));

        // a pull up goes to the next category, a pull down to the previous one, and each pull ends at rest
        for (int dy : new int[] {-400, 400, -400}) {
            drag(v.findViewById(R.id.refreshLayout), dy);
            List<String> shown = dy > 0 ? List.of("菠菜 400g", "生菜 500g") : List.of("红富士苹果 4 个", "香蕉 1kg");
            waitUntil("category after a pull of " + dy, () -> page(cat) != null && names(page(cat)).containsAll(shown));
            // Checked right after the drag's idle, so any refresh or load-more animation must have
            // finished within the three seconds drag waits.
            assertEquals(RefreshState.None, ((SmartRefreshLayout) v.findViewById(R.id.refreshLayout)).getState());
        }

        // Tapping a head row must switch the child list and the resumed page. Head 1 is expected
        // to show two child titles and the fruit goods.
        click(row(v.findViewById(R.id.recycleview_head), 0));
        waitUntil("children of 新鲜蔬菜", () -> page(cat) != null && names(page(cat)).contains("生菜 500g"));
        click(row(v.findViewById(R.id.recycleview_head), 1));
        waitUntil("children of 水果鲜肉", () -> count(v, R.id.recycleview_right) == 2 && page(cat) != null
                && names(page(cat)).containsAll(List.of("红富士苹果 4 个", "香蕉 1kg")));
    }

    /** A finger dragged dy pixels over the view's middle (down when positive), then the app's delays. */
    static void drag(View v, int dy) {
        // Ten moves, 16 ms apart, each covering dy*n/10. For dy = -400 the y offsets run -40, -80
        // and so on to -400, and the up event lands at t+200 at the full offset. The three-second
        // idle then lets the layout's delayed callbacks and animations finish.
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int n = 1; n <= 10; n++) v.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * n, MotionEvent.ACTION_MOVE, x, y + dy * n / 10f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /**
     * Every child must be a TextView, or the cast throws ClassCastException. The words come back
     * in child order.
     */
    static List<String> words(View flow) {
        List<String> out = new ArrayList<>();
        ViewGroup g = (ViewGroup) flow;
        for (int n = 0; n < g.getChildCount(); n++) out.add(((TextView) g.getChildAt(n)).getText().toString());
        return out;
    }

    /**
     * The home search box doesn't search in place; it starts SearchActivity. The started Intent is
     * checked and then used to build the real activity.
     */
    static SearchActivity openSearch(MainActivity main) {
        click(main.getSupportFragmentManager().findFragmentByTag("home").requireView().findViewById(R.id.editText));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SearchActivity.class, next).setup().get();
    }

    /**
     * Types the keyword and presses the search button. Whatever the activity does on that click
     * runs from there.
     */
    static void search(SearchActivity s, String keyword) {
        ((EditText) s.findViewById(R.id.search_editText)).setText(keyword);
        click(s.findViewById(R.id.searchGoods));
    }

    @Test
    public void searchShowsHotWordsFindsByKeywordKeepsHistoryAndSuggestsWhenNothingMatches() {
        SearchActivity s = openSearch(main());
        waitUntil("hot words", () -> words(s.findViewById(R.id.hotkeyword)).equals(List.of("苹果", "生菜", "鲈鱼", "香蕉")));

        // An empty keyword is refused at once with a toast, so no wait is needed before reading
        // it.
        search(s, "");
        assertEquals("请输入关键字", latestToast());

        search(s, "苹果");
        waitUntil("results", () -> count(s.getWindow().getDecorView(), R.id.searchrecycle) == 1);
        assertEquals(View.VISIBLE, s.findViewById(R.id.hasdataView).getVisibility());
        // Each searched word is expected under the SEARCHHISTORY key, whether or not it found
        // anything.
        waitUntil("苹果 saved", () -> stored(DataStoreUtils.Companion.getSEARCHHISTORY()).contains("苹果"));

        // A word with no match switches to the no-data view and fills the guess-you-like list
        // instead.
        search(s, "榴莲");
        waitUntil("guess you like", () -> count(s.getWindow().getDecorView(), R.id.mabeyoulikeRecycler) > 0);
        assertEquals(View.VISIBLE, s.findViewById(R.id.nodataview).getVisibility());
        waitUntil("榴莲 saved", () -> stored(DataStoreUtils.Companion.getSEARCHHISTORY()).contains("榴莲"));

        // Cancelling goes back to the start panel, where the history shows the latest search
        // first.
        click(s.findViewById(R.id.quxiao));
        waitUntil("history, newest first", () -> words(s.findViewById(R.id.history_keyword)).equals(List.of("榴莲", "苹果")));

        ((EditText) s.findViewById(R.id.search_editText)).setText("土");
        waitUntil("suggestions", () -> count(s.getWindow().getDecorView(), R.id.autorecycler) == 8);
        assertEquals(View.VISIBLE, s.findViewById(R.id.autoCompleteLayout).getVisibility());
        View potato = row(s.findViewById(R.id.autorecycler), 6);
        FreshAutotextItemBinding suggestion = binding(potato);
        assertEquals("土豆", suggestion.getTitle());
        // Tapping the suggestion should run the search for its title, hide the suggestion panel
        // and show the matching goods.
        tap(potato, suggestion.getClick());
        waitUntil("results for 土豆", () -> s.findViewById(R.id.hasdataView).getVisibility() == View.VISIBLE
                && shows(row(s.findViewById(R.id.searchrecycle), 0), "土豆 1kg"));
        assertEquals(View.GONE, s.findViewById(R.id.autoCompleteLayout).getVisibility());
        // The search results layout has no sort bar, so the lookup returns null.
        assertNull("no sort bar that sorts nothing", s.findViewById(R.id.sortType1));
    }

    /** True when a visible TextView under root shows exactly this text. */
    static boolean shows(View root, String text) {
        // A hidden parent hides its children even when they report VISIBLE, so any subtree that
        // isn't VISIBLE is skipped whole.
        if (root.getVisibility() != View.VISIBLE) return false;
        // An exact match of the whole text; a TextView that only contains the text does not count.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return true;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int n = 0; n < g.getChildCount(); n++) if (shows(g.getChildAt(n), text)) return true;
        }
        return false;
    }

    /**
     * Expects exactly one result for the keyword, taps it, and builds the goods detail from the
     * Intent it started.
     */
    static GoodsDetailActivity openDetailFromSearch(String keyword) {
        SearchActivity s = openSearch(main());
        search(s, keyword);
        waitUntil("results", () -> count(s.getWindow().getDecorView(), R.id.searchrecycle) == 1);
        click(row(s.findViewById(R.id.searchrecycle), 0));
        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(GoodsDetailActivity.class, next).setup().get();
    }

    @Test
    public void goodsDetailShowsTheItemItsPicturesDescriptionAndRecommendations() {
        GoodsDetailActivity d = openDetailFromSearch("生菜");
        View root = d.getWindow().getDecorView();
        // The loading mask is expected to go away once the detail has loaded, so the later checks
        // run without waits.
        waitUntil("detail", () -> d.findViewById(R.id.maskloading).getVisibility() == View.GONE);
        assertTrue(shows(root, "生菜 500g"));
        // Shows the current picture over the total: 1 of the 2 seeded pictures.
        assertEquals("1/2", text(d, R.id.bannerpositiontext));
        assertEquals(View.VISIBLE, d.findViewById(R.id.richtext).getVisibility());
        assertTrue(text(d, R.id.richtext).contains("当日采摘的生菜"));
        // The recommendations come with the detail and are read at once, while guess-you-like
        // loads on its own and is awaited.
        assertEquals(3, count(root, R.id.detailrecommendrecycleview));
        waitUntil("guess you like", () -> count(root, R.id.maylike_recycleview) == 6);
    }

    /** The category tab on the page of the given head category (0 新鲜蔬菜, 1 水果鲜肉) and child page. */
    static ClassificationFragment2 categoryTab(MainActivity main, int head, int child) {
        click(main.findViewById(R.id.classifylayout));
        ClassificationFragment2 cat = (ClassificationFragment2) main.getSupportFragmentManager().findFragmentByTag("classification");
        View v = cat.requireView();
        waitUntil("head categories", () -> count(v, R.id.recycleview_head) == 2 && page(cat) != null);
        if (head > 0) click(row(v.findViewById(R.id.recycleview_head), head));
        if (child > 0) {
            waitUntil("child titles", () -> count(v, R.id.recycleview_right) > child);
            click(row(v.findViewById(R.id.recycleview_right), child));
        }
        waitUntil("goods", () -> page(cat) != null && page(cat).getContentAdapter().getItemCount() > 0);
        return cat;
    }

    /** The binding of a bound row, as DataBindingUtil.getBinding gives it. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T binding(View root) {
        // Calls ViewDataBinding's non-public static getBinding(View) by reflection, with a null
        // receiver. A view with no binding gives null. The cast to T is unchecked, so a wrong type
        // argument fails later, where the result is used.
        try {
            Method get = ViewDataBinding.class.getDeclaredMethod("getBinding", View.class);
            get.setAccessible(true);
            return (T) get.invoke(null, root);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become an AssertionError, so the test fails with the cause kept.
            throw new AssertionError(e);
        }
    }

    /** Taps the + of the row at pos of a goods list built from classfication_content_item. */
    static void plus(RecyclerView list, int pos) {
        View item = row(list, pos);
        // The row's binding holds the + listener, so tap finds the view wired to it without
        // needing an id.
        tap(item, BrowseTest.<ClassficationContentItemBinding>binding(item).getClickplus());
    }

    static void plus(ClassificationFragment2 cat, String name) {
        // If the name isn't on the page, indexOf gives -1, and row() then throws on the null
        // holder.
        plus(page(cat).requireView().findViewById(R.id.content_recycle), names(page(cat)).indexOf(name));
    }

    @Test
    public void addingFromTheCategoryListNeedsLoginFirst() {
        MainActivity main = main();
        ClassificationFragment2 cat = categoryTab(main, 0, 0);
        plus(cat, "生菜 500g");
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(View.GONE, main.findViewById(R.id.cartnum).getVisibility());
    }

    @Test
    public void addingFromTheCategoryListCountsTheBadgeUpAndFishNeedsAValidChoice() {
        login("13800000011");
        MainActivity main = main();
        ClassificationFragment2 cat = categoryTab(main, 0, 0);
        plus(cat, "生菜 500g");
        waitUntil("badge 1", () -> "1".equals(text(main, R.id.cartnum)));

        ClassificationFragment2 meat = categoryTab(main, 1, 1);
        plus(meat, "鲜活鲈鱼 1 条");
        KillFishDialog fish = (KillFishDialog) latestDialog();
        assertTrue(fish.isShowing());
        // The third + is refused with the cap message, so the count ends at most at 3.
        for (int n = 0; n < 3; n++) click(fish.findViewById(R.id.add));
        assertEquals("超过最大购买数量", latestToast());
        // The buy view is found through the dialog binding's listener, since the tests look it up
        // by listener, not by id.
        View buy = find(fish.getWindow().getDecorView(), fish.getViewDataBinding().getBuyit());
        click(buy);
        assertEquals("未选择处理方式", latestToast());
        // The three reductions bring the count to zero whatever the cap allowed. The zero-quantity
        // message shows even though no handling is chosen yet, so the zero check runs first.
        for (int n = 0; n < 3; n++) click(fish.findViewById(R.id.reduce));
        click(buy);
        assertEquals("购买数量不能为0", latestToast());
        assertTrue(fish.isShowing());

        click(fish.findViewById(R.id.add));
        click(fish.findViewById(R.id.add));
        ViewGroup ways = fish.findViewById(R.id.dealwords);
        assertEquals(List.of("切块", "切片", "不处理"), words(ways));
        // Child 1 of the handling list is the second choice; after it, buy closes the dialog.
        click(ways.getChildAt(1));
        click(buy);
        assertFalse(fish.isShowing());
        waitUntil("badge 3", () -> "3".equals(text(main, R.id.cartnum)));
    }

    @Test
    public void addingFromSearchAndDetailCountsTheirBadgesUp() {
        login("13800000012");
        SearchActivity s = openSearch(main());
        search(s, "苹果");
        waitUntil("results", () -> count(s.getWindow().getDecorView(), R.id.searchrecycle) == 1);
        View apple = row(s.findViewById(R.id.searchrecycle), 0);
        tap(apple, BrowseTest.<FreshSearchItemLayoutBinding>binding(apple).getBuyit());
        waitUntil("search badge 1", () -> "1".equals(text(s, R.id.cartnum)));

        click(apple);
        GoodsDetailActivity d = Robolectric.buildActivity(GoodsDetailActivity.class, shadowOf(s).getNextStartedActivity()).setup().get();
        assertEquals("1", text(d, R.id.cartnum));
        waitUntil("detail", () -> d.findViewById(R.id.maskloading).getVisibility() == View.GONE);
        click(d.findViewById(R.id.buyit));
        waitUntil("detail badge 2", () -> "2".equals(text(d, R.id.cartnum)));
    }

    @Test
    public void soldOutGoodsOnTheHomeTabsAreNotAdded() {
        // The stock is zeroed before the login and before MainActivity loads, so the home list
        // already has the row in position 2 as sold out.
        server.setStock(202, 0);
        login("13800000013");
        MainActivity main = main();
        waitUntil("first tab's goods", () -> goodsTab(main) != null && count(goodsTab(main).requireView(), R.id.home_fragment_recycle) == 3);
        RecyclerView list = goodsTab(main).requireView().findViewById(R.id.home_fragment_recycle);
        View banana = row(list, 2);
        tap(banana, BrowseTest.<HomeFragmentItemLayoutBinding>binding(banana).getBuyit());
        // A sold-out row is refused with a toast, and the badge isn't touched until the in-stock
        // row at position 0 is added.
        assertEquals("已售罄", latestToast());
        View lettuce = row(list, 0);
        tap(lettuce, BrowseTest.<HomeFragmentItemLayoutBinding>binding(lettuce).getBuyit());
        waitUntil("badge 1", () -> "1".equals(text(main, R.id.cartnum)));
    }

    /**
     * As with page(), only the resumed goods fragment is the visible tab. Returns null before one
     * resumes.
     */
    static Fragment goodsTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof Home_Goods_Fragment && f.isResumed()) return f;
        return null;
    }

    static FreshFlashSaleFragment flashPage(FlashSaleActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof FreshFlashSaleFragment && f.isResumed()) return (FreshFlashSaleFragment) f;
        return null;
    }

    @Test
    public void flashSaleOpensFromHomeWithItsTabsCountdownAndGoods() {
        login("13800000014");
        MainActivity main = main();
        View home = main.getSupportFragmentManager().findFragmentByTag("home").requireView();
        waitUntil("flash goods on home", () -> count(home, R.id.home_xsqg_recycle) == 2);
        // Lets the countdown run for two seconds before the tap, so the time left that is passed
        // on has been counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(home.findViewById(R.id.xsqg_layout));
        Intent next = shadowOf(main).getNextStartedActivity();
        // The id passed on is the one the seeded home data holds for this sale.
        assertEquals("81", next.getStringExtra("id"));
        assertTrue("time left is handed on", next.getLongExtra("coutdowntime", 0) > 0);

        FlashSaleActivity flash = Robolectric.buildActivity(FlashSaleActivity.class, next).setup().get();
        waitUntil("tabs", () -> words(flash.findViewById(R.id.slidetab)).equals(List.of("正在抢购", "即将开抢")));
        waitUntil("goods", () -> flashPage(flash) != null && flashPage(flash).getContentAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The assertion message is the countdown text itself, so a failure shows what was
        // displayed. It must read as three two-digit fields, such as 01:02:03.
        assertTrue(text(flash, R.id.countdown), text(flash, R.id.countdown).matches("\\d\\d:\\d\\d:\\d\\d"));
        plus((RecyclerView) flashPage(flash).requireView().findViewById(R.id.swiperecycle), 0);
        waitUntil("badge 1", () -> "1".equals(text(flash, R.id.cartnum)));
    }

    @Test
    public void whenTheFlashSaleCountdownEndsEveryPageIsSoldOut() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FlashSaleActivity.class)
                .putExtra("id", "81").putExtra("coutdowntime", 3000L);
        FlashSaleActivity flash = Robolectric.buildActivity(FlashSaleActivity.class, intent).setup().get();
        waitUntil("goods", () -> flashPage(flash) != null && flashPage(flash).getContentAdapter().getItemCount() == 2);
        for (ClassficationContentEntity e : flashPage(flash).getMListVo()) assertEquals(0, (int) e.isSellOut());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("已超时", text(flash, R.id.countdown));
        for (ClassficationContentEntity e : flashPage(flash).getMListVo()) assertEquals(1, (int) e.isSellOut());
    }
}
