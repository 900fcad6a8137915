/*
 * Gives typed access to the activity_settings layout, whose root is a DrawerLayout holding a
 * toolbar, a coordinator, an included navigation view and three TextViews. inflate creates the
 * layout and passes its root to bind, which checks each child id in a fixed order and wraps
 * navigation_view in a DriverNavigationViewBinding. The instance is constructed only when nothing
 * is missing. The root is cast rather than looked up and is stored both as getRoot() and as
 * drawerRoot.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Toolbar activityToolbar;

  @NonNull
  public final DrawerLayout drawerRoot;

  @NonNull
  public final CoordinatorLayout loadTrackingRoot;

  @NonNull
  public final DriverNavigationViewBinding navigationView;

  @NonNull
  public final TextView settingsDeleteAccount;

  @NonNull
  public final TextView settingsDisplay;

  @NonNull
  public final TextView settingsTracking;

  /**
   * Only bind calls this, so each argument comes from a successful lookup; rootView and drawerRoot
   * are the same object.
   */
  private ActivitySettingsBinding(@NonNull DrawerLayout rootView, @NonNull Toolbar activityToolbar,
      @NonNull DrawerLayout drawerRoot, @NonNull CoordinatorLayout loadTrackingRoot,
      @NonNull DriverNavigationViewBinding navigationView, @NonNull TextView settingsDeleteAccount,
      @NonNull TextView settingsDisplay, @NonNull TextView settingsTracking) {
    this.rootView = rootView;
    this.activityToolbar = activityToolbar;
    this.drawerRoot = drawerRoot;
    this.loadTrackingRoot = loadTrackingRoot;
    this.navigationView = navigationView;
    this.settingsDeleteAccount = settingsDeleteAccount;
    this.settingsDisplay = settingsDisplay;
    this.settingsTracking = settingsTracking;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the layout's root rather than parent. addView
    // below attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.activity_toolbar;
      Toolbar activityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityToolbar == null) {
        break missingId;
      }

      // Cast after the toolbar lookup, so a root of another class throws ClassCastException here
      // only if activity_toolbar was found; otherwise the missing-id error comes first.
      DrawerLayout drawerRoot = (DrawerLayout) rootView;

      // The search covers only views below this root, so the same id used in another layout has no
      // effect on this lookup.
      id = R.id.load_tracking_root;
      CoordinatorLayout loadTrackingRoot = ViewBindings.findChildViewById(rootView, id);
      if (loadTrackingRoot == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      View navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }
      // Runs before the remaining three TextView lookups, so the nested binding is built even when
      // one of those turns out missing and bind throws.
      DriverNavigationViewBinding binding_navigationView = DriverNavigationViewBinding.bind(navigationView);

      id = R.id.settings_delete_account;
      TextView settingsDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingsDeleteAccount == null) {
        break missingId;
      }

      id = R.id.settings_display;
      TextView settingsDisplay = ViewBindings.findChildViewById(rootView, id);
      if (settingsDisplay == null) {
        break missingId;
      }

      id = R.id.settings_tracking;
      TextView settingsTracking = ViewBindings.findChildViewById(rootView, id);
      if (settingsTracking == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((DrawerLayout) rootView, activityToolbar, drawerRoot,
          loadTrackingRoot, binding_navigationView, settingsDeleteAccount, settingsDisplay,
          settingsTracking);
    }
    // id holds the id of the failed lookup, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
