/*
 * Holds the document_detail_stops_header layout and keeps nothing but its LinearLayout root, so no
 * child lookups happen. Both inflate methods funnel into bind, which null-checks and casts the
 * view.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brabevo.navispherecarrier.driver.R;

public final class DocumentDetailStopsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DocumentDetailStopsHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentDetailStopsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is neither given layout params from a container nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentDetailStopsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as this layout's root. With attachToParent
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.document_detail_stops_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentDetailStopsHeaderBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this check keeps a null view from being cast and stored
    // without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new DocumentDetailStopsHeaderBinding((LinearLayout) rootView);
  }
}
