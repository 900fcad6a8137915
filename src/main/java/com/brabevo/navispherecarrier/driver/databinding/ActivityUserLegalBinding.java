/*
 * Binds activity_user_legal, whose root is a DrawerLayout, giving callers the toolbar, the
 * legal_root container, the notice button, the notice WebView and a nested binding for the
 * navigation view. bind differs from the flat bindings in two ways. The root is exposed twice, as
 * rootView and drawerLayout. The navigation_view child is wrapped by
 * DriverNavigationViewBinding.bind before the remaining lookups continue. As in the other
 * bindings, the first missing id ends bind with a NullPointerException naming it.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;

public final class ActivityUserLegalBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to both; either reference reaches
   * the drawer.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final Toolbar legalActivityToolbar;

  @NonNull
  public final LinearLayout legalRoot;

  /**
   * A nested binding, not a View: bind builds it with DriverNavigationViewBinding.bind from the
   * view found under R.id.navigation_view.
   */
  @NonNull
  public final DriverNavigationViewBinding navigationView;

  @NonNull
  public final Button noticeActionButton;

  @NonNull
  public final WebView noticeWebView;

  private ActivityUserLegalBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull Toolbar legalActivityToolbar,
      @NonNull LinearLayout legalRoot, @NonNull DriverNavigationViewBinding navigationView,
      @NonNull Button noticeActionButton, @NonNull WebView noticeWebView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.legalActivityToolbar = legalActivityToolbar;
    this.legalRoot = legalRoot;
    this.navigationView = navigationView;
    this.noticeActionButton = noticeActionButton;
    this.noticeWebView = noticeWebView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLegalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, because findChildViewById never returns the root; a root of
      // another type fails here with ClassCastException before any missing-id check.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.legal_activity_toolbar;
      Toolbar legalActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (legalActivityToolbar == null) {
        break missingId;
      }

      id = R.id.legal_root;
      LinearLayout legalRoot = ViewBindings.findChildViewById(rootView, id);
      if (legalRoot == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      View navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }
      // The nested bind runs as soon as the view is found, so anything it throws surfaces before
      // notice_action_button and notice_web_view are checked.
      DriverNavigationViewBinding binding_navigationView = DriverNavigationViewBinding.bind(navigationView);

      id = R.id.notice_action_button;
      Button noticeActionButton = ViewBindings.findChildViewById(rootView, id);
      if (noticeActionButton == null) {
        break missingId;
      }

      id = R.id.notice_web_view;
      WebView noticeWebView = ViewBindings.findChildViewById(rootView, id);
      if (noticeWebView == null) {
        break missingId;
      }

      return new ActivityUserLegalBinding((DrawerLayout) rootView, drawerLayout,
          legalActivityToolbar, legalRoot, binding_navigationView, noticeActionButton,
          noticeWebView);
    }
    // Reached only through break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
