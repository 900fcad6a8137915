/*
 * Binds the activity_legal_menu layout, whose root is a DrawerLayout, to fields for the toolbar,
 * the three legal link texts and the included navigation view. bind resolves the ids in order and
 * casts the root for drawerRoot. It wraps the navigation view found by id in a
 * DriverNavigationViewBinding through that class's bind. getRoot and drawerRoot refer to the same
 * DrawerLayout, and any missing id aborts with a NullPointerException naming it.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;

public final class ActivityLegalMenuBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Toolbar activityToolbar;

  @NonNull
  public final DrawerLayout drawerRoot;

  @NonNull
  public final TextView legalCcpaDisclaimer;

  @NonNull
  public final TextView legalPrivacyPolicy;

  @NonNull
  public final TextView legalTermsOfUse;

  /**
   * A nested binding for the included navigation layout, not the view itself; the views inside it
   * are reached through this object.
   */
  @NonNull
  public final DriverNavigationViewBinding navigationView;

  /**
   * Only bind calls this, once every lookup has succeeded and the nested binding exists.
   */
  private ActivityLegalMenuBinding(@NonNull DrawerLayout rootView,
      @NonNull Toolbar activityToolbar, @NonNull DrawerLayout drawerRoot,
      @NonNull TextView legalCcpaDisclaimer, @NonNull TextView legalPrivacyPolicy,
      @NonNull TextView legalTermsOfUse, @NonNull DriverNavigationViewBinding navigationView) {
    this.rootView = rootView;
    this.activityToolbar = activityToolbar;
    this.drawerRoot = drawerRoot;
    this.legalCcpaDisclaimer = legalCcpaDisclaimer;
    this.legalPrivacyPolicy = legalPrivacyPolicy;
    this.legalTermsOfUse = legalTermsOfUse;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLegalMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLegalMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view so that bind searches the right tree; a
    // non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_legal_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLegalMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_toolbar;
      Toolbar activityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityToolbar == null) {
        break missingId;
      }

      // The root needs no lookup. The cast throws ClassCastException if the root is not a
      // DrawerLayout, before the remaining ids are checked.
      DrawerLayout drawerRoot = (DrawerLayout) rootView;

      id = R.id.legal_ccpa_disclaimer;
      TextView legalCcpaDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (legalCcpaDisclaimer == null) {
        break missingId;
      }

      id = R.id.legal_privacy_policy;
      TextView legalPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (legalPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.legal_terms_of_use;
      TextView legalTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (legalTermsOfUse == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      // Looked up as a plain View because it goes to the nested binding rather than being stored
      // directly.
      View navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }
      // Reached only when the navigation view exists; the nested bind then works on that view's
      // own subtree.
      DriverNavigationViewBinding binding_navigationView = DriverNavigationViewBinding.bind(navigationView);

      return new ActivityLegalMenuBinding((DrawerLayout) rootView, activityToolbar, drawerRoot,
          legalCcpaDisclaimer, legalPrivacyPolicy, legalTermsOfUse, binding_navigationView);
    }
    // Example: if the three texts exist but navigation_view is absent, id holds
    // R.id.navigation_view here and the nested bind is never called.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
