/*
 * Binds the activity_tracking_settings_card layout to typed, final references, so callers reach
 * its toolbar, status cards, icons and texts without repeated findViewById calls. Either inflate
 * overload builds the view tree and hands it to bind. bind can also be called directly on a view
 * inflated elsewhere. It looks up every required child in a fixed order and creates the object
 * through the private constructor. Since every field is set once there, an instance either holds
 * all of its views or is never created: the first absent id ends bind with a NullPointerException
 * naming it.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;

/**
 * The class holds nothing but view references; all the work happens in bind, and no field changes
 * after construction.
 */
public final class ActivityTrackingSettingsCardBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot; bind casts the very view it was given to
   * LinearLayout, so this is never one of the children found below.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final, set once by the constructor from a lookup in bind, and refers to a
   * descendant of rootView; callers read them directly, and there are no setters or later null
   * checks.
   */
  @NonNull
  public final Toolbar activityTrackingSettingsToolbar;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references instead of holding
   * them as children, yet it still has an id and is found like any other view.
   */
  @NonNull
  public final Flow flow1;

  @NonNull
  public final ImageView locationAccuracyStatusIcn;

  @NonNull
  public final TextView locationAccuracyStatusTxt;

  @NonNull
  public final ConstraintLayout settingsReportCardGv;

  @NonNull
  public final RelativeLayout settingsStatusView;

  @NonNull
  public final TextView settingsTrackingDesc;

  @NonNull
  public final ImageView settingsTrackingIcon;

  @NonNull
  public final TextView settingsTrackingStatus;

  @NonNull
  public final TextView settingsTrackingStatusTxt;

  /**
   * Six CardView fields share name stems with six ImageView and TextView pairs (the location
   * accuracy pair lacks the system prefix); nothing here links a card to its icon and text, so
   * code updating one status has to address each reference itself.
   */
  @NonNull
  public final CardView systemDataSaverStatusCard;

  @NonNull
  public final ImageView systemDataSaverStatusIcn;

  @NonNull
  public final TextView systemDataSaverStatusTxt;

  @NonNull
  public final CardView systemLocationAccessStatusCard;

  @NonNull
  public final CardView systemLocationAccuracyStatusCard;

  @NonNull
  public final ImageView systemLocationStatusIcn;

  @NonNull
  public final TextView systemLocationStatusTxt;

  @NonNull
  public final ImageView systemNotificationStatusIcn;

  @NonNull
  public final TextView systemNotificationStatusTxt;

  @NonNull
  public final CardView systemNotificationsStatusCard;

  @NonNull
  public final CardView systemPowerModeStatusCard;

  @NonNull
  public final ImageView systemPowerModeStatusIcn;

  @NonNull
  public final TextView systemPowerModeStatusTxt;

  @NonNull
  public final ImageView systemTrackingConsentIcn;

  @NonNull
  public final CardView systemTrackingConsentStatusCard;

  @NonNull
  public final TextView systemTrackingConsentTxt;

  @NonNull
  public final TextView textViewPrivacyDetails;

  /**
   * Private, so instances come only from bind, directly or through inflate, which has already
   * found every argument; the constructor itself checks nothing and only stores the references.
   */
  private ActivityTrackingSettingsCardBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar activityTrackingSettingsToolbar, @NonNull Flow flow1,
      @NonNull ImageView locationAccuracyStatusIcn, @NonNull TextView locationAccuracyStatusTxt,
      @NonNull ConstraintLayout settingsReportCardGv, @NonNull RelativeLayout settingsStatusView,
      @NonNull TextView settingsTrackingDesc, @NonNull ImageView settingsTrackingIcon,
      @NonNull TextView settingsTrackingStatus, @NonNull TextView settingsTrackingStatusTxt,
      @NonNull CardView systemDataSaverStatusCard, @NonNull ImageView systemDataSaverStatusIcn,
      @NonNull TextView systemDataSaverStatusTxt, @NonNull CardView systemLocationAccessStatusCard,
      @NonNull CardView systemLocationAccuracyStatusCard, @NonNull ImageView systemLocationStatusIcn,
      @NonNull TextView systemLocationStatusTxt, @NonNull ImageView systemNotificationStatusIcn,
      @NonNull TextView systemNotificationStatusTxt,
      @NonNull CardView systemNotificationsStatusCard,
      @NonNull CardView systemPowerModeStatusCard, @NonNull ImageView systemPowerModeStatusIcn,
      @NonNull TextView systemPowerModeStatusTxt, @NonNull ImageView systemTrackingConsentIcn,
      @NonNull CardView systemTrackingConsentStatusCard, @NonNull TextView systemTrackingConsentTxt,
      @NonNull TextView textViewPrivacyDetails) {
    this.rootView = rootView;
    this.activityTrackingSettingsToolbar = activityTrackingSettingsToolbar;
    this.flow1 = flow1;
    this.locationAccuracyStatusIcn = locationAccuracyStatusIcn;
    this.locationAccuracyStatusTxt = locationAccuracyStatusTxt;
    this.settingsReportCardGv = settingsReportCardGv;
    this.settingsStatusView = settingsStatusView;
    this.settingsTrackingDesc = settingsTrackingDesc;
    this.settingsTrackingIcon = settingsTrackingIcon;
    this.settingsTrackingStatus = settingsTrackingStatus;
    this.settingsTrackingStatusTxt = settingsTrackingStatusTxt;
    this.systemDataSaverStatusCard = systemDataSaverStatusCard;
    this.systemDataSaverStatusIcn = systemDataSaverStatusIcn;
    this.systemDataSaverStatusTxt = systemDataSaverStatusTxt;
    this.systemLocationAccessStatusCard = systemLocationAccessStatusCard;
    this.systemLocationAccuracyStatusCard = systemLocationAccuracyStatusCard;
    this.systemLocationStatusIcn = systemLocationStatusIcn;
    this.systemLocationStatusTxt = systemLocationStatusTxt;
    this.systemNotificationStatusIcn = systemNotificationStatusIcn;
    this.systemNotificationStatusTxt = systemNotificationStatusTxt;
    this.systemNotificationsStatusCard = systemNotificationsStatusCard;
    this.systemPowerModeStatusCard = systemPowerModeStatusCard;
    this.systemPowerModeStatusIcn = systemPowerModeStatusIcn;
    this.systemPowerModeStatusTxt = systemPowerModeStatusTxt;
    this.systemTrackingConsentIcn = systemTrackingConsentIcn;
    this.systemTrackingConsentStatusCard = systemTrackingConsentStatusCard;
    this.systemTrackingConsentTxt = systemTrackingConsentTxt;
    this.textViewPrivacyDetails = textViewPrivacyDetails;
  }

  /**
   * Returns the view handed to bind; after the one-argument inflate it has no parent, so the
   * caller attaches it, for example with setContentView(binding.getRoot()).
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root's layout_ attributes have no parent to
   * build LayoutParams from and the returned tree is detached.
   */
  @NonNull
  public static ActivityTrackingSettingsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackingSettingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the layout's own root rather than
    // parent, while parent still supplies matching LayoutParams; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_tracking_settings_card, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path, inflated here or elsewhere, ends in bind, so all lookups and failures live in
    // one place.
    return bind(root);
  }

  /**
   * findChildViewById returns null when the root is not a ViewGroup and otherwise searches the
   * root's children and their descendants, never the root itself. Any null breaks out of the
   * labeled block missingId, skipping the constructor call.
   */
  @NonNull
  public static ActivityTrackingSettingsCardBinding bind(@NonNull View rootView) {
    // Declared outside the block so the code after it can still read the id whose lookup failed.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null: if both flow1 and
      // textViewPrivacyDetails are absent, id is R.id.flow1 when the break happens and only flow1
      // is reported.
      id = R.id.activity_tracking_settings_toolbar;
      Toolbar activityTrackingSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityTrackingSettingsToolbar == null) {
        break missingId;
      }

      id = R.id.flow1;
      Flow flow1 = ViewBindings.findChildViewById(rootView, id);
      if (flow1 == null) {
        break missingId;
      }

      id = R.id.location_accuracy_status_icn;
      ImageView locationAccuracyStatusIcn = ViewBindings.findChildViewById(rootView, id);
      if (locationAccuracyStatusIcn == null) {
        break missingId;
      }

      id = R.id.location_accuracy_status_txt;
      TextView locationAccuracyStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationAccuracyStatusTxt == null) {
        break missingId;
      }

      id = R.id.settings_report_card_gv;
      ConstraintLayout settingsReportCardGv = ViewBindings.findChildViewById(rootView, id);
      if (settingsReportCardGv == null) {
        break missingId;
      }

      id = R.id.settings_status_view;
      RelativeLayout settingsStatusView = ViewBindings.findChildViewById(rootView, id);
      if (settingsStatusView == null) {
        break missingId;
      }

      id = R.id.settings_tracking_desc;
      TextView settingsTrackingDesc = ViewBindings.findChildViewById(rootView, id);
      if (settingsTrackingDesc == null) {
        break missingId;
      }

      id = R.id.settings_tracking_icon;
      ImageView settingsTrackingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsTrackingIcon == null) {
        break missingId;
      }

      // settings_tracking_status and settings_tracking_status_txt are separate ids, each bound to
      // its own TextView field.
      id = R.id.settings_tracking_status;
      TextView settingsTrackingStatus = ViewBindings.findChildViewById(rootView, id);
      if (settingsTrackingStatus == null) {
        break missingId;
      }

      id = R.id.settings_tracking_status_txt;
      TextView settingsTrackingStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (settingsTrackingStatusTxt == null) {
        break missingId;
      }

      id = R.id.system_data_saver_status_card;
      CardView systemDataSaverStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (systemDataSaverStatusCard == null) {
        break missingId;
      }

      id = R.id.system_data_saver_status_icn;
      ImageView systemDataSaverStatusIcn = ViewBindings.findChildViewById(rootView, id);
      if (systemDataSaverStatusIcn == null) {
        break missingId;
      }

      id = R.id.system_data_saver_status_txt;
      TextView systemDataSaverStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (systemDataSaverStatusTxt == null) {
        break missingId;
      }

      id = R.id.system_location_access_status_card;
      CardView systemLocationAccessStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (systemLocationAccessStatusCard == null) {
        break missingId;
      }

      id = R.id.system_location_accuracy_status_card;
      CardView systemLocationAccuracyStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (systemLocationAccuracyStatusCard == null) {
        break missingId;
      }

      id = R.id.system_location_status_icn;
      ImageView systemLocationStatusIcn = ViewBindings.findChildViewById(rootView, id);
      if (systemLocationStatusIcn == null) {
        break missingId;
      }

      id = R.id.system_location_status_txt;
      TextView systemLocationStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (systemLocationStatusTxt == null) {
        break missingId;
      }

      id = R.id.system_notification_status_icn;
      ImageView systemNotificationStatusIcn = ViewBindings.findChildViewById(rootView, id);
      if (systemNotificationStatusIcn == null) {
        break missingId;
      }

      id = R.id.system_notification_status_txt;
      TextView systemNotificationStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (systemNotificationStatusTxt == null) {
        break missingId;
      }

      id = R.id.system_notifications_status_card;
      CardView systemNotificationsStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (systemNotificationsStatusCard == null) {
        break missingId;
      }

      id = R.id.system_power_mode_status_card;
      CardView systemPowerModeStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (systemPowerModeStatusCard == null) {
        break missingId;
      }

      id = R.id.system_power_mode_status_icn;
      ImageView systemPowerModeStatusIcn = ViewBindings.findChildViewById(rootView, id);
      if (systemPowerModeStatusIcn == null) {
        break missingId;
      }

      id = R.id.system_power_mode_status_txt;
      TextView systemPowerModeStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (systemPowerModeStatusTxt == null) {
        break missingId;
      }

      id = R.id.system_tracking_consent_icn;
      ImageView systemTrackingConsentIcn = ViewBindings.findChildViewById(rootView, id);
      if (systemTrackingConsentIcn == null) {
        break missingId;
      }

      id = R.id.system_tracking_consent_status_card;
      CardView systemTrackingConsentStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (systemTrackingConsentStatusCard == null) {
        break missingId;
      }

      id = R.id.system_tracking_consent_txt;
      TextView systemTrackingConsentTxt = ViewBindings.findChildViewById(rootView, id);
      if (systemTrackingConsentTxt == null) {
        break missingId;
      }

      // Last of the 27 child lookups; getting past it means every local is non-null.
      id = R.id.textViewPrivacyDetails;
      TextView textViewPrivacyDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacyDetails == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all children are found, so a root of another
      // ViewGroup type that contains them all fails with ClassCastException instead of the
      // missing-id message.
      return new ActivityTrackingSettingsCardBinding((LinearLayout) rootView,
          activityTrackingSettingsToolbar, flow1, locationAccuracyStatusIcn,
          locationAccuracyStatusTxt, settingsReportCardGv, settingsStatusView, settingsTrackingDesc,
          settingsTrackingIcon, settingsTrackingStatus, settingsTrackingStatusTxt,
          systemDataSaverStatusCard, systemDataSaverStatusIcn, systemDataSaverStatusTxt,
          systemLocationAccessStatusCard, systemLocationAccuracyStatusCard,
          systemLocationStatusIcn, systemLocationStatusTxt, systemNotificationStatusIcn,
          systemNotificationStatusTxt, systemNotificationsStatusCard, systemPowerModeStatusCard,
          systemPowerModeStatusIcn, systemPowerModeStatusTxt, systemTrackingConsentIcn,
          systemTrackingConsentStatusCard, systemTrackingConsentTxt, textViewPrivacyDetails);
    }
    // Reached only through break. getResourceName turns the numeric id into its package:type/entry
    // name, so a failure at settings_status_view gives a message ending in
    // id/settings_status_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return: bind never returns null, so callers handle only this
    // exception, which also escapes both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
