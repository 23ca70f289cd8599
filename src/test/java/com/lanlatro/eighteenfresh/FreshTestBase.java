/*
 * Shared Robolectric harness for the app's UI tests. Before any test in a class it starts one
 * BackendServer and writes its port into the fresh.api.baseurl system property, so the app's HTTP
 * calls reach it locally. Before each test it resets the app's static session, store singletons
 * and cart count, makes the device report a validated internet connection, and wires
 * AndPermission's BridgeService binding. Tests then drive screens with click and waitUntil, which
 * pump the main looper while background calls finish, and read results through startedWith,
 * latestToast, stored and latestDialog. login chains these to sign in through the real
 * LoginActivity with the code the server issued.
 */
package com.lanlatro.eighteenfresh;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lanlatro.eighteenfresh.datastore.DataStoreUtils;
import com.lanlatro.eighteenfresh.login.ui.activity.LoginActivity;
import com.lanlatro.eighteenfresh.main.ui.fragment.ShoppingCartFragment;
import com.lanlatro.eighteenfresh.datastore.SettingPreferences;
import com.lanlatro.eighteenfresh.utils.Constants;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import com.yanzhenjie.permission.bridge.BridgeService;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import stub.backend.BackendServer;

/**
 * Runs the app under Robolectric against the backend stand-in on 127.0.0.1, port fresh.backend.port
 * (8089, the app's default, unless set), and points the app's fresh.api.baseurl setting at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class FreshTestBase {
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new BackendServer();
        server.start();
        // Set before any test body runs, so the app resolves its base URL to this server. The URL
        // ends in a slash so request paths join after it.
        System.setProperty("fresh.api.baseurl", "http://127.0.0.1:" + server.getPort() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The app keeps its session and its stores in statics, which outlive one test (a process would not):
     * each test starts as a fresh install, logged out.
     */
    @Before
    public void freshProcess() throws Exception {
        // Nulling the token, user, address, shop and API held in FreshApplication's companion
        // makes each test start logged out, with no station chosen.
        FreshApplication.Companion.setToken(null);
        FreshApplication.Companion.setUserInfo(null);
        FreshApplication.Companion.setUserAddress(null);
        FreshApplication.Companion.setShopInfo(null);
        FreshApplication.Companion.setApi(null);
        // showsplish goes back to true and the cart count incarNumber back to 0. Both live in
        // companion statics that would otherwise keep the previous test's values.
        Constants.Companion.setShowsplish(true);
        ShoppingCartFragment.Companion.setIncarNumber(0);
        // Dropping the DataStoreUtils and SettingPreferences singletons keeps them from holding a
        // previous test's Application or saved values. SettingPreferences has no setter, so its
        // static field settingPreferences is nulled by reflection, which is why set takes a null
        // receiver.
        DataStoreUtils.Companion.setInstance(null);
        Field prefs = SettingPreferences.class.getDeclaredField("settingPreferences");
        prefs.setAccessible(true);
        prefs.set(null, null);
        // Robolectric gives each test a new Application, so the shadow settings below must be
        // applied again every time.
        Application app = RuntimeEnvironment.getApplication();
        // a device on a working network
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Both INTERNET and VALIDATED are added, so a check for a usable connection passes. They
        // are attached to whatever cm.getActiveNetwork() returns.
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        // AndPermission binds its bridge service: let the binding reach it, as a device would
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BridgeService.class),
                Robolectric.setupService(BridgeService.class).onBind(new Intent(app, BridgeService.class)));
    }

    /** Lets the main looper and the network threads run until the condition holds (20 s at most). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // 20 000 ms deadline. Each round first idles the main looper, running posted UI work and
        // callbacks, then tests the condition. It sleeps 20 ms between rounds so background
        // threads, such as HTTP calls to the server, can progress.
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // fail throws, so reaching this line means the condition never held within the deadline.
        // 'what' names the wait in the message.
        fail("timed out waiting for " + what);
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if no view
     * has the id.
     */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for a started page with this action, passing over the others started before it. */
    public static Intent startedWith(String action) {
        // A one-element array lets the lambda hand its result back out.
        Intent[] found = {null};
        waitUntil(action, () -> {
            // Each round drains the queue of started activities, and every intent it reads is
            // consumed. A later match overwrites an earlier one, so the last intent with this
            // action wins.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (action.equals(i.getAction())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The latest toast's text: the app's own toasts (showMsg) carry it in the ios_toast view's iostoast. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        // Toasts with a custom view keep their text in R.id.iostoast. Plain toasts fall back to
        // ShadowToast's text, and String.valueOf turns a missing text into the string "null".
        TextView custom = toast.getView() == null ? null : toast.getView().findViewById(R.id.iostoast);
        return custom != null ? custom.getText().toString() : String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** What the app's DataStore holds under the key. */
    public static String stored(String key) {
        try {
            // runBlocking lets Java call the suspend function readPreInfo. The lambda receives the
            // coroutine scope and the continuation c, and the blocking call returns the value
            // readPreInfo resumes with, cast to String.
            return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                    DataStoreUtils.Companion.getInstance(RuntimeEnvironment.getApplication()).readPreInfo(key, c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static void click(View view) {
        // Idling afterwards runs the work the click handler posted to the main thread before the
        // test goes on. Work on other threads still needs waitUntil.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in as the app does: LoginActivity, the code the server sent, the agreement box, login. */
    public static LoginActivity login(String phone) {
        // setup() takes the activity through create, start, postCreate, resume and visible.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone)).setText(phone);
        // The code held before the request, which may be null. The wait below ends only once the
        // server has issued a different, newer code.
        String before = server.lastCodeFor(phone);
        click(login.findViewById(R.id.getcode));
        waitUntil("SMS code for " + phone, () -> server.lastCodeFor(phone) != null && !server.lastCodeFor(phone).equals(before));
        ((EditText) login.findViewById(R.id.code)).setText(server.lastCodeFor(phone));
        click(login.findViewById(R.id.authcheck));
        click(login.findViewById(R.id.login));
        // userInfo was cleared in freshProcess, so it becomes non-null only once this login has
        // completed.
        waitUntil("login", () -> FreshApplication.Companion.getUserInfo() != null);
        return login;
    }
}
