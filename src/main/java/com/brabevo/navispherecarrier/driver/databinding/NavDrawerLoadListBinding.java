/*
 * Wraps the nav_drawer_load_list layout, which has a LinearLayout root and no exposed children;
 * bind just checks the root for null and casts it. inflate inflates the layout and, if asked, adds
 * it to a non-null parent before binding.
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

public final class NavDrawerLoadListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NavDrawerLoadListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavDrawerLoadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavDrawerLoadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the inflated view, and any attachment is done
    // by addView.
    View root = inflater.inflate(R.layout.nav_drawer_load_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavDrawerLoadListBinding bind(@NonNull View rootView) {
    // A null root fails immediately with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NavDrawerLoadListBinding((LinearLayout) rootView);
  }
}
