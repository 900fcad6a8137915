/*
 * Holds the control_datarow_collection layout, whose root is a LinearLayout, and exposes that
 * single view both through getRoot and as datacollectionRoot. Both inflate methods end in bind,
 * which checks for null and casts without looking up any child.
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

public final class ControlDatarowCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout datacollectionRoot;

  private ControlDatarowCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout datacollectionRoot) {
    this.rootView = rootView;
    this.datacollectionRoot = datacollectionRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlDatarowCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no layout params from a container and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlDatarowCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root. When attachToParent is true
    // the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.control_datarow_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlDatarowCollectionBinding bind(@NonNull View rootView) {
    // Since no child lookup follows, a null view would otherwise pass the casts silently and be
    // stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view given is not a LinearLayout.
    LinearLayout datacollectionRoot = (LinearLayout) rootView;

    return new ControlDatarowCollectionBinding((LinearLayout) rootView, datacollectionRoot);
  }
}
