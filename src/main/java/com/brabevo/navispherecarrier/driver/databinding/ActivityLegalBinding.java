/*
 * Gives typed access to the activity_legal layout: its toolbar, the notice action button, the
 * ObservableWebView that shows the notice, and the root view itself. bind checks three child ids
 * in order and throws a NullPointerException naming the first one that is absent. No cast is
 * applied to the root, so any view type may be the layout root.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.android.core.view.control.ObservableWebView;
import com.brabevo.navispherecarrier.driver.R;

public final class ActivityLegalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Toolbar legalActivityToolbar;

  /**
   * Holds the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final View legalRoot;

  @NonNull
  public final Button noticeActionButton;

  @NonNull
  public final ObservableWebView noticeWebView;

  /**
   * Only bind constructs this, after the toolbar, button and web view were all found.
   */
  private ActivityLegalBinding(@NonNull View rootView, @NonNull Toolbar legalActivityToolbar,
      @NonNull View legalRoot, @NonNull Button noticeActionButton,
      @NonNull ObservableWebView noticeWebView) {
    this.rootView = rootView;
    this.legalActivityToolbar = legalActivityToolbar;
    this.legalRoot = legalRoot;
    this.noticeActionButton = noticeActionButton;
    this.noticeWebView = noticeWebView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout root as the returned view; addView then attaches it when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLegalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.legal_activity_toolbar;
      Toolbar legalActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (legalActivityToolbar == null) {
        break missingId;
      }

      id = R.id.notice_action_button;
      Button noticeActionButton = ViewBindings.findChildViewById(rootView, id);
      if (noticeActionButton == null) {
        break missingId;
      }

      id = R.id.notice_web_view;
      ObservableWebView noticeWebView = ViewBindings.findChildViewById(rootView, id);
      if (noticeWebView == null) {
        break missingId;
      }

      // rootView appears twice: once as the private root returned by getRoot and once as the
      // public legalRoot. The root needs no lookup of its own.
      return new ActivityLegalBinding(rootView, legalActivityToolbar, rootView, noticeActionButton,
          noticeWebView);
    }
    // Reached only through a break. id then names the missing view, for example
    // R.id.notice_web_view when the toolbar and button exist but the web view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
