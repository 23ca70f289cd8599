/*
 * Drives the Mine tab of MainActivity and the screens it opens: profile edits, feedback, settings
 * with the update check and log-out, customer-service calls, and the web pages with their
 * JavaScript bridge. Started activities are read from the application's started-activity queue by
 * started, which drains it, and open builds the last one of a class with its own intent so the
 * extras reach it. Picture picking skips PictureSelector's screens: a PNG is written to the cache
 * directory and handed to the library's static result listener. Dialog contents are found by
 * walking the latest dialog's view tree for a view of a given class and text.
 */
package com.lanlatro.eighteenfresh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlatro.eighteenfresh.base.ui.activity.WebViewActivity;
import com.lanlatro.eighteenfresh.cart.ui.activity.GoodsDetailActivity;
import com.lanlatro.eighteenfresh.cart.ui.activity.ShoppingcartActivity;
import com.lanlatro.eighteenfresh.datastore.DataStoreUtils;
import com.lanlatro.eighteenfresh.datastore.SettingPreferences;
import com.lanlatro.eighteenfresh.login.ui.activity.LoginActivity;
import com.lanlatro.eighteenfresh.login.ui.activity.StartActivity;
import com.lanlatro.eighteenfresh.main.ui.activity.MainActivity;
import com.lanlatro.eighteenfresh.main.ui.fragment.HomeFragment;
import com.lanlatro.eighteenfresh.mine.ui.activity.AboutActivity;
import com.lanlatro.eighteenfresh.mine.ui.activity.MineInfomationActivity;
import com.lanlatro.eighteenfresh.mine.ui.activity.SettingActivity;
import com.lanlatro.eighteenfresh.mine.ui.activity.UserFeedActitivty;
import com.lanlatro.networklibs.http.Http;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.renvivex.jzsy.common.http.service.HttpBaseService;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.yanzhenjie.permission.bridge.BridgeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Profile, feedback, settings, customer service, web pages and sharing: from the Mine tab. */
public class MineTest extends FreshTestBase {

    private static MainActivity mineTab() {
        // Tapping the mine layout switches the freshly built main screen to the Mine tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.minelayout));
        return main;
    }

    /** The activity of this class that the app started last (drains the started-activity queue). */
    private static Intent started(Class<?> cls) {
        // The whole queue is drained and the last match kept, so intents of other classes started
        // on the way are dropped; asking for the same class twice fails unless it was started
        // again in between.
        Intent found = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) found = i;
        }
        assertNotNull(cls.getSimpleName() + " started", found);
        return found;
    }

    private static <T extends Activity> T open(Class<T> cls) {
        // Building with the started intent passes its extras to the new activity.
        return Robolectric.buildActivity(cls, started(cls)).setup().get();
    }


    /**
     * Depth-first search that checks the root before its children; a null text matches any view of
     * the class, and contentEquals compares the text regardless of spans. Unlike OrdersTest's
     * withText, hidden views are searched too, and null means nothing matched.
     */
    private static <T extends View> T find(View root, Class<T> cls, String text) {
        if (cls.isInstance(root) && (text == null || (root instanceof TextView
                && text.contentEquals(((TextView) root).getText())))) return cls.cast(root);
        if (root instanceof ViewGroup) {
            for (int n = 0; n < ((ViewGroup) root).getChildCount(); n++) {
                T v = find(((ViewGroup) root).getChildAt(n), cls, text);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static View dialogView(Class<? extends View> cls, String text) {
        // Searches the decor view of the most recent dialog's window.
        return find(latestDialog().getWindow().getDecorView(), cls, text);
    }

    /** Taps what opens the picker; PictureSelector ignores an opening within 800 ms of the last, as a double tap. */
    private static void openPicker(View v) throws InterruptedException {
        // The wait comes before the tap, so any earlier picker opening in the same test is at
        // least 800 ms old.
        Thread.sleep(800);
        click(v);
    }

    /** The picker opens and hands the app the picture the user cropped, as PictureSelector does. */
    private static void pickPicture() throws Exception {
        // The picker must be the very next started activity, so nothing else may start between the
        // tap and this call.
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(picker.getComponent().getClassName().startsWith("com.luck.picture.lib."));
        // An 8 by 8 PNG; the feedback test checks for that width once it is shown.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "crop.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The media is marked as cropped with the same file as its crop path, so code reading
        // either path finds the image.
        LocalMedia media = new LocalMedia();
        media.setPath(f.getPath());
        media.setCutPath(f.getPath());
        media.setCut(true);
        // Calls the listener the library keeps in its static config, as it does once the user has
        // cropped.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
    }

    @Test
    public void mineTabShowsTheUserAndCountsAndTheProfileChangesNicknameSexAndAvatar() throws Exception {
        String phone = "13812345678";
        login(phone);
        MainActivity main = mineTab();
        // The coupon count arriving shows the user data has loaded before the other fields are
        // checked.
        waitUntil("coupons", () -> text(main, R.id.couponnum).equals("1张"));
        // The phone number is masked to its first three and last four digits, and the default name
        // is built from the last four.
        assertEquals("138****5678", text(main, R.id.phonenum));
        assertEquals("用户5678", text(main, R.id.mine_name));
        // The user has no unpaid orders, so the unpaid badge is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.cartnumnotpay).getVisibility());

        click(main.findViewById(R.id.mine_headimg));
        MineInfomationActivity info = open(MineInfomationActivity.class);
        assertEquals("138****5678", text(info, R.id.phone));

        // The nickname dialog's input is the first EditText in its tree; the confirm button is
        // found by its label.
        click(info.findViewById(R.id.nicknamelayout));
        ((EditText) dialogView(EditText.class, null)).setText("小鲜");
        click(dialogView(TextView.class, "确定"));
        waitUntil("nickname saved", () -> text(info, R.id.nickname).equals("小鲜"));

        click(info.findViewById(R.id.sexlayout));
        // Picking the second option and confirming is checked at the end as gender 2.
        click(dialogView(TextView.class, "女"));
        click(dialogView(TextView.class, "确定"));
        waitUntil("sex saved", () -> text(info, R.id.sex).equals("女"));

        openPicker(info.findViewById(R.id.headlayout));
        pickPicture();
        // The upload finishes in the background, so the wait lasts until the user info holds the
        // avatar URL.
        waitUntil("avatar uploaded", () -> FreshApplication.Companion.getUserInfo().avatar != null);
        assertServed(FreshApplication.Companion.getUserInfo().avatar);
        // the common module's avatar upload goes to the same upload path
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "head.png",
                RequestBody.create(MediaType.parse("image/png"), new byte[] {1, 2, 3}));
        // The networklibs Retrofit instance returns the uploaded file's URL, which must be served
        // as well.
        assertServed(Http.getRetrofit().create(HttpBaseService.class).uploadAvatar(part).blockingFirst().getData());
        assertEquals("小鲜", FreshApplication.Companion.getUserInfo().nickname);
        assertEquals(Integer.valueOf(2), FreshApplication.Companion.getUserInfo().gender);
    }

    private static void assertServed(String url) throws Exception {
        // NO_PROXY makes the request go straight to the server's URL; a 200 response means the
        // uploaded file can be fetched.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection(Proxy.NO_PROXY);
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void feedbackWithAPictureIsSent() throws Exception {
        String phone = "13800000001";
        login(phone);
        MainActivity main = mineTab();
        click(main.findViewById(R.id.feedback));
        UserFeedActitivty feed = open(UserFeedActitivty.class);
        openPicker(feed.findViewById(R.id.submitimage));
        pickPicture();
        // Width 8 shows the picked 8 by 8 picture was loaded into the ImageView.
        assertEquals(8, ((BitmapDrawable) ((ImageView) feed.findViewById(R.id.submitimage)).getDrawable()).getBitmap().getWidth());
        ((EditText) feed.findViewById(R.id.edit)).setText("菜很新鲜");
        // The counter shows the typed length over the 300-character limit: four characters here.
        assertEquals("4/300", text(feed, R.id.wordnums));
        click(feed.findViewById(R.id.right));
        waitUntil("feedback sent", feed::isFinishing);
        assertEquals("提交成功", latestToast());
        // The server recorded exactly one feedback text for this phone, the one typed.
        assertEquals(Collections.singletonList("菜很新鲜"), server.feedbackFrom(phone));
    }

    @Test
    public void emptyFeedbackIsRefused() {
        String phone = "13800000002";
        login(phone);
        MainActivity main = mineTab();
        click(main.findViewById(R.id.feedback));
        UserFeedActitivty feed = open(UserFeedActitivty.class);
        click(feed.findViewById(R.id.right));
        assertEquals("填写意见为空", latestToast());
        // The refusal keeps the screen open and sends nothing.
        assertFalse(feed.isFinishing());
        assertTrue(server.feedbackFrom(phone).isEmpty());
    }

    @Test
    public void settingsChecksForUpdatesShowsAboutAndLogOutEndsTheSession() {
        String phone = "13800000003";
        // The Protocol flag is saved before login so the later StartActivity does not stop at that
        // step.
        SettingPreferences.getInstance().save("Protocol", true);
        login(phone);
        // Waits until the token is stored, so its clearing after log-out is a real change.
        waitUntil("session stored", () -> !stored("token").isEmpty());
        MainActivity main = mineTab();
        click(main.findViewById(R.id.setting));
        SettingActivity settings = open(SettingActivity.class);

        assertEquals("1.0", text(settings, R.id.versioncode));
        // The server offers version 2 with a release note; the update dialog is recognised by that
        // note.
        server.setLatestVersion(2, "http://127.0.0.1:" + server.getPort() + "/files/none.apk", false, "修复问题");
        click(settings.findViewById(R.id.jcgx));
        waitUntil("update offered", () -> latestDialog().isShowing() && dialogView(TextView.class, "修复问题") != null);

        click(settings.findViewById(R.id.about));
        assertEquals("版本 1.0", text(open(AboutActivity.class), R.id.aboutversion));

        click(settings.findViewById(R.id.loginout));
        Dialog confirm = latestDialog();
        assertEquals("确定退出登录？", ((TextView) confirm.findViewById(R.id.prompt_msg)).getText().toString());
        // Confirming finishes settings and drops the user info at once; the stored token is
        // cleared later, hence the wait.
        click(confirm.findViewById(R.id.prompt_sure));
        assertTrue(settings.isFinishing());
        assertNull(FreshApplication.Companion.getUserInfo());
        waitUntil("stored session cleared", () -> stored("token").isEmpty());

        // the next start restores no session, and the gate asks for a login again
        Robolectric.buildActivity(StartActivity.class).setup();
        // The new start finds no stored session to restore.
        assertNull(FreshApplication.Companion.getUserInfo());
        MainActivity again = mineTab();
        click(again.findViewById(R.id.mine_headimg));
        // Tapping the avatar without a session starts the login screen, which started then finds
        // in the queue.
        waitUntil("login asked", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        started(LoginActivity.class);
    }

    @Test
    public void customerServiceDialsTheNumberOnceCallingIsAllowed() {
        MainActivity main = mineTab();
        click(main.findViewById(R.id.customer));
        Dialog confirm = latestDialog();
        assertEquals("确定拨打客服电话？", ((TextView) confirm.findViewById(R.id.prompt_msg)).getText().toString());
        // The permission is granted after the dialog opens but before confirming, so confirming
        // goes on to place the call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(confirm.findViewById(R.id.prompt_sure));
        // the permission library may start its bridge page first
        assertEquals("tel:000-55550100", startedWith(Intent.ACTION_CALL).getDataString());
    }

    @Test
    public void customerServiceWithCallingRefusedSaysSo() {
        // location is allowed, so the only permission asked is the call
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = mineTab();
        click(main.findViewById(R.id.customer));
        click(latestDialog().findViewById(R.id.prompt_sure));
        waitUntil("permission asked", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The permission library's bridge activity is the one that asks; it is built from its own
        // started intent.
        BridgeActivity bridge = open(BridgeActivity.class);
        String[] asked = shadowOf(bridge).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[] {Manifest.permission.CALL_PHONE}, asked);
        // A denial is fed back with the request code of the last request, as the system would
        // answer.
        bridge.onRequestPermissionsResult(shadowOf(bridge).getLastRequestedPermission().requestCode, asked,
                new int[] {android.content.pm.PackageManager.PERMISSION_DENIED});
        waitUntil("refusal shown", () -> "权限被拒绝".equals(latestToast()));
        // Drains the queue to check that no call intent was started.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals("no call placed", Intent.ACTION_CALL, i.getAction());
        }
    }

    @Test
    public void invitationPageBridgeAddsToCartOpensGoodsAndSharesThroughWeChat() {
        String phone = "13800000004";
        SettingPreferences.getInstance().save("Protocol", true);
        Robolectric.buildActivity(StartActivity.class).setup(); // the start after consent sets up the WeChat API
        login(phone);
        MainActivity main = mineTab();
        click(main.findViewById(R.id.invitation));
        WebViewActivity web = open(WebViewActivity.class);
        WebView view = web.findViewById(R.id.web_view);
        // The invitation page loads its fixed shop URL and shows its fixed title.
        assertEquals("http://shop.example:8098/#/shop/activity6", shadowOf(view).getLastLoadedUrl());
        assertEquals("邀请有礼", text(web, R.id.title_text));
        // The invitation page hides the cart area on the right.
        assertEquals(View.GONE, web.findViewById(R.id.webright).getVisibility());

        // The object registered under "fresh18" is the activity itself, so its methods are called
        // as the page's script would.
        WebViewActivity fresh18 = (WebViewActivity) shadowOf(view).getJavascriptInterface("fresh18");
        fresh18.addToUserCart("101");
        waitUntil("added", () -> "添加成功".equals(latestToast()));
        // A successful add updates the cart badge and tells the page status 1 through a javascript
        // URL.
        assertEquals("1", text(web, R.id.cart_album));
        assertEquals("javascript:getShoppingCartStatus(1)", shadowOf(view).getLastLoadedUrl());
        // Goods 104 is sold out on the server, so the page is told status 2.
        fresh18.addToUserCart("104");
        waitUntil("sold out", () -> "商品已售罄".equals(latestToast()));
        assertEquals("javascript:getShoppingCartStatus(2)", shadowOf(view).getLastLoadedUrl());

        fresh18.toDetail("101");
        // toDetail opens the goods detail screen with the goods id as its "id" extra.
        assertEquals("101", started(GoodsDetailActivity.class).getStringExtra("id"));

        assertFalse(FreshApplication.Companion.getApi().isWXAppInstalled());
        // The share must return without throwing while WeChat is not installed; nothing else is
        // checked.
        fresh18.shareUrl(SendMessageToWX.Req.WXSceneSession);
    }

    @Test
    public void promotionPagesShowThePageTitleAndCartWhileAgreementsKeepTheirTitle() {
        login("13800000005");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home fragment is looked up by its "home" tag to reach its view model.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("home");
        // Both the visible card and the loaded link are awaited, since the tap needs the link to
        // open the page.
        waitUntil("new-user card and its link", () -> main.findViewById(R.id.newuserlayout).getVisibility() == View.VISIBLE
                && home.getHomeMainViewModel().getNewUserSortOrderLiveData().getValue() != null);
        click(main.findViewById(R.id.newuserlayout));
        WebViewActivity promo = open(WebViewActivity.class);
        WebView view = promo.findViewById(R.id.web_view);
        assertEquals("http://www.shop.example/newuser", shadowOf(view).getLastLoadedUrl());
        // A promotion page takes the title the page reports and shows the cart area.
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "新人专享");
        assertEquals("新人专享", text(promo, R.id.title_text));
        assertEquals(View.VISIBLE, promo.findViewById(R.id.webright).getVisibility());
        click(promo.findViewById(R.id.cart_btn));
        started(ShoppingcartActivity.class);
        // A tel link in the page is handed to the dialler as ACTION_DIAL rather than loaded.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "tel:000-55550100");
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:000-55550100", dial.getDataString());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView terms = login.findViewById(R.id.xieyi);
        ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(terms);
        WebViewActivity agreement = open(WebViewActivity.class);
        WebView page = agreement.findViewById(R.id.web_view);
        assertEquals("http://www.app.example:8097/service.html", shadowOf(page).getLastLoadedUrl());
        // The agreement keeps its own title whatever title the page reports, and hides the cart
        // area.
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "service");
        assertEquals("服务协议", text(agreement, R.id.title_text));
        assertEquals(View.GONE, agreement.findViewById(R.id.webright).getVisibility());
    }
}
