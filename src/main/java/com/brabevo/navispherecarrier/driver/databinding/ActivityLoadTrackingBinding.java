/*
 * Gives typed access to the views of the activity_load_tracking layout, built either from a fresh
 * inflation or from an existing root view. Both inflate overloads create the layout and hand its
 * root to bind. bind looks up each child by id in a fixed order, wraps the navigation_view child
 * in its own DriverNavigationViewBinding, and constructs the instance only after every lookup has
 * succeeded. The root must be a DrawerLayout: it is returned by getRoot() and also stored as
 * drawerLayout, so those two always refer to the same view.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityLoadTrackingBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton loadTrackingFab;

  @NonNull
  public final FrameLayout loadTrackingFragmentContainer;

  @NonNull
  public final TextView loadTrackingLoadNumber;

  @NonNull
  public final TextView loadTrackingLoadStatus;

  @NonNull
  public final ProgressBar loadTrackingProgress;

  @NonNull
  public final CoordinatorLayout loadTrackingRoot;

  @NonNull
  public final Toolbar loadTrackingToolbar;

  @NonNull
  public final ImageView mapback;

  @NonNull
  public final DriverNavigationViewBinding navigationView;

  private ActivityLoadTrackingBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull FloatingActionButton loadTrackingFab,
      @NonNull FrameLayout loadTrackingFragmentContainer, @NonNull TextView loadTrackingLoadNumber,
      @NonNull TextView loadTrackingLoadStatus, @NonNull ProgressBar loadTrackingProgress,
      @NonNull CoordinatorLayout loadTrackingRoot, @NonNull Toolbar loadTrackingToolbar,
      @NonNull ImageView mapback, @NonNull DriverNavigationViewBinding navigationView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.loadTrackingFab = loadTrackingFab;
    this.loadTrackingFragmentContainer = loadTrackingFragmentContainer;
    this.loadTrackingLoadNumber = loadTrackingLoadNumber;
    this.loadTrackingLoadStatus = loadTrackingLoadStatus;
    this.loadTrackingProgress = loadTrackingProgress;
    this.loadTrackingRoot = loadTrackingRoot;
    this.loadTrackingToolbar = loadTrackingToolbar;
    this.mapback = mapback;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place getRoot() into the view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attaching is requested. With true,
    // LayoutInflater would return the parent instead of the layout's root, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_load_tracking, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadTrackingBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Needs no lookup because the root itself is the drawer; a root of another class throws
      // ClassCastException here, before any child is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups run in this order and stop at the first miss, so only one id is ever reported. If
      // both load_tracking_fab and mapback are absent, the message names load_tracking_fab. A
      // found view of the wrong class throws ClassCastException on assignment instead of breaking
      // out.
      id = R.id.load_tracking_fab;
      FloatingActionButton loadTrackingFab = ViewBindings.findChildViewById(rootView, id);
      if (loadTrackingFab == null) {
        break missingId;
      }

      id = R.id.load_tracking_fragment_container;
      FrameLayout loadTrackingFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadTrackingFragmentContainer == null) {
        break missingId;
      }

      id = R.id.load_tracking_load_number;
      TextView loadTrackingLoadNumber = ViewBindings.findChildViewById(rootView, id);
      if (loadTrackingLoadNumber == null) {
        break missingId;
      }

      id = R.id.load_tracking_load_status;
      TextView loadTrackingLoadStatus = ViewBindings.findChildViewById(rootView, id);
      if (loadTrackingLoadStatus == null) {
        break missingId;
      }

      id = R.id.load_tracking_progress;
      ProgressBar loadTrackingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadTrackingProgress == null) {
        break missingId;
      }

      id = R.id.load_tracking_root;
      CoordinatorLayout loadTrackingRoot = ViewBindings.findChildViewById(rootView, id);
      if (loadTrackingRoot == null) {
        break missingId;
      }

      id = R.id.load_tracking_toolbar;
      Toolbar loadTrackingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loadTrackingToolbar == null) {
        break missingId;
      }

      id = R.id.mapback;
      ImageView mapback = ViewBindings.findChildViewById(rootView, id);
      if (mapback == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      View navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested binding always receives the included view
      // itself, never null and never this root.
      DriverNavigationViewBinding binding_navigationView = DriverNavigationViewBinding.bind(navigationView);

      return new ActivityLoadTrackingBinding((DrawerLayout) rootView, drawerLayout, loadTrackingFab,
          loadTrackingFragmentContainer, loadTrackingLoadNumber, loadTrackingLoadStatus,
          loadTrackingProgress, loadTrackingRoot, loadTrackingToolbar, mapback,
          binding_navigationView);
    }
    // id still holds the value set just before the failed lookup, so it names the missing view;
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
