/*
 * Runs the location and address flows end to end. The device's GPS fix is set through the
 * LocationManager shadow, and addresses are created on the server by a direct HTTP POST with the
 * logged-in token. Activity hand-offs are done by hand: opened builds the activity a screen just
 * started, from its intent, and giveBack delivers a finished child's result code and intent to its
 * parent. Lists are measured and laid out, so their rows get view holders that can be clicked or
 * searched for text. Each test logs in with its own phone number, because the server keeps its
 * state for the whole class.
 */
package com.lanlatro.eighteenfresh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlatro.eighteenfresh.cart.ui.activity.OrderWriteActivity;
import com.lanlatro.eighteenfresh.datastore.DataStoreUtils;
import com.lanlatro.eighteenfresh.datastore.SettingPreferences;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.lanlatro.eighteenfresh.entitys.ShopInfo;
import com.lanlatro.eighteenfresh.main.ui.activity.MainActivity;
import com.lanlatro.eighteenfresh.map.ui.activity.CartMapActivity;
import com.lanlatro.eighteenfresh.map.ui.activity.HomeSelectLocationActivity;
import com.lanlatro.eighteenfresh.mine.ui.activity.LocationFillinActivity;
import com.lanlatro.eighteenfresh.mine.ui.activity.LocationSelectActivity;
import com.lanlatro.eighteenfresh.utils.AppUiUtilsKt;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The delivery location and shop station, and the address book, from the screens that open them. */
public class LocationTest extends FreshTestBase {
    /**
     * A counter shared by all instances. JUnit creates one instance per test, so each test's phone
     * ends with the next two-digit suffix: 01, 02 and so on. Past 99 the suffix grows to three
     * digits.
     */
    private static int users;
    /** One user a test: the server lives for the whole class. */
    private final String phone = "138000006" + String.format("%02d", ++users);

    /** The device's fix, as Android's LocationManager holds it, with location permission granted. */
    private static void deviceAt(double lat, double lon) {
        // Grants both fine and coarse location, then stores the fix as the GPS last-known
        // location. Nothing here changes it afterwards, so every read sees this one point.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** An address already in the user's book (set up on the server with the user's token). */
    private void savedAddress(String name, String lat, String lon) throws Exception {
        // Creates the address on the server directly, bypassing the app. The token goes in the
        // X-token header, so this must run after login.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort()
                + "/fresh-user/userAddress/addOrUpdateAddress").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("X-token", FreshApplication.Companion.getToken());
        try (OutputStream out = c.getOutputStream()) {
            // The values are inserted without escaping, so they must not contain quotes or
            // backslashes. The address field is the name followed by a fixed suffix, and the tests
            // look for that text in headers and rows.
            out.write(("{\"userName\":\"" + name + "\",\"telephone\":\"" + phone + "\",\"address\":\"" + name
                    + "的家\",\"houseNumber\":\"1\",\"latitude\":\"" + lat + "\",\"longitude\":\"" + lon + "\"}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        // Anything but 200 fails the test here, before later steps depend on the address.
        assertEquals(200, c.getResponseCode());
    }


    /** Builds the activity that {@code from} started last, after checking its class. */
    private static <T extends Activity> T opened(Activity from, Class<T> cls) {
        // Consumes the next intent the activity started, so a second call reads a later start. The
        // target is built with that same intent, so it gets the extras the app put in.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(cls.getSimpleName() + " started", next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** Hands the finished child's result back to the activity that started it for a result. */
    private static void giveBack(Activity parent, Activity child) {
        // The child must have finished itself, which is how the app hands back a result.
        assertTrue(child.isFinishing());
        // The parent receives the original intent with the child's result code and data. Idling
        // the looper then runs whatever the parent posts in response.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
                shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView list(Activity a, int id) {
        RecyclerView r = a.findViewById(id);
        // Measuring to a fixed 1080-wide box at most 4000 tall, then laying out, makes the list
        // create view holders for the rows that fit. findViewHolderForAdapterPosition can then
        // find them.
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        r.layout(0, 0, 1080, 4000);
        return r;
    }

    private static int rows(Activity a, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(id)).getAdapter();
        // A list with no adapter yet counts as zero rows, so a wait on a list still loading keeps
        // polling instead of failing.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static View row(Activity a, int id, int position) {
        // Throws NullPointerException if that position got no view holder within the laid-out
        // height.
        return list(a, id).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String header(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** True when some TextView under {@code v} shows exactly {@code text}. */
    private static boolean shows(View v, String text) {
        // Searches depth-first and stops at the first exact match. Visibility is not checked, so
        // hidden views match too.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static View currentSpot(HomeSelectLocationActivity picker) {
        // The current spot is found by position: the second child of the scroll view's first
        // child.
        return ((ViewGroup) ((ViewGroup) picker.findViewById(R.id.scrollView)).getChildAt(0)).getChildAt(1);
    }

    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void theHeaderPicksASavedAddressAsTheStationTheCartThenUses() throws Exception {
        // The stored location timestamp below makes the home page skip locating on start, so at
        // first no station is chosen.
        deviceAt(39.9961, 116.4740);
        // the user declined location at the first start, so the home page does not locate by itself
        SettingPreferences.getInstance().save("location", System.currentTimeMillis());
        login(phone);
        savedAddress("张三", "39.9840", "116.3170");
        MainActivity main = main();
        // Opening the cart with no station chosen shows the no-station toast and leaves shopId
        // null. The empty-cart view stays GONE because no cart is loaded.
        click(main.findViewById(R.id.shoppinglayout));
        waitUntil("no station toast", () -> "未选择站点".equals(latestToast()));
        assertNull(AppUiUtilsKt.getShopId());
        View emptyCart = main.findViewById(R.id.emptylayout);
        assertEquals(View.GONE, emptyCart.getVisibility());
        click(main.findViewById(R.id.homerelative));

        click(main.findViewById(R.id.choicelocation));
        HomeSelectLocationActivity picker = opened(main, HomeSelectLocationActivity.class);
        // The list must show exactly one row, the address just saved on the server.
        waitUntil("saved address listed", () -> rows(picker, R.id.myReciveLocation) == 1);
        click(row(picker, R.id.myReciveLocation, 0));
        waitUntil("picker closes", picker::isFinishing);
        giveBack(main, picker);

        // The header shows the address text and the shop for that address, id 1. shopInfo stays
        // null because the station is a saved address, not a shop.
        assertEquals("张三的家", header(main, R.id.choicelocation));
        assertEquals("中关村店", header(main, R.id.shoplocation));
        assertNull(FreshApplication.Companion.getShopInfo());
        assertEquals("1", AppUiUtilsKt.getShopId());
        // The station is persisted in DataStore under USERADDRESS, and the stored value includes
        // the shop name.
        waitUntil("station stored", () -> stored("USERADDRESS").contains("中关村店"));
        // Clears earlier toasts, so the assertNull below reflects only this cart visit.
        ShadowToast.reset();
        click(main.findViewById(R.id.shoppinglayout));
        // The cart now loads for station 1 and shows its empty view, with no toast.
        waitUntil("the station's (empty) cart", () -> emptyCart.getVisibility() == View.VISIBLE);
        assertNull(latestToast());
    }

    @Test
    public void onStartTheHomeTakesTheNearestShopOrTheNearestSavedAddress() throws Exception {
        deviceAt(39.9961, 116.4740);
        // Without the stored location timestamp, and without login, the home page locates on
        // start. It takes the shop nearest the fix, id 2, and sets no user address.
        MainActivity guest = main();
        waitUntil("nearest shop", () -> "望京店".equals(header(guest, R.id.shoplocation)));
        assertEquals("2", AppUiUtilsKt.getShopId());
        assertNull(FreshApplication.Companion.getUserAddress());

        login(phone);
        savedAddress("张三", "39.9840", "116.3170");
        savedAddress("李四", "39.9950", "116.4700");
        MainActivity user = main();
        // The second address differs from the fix by 0.0011 in latitude and 0.004 in longitude,
        // against 0.157 in longitude for the first. It becomes the station, with shop 2 in the
        // header and shopInfo still null.
        waitUntil("nearest saved address", () -> "李四的家".equals(header(user, R.id.choicelocation)));
        assertEquals("望京店", header(user, R.id.shoplocation));
        assertNull(FreshApplication.Companion.getShopInfo());
    }

    @Test
    public void theCurrentSpotInThePickerGivesItsNearestShopInsteadOfTheAddress() throws Exception {
        deviceAt(39.9961, 116.4740);
        login(phone);
        savedAddress("张三", "39.9840", "116.3170");
        MainActivity main = main();
        // Waits until the saved address is the station, so the test can show that picking the
        // current spot replaces it.
        waitUntil("saved address as station", () -> FreshApplication.Companion.getUserAddress() != null);
        click(main.findViewById(R.id.choicelocationimage));
        HomeSelectLocationActivity picker = opened(main, HomeSelectLocationActivity.class);
        // One row in nearlocation shows that locating has finished. The current spot shows the fix
        // with six decimals.
        waitUntil("nearby spot listed", () -> rows(picker, R.id.nearlocation) == 1);
        assertTrue(shows(currentSpot(picker), "39.996100,116.474000"));
        // Picking the current spot sets the station to the shop nearest that spot. shopInfo is
        // set, userAddress is cleared, and the header shows the coordinates.
        click(currentSpot(picker));
        waitUntil("picker closes", picker::isFinishing);
        giveBack(main, picker);

        ShopInfo shop = FreshApplication.Companion.getShopInfo();
        assertEquals("望京店", shop.shopName);
        assertNull(FreshApplication.Companion.getUserAddress());
        assertEquals("39.996100,116.474000", header(main, R.id.choicelocation));
        assertEquals("2", AppUiUtilsKt.getShopId());
        // DataStore follows the same switch: SHOPINFO holds the shop and USERADDRESS becomes an
        // empty string.
        waitUntil("shop stored, address cleared",
                () -> stored("SHOPINFO").contains("望京店") && stored("USERADDRESS").isEmpty());
    }

    @Test
    public void addingAnAddressFromMineTakesTheMapSpotAndListsIt() {
        deviceAt(39.9961, 116.4740);
        login(phone);
        MainActivity main = main();
        // Switches to the mine tab, then opens the address book. The book's start is read directly
        // because its controller is needed later for pause and resume.
        click(main.findViewById(R.id.minelayout));
        click(main.findViewById(R.id.location));
        Intent bookIntent = shadowOf(main).getNextStartedActivity();
        ActivityController<LocationSelectActivity> bookCtl =
                Robolectric.buildActivity(LocationSelectActivity.class, bookIntent).setup();
        LocationSelectActivity book = bookCtl.get();

        click(book.findViewById(R.id.toaddlocation));
        LocationFillinActivity form = opened(book, LocationFillinActivity.class);
        // The form starts with the logged-in user's phone already filled in.
        assertEquals(phone, ((EditText) form.findViewById(R.id.phone)).getText().toString());
        ((EditText) form.findViewById(R.id.name)).setText("王五");
        click(form.findViewById(R.id.golocation));
        CartMapActivity map = opened(form, CartMapActivity.class);
        // The map lists a single spot at its centre, taken from the device fix.
        waitUntil("spot at the map centre", () -> rows(map, R.id.georecycle) == 1);
        click(row(map, R.id.georecycle, 0));
        giveBack(form, map);
        // The map's result fills the address field with the spot's coordinates as text.
        assertEquals("39.996100,116.474000", text(form, R.id.address));
        ((EditText) form.findViewById(R.id.doornum)).setText("8101");
        click(form.findViewById(R.id.defaultloacationbutton));
        click(form.findViewById(R.id.setnewlocation));
        waitUntil("saved", form::isFinishing);
        assertEquals("提交成功", latestToast());

        // Pausing and resuming the book makes it list the addresses again, as it would on
        // returning to the screen.
        bookCtl.pause().resume();
        waitUntil("new address listed", () -> rows(book, R.id.recycle) == 1);
        View saved = row(book, R.id.recycle, 0);
        // The row shows the name followed by a fixed suffix. tag4 is visible on this row, which
        // was saved with the default button pressed.
        assertTrue(shows(saved, "王五先生"));
        assertEquals(View.VISIBLE, saved.findViewById(R.id.tag4).getVisibility());
    }

    @Test
    public void theFormRefusesMissingFieldsAnAddressOutOfRangeAndStripsSymbols() {
        LocationFillinActivity guest = Robolectric.buildActivity(LocationFillinActivity.class).setup().get();
        click(guest.findViewById(R.id.setnewlocation));
        // Without login, the form refuses before checking any field.
        assertEquals("未登录", latestToast());

        login(phone);
        LocationFillinActivity form = Robolectric.buildActivity(LocationFillinActivity.class).setup().get();
        click(form.findViewById(R.id.setnewlocation));
        assertEquals("请填写姓名", latestToast());
        EditText name = form.findViewById(R.id.name);
        // Typing one character at a time shows the name field dropping the space and the symbol,
        // leaving only the two name characters.
        for (String c : new String[]{"王", " ", "五", "!"}) name.append(c);
        assertEquals("王五", name.getText().toString());
        click(form.findViewById(R.id.setnewlocation));
        // Fields are checked in order: name, address, then house number. The expected message,
        // trailing quote mark included, must match the app's text exactly.
        assertEquals("请选择收货地址”", latestToast());

        click(form.findViewById(R.id.golocation));
        Intent toMap = shadowOf(form).getNextStartedActivity();
        // Instead of opening the map, a PoiItem is delivered directly under poiInfo as the map's
        // result. The server later refuses these coordinates as out of range.
        Intent spot = new Intent().putExtra("poiInfo", new PoiItem("", new LatLonPoint(31.2304, 121.4737), "外滩", ""));
        shadowOf(form).receiveResult(toMap, Activity.RESULT_OK, spot);
        click(form.findViewById(R.id.setnewlocation));
        assertEquals("请填写门牌号", latestToast());

        ((EditText) form.findViewById(R.id.doornum)).setText("1");
        click(form.findViewById(R.id.setnewlocation));
        // The out-of-range refusal comes from the server, so its toast arrives asynchronously, and
        // the form stays open.
        waitUntil("server refuses", () -> "该地址不在配送范围内".equals(latestToast()));
        assertFalse(form.isFinishing());
    }

    @Test
    public void editingAndDeletingInTheBook() throws Exception {
        login(phone);
        savedAddress("张三", "39.9840", "116.3170");
        savedAddress("李四", "39.9950", "116.4700");
        ActivityController<LocationSelectActivity> bookCtl =
                Robolectric.buildActivity(LocationSelectActivity.class).setup();
        LocationSelectActivity book = bookCtl.get();
        waitUntil("two addresses", () -> rows(book, R.id.recycle) == 2);

        // Tapping a row opens the form in edit mode, with the button text changed and the fields
        // filled from the row.
        click(row(book, R.id.recycle, 0));
        LocationFillinActivity form = opened(book, LocationFillinActivity.class);
        assertEquals("修改地址", text(form, R.id.setnewlocation));
        EditText name = form.findViewById(R.id.name);
        assertEquals("张三", name.getText().toString());
        name.setText("张三丰");
        click(form.findViewById(R.id.setnewlocation));
        waitUntil("saved", form::isFinishing);
        bookCtl.pause().resume();
        waitUntil("renamed", () -> shows(row(book, R.id.recycle, 0), "张三丰先生"));
        // Saving an edited address updates it instead of adding one, so there are still two rows.
        assertEquals(2, rows(book, R.id.recycle));

        // A long press opens a confirmation dialog, and confirming it deletes the address on the
        // server.
        row(book, R.id.recycle, 0).performLongClick();
        Dialog confirm = latestDialog();
        assertTrue(shows(confirm.getWindow().getDecorView(), "确定删除地址?"));
        click(confirm.findViewById(R.id.prompt_sure));
        waitUntil("one left", () -> rows(book, R.id.recycle) == 1);
        assertEquals("删除成功", latestToast());

        click(row(book, R.id.recycle, 0));
        LocationFillinActivity last = opened(book, LocationFillinActivity.class);
        // The form's right button also deletes the address, then finishes the form.
        click(last.findViewById(R.id.right));
        waitUntil("deleted from the form", last::isFinishing);
        bookCtl.pause().resume();
        waitUntil("book empty", () -> rows(book, R.id.recycle) == 0);
    }

    @Test
    public void theOrderFormPicksItsAddressFromTheBook() throws Exception {
        deviceAt(39.9961, 116.4740);
        login(phone);
        savedAddress("张三", "39.9840", "116.3170");
        savedAddress("李四", "39.9950", "116.4700");
        main();
        // Waits until the home page has set a userAddress station before the order form opens.
        waitUntil("station", () -> FreshApplication.Companion.getUserAddress() != null);
        // The order form is opened with an empty goods list in the data extra.
        OrderWriteActivity order = Robolectric.buildActivity(OrderWriteActivity.class,
                new Intent().putExtra("data", new ArrayList<>())).setup().get();
        // The form shows the first saved address until another is picked.
        waitUntil("first address on the form", () -> shows(order.getWindow().getDecorView(), "张三先生"));

        click(order.findViewById(R.id.location));
        LocationSelectActivity book = opened(order, LocationSelectActivity.class);
        waitUntil("two addresses", () -> rows(book, R.id.recycle) == 2);
        // When opened from the order form, the book hides each row's next view.
        assertEquals(View.GONE, row(book, R.id.recycle, 1).findViewById(R.id.next).getVisibility());
        // Here, tapping a row returns that address as the book's result instead of opening the
        // editor. After giveBack, the form shows the second address.
        click(row(book, R.id.recycle, 1));
        giveBack(order, book);
        assertTrue(shows(order.getWindow().getDecorView(), "李四先生"));
    }
}
