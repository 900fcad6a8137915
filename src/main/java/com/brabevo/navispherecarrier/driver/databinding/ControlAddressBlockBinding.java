/*
 * Gives typed access to the control_address_block layout, a LinearLayout root with five
 * SelectableTextView fields and one ClickableTextView for the phone. The inflate overloads create
 * that root detached, optionally add it to parent and pass it to bind. bind can also wrap a root
 * inflated by other code. It resolves the six children by id in alphabetical order and stops at
 * the first that is missing, so a constructed binding has every field non-null, and its fields are
 * final.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;
import com.brabevo.navispherecarrier.driver.view.controls.ext.ClickableTextView;
import com.brabevo.navispherecarrier.driver.view.controls.ext.SelectableTextView;

public final class ControlAddressBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableTextView addressBlockAddressTitle;

  @NonNull
  public final SelectableTextView addressLocality;

  @NonNull
  public final SelectableTextView addressLocationName;

  /**
   * The only ClickableTextView here; the other five text fields are SelectableTextView.
   */
  @NonNull
  public final ClickableTextView addressPhone;

  @NonNull
  public final SelectableTextView addressStreet1;

  @NonNull
  public final SelectableTextView addressStreet2;

  private ControlAddressBlockBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableTextView addressBlockAddressTitle,
      @NonNull SelectableTextView addressLocality,
      @NonNull SelectableTextView addressLocationName, @NonNull ClickableTextView addressPhone,
      @NonNull SelectableTextView addressStreet1, @NonNull SelectableTextView addressStreet2) {
    this.rootView = rootView;
    this.addressBlockAddressTitle = addressBlockAddressTitle;
    this.addressLocality = addressLocality;
    this.addressLocationName = addressLocationName;
    this.addressPhone = addressPhone;
    this.addressStreet1 = addressStreet1;
    this.addressStreet2 = addressStreet2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlAddressBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlAddressBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater yields the LinearLayout root rather than parent. parent only
    // contributes layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.control_address_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlAddressBlockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.address_block_address_title;
      SelectableTextView addressBlockAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressBlockAddressTitle == null) {
        break missingId;
      }

      id = R.id.address_locality;
      SelectableTextView addressLocality = ViewBindings.findChildViewById(rootView, id);
      if (addressLocality == null) {
        break missingId;
      }

      id = R.id.address_location_name;
      SelectableTextView addressLocationName = ViewBindings.findChildViewById(rootView, id);
      if (addressLocationName == null) {
        break missingId;
      }

      id = R.id.address_phone;
      // A view carrying address_phone that is not a ClickableTextView raises ClassCastException at
      // this assignment rather than taking the break.
      ClickableTextView addressPhone = ViewBindings.findChildViewById(rootView, id);
      if (addressPhone == null) {
        break missingId;
      }

      id = R.id.address_street_1;
      SelectableTextView addressStreet1 = ViewBindings.findChildViewById(rootView, id);
      if (addressStreet1 == null) {
        break missingId;
      }

      id = R.id.address_street_2;
      SelectableTextView addressStreet2 = ViewBindings.findChildViewById(rootView, id);
      if (addressStreet2 == null) {
        break missingId;
      }

      // The LinearLayout cast throws if rootView is some other layout root.
      return new ControlAddressBlockBinding((LinearLayout) rootView, addressBlockAddressTitle,
          addressLocality, addressLocationName, addressPhone, addressStreet1, addressStreet2);
    }
    // id still refers to the failed lookup. With address_street_2 absent after five successful
    // lookups, the message ends in id/address_street_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
