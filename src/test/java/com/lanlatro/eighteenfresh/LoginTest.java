/*
 * Exercises the app's login paths under Robolectric against the stub backend: a gated tap on
 * MainActivity that falls back from one-key login to the SMS page, SMS-code login and its button
 * rules, the WeChat button, binding a phone to a WeChat openid, and the session across a simulated
 * restart. Each test builds an activity, types through type so text listeners have run, taps, and
 * then waits on the server or on FreshApplication's static state. A login is checked three ways:
 * the activity's result, FreshApplication's token and user info, and the values stored under
 * DataStoreUtils keys. restart only makes sense after login, since it keeps files but drops
 * statics.
 */
package com.lanlatro.eighteenfresh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lanlatro.eighteenfresh.datastore.DataStoreUtils;
import com.lanlatro.eighteenfresh.datastore.SettingPreferences;
import com.lanlatro.eighteenfresh.login.ui.activity.LoginActivity;
import com.lanlatro.eighteenfresh.login.ui.activity.LoginActivityWX;
import com.lanlatro.eighteenfresh.login.ui.activity.StartActivity;
import com.lanlatro.eighteenfresh.main.ui.activity.MainActivity;
import com.lanlatro.eighteenfresh.utils.Constants;
import com.lanlatro.eighteenfresh.utils.MyPhoneNumberHelper;
import com.lanlatro.eighteenfresh.utils.SDKinitUtil;

import java.time.Duration;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

/** One-key login fallback, SMS code login, WeChat login and binding, and the session's life. */
public class LoginTest extends FreshTestBase {

    /**
     * Fetched once when the class loads; the bind test uses it to build the intent and to read the
     * broadcasts the app sent.
     */
    private static final Application app = RuntimeEnvironment.getApplication();


    /**
     * MainTest.loginPages drains the started-activity queue, so this waits for a login page
     * started after the last drain, not one counted before.
     */
    private static void waitForLoginPage() {
        waitUntil("the login page", () -> MainTest.loginPages() > 0);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        // Running the posted main-looper work lets the field's listeners react, such as enabling
        // the code or login button, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aGatedActionTriesOneKeyLoginThenFallsBackToTheSmsLoginPage() {
        // Logged out, the Mine tab's head image is a gated action; one-key login cannot complete
        // here, so the app shows the fallback toast and opens the SMS page.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.minelayout));
        click(main.findViewById(R.id.mine_headimg));
        waitForLoginPage();
        assertEquals("一键登录失败切换到其他登录方式", latestToast());
        assertNotNull("the one-key page was set up", MyPhoneNumberHelper.Companion.getInstance().getMAuthHelper());
    }

    @Test
    public void theRightCodeLogsInAndSavesTheSession() throws Exception {
        // login returns the LoginActivity it drove; a right code finishes it with RESULT_OK, which
        // is what the next two lines check.
        LoginActivity login = login("13800000041");
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("13800000041", FreshApplication.Companion.getUserInfo().telephone);
        assertNotNull(FreshApplication.Companion.getToken());
        // The in-memory token and the stored one must match, and the stored user info is a string
        // that carries the phone number.
        assertEquals(FreshApplication.Companion.getToken(), stored(DataStoreUtils.Companion.getTOKEN()));
        assertTrue(stored(DataStoreUtils.Companion.getUSERINFO()).contains("13800000041"));
    }

    @Test
    public void theCodeButtonWantsElevenDigitsAndNoCountdownAndLoginWantsCodeAndAgreement() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView getcode = login.findViewById(R.id.getcode), button = login.findViewById(R.id.login);
        // Ten digits keep the code button disabled; the eleventh digit on the next line enables
        // it.
        type(login, R.id.phone, "1380000005");
        assertFalse(getcode.isEnabled());
        type(login, R.id.phone, "13800000051");
        assertTrue(getcode.isEnabled());
        click(getcode);
        waitUntil("the SMS code", () -> server.lastCodeFor("13800000051") != null);
        assertFalse("counting down", getcode.isEnabled());
        // Changing the number and back must not re-enable the button while the countdown runs.
        type(login, R.id.phone, "13800000052");
        type(login, R.id.phone, "13800000051");
        assertFalse("still counting down", getcode.isEnabled());
        // idleFor moves the paused looper's clock one second past the countdown length, so its
        // last tick runs and the button comes back with the resend label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Constants.Companion.getCountDownTime() + 1));
        assertTrue(getcode.isEnabled());
        assertEquals("重新获取", getcode.getText().toString());

        // authcheck toggles the agreement: this first tap ticks it, yet with no code typed login
        // stays disabled.
        click(login.findViewById(R.id.authcheck));
        assertFalse("no code yet", button.isEnabled());
        // Always a wrong code: if the server issued 000000 the test types 111111, otherwise
        // 000000, so the server must reject it.
        type(login, R.id.code, "000000".equals(server.lastCodeFor("13800000051")) ? "111111" : "000000");
        assertTrue(button.isEnabled());
        click(login.findViewById(R.id.authcheck));
        assertFalse("agreement not ticked", button.isEnabled());
        // Ticks the agreement again, since the previous tap cleared it.
        click(login.findViewById(R.id.authcheck));
        click(button);
        waitUntil("the server's answer", () -> "验证码错误".equals(latestToast()));
        // A rejected code leaves no user info and keeps the page open.
        assertNull(FreshApplication.Companion.getUserInfo());
        assertFalse(login.isFinishing());
    }

    @Test
    public void theWeChatButtonAsksWeChatWhichIsNotInstalled() {
        // The SDKs are set up before the page is built, so the button's request reaches the WeChat
        // SDK, whose log tag the assertion reads.
        new SDKinitUtil().sdkinit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Clearing the log first limits the search to entries written by the click.
        ShadowLog.clear();
        click(login.findViewById(R.id.login_wechat));
        assertTrue("the request went to the WeChat SDK", ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(l -> l.msg.contains("sendReq")));
        assertEquals("未检测到安装微信，请安装之后重试!", latestToast());
    }

    @Test
    public void aNewWeChatUserBindsAPhoneToTheOpenid() {
        // With the wxopenid extra the page works as phone binding, which the title and the hidden
        // wxlayout confirm.
        Intent bind = new Intent(app, LoginActivityWX.class).putExtra("wxopenid", "wx-openid-61");
        LoginActivityWX page = Robolectric.buildActivity(LoginActivityWX.class, bind).setup().get();
        assertEquals("绑定手机号", text(page, R.id.title1));
        assertEquals(View.GONE, page.findViewById(R.id.wxlayout).getVisibility());
        type(page, R.id.phone, "13800000061");
        click(page.findViewById(R.id.getcode));
        waitUntil("the SMS code", () -> server.lastCodeFor("13800000061") != null);
        // The code typed is the one the server just issued for this phone.
        type(page, R.id.code, server.lastCodeFor("13800000061"));
        click(page.findViewById(R.id.authcheck));
        click(page.findViewById(R.id.login));
        waitUntil("the bind", page::isFinishing);
        assertEquals("微信登录成功", latestToast());
        assertEquals("wx-openid-61", FreshApplication.Companion.getUserInfo().weixinOpenid);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // Besides finishing with RESULT_OK, the page must have broadcast the WeChat login success
        // action.
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> "com.wx.login.auth.success".equals(i.getAction())));
    }

    /** A restart: the process loses its statics, the files stay; the app starts from the launcher. */
    private void restart() throws Exception {
        freshProcess();
        // The protocol is saved as accepted before the launcher activity is built.
        SettingPreferences.getInstance().save("Protocol", true);
        // Building StartActivity is the step the next test relies on to bring the saved token and
        // user info back into the statics.
        Robolectric.buildActivity(StartActivity.class).setup();
    }

    @Test
    public void theSessionSurvivesARestart() throws Exception {
        login("13800000071");
        String token = FreshApplication.Companion.getToken();
        restart();
        assertEquals(token, FreshApplication.Companion.getToken());
        assertEquals("13800000071", FreshApplication.Companion.getUserInfo().telephone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // needload turning FALSE means MainActivity's user-info request has been answered, so the
        // absence of the expiry toast is meaningful.
        waitUntil("the server's user info", () -> main.getMeberPayModel().getNeedload().getValue() == Boolean.FALSE);
        assertFalse(ShadowToast.showedToast("登陆过期请重新登陆"));
        assertEquals("13800000071", FreshApplication.Companion.getUserInfo().telephone);
        // The cart tab needs a login, so with the session restored it must open no login page.
        click(main.findViewById(R.id.shoppinglayout));
        assertEquals("no login asked", 0, MainTest.loginPages());
    }

    @Test
    public void aSessionTheServerNoLongerKnowsIsClearedAndLoginOpens() throws Exception {
        login("13800000081");
        // A new server on the same port keeps the app's base address working but knows none of the
        // sessions the old one issued.
        int port = server.getPort();
        server.stop();
        server = new BackendServer(port);
        server.start();
        restart();
        // After the restart the stale session is still loaded locally; only the server's rejection
        // clears it.
        assertNotNull(FreshApplication.Companion.getUserInfo());
        Robolectric.buildActivity(MainActivity.class).setup();
        waitForLoginPage();
        assertTrue(ShadowToast.showedToast("登陆过期请重新登陆"));
        assertNull(FreshApplication.Companion.getUserInfo());
        assertNull(FreshApplication.Companion.getToken());
        // The stored token is cleared after the in-memory one, so this waits; stored throws a
        // checked exception, wrapped because the lambda cannot throw it.
        waitUntil("the stored session cleared", () -> {
            try {
                return stored(DataStoreUtils.Companion.getTOKEN()).isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
