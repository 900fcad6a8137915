/*
 * Adds no behavior of its own: each of the three constructors passes its arguments straight to
 * AppCompatTextView, so it renders exactly like that widget.
 */
package com.brabevo.navispherecarrier.driver.view.controls.ext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ClickableTextView extends AppCompatTextView {

	public ClickableTextView(Context context) {
		super(context);
	}

	public ClickableTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ClickableTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
