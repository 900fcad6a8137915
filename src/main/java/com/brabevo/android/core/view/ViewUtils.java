package com.brabevo.android.core.view;

import android.view.View;

public final class ViewUtils {

    private ViewUtils() {
    }

    public static void setToVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void setToInvisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static void setToGone(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * VISIBLE when visible is true, GONE otherwise.
     */
    public static void setVisibilityGone(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * An id for a view made in code that does not clash with the ids of the resources.
     */
    public static int generateViewId() {
        return View.generateViewId();
    }
}
