/*
 * Binds the fragment_enter_security_code layout to final fields: the root plus eight children
 * found by id. Unlike the other bindings, its root is typed as plain View and never cast, so bind
 * accepts a root of any view class. inflate builds the tree and then calls bind. bind throws a
 * NullPointerException naming the first of the eight ids that is absent.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;

public final class FragmentEnterSecurityCodeBinding implements ViewBinding {
  /**
   * Typed as View, so getRoot returns a View and callers must cast it to use container-specific
   * methods.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView mapback;

  @NonNull
  public final EditText securityCodeEntry;

  /**
   * Receives the same reference as rootView; bind passes the root for both parameters rather than
   * searching for it.
   */
  @NonNull
  public final View securityCodeEntryRoot;

  @NonNull
  public final TextView securityCurrentPhoneNumber;

  @NonNull
  public final Button securityEnterButton;

  @NonNull
  public final TextView securityEnterSecurityPrompt;

  @NonNull
  public final ImageView securityLogoImg;

  @NonNull
  public final TextView securityNotMyNumber;

  @NonNull
  public final TextView securityResendCode;

  private FragmentEnterSecurityCodeBinding(@NonNull View rootView, @NonNull ImageView mapback,
      @NonNull EditText securityCodeEntry, @NonNull View securityCodeEntryRoot,
      @NonNull TextView securityCurrentPhoneNumber, @NonNull Button securityEnterButton,
      @NonNull TextView securityEnterSecurityPrompt, @NonNull ImageView securityLogoImg,
      @NonNull TextView securityNotMyNumber, @NonNull TextView securityResendCode) {
    this.rootView = rootView;
    this.mapback = mapback;
    this.securityCodeEntry = securityCodeEntry;
    this.securityCodeEntryRoot = securityCodeEntryRoot;
    this.securityCurrentPhoneNumber = securityCurrentPhoneNumber;
    this.securityEnterButton = securityEnterButton;
    this.securityEnterSecurityPrompt = securityEnterSecurityPrompt;
    this.securityLogoImg = securityLogoImg;
    this.securityNotMyNumber = securityNotMyNumber;
    this.securityResendCode = securityResendCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterSecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterSecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so bind always receives the inflated root, not parent;
    // parent only supplies layout parameters, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_enter_security_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterSecurityCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order mapback, code entry, phone number, enter button, prompt, logo,
    // not-my-number, resend; the first null ends the block with id still set to that view's id.
    missingId: {
      id = R.id.mapback;
      ImageView mapback = ViewBindings.findChildViewById(rootView, id);
      if (mapback == null) {
        break missingId;
      }

      id = R.id.security_code_entry;
      EditText securityCodeEntry = ViewBindings.findChildViewById(rootView, id);
      if (securityCodeEntry == null) {
        break missingId;
      }

      id = R.id.security_current_phone_number;
      TextView securityCurrentPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (securityCurrentPhoneNumber == null) {
        break missingId;
      }

      id = R.id.security_enter_button;
      Button securityEnterButton = ViewBindings.findChildViewById(rootView, id);
      if (securityEnterButton == null) {
        break missingId;
      }

      id = R.id.security_enter_security_prompt;
      TextView securityEnterSecurityPrompt = ViewBindings.findChildViewById(rootView, id);
      if (securityEnterSecurityPrompt == null) {
        break missingId;
      }

      id = R.id.security_logo_img;
      ImageView securityLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (securityLogoImg == null) {
        break missingId;
      }

      id = R.id.security_not_my_number;
      TextView securityNotMyNumber = ViewBindings.findChildViewById(rootView, id);
      if (securityNotMyNumber == null) {
        break missingId;
      }

      id = R.id.security_resend_code;
      TextView securityResendCode = ViewBindings.findChildViewById(rootView, id);
      if (securityResendCode == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as securityCodeEntryRoot, and no cast
      // is applied, so no ClassCastException can arise at this step.
      return new FragmentEnterSecurityCodeBinding(rootView, mapback, securityCodeEntry, rootView,
          securityCurrentPhoneNumber, securityEnterButton, securityEnterSecurityPrompt,
          securityLogoImg, securityNotMyNumber, securityResendCode);
    }
    // Only reached after a break; for example a layout lacking the resend view fails on the eighth
    // lookup after seven successful ones, and the message names security_resend_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
