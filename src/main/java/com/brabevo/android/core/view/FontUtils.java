/*
 * Loads a typeface from a font file in the app's assets, at the path a FontAsset names.
 */
package com.brabevo.android.core.view;

import android.content.Context;
import android.graphics.Typeface;

public final class FontUtils {

    /**
     * A font file in the app's assets.
     */
    public interface FontAsset {
        /**
         * Relative to the assets folder, as Typeface.createFromAsset expects.
         */
        String getFontPath();
    }

    private FontUtils() {
    }

    public static Typeface getTypeface(Context context, FontAsset fontAsset) {
        return Typeface.createFromAsset(context.getAssets(), fontAsset.getFontPath());
    }
}
