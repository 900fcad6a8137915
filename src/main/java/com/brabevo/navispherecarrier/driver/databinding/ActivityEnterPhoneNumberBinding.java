/*
 * Binds the views of the activity_enter_phone_number layout to typed fields, so callers reach the
 * continue button, number input, header, toolbar and invalid-phone text without doing their own
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind looks up
 * five child ids in a fixed order and builds the object only when every lookup succeeds. A missing
 * id ends in a NullPointerException that names that id. The layout root must be a LinearLayout.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;

public final class ActivityEnterPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button enterPhoneContinueButton;

  @NonNull
  public final EditText enterPhoneNumberEdittext;

  @NonNull
  public final TextView enterPhoneNumberHeaderText;

  @NonNull
  public final Toolbar enterPhoneToolbar;

  @NonNull
  public final AppCompatTextView tvInvalidPhone;

  /**
   * Private, so bind is the only way to create an instance, and bind calls this only after every
   * lookup has returned a view; the public fields therefore never hold null.
   */
  private ActivityEnterPhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull Button enterPhoneContinueButton, @NonNull EditText enterPhoneNumberEdittext,
      @NonNull TextView enterPhoneNumberHeaderText, @NonNull Toolbar enterPhoneToolbar,
      @NonNull AppCompatTextView tvInvalidPhone) {
    this.rootView = rootView;
    this.enterPhoneContinueButton = enterPhoneContinueButton;
    this.enterPhoneNumberEdittext = enterPhoneNumberEdittext;
    this.enterPhoneNumberHeaderText = enterPhoneNumberHeaderText;
    this.enterPhoneToolbar = enterPhoneToolbar;
    this.tvInvalidPhone = tvInvalidPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true LayoutInflater returns the
    // parent instead of the layout's own root, and bind would then search the wrong view. The
    // parent is still passed so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.activity_enter_phone_number, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterPhoneNumberBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break the message names exactly the view
    // that was not found.
    int id;
    missingId: {
      // Each id is stored before its lookup. findChildViewById searches the root's children, not
      // the root itself.
      id = R.id.enter_phone_continue_button;
      Button enterPhoneContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneContinueButton == null) {
        break missingId;
      }

      id = R.id.enter_phone_number_edittext;
      EditText enterPhoneNumberEdittext = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneNumberEdittext == null) {
        break missingId;
      }

      id = R.id.enter_phone_number_header_text;
      TextView enterPhoneNumberHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneNumberHeaderText == null) {
        break missingId;
      }

      id = R.id.enter_phone_toolbar;
      Toolbar enterPhoneToolbar = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneToolbar == null) {
        break missingId;
      }

      id = R.id.tv_invalid_phone;
      AppCompatTextView tvInvalidPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even after
      // all five children were found.
      return new ActivityEnterPhoneNumberBinding((LinearLayout) rootView,
          enterPhoneContinueButton, enterPhoneNumberEdittext, enterPhoneNumberHeaderText,
          enterPhoneToolbar, tvInvalidPhone);
    }
    // Example: if the first four views exist but tv_invalid_phone does not, id still holds
    // R.id.tv_invalid_phone here, so the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
