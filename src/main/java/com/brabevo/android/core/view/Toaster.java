package com.brabevo.android.core.view;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Shows toasts: l for a long one, s for a short one. A fragment no longer attached shows nothing.
 */
public final class Toaster {

    private Toaster() {
    }

    public static void l(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void l(Fragment fragment, String message) {
        if (fragment.getContext() != null) {
            l(fragment.getContext(), message);
        }
    }

    public static void s(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void s(Fragment fragment, String message) {
        if (fragment.getContext() != null) {
            s(fragment.getContext(), message);
        }
    }
}
