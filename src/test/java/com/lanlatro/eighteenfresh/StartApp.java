/*
 * Walks the app from the launcher to the main tabs under Robolectric and prints each screen's
 * visible texts; only next() asserts anything. passTime moves the main looper's clock so that
 * delayed tasks such as the countdown run at once. settle spends real time so that server replies
 * posted from other threads get delivered. Each screen is built from the intent the previous one
 * recorded.
 */
package com.lanlatro.eighteenfresh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lanlatro.eighteenfresh.login.ui.activity.GuildeActivity;
import com.lanlatro.eighteenfresh.login.ui.activity.StartActivity;
import com.lanlatro.eighteenfresh.main.ui.activity.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app (not a test): the backend stand-in comes up first (FreshTestBase), then the launcher
 * activity, and each screen's visible texts are printed as the app goes from the protocol dialog through
 * the countdown and the guide to the main tabs. Run: mvn -B -pl app -am test -Dtest=StartApp
 * -Dsurefire.failIfNoSpecifiedTests=false
 */
public class StartApp extends FreshTestBase {

    private static void show(String screen, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + screen + " ==\n  " + String.join("\n  ", texts));
    }

    private static void collect(View v, List<String> out) {
        // INVISIBLE and GONE views are skipped together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        // A TextView with text is printed and not descended into; newlines are flattened so each
        // text stays on one printed line.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString().replace('\n', ' '));
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static void passTime(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Pops the oldest start recorded on this activity, or null if it started none, so each
        // call consumes one start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError(from.getClass().getSimpleName() + " opened " + intent + ", not " + expected.getSimpleName());
        }
        // Building from the recorded intent gives the new activity its extras, and setup runs it
        // through create, start and resume.
        ActivityController<T> c = Robolectric.buildActivity(expected, intent).setup();
        return c.get();
    }

    /** Lets the screen's requests to the server come back (about 2 s). */
    private static void settle() {
        // Server replies come from other threads and are posted back to the main looper, so only
        // real waiting works here: about 2 s of idle passes, 20 ms apart.
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static View page(ViewPager2 pager) {
        // ViewPager2's first child is its internal RecyclerView, which keeps neighbouring pages
        // attached. The child whose adapter position equals the current item is the visible slide,
        // and the whole pager is the fallback when none matches.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAdapterPosition(pages.getChildAt(i)) == pager.getCurrentItem()) return pages.getChildAt(i);
        }
        return pager;
    }

    @Test
    public void start() {
        System.out.println("backend stand-in on http://127.0.0.1:" + server.getPort() + "/");
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog protocol = latestDialog();
        show("StartActivity: protocol dialog", protocol.getWindow().getDecorView());
        System.out.println("-> accept");
        click(protocol.findViewById(R.id.prompt_sure));
        show("StartActivity: countdown", start.getWindow().getDecorView());
        passTime(2);
        show("StartActivity: countdown after 2 s", start.getWindow().getDecorView());
        passTime(4);

        GuildeActivity guide = next(start, GuildeActivity.class);
        ViewPager2 pager = guide.findViewById(R.id.view_pager);
        int slides = pager.getAdapter().getItemCount();
        for (int slide = pager.getCurrentItem(); ; slide = pager.getCurrentItem()) {
            show("GuildeActivity: slide " + (slide + 1) + "/" + slides, page(pager));
            if (slide == slides - 1) break;
            int waited = 0;
            // Waits in 1 s steps, at most 10, for the pager to move on by itself; with 3 slides
            // this prints 1/3, waits, 2/3, waits, 3/3 and stops.
            while (pager.getCurrentItem() == slide && waited < 10) {
                passTime(1);
                waited++;
            }
            System.out.println("-> " + waited + " s later");
        }
        System.out.println("-> tap " + text(guide, R.id.gotomain));
        click(guide.findViewById(R.id.gotomain));

        MainActivity main = next(guide, MainActivity.class);
        settle();
        show("MainActivity: home tab", main.getWindow().getDecorView());
        for (int tab : new int[] {R.id.classifylayout, R.id.minelayout}) {
            click(main.findViewById(tab));
            settle();
            // The tab's label is read from its second child, cast to TextView.
            show("MainActivity: tab " + ((TextView) ((ViewGroup) main.findViewById(tab)).getChildAt(1)).getText(),
                    main.getWindow().getDecorView());
        }
    }
}
