/*
 * View binding for the contact sheet layout. It exposes its toolbar, contact list, support contact
 * views and containers, version and load number text, and debug text views as final fields.
 * inflate creates the layout and hands it to bind. bind looks up each child by ID in a fixed order
 * and stops at the first missing one, throwing with that resource's name. The root view also
 * serves as contactSheetRoot, so getRoot and that field return the same LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;

public final class ActivityContactSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar contactActivityToolbar;

  @NonNull
  public final TextView contactDetailLoadNumber;

  @NonNull
  public final RecyclerView contactListRecycler;

  /**
   * This field is not looked up by ID; bind assigns the root view itself to it.
   */
  @NonNull
  public final LinearLayout contactSheetRoot;

  @NonNull
  public final TextView contactSupportEmail;

  @NonNull
  public final TextView contactSupportPhone;

  @NonNull
  public final TextView contactUnavailableTxt;

  @NonNull
  public final TextView contactVersionNumber;

  /**
   * Like every field here, this one is required, so a layout variant without the debug_info
   * container fails in bind.
   */
  @NonNull
  public final LinearLayout debugInfo;

  @NonNull
  public final LinearLayout repInfoView;

  @NonNull
  public final LinearLayout supportEmailContainer;

  @NonNull
  public final LinearLayout supportPhoneContainer;

  @NonNull
  public final LinearLayout supportView;

  @NonNull
  public final TextView userFirebaseToken;

  @NonNull
  public final TextView userInstallationID;

  /**
   * Parameter order must match the call at the end of bind. Many of the sixteen views share a
   * type, so swapping two arguments of the same type would still compile.
   */
  private ActivityContactSheetBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar contactActivityToolbar, @NonNull TextView contactDetailLoadNumber,
      @NonNull RecyclerView contactListRecycler, @NonNull LinearLayout contactSheetRoot,
      @NonNull TextView contactSupportEmail, @NonNull TextView contactSupportPhone,
      @NonNull TextView contactUnavailableTxt, @NonNull TextView contactVersionNumber,
      @NonNull LinearLayout debugInfo, @NonNull LinearLayout repInfoView,
      @NonNull LinearLayout supportEmailContainer, @NonNull LinearLayout supportPhoneContainer,
      @NonNull LinearLayout supportView, @NonNull TextView userFirebaseToken,
      @NonNull TextView userInstallationID) {
    this.rootView = rootView;
    this.contactActivityToolbar = contactActivityToolbar;
    this.contactDetailLoadNumber = contactDetailLoadNumber;
    this.contactListRecycler = contactListRecycler;
    this.contactSheetRoot = contactSheetRoot;
    this.contactSupportEmail = contactSupportEmail;
    this.contactSupportPhone = contactSupportPhone;
    this.contactUnavailableTxt = contactUnavailableTxt;
    this.contactVersionNumber = contactVersionNumber;
    this.debugInfo = debugInfo;
    this.repInfoView = repInfoView;
    this.supportEmailContainer = supportEmailContainer;
    this.supportPhoneContainer = supportPhoneContainer;
    this.supportView = supportView;
    this.userFirebaseToken = userFirebaseToken;
    this.userInstallationID = userInstallationID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout parameters, while false leaves attachment
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_contact_sheet, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactSheetBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this block skips the constructor and leaves id at the first missing view's ID
    // for the error message.
    missingId: {
      // Lookups run in alphabetical order of field name. For example, if both the toolbar and the
      // version text are missing, only the toolbar's ID is reported.
      id = R.id.contact_activity_toolbar;
      Toolbar contactActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (contactActivityToolbar == null) {
        break missingId;
      }

      id = R.id.contact_detail_load_number;
      TextView contactDetailLoadNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailLoadNumber == null) {
        break missingId;
      }

      id = R.id.contact_list_recycler;
      RecyclerView contactListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contactListRecycler == null) {
        break missingId;
      }

      // No lookup happens here because the root is reused, so this step never breaks out and id
      // keeps the previous ID.
      LinearLayout contactSheetRoot = (LinearLayout) rootView;

      id = R.id.contact_support_email;
      TextView contactSupportEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportEmail == null) {
        break missingId;
      }

      id = R.id.contact_support_phone;
      TextView contactSupportPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportPhone == null) {
        break missingId;
      }

      id = R.id.contactUnavailableTxt;
      TextView contactUnavailableTxt = ViewBindings.findChildViewById(rootView, id);
      if (contactUnavailableTxt == null) {
        break missingId;
      }

      id = R.id.contact_version_number;
      TextView contactVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactVersionNumber == null) {
        break missingId;
      }

      id = R.id.debug_info;
      LinearLayout debugInfo = ViewBindings.findChildViewById(rootView, id);
      if (debugInfo == null) {
        break missingId;
      }

      // findChildViewById searches below the root rather than the root itself, so these containers
      // may sit at any depth in the layout.
      id = R.id.repInfoView;
      LinearLayout repInfoView = ViewBindings.findChildViewById(rootView, id);
      if (repInfoView == null) {
        break missingId;
      }

      id = R.id.support_email_container;
      LinearLayout supportEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (supportEmailContainer == null) {
        break missingId;
      }

      id = R.id.support_phone_container;
      LinearLayout supportPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (supportPhoneContainer == null) {
        break missingId;
      }

      id = R.id.supportView;
      LinearLayout supportView = ViewBindings.findChildViewById(rootView, id);
      if (supportView == null) {
        break missingId;
      }

      id = R.id.userFirebaseToken;
      TextView userFirebaseToken = ViewBindings.findChildViewById(rootView, id);
      if (userFirebaseToken == null) {
        break missingId;
      }

      id = R.id.userInstallationID;
      TextView userInstallationID = ViewBindings.findChildViewById(rootView, id);
      if (userInstallationID == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as contactSheetRoot, so both fields hold the
      // same object.
      return new ActivityContactSheetBinding((LinearLayout) rootView, contactActivityToolbar,
          contactDetailLoadNumber, contactListRecycler, contactSheetRoot, contactSupportEmail,
          contactSupportPhone, contactUnavailableTxt, contactVersionNumber, debugInfo, repInfoView,
          supportEmailContainer, supportPhoneContainer, supportView, userFirebaseToken,
          userInstallationID);
    }
    // getResourceName turns the numeric ID into a readable resource name for the message, and it
    // throws if the resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
