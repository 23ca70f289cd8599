/*
 * Checks MainActivity's bottom bar: the five tabs' titles and switching, the login gate on the
 * member and cart tabs, and the update dialog raised on start. shownTab names the one visible tab
 * fragment by tag, loginPages drains the app's started-activity queue counting LoginActivity
 * intents, and updateDialog and texts read what shown dialogs display. The update test sets the
 * stub server's latest version relative to the app's own version code, then follows the download
 * through the file provider into the install intent. noDialogQueued resets DialogManager before
 * every test because its singleton outlives a test.
 */
package com.lanlatro.eighteenfresh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanlatro.eighteenfresh.base.view.CommonDialog;
import com.lanlatro.eighteenfresh.databinding.FreshUpdateDialogBinding;
import com.lanlatro.eighteenfresh.login.ui.activity.LoginActivity;
import com.lanlatro.eighteenfresh.main.ui.activity.MainActivity;
import com.lanlatro.eighteenfresh.utils.AppUiUtilsKt;
import com.lanlatro.eighteenfresh.utils.DialogManager;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** MainActivity: the five tabs with their login gate, and the update check on start. */
public class MainTest extends FreshTestBase {

    @Before
    public void noDialogQueued() throws Exception {
        // DialogManager is a process-wide queue: a new process starts with none showing
        Field showing = DialogManager.class.getDeclaredField("showing");
        // The field is not public, so reflection opens it; null leaves nothing marked as showing,
        // so the update dialog of this test is not held behind an earlier one.
        showing.setAccessible(true);
        showing.set(DialogManager.Companion.getInstance(), null);
    }

    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The fragment tags of the five tabs, in the order of the bottom bar.
     */
    private static final List<String> TABS = List.of("home", "classification", "Member", "Cart", "Mine");

    private static String shownTab(MainActivity main) {
        String shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only added, unhidden fragments with a tab tag count; finding a second one fails, and
            // none gives null.
            if (TABS.contains(f.getTag()) && f.isAdded() && !f.isHidden()) {
                assertNull("one tab at a time", shown);
                shown = f.getTag();
            }
        }
        return shown;
    }

    /** How many login pages the app opened since the last look. */
    static int loginPages() {
        int n = 0;
        // getNextStartedActivity removes each intent it returns, so every call counts only pages
        // started since the previous one, and intents for other activities are consumed and
        // dropped.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && LoginActivity.class.getName().equals(i.getComponent().getClassName())) n++;
        }
        return n;
    }

    @Test
    public void theTabsSwitchAndMemberAndCartAskForLoginFirst() {
        MainActivity main = main();
        List<String> titles = new ArrayList<>();
        // homelayout is a group whose second child holds the title; the other ids are title views
        // themselves.
        for (int id : new int[] {R.id.homelayout, R.id.classifytextview, R.id.viptextview, R.id.shoppingtextview,
                R.id.minetextview}) {
            View v = main.findViewById(id);
            titles.add(v instanceof TextView ? ((TextView) v).getText().toString()
                    : ((TextView) ((ViewGroup) v).getChildAt(1)).getText().toString());
        }
        assertEquals(List.of("首页", "分类", "铂金会员", "购物车", "我的"), titles);
        assertEquals("home", shownTab(main));
        click(main.findViewById(R.id.classifylayout));
        assertEquals("classification", shownTab(main));
        assertTrue(main.findViewById(R.id.classifytextview).isSelected());
        click(main.findViewById(R.id.minelayout));
        assertEquals("Mine", shownTab(main));

        // Logged out, tapping the member or cart tab must open the login page once and leave Mine
        // shown and selected.
        for (int tab : new int[] {R.id.viplayout, R.id.shoppinglayout}) {
            click(main.findViewById(tab));
            // The count lives in an array because the lambda needs an effectively final variable;
            // the wait may drain several times, so drains are summed, then one more idle and drain
            // must bring the total to exactly 1.
            int[] pages = {0};
            waitUntil("the login page", () -> (pages[0] += loginPages()) > 0);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("one login page a tap", 1, pages[0] + loginPages());
            assertEquals("Mine", shownTab(main));
            assertTrue(main.findViewById(R.id.minetextview).isSelected());
        }

        // Finishing the login page returns to main, after which both gated tabs switch without
        // asking again.
        login("13800000031").finish();
        click(main.findViewById(R.id.viplayout));
        assertEquals("Member", shownTab(main));
        click(main.findViewById(R.id.shoppinglayout));
        assertEquals("Cart", shownTab(main));
        assertEquals("no login asked once logged in", 0, loginPages());
    }

    @Test
    public void onStartTheUpdateDialogShowsOnlyWhenTheServerOffersANewerVersion() throws Exception {
        // The app's own version code; offering the same number must raise no dialog.
        int mine = AppUiUtilsKt.getpackageCode(RuntimeEnvironment.getApplication());
        server.setLatestVersion(mine, "http://127.0.0.1:" + server.getPort() + "/app.apk", false, "same version");
        MainActivity first = main();
        // needload turning FALSE means the update check has been answered, so the null check below
        // is not early.
        waitUntil("the update check", () -> first.getMainViewModel().getNeedload().getValue() == Boolean.FALSE);
        assertNull("no dialog when nothing newer", updateDialog());

        byte[] apk = "the newer version's package".getBytes(StandardCharsets.UTF_8);
        // One above the installed code; putFile serves the bytes and its result is the download
        // address handed to the app.
        server.setLatestVersion(mine + 1, server.putFile("app.apk", apk), false, "修复了若干问题");
        main();
        waitUntil("the update dialog", () -> updateDialog() != null);
        Dialog dialog = updateDialog();
        assertTrue(dialog.isShowing());
        String texts = texts(dialog.getWindow().getDecorView());
        assertTrue(texts, texts.contains("发现新版本") && texts.contains("修复了若干问题") && texts.contains("立即更新"));
        // The dialog cannot be cancelled, so it can only be left through its button.
        assertFalse("cannot be cancelled", shadowOf(dialog).isCancelable());

        // 立即更新 downloads the package and hands it to the installer through the app's file provider
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(OrdersTest.withText(dialog.getWindow().getDecorView(), "立即更新").get(0));
        // The install intent must carry the package MIME type, and reading its content URI back
        // must give exactly the bytes served.
        Intent install = startedWith(Intent.ACTION_VIEW);
        assertEquals("application/vnd.android.package-archive", install.getType());
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(install.getData())) {
            assertArrayEquals(apk, in.readAllBytes());
        }
        assertTrue("the download showed its progress", ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog));

        // a package that can't be fetched says so and closes the progress
        server.setLatestVersion(mine + 1, "http://127.0.0.1:" + server.getPort() + "/files/gone.apk", false, "修复了若干问题");
        dialog.dismiss(); // the queue shows one update dialog at a time
        main();
        // The wait is for a dialog other than the dismissed one, the one raised by this new start.
        waitUntil("the update dialog again", () -> updateDialog() != dialog);
        click(OrdersTest.withText(updateDialog().getWindow().getDecorView(), "立即更新").get(0));
        waitUntil("the failure told", () -> "下载失败".equals(latestToast()));
        // The latest dialog is the download's progress dialog, closed after the failure.
        assertFalse(((ProgressDialog) ShadowDialog.getLatestDialog()).isShowing());
    }

    /** The update dialog shown last, or null. */
    private static Dialog updateDialog() {
        // Shown dialogs come in order, so the last match wins; other dialogs, such as the progress
        // one, are skipped by the binding check.
        Dialog last = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof CommonDialog && ((CommonDialog<?, ?>) d).getViewDataBinding() instanceof FreshUpdateDialogBinding) last = d;
        }
        return last;
    }

    /**
     * Joins the text of visible TextViews, depth first, one per line; a hidden view hides its
     * whole subtree, so a visible layout with a title and a hidden note yields just the title and
     * a newline.
     */
    static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }
}
