/*
 * Gives typed access to the activity_enter_load layout: a FrameLayout container and a toolbar
 * under a LinearLayout root. The root is also exposed as enterLoadRootView. inflate builds the
 * tree and hands its root to bind. bind finds the two children by id and returns the holder, or
 * throws a NullPointerException naming the first missing id.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;

public final class ActivityEnterLoadBinding implements ViewBinding {
  /**
   * The view getRoot returns; enterLoadRootView points to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout enterLoadFragmentContainer;

  /**
   * Filled from the root cast in bind, not from an id lookup.
   */
  @NonNull
  public final LinearLayout enterLoadRootView;

  @NonNull
  public final Toolbar enterLoadToolbar;

  /**
   * Private; only bind calls it, after both child lookups succeeded.
   */
  private ActivityEnterLoadBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout enterLoadFragmentContainer,
      @NonNull LinearLayout enterLoadRootView, @NonNull Toolbar enterLoadToolbar) {
    this.rootView = rootView;
    this.enterLoadFragmentContainer = enterLoadFragmentContainer;
    this.enterLoadRootView = enterLoadRootView;
    this.enterLoadToolbar = enterLoadToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and, if asked, adds the root to parent below; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_enter_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterLoadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the missing view.
    int id;
    missingId: {
      id = R.id.enter_load_fragment_container;
      // The result is cast to FrameLayout, so another view class under this id throws
      // ClassCastException.
      FrameLayout enterLoadFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (enterLoadFragmentContainer == null) {
        break missingId;
      }

      // The root is not searched for, because findChildViewById looks only below it. A
      // non-LinearLayout root throws ClassCastException here, not the missing-view error.
      LinearLayout enterLoadRootView = (LinearLayout) rootView;

      id = R.id.enter_load_toolbar;
      Toolbar enterLoadToolbar = ViewBindings.findChildViewById(rootView, id);
      if (enterLoadToolbar == null) {
        break missingId;
      }

      return new ActivityEnterLoadBinding((LinearLayout) rootView, enterLoadFragmentContainer,
          enterLoadRootView, enterLoadToolbar);
    }
    // Example: with the toolbar absent, id holds R.id.enter_load_toolbar, and the message ends
    // with its package:id/enter_load_toolbar name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
