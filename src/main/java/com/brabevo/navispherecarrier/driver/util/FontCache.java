/*
 * Caches typefaces by font style, so each font asset is loaded once per process. The
 * attribute-based overload reads a font index from the view's XML attributes and maps it to a
 * FontStyle; both overloads then share the cache.
 */
package com.brabevo.navispherecarrier.driver.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.collection.ArrayMap;

import com.brabevo.android.core.view.FontUtils;
import com.brabevo.navispherecarrier.driver.R;

import java.util.Map;

public class FontCache {
    /**
     * The fallback when the XML sets no font attribute; OpenSans_Regular is also used when attrs
     * is null.
     */
    private static final int DEFAULT_FONT_INDEX = FontStyle.OpenSans_Regular.ordinal();
    private static final Map<FontStyle, Typeface> TYPEFACE_CACHE = new ArrayMap<>(FontStyle.values().length);

    public static Typeface getTypeface(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return getTypeface(context, FontStyle.OpenSans_Regular);
        }

        // Get the index of the font family from XML attributes.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomFont, 0, 0);
        // The XML value is used as an enum ordinal. The order of FontStyle constants must match
        // the attribute's values, and an index outside the enum throws
        // ArrayIndexOutOfBoundsException.
        final int font = a.getInteger(R.styleable.CustomFont_font, DEFAULT_FONT_INDEX);
        // The TypedArray is released as soon as the int is read; it must not be used after
        // recycle.
        a.recycle();

        return getTypeface(context, FontStyle.values()[font]);
    }

    public static Typeface getTypeface(Context context, FontStyle fontStyle) {
        // Check, then put, with no locking. If two callers miss at once, both load the font and
        // the later put wins.
        Typeface typeface = TYPEFACE_CACHE.get(fontStyle);

        if (typeface != null) {
            return typeface;
        }

        // Not already in the cache. Create the typeface and store it in the cache.
        typeface = FontUtils.getTypeface(context, fontStyle);
        TYPEFACE_CACHE.put(fontStyle, typeface);

        return typeface;
    }

    /**
     * Each constant names a font file path that FontUtils loads.
     */
    public enum FontStyle implements FontUtils.FontAsset {
        OpenSans_Bold("fonts/opensans_bold.ttf"),
        OpenSans_Light("fonts/opensans_light.ttf"),
        OpenSans_Regular("fonts/opensans_regular.ttf"),
        OpenSans_SemiBold("fonts/opensans_semibold.ttf");

        final String file;

        FontStyle(String file) {
            this.file = file;
        }

        @Override
        public String getFontPath() {
            return file;
        }
    }
}
