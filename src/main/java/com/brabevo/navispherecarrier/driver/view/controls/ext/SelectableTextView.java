/*
 * A text view whose text the user can select: every constructor runs init after the superclass is
 * built, however the view is created.
 */
package com.brabevo.navispherecarrier.driver.view.controls.ext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SelectableTextView extends AppCompatTextView {

    public SelectableTextView(Context context) {
        super(context);
        init(context);
    }

    public SelectableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SelectableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * The context argument is not read; only the selectable flag is set.
     */
    private void init(Context context) {
        setTextIsSelectable(true);
    }
}
