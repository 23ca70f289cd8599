/*
 * Tests the launcher flow under Robolectric: the consent dialog and what accepting or declining
 * stores under "Protocol", the permission requests, the links in the dialog, the countdown to the
 * guide, and the guide leading to MainActivity. afterCountdown moves the looper clock 6 s and
 * returns the next started intent. Tests that need a returning user save Protocol before
 * launching.
 */
package com.lanlatro.eighteenfresh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.lanlatro.eighteenfresh.base.ui.activity.WebViewActivity;
import com.lanlatro.eighteenfresh.datastore.SettingPreferences;
import com.lanlatro.eighteenfresh.login.ui.activity.GuildeActivity;
import com.lanlatro.eighteenfresh.login.ui.activity.StartActivity;
import com.lanlatro.eighteenfresh.main.ui.activity.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Consent and splash, and the guide slides, from the launcher. */
public class StartTest extends FreshTestBase {

    private static StartActivity launch() {
        // setup runs create, start and resume, so the dialog or countdown is already up when this
        // returns.
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    private static Intent afterCountdown(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Null if the activity started nothing within those 6 s.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void acceptingTheProtocolSavesItInitsTheSdkAndCountsDownToTheGuide() {
        StartActivity start = launch();
        Dialog dialog = latestDialog();
        assertTrue("protocol dialog shows on first start", dialog.isShowing());
        click(dialog.findViewById(R.id.prompt_sure));
        assertFalse(dialog.isShowing());
        // getBoolean returns an Object, hence the cast; the default false makes this fail if
        // nothing was saved.
        assertTrue((Boolean) SettingPreferences.getInstance().getBoolean("Protocol", false));
        assertNotNull("WeChat API created after consent", FreshApplication.Companion.getApi());
        // storage is asked first, and location once that answer is in, even a denial
        ShadowActivity.PermissionsRequest asked = shadowOf(start).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        // Robolectric does not answer permission prompts, so the denial is delivered by calling
        // the callback with the request code the activity used.
        start.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_COARSE_LOCATION},
                shadowOf(start).getLastRequestedPermission().requestedPermissions);
        Intent next = afterCountdown(start);
        assertEquals(GuildeActivity.class.getName(), next.getComponent().getClassName());
        // Starting the guide also finishes the launcher.
        assertTrue(start.isFinishing());
    }

    @Test
    public void decliningClosesTheApp() {
        StartActivity start = launch();
        click(latestDialog().findViewById(R.id.prompt_cancel));
        assertTrue(start.isFinishing());
        // Declining leaves the stored flag at its default.
        assertFalse((Boolean) SettingPreferences.getInstance().getBoolean("Protocol", false));
    }

    @Test
    public void theProtocolLinksOpenTheAgreementPages() {
        StartActivity start = launch();
        TextView message = latestDialog().findViewById(R.id.prompt_msg);
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        // Exactly two clickable spans are expected in the message; the first must open
        // WebViewActivity.
        assertEquals(2, links.length);
        links[0].onClick(message);
        Intent agreement = shadowOf(start).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        links[1].onClick(message);
        Intent privacy = shadowOf(start).getNextStartedActivity();
        // Only checks that the two links send different extras, not which page each names.
        assertNotEquals(agreement.getExtras().toString(), privacy.getExtras().toString());
    }

    @Test
    public void aLaterStartSkipsTheDialogAndTheTimingAreaSkipsTheCountdown() {
        SettingPreferences.getInstance().save("Protocol", true);
        StartActivity start = launch();
        assertNull(latestDialog());
        // No looper time passes: the tap alone starts the guide.
        click(start.findViewById(R.id.layout_start_timing));
        assertEquals(GuildeActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theGuideShowsThreeSlidesOnceThenStartsGoStraightToMain() {
        GuildeActivity guide = Robolectric.buildActivity(GuildeActivity.class).setup().get();
        androidx.viewpager2.widget.ViewPager2 pager = guide.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getItemCount());
        // Jumps to the last slide without animation; idling lets the pager settle before gotomain
        // is tapped.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        click(guide.findViewById(R.id.gotomain));
        Intent main = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // MainActivity is set up too, so whatever the guide or main screen stores on first use is
        // in place before the launcher runs again.
        Robolectric.buildActivity(MainActivity.class, main).setup();

        SettingPreferences.getInstance().save("Protocol", true);
        StartActivity start = launch();
        Intent next = afterCountdown(start);
        // With consent saved and the guide already shown, the same 6 s countdown now ends at
        // MainActivity.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
