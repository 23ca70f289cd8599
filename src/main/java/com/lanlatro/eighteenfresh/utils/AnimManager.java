/*
 * Builder-configured helper that flies a view to the centre of the end view along a quadratic
 * Bezier curve while shrinking it to a fifth of its size. startAnim takes the start point from the
 * start view's window location and startAnim2 from the middle of the window. Both check the
 * builder settings, size the flying view and call fly, which adds the view to the decor view,
 * animates it and removes it at the end. The optional AnimListener hears the start and end of each
 * run, with this manager passed in.
 */
package com.lanlatro.eighteenfresh.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The "add to cart" animation: a round copy of the goods picture flies on a curve from the start
 * view to the cart icon (the end view) and shrinks on the way.
 */
public class AnimManager {
    private static final long DURATION = 700L;
    /**
     * Side in pixels used when the start view reports no positive size.
     */
    private static final int DEFAULT_SIZE = 200;

    public enum AnimModule {
        BIG_CIRCLE
    }

    public interface AnimListener {
        void setAnimBegin(AnimManager a);

        void setAnimEnd(AnimManager a);
    }

    /**
     * All settings live on the builder. build() passes the builder itself, so later calls to its
     * setters still change this manager.
     */
    private final Builder builder;

    private AnimManager(Builder builder) {
        this.builder = builder;
    }

    /**
     * Starts from where the start view is on screen.
     */
    public void startAnim() {
        // Skips the run when there is no activity, when the activity is finishing, or when either
        // view is missing.
        if (!canRun()) return;
        int[] start = new int[2];
        builder.startView.getLocationInWindow(start);
        // Window coordinates can serve as translations because the flying view is added to the
        // decor view, which starts at the window's top-left corner.
        fly(start[0], start[1], size());
    }

    /**
     * Starts from the middle of the screen, for a start view that is not laid out on screen; its
     * size is still used.
     */
    public void startAnim2() {
        if (!canRun()) return;
        View decor = builder.activity.getWindow().getDecorView();
        int size = size();
        // Centres the flying view; for example, a 1080 by 1920 decor and size 200 start it at
        // (440, 860).
        fly((decor.getWidth() - size) / 2f, (decor.getHeight() - size) / 2f, size);
    }

    private boolean canRun() {
        return builder.activity != null && !builder.activity.isFinishing()
                && builder.startView != null && builder.endView != null;
    }

    private int size() {
        ViewGroup.LayoutParams lp = builder.startView.getLayoutParams();
        int size = builder.startView.getWidth();
        // A view not yet laid out has width 0, so the layout width is tried next. match_parent and
        // wrap_content are negative and fall through to DEFAULT_SIZE, as do missing layout params.
        if (size <= 0 && lp != null) size = lp.width;
        return size > 0 ? size : DEFAULT_SIZE;
    }

    private void fly(final float startX, final float startY, int size) {
        final ViewGroup decor = (ViewGroup) builder.activity.getWindow().getDecorView();
        final View flying = flyingView(size);
        // Each run adds the flying view to the decor view as a size-by-size square; onAnimationEnd
        // takes it away again.
        decor.addView(flying, new FrameLayout.LayoutParams(size, size));

        int[] end = new int[2];
        builder.endView.getLocationInWindow(end);
        final float endX = end[0] + (builder.endView.getWidth() - size) / 2f;
        final float endY = end[1] + (builder.endView.getHeight() - size) / 2f;
        // The control point above both ends bends the path into an arc.
        final float ctrlX = (startX + endX) / 2f;
        // Example: start (100, 800), end (900, 1800) and size 200 give a control point of (500,
        // 400), 400 px above the higher end.
        final float ctrlY = Math.min(startY, endY) - size * 2f;

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        // The view moves slowly at first and fastest as it reaches the end view.
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (float) animation.getAnimatedValue();
                float u = 1 - t;
                // Quadratic Bezier from start through the control point to end; with the example
                // above, t = 0.5 puts the view at (500, 850).
                flying.setTranslationX(u * u * startX + 2 * u * t * ctrlX + t * t * endX);
                flying.setTranslationY(u * u * startY + 2 * u * t * ctrlY + t * t * endY);
                // Scale falls from 1 at t = 0 to 0.2 at t = 1, for example 0.6 halfway; the view
                // shrinks around its centre, the default pivot.
                float scale = 1f - 0.8f * t;
                flying.setScaleX(scale);
                flying.setScaleY(scale);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (builder.listener != null) builder.listener.setAnimBegin(AnimManager.this);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The view is removed before the listener runs, so the listener never sees it
                // still attached.
                decor.removeView(flying);
                if (builder.listener != null) builder.listener.setAnimEnd(AnimManager.this);
            }
        });
        animator.start();
    }

    /**
     * The given anim view when it is free to be moved, otherwise a round picture of the goods.
     */
    private View flyingView(int size) {
        // A view that already has a parent cannot be added to the decor view, because addView
        // would throw; in that case a new ImageView is used.
        if (builder.animView != null && builder.animView.getParent() == null) {
            return builder.animView;
        }
        ImageView imageView = new ImageView(builder.activity);
        if (builder.imageUrl != null) {
            // Loaded square at the flight size and cropped to a circle. Without a url, an
            // ImageView start view lends its drawable, and any other start view leaves the copy
            // blank.
            Glide.with(builder.activity).load(builder.imageUrl).override(size, size).circleCrop().into(imageView);
        } else if (builder.startView instanceof ImageView) {
            imageView.setImageDrawable(((ImageView) builder.startView).getDrawable());
        }
        return imageView;
    }

    public static class Builder {
        private Activity activity;
        private AnimModule animModule = AnimModule.BIG_CIRCLE;
        private View startView;
        private View endView;
        private View animView;
        private AnimListener listener;
        private String imageUrl;

        public Builder with(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder animModule(AnimModule animModule) {
            this.animModule = animModule;
            return this;
        }

        public Builder startView(View startView) {
            this.startView = startView;
            return this;
        }

        public Builder endView(View endView) {
            this.endView = endView;
            return this;
        }

        public Builder listener(AnimListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder animView(View animView) {
            this.animView = animView;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public AnimManager build() {
            return new AnimManager(this);
        }
    }
}
