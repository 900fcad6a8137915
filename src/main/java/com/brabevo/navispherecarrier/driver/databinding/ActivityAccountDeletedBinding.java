/*
 * View binding for the account-deleted layout. inflate creates the layout, and bind looks up its
 * terms text view and toolbar by ID. The result exposes those views as fields, and getRoot returns
 * the LinearLayout root. bind throws if either view is absent, naming the missing resource.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;

public final class ActivityAccountDeletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountDeleteTermsText;

  @NonNull
  public final Toolbar accountDeletedToolbar;

  private ActivityAccountDeletedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountDeleteTermsText, @NonNull Toolbar accountDeletedToolbar) {
    this.rootView = rootView;
    this.accountDeleteTermsText = accountDeleteTermsText;
    this.accountDeletedToolbar = accountDeletedToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDeletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the explicit addView below; with attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_account_deleted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDeletedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the ID that was
    // not found, so one error path serves every view.
    missingId: {
      id = R.id.account_delete_terms_text;
      TextView accountDeleteTermsText = ViewBindings.findChildViewById(rootView, id);
      if (accountDeleteTermsText == null) {
        break missingId;
      }

      id = R.id.account_deleted_toolbar;
      Toolbar accountDeletedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (accountDeletedToolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new ActivityAccountDeletedBinding((LinearLayout) rootView, accountDeleteTermsText,
          accountDeletedToolbar);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
