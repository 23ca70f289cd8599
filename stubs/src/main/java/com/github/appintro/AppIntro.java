// Stand-in for AppIntro's AppIntro activity (not served): the slides in a ViewPager2 over the layout
// appintro_stub_layout (found by name), with skip, next and done buttons.
package com.github.appintro;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class AppIntro extends AppCompatActivity {
    private final List<Fragment> fragments = new ArrayList<>();
    private ViewPager2 pager;
    private View skip;
    private View next;
    private View done;
    private boolean buttonsEnabled = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(resource("layout", "appintro_stub_layout"));
        pager = findViewById(resource("id", "view_pager"));
        skip = findViewById(resource("id", "skip"));
        next = findViewById(resource("id", "next"));
        done = findViewById(resource("id", "done"));
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                AppIntro.this.onPageSelected(position);
            }
        });
        skip.setOnClickListener(v -> onSkipPressed(currentFragment()));
        next.setOnClickListener(v -> goToNextSlide());
        done.setOnClickListener(v -> onDonePressed(currentFragment()));
    }

    public void addSlide(Fragment fragment) {
        fragments.add(fragment);
        pager.getAdapter().notifyItemInserted(fragments.size() - 1);
        updateButtons(pager.getCurrentItem());
    }

    public void goToNextSlide() {
        int position = pager.getCurrentItem();
        if (position < fragments.size() - 1) pager.setCurrentItem(position + 1);
    }

    public void showStatusBar(boolean show) {
        if (show) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    public void setButtonsEnabled(boolean enabled) {
        buttonsEnabled = enabled;
        updateButtons(pager.getCurrentItem());
    }

    protected void onSkipPressed(@Nullable Fragment currentFragment) {
    }

    protected void onDonePressed(@Nullable Fragment currentFragment) {
    }

    /**
     * Unlike AppIntro, where this is an empty hook, here it drives the button update, so an
     * override that skips super leaves skip, next and done as they were.
     */
    protected void onPageSelected(int position) {
        updateButtons(position);
    }

    private void updateButtons(int position) {
        boolean last = position >= fragments.size() - 1;
        skip.setVisibility(buttonsEnabled && !last ? View.VISIBLE : View.GONE);
        next.setVisibility(buttonsEnabled && !last ? View.VISIBLE : View.GONE);
        done.setVisibility(buttonsEnabled && last ? View.VISIBLE : View.GONE);
    }

    @Nullable
    private Fragment currentFragment() {
        return fragments.isEmpty() ? null : fragments.get(pager.getCurrentItem());
    }

    private int resource(String type, String name) {
        return getResources().getIdentifier(name, type, getPackageName());
    }
}
