/*
 * Gives typed access to the contact_screen_rep_row layout, a LinearLayout root with name, phone
 * and email text views plus one LinearLayout container each for phone and email. inflate produces
 * the row view detached and passes it to bind, attaching it to parent only on request. bind
 * requires all five children. The first one missing aborts with a NullPointerException naming its
 * id, so a returned binding has no null field.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;

public final class ContactScreenRepRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactEmail;

  @NonNull
  public final LinearLayout contactEmailContainer;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final LinearLayout contactPhoneContainer;

  private ContactScreenRepRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactEmail, @NonNull LinearLayout contactEmailContainer,
      @NonNull TextView contactName, @NonNull TextView contactPhone,
      @NonNull LinearLayout contactPhoneContainer) {
    this.rootView = rootView;
    this.contactEmail = contactEmail;
    this.contactEmailContainer = contactEmailContainer;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.contactPhoneContainer = contactPhoneContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactScreenRepRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactScreenRepRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the row itself rather than parent. Attaching through addView
    // afterwards gives the same tree, while bind still receives the row.
    View root = inflater.inflate(R.layout.contact_screen_rep_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactScreenRepRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run contact_email, contact_email_container, contact_name, contact_phone,
    // contact_phone_container; a break at any of them skips the rest.
    missingId: {
      id = R.id.contact_email;
      TextView contactEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactEmail == null) {
        break missingId;
      }

      id = R.id.contact_email_container;
      LinearLayout contactEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactEmailContainer == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      TextView contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.contact_phone_container;
      LinearLayout contactPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout.
      return new ContactScreenRepRowBinding((LinearLayout) rootView, contactEmail,
          contactEmailContainer, contactName, contactPhone, contactPhoneContainer);
    }
    // For a missing contact_phone, id equals R.id.contact_phone here and the message ends in
    // id/contact_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
