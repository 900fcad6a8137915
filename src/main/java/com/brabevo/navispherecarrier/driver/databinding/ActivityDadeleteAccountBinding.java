/*
 * View binding for the layout activity_dadelete_account, holding its delete button, toolbar and
 * terms check box alongside the LinearLayout root. inflate creates the layout and passes it to
 * bind. bind resolves the three views by ID and, if any is absent, throws with the name of the
 * first missing resource.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;

public final class ActivityDadeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deleteAccountButton;

  @NonNull
  public final Toolbar deleteAccountToolbar;

  /**
   * The view is typed as CheckBox, so callers read and set its state through CheckBox methods.
   */
  @NonNull
  public final CheckBox deleteTermsRadio;

  private ActivityDadeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull Button deleteAccountButton, @NonNull Toolbar deleteAccountToolbar,
      @NonNull CheckBox deleteTermsRadio) {
    this.rootView = rootView;
    this.deleteAccountButton = deleteAccountButton;
    this.deleteAccountToolbar = deleteAccountToolbar;
    this.deleteTermsRadio = deleteTermsRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDadeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorthand inflates without a parent, so the root gets no layout parameters from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDadeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dadelete_account, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDadeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view's ID, so the checks after it are
    // skipped and the message names exactly that view.
    missingId: {
      id = R.id.delete_account_button;
      Button deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.delete_account_toolbar;
      Toolbar deleteAccountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountToolbar == null) {
        break missingId;
      }

      id = R.id.delete_terms_radio;
      CheckBox deleteTermsRadio = ViewBindings.findChildViewById(rootView, id);
      if (deleteTermsRadio == null) {
        break missingId;
      }

      return new ActivityDadeleteAccountBinding((LinearLayout) rootView, deleteAccountButton,
          deleteAccountToolbar, deleteTermsRadio);
    }
    // The exception is a NullPointerException carrying the resource name; if only the check box is
    // missing, that name ends in delete_terms_radio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
