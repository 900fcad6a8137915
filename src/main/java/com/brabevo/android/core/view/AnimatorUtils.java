package com.brabevo.android.core.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorUtils {

    private static final long DEFAULT_DURATION_MS = 250;

    private AnimatorUtils() {
    }

    /**
     * Animates the view's alpha to the given value.
     */
    public static void fade(View view, float alpha, long durationMs) {
        view.animate().alpha(alpha).setDuration(durationMs).setListener(null);
    }

    /**
     * Shows viewIn from transparent and fades viewOut away, both over durationMs; viewOut ends
     * GONE.
     */
    public static void crossFade(View viewIn, View viewOut, int durationMs) {
        fadeIn(viewIn, durationMs);
        fadeOut(viewOut, durationMs);
    }

    public static void fadeInAndShow(View view) {
        fadeIn(view, DEFAULT_DURATION_MS);
    }

    /**
     * Fades the view out; it is GONE once transparent.
     */
    public static void fadeOutAndHide(View view) {
        fadeOut(view, DEFAULT_DURATION_MS);
    }

    private static void fadeIn(View view, long durationMs) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(durationMs).setListener(null);
    }

    private static void fadeOut(final View view, long durationMs) {
        view.animate().alpha(0f).setDuration(durationMs).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
    }
}
