/*
 * Binds the activity_load_list layout: a DrawerLayout root holding a toolbar, a FrameLayout
 * container, a background image view and the included navigation view. bind looks up four child
 * ids in order and casts the root for drawerRoot. It wraps the navigation view in a
 * DriverNavigationViewBinding through that class's bind. A missing id throws a
 * NullPointerException naming it, and getRoot and drawerRoot give the same DrawerLayout.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;

public final class ActivityLoadListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Toolbar activityToolbar;

  @NonNull
  public final DrawerLayout drawerRoot;

  @NonNull
  public final FrameLayout loadListFragmentContainer;

  @NonNull
  public final ImageView mapback;

  /**
   * A nested binding for the included navigation layout rather than the raw view; the navigation's
   * own children are reached through it.
   */
  @NonNull
  public final DriverNavigationViewBinding navigationView;

  /**
   * Only bind calls this, after all lookups succeed and the nested binding is built.
   */
  private ActivityLoadListBinding(@NonNull DrawerLayout rootView,
      @NonNull Toolbar activityToolbar, @NonNull DrawerLayout drawerRoot,
      @NonNull FrameLayout loadListFragmentContainer, @NonNull ImageView mapback,
      @NonNull DriverNavigationViewBinding navigationView) {
    this.rootView = rootView;
    this.activityToolbar = activityToolbar;
    this.drawerRoot = drawerRoot;
    this.loadListFragmentContainer = loadListFragmentContainer;
    this.mapback = mapback;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the inflated result so that bind sees it. When attaching,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_load_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_toolbar;
      Toolbar activityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityToolbar == null) {
        break missingId;
      }

      // The root is cast without a lookup. ClassCastException here stops bind before the
      // container, image and navigation ids are checked.
      DrawerLayout drawerRoot = (DrawerLayout) rootView;

      id = R.id.load_list_fragment_container;
      FrameLayout loadListFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadListFragmentContainer == null) {
        break missingId;
      }

      id = R.id.mapback;
      ImageView mapback = ViewBindings.findChildViewById(rootView, id);
      if (mapback == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      // Kept as a plain View because it is handed to the nested bind instead of being stored.
      View navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }
      DriverNavigationViewBinding binding_navigationView = DriverNavigationViewBinding.bind(navigationView);

      // rootView and drawerRoot are the same DrawerLayout instance.
      return new ActivityLoadListBinding((DrawerLayout) rootView, activityToolbar, drawerRoot,
          loadListFragmentContainer, mapback, binding_navigationView);
    }
    // Example: with the toolbar and container present but mapback absent, id is R.id.mapback, and
    // navigation_view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
