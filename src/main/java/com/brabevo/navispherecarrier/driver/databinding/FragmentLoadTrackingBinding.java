/*
 * Wraps the fragment_load_tracking layout, whose root is a RelativeLayout, and exposes the root
 * plus thirteen descendant views as final fields, among them SelectableTextView, Check and
 * TrackingIndicator widgets. Callers either call inflate, which inflates the layout resource and
 * passes the result to bind, or call bind directly on a view they already hold. bind resolves
 * every required id in a fixed order and then either builds the object with all references or
 * throws, so a constructed instance never holds a null field. The references are resolved once and
 * the fields are final, so later changes to the view tree are not picked up.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;
import com.brabevo.navispherecarrier.driver.view.controls.Check;
import com.brabevo.navispherecarrier.driver.view.controls.TrackingIndicator;
import com.brabevo.navispherecarrier.driver.view.controls.ext.SelectableTextView;

public final class FragmentLoadTrackingBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot and kept private so callers reach it only through that
   * method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button loadTrackingActionButton;

  @NonNull
  public final SelectableTextView loadTrackingAppointmentTime;

  @NonNull
  public final LinearLayout loadTrackingButtonContainer;

  @NonNull
  public final LinearLayout loadTrackingButtonContent;

  @NonNull
  public final TextView loadTrackingCurrentLocation;

  @NonNull
  public final Check loadTrackingDeliveredCheck;

  @NonNull
  public final LinearLayout loadTrackingDeliveredMessage;

  @NonNull
  public final Button loadTrackingInTransitButton;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final RelativeLayout loadTrackingRoot;

  @NonNull
  public final SelectableTextView loadTrackingStopDate;

  @NonNull
  public final SelectableTextView loadTrackingStopInfo;

  @NonNull
  public final LinearLayout loadTrackingTrackingContent;

  @NonNull
  public final TrackingIndicator loadTrackingTrackingIndicator;

  @NonNull
  public final TextView tmcRuleText;

  /**
   * Private, so instances come only from bind, which has found every argument before construction.
   */
  private FragmentLoadTrackingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button loadTrackingActionButton,
      @NonNull SelectableTextView loadTrackingAppointmentTime,
      @NonNull LinearLayout loadTrackingButtonContainer,
      @NonNull LinearLayout loadTrackingButtonContent,
      @NonNull TextView loadTrackingCurrentLocation, @NonNull Check loadTrackingDeliveredCheck,
      @NonNull LinearLayout loadTrackingDeliveredMessage,
      @NonNull Button loadTrackingInTransitButton, @NonNull RelativeLayout loadTrackingRoot,
      @NonNull SelectableTextView loadTrackingStopDate,
      @NonNull SelectableTextView loadTrackingStopInfo,
      @NonNull LinearLayout loadTrackingTrackingContent,
      @NonNull TrackingIndicator loadTrackingTrackingIndicator, @NonNull TextView tmcRuleText) {
    this.rootView = rootView;
    this.loadTrackingActionButton = loadTrackingActionButton;
    this.loadTrackingAppointmentTime = loadTrackingAppointmentTime;
    this.loadTrackingButtonContainer = loadTrackingButtonContainer;
    this.loadTrackingButtonContent = loadTrackingButtonContent;
    this.loadTrackingCurrentLocation = loadTrackingCurrentLocation;
    this.loadTrackingDeliveredCheck = loadTrackingDeliveredCheck;
    this.loadTrackingDeliveredMessage = loadTrackingDeliveredMessage;
    this.loadTrackingInTransitButton = loadTrackingInTransitButton;
    this.loadTrackingRoot = loadTrackingRoot;
    this.loadTrackingStopDate = loadTrackingStopDate;
    this.loadTrackingStopInfo = loadTrackingStopInfo;
    this.loadTrackingTrackingContent = loadTrackingTrackingContent;
    this.loadTrackingTrackingIndicator = loadTrackingTrackingIndicator;
    this.tmcRuleText = tmcRuleText;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent layout params and the
   * caller must add it to a container.
   */
  @NonNull
  public static FragmentLoadTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentLoadTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the layout's root attributes yield matching layout params; the
    // inflater is always told not to attach, and attaching is handled separately below.
    View root = inflater.inflate(R.layout.fragment_load_tracking, parent, false);
    // Adding after inflation, rather than letting the inflater attach, keeps root pointing at the
    // inflated view itself, since an attaching inflate returns the parent instead; bind therefore
    // receives the right object.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a RelativeLayout, and NullPointerException naming
   * the first required id that is not found.
   */
  @NonNull
  public static FragmentLoadTrackingBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below; only the
    // success path returns from inside it.
    missingId: {
      // Lookups run in this order, so when several ids are absent the error reports the earliest
      // one in the sequence, for example the action button before the stop date.
      id = R.id.load_tracking_action_button;
      Button loadTrackingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (loadTrackingActionButton == null) {
        break missingId;
      }

      id = R.id.load_tracking_appointment_time;
      SelectableTextView loadTrackingAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (loadTrackingAppointmentTime == null) {
        break missingId;
      }

      id = R.id.load_tracking_button_container;
      LinearLayout loadTrackingButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadTrackingButtonContainer == null) {
        break missingId;
      }

      id = R.id.load_tracking_button_content;
      LinearLayout loadTrackingButtonContent = ViewBindings.findChildViewById(rootView, id);
      if (loadTrackingButtonContent == null) {
        break missingId;
      }

      id = R.id.load_tracking_current_location;
      TextView loadTrackingCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (loadTrackingCurrentLocation == null) {
        break missingId;
      }

      id = R.id.load_tracking_delivered_check;
      Check loadTrackingDeliveredCheck = ViewBindings.findChildViewById(rootView, id);
      if (loadTrackingDeliveredCheck == null) {
        break missingId;
      }

      id = R.id.load_tracking_delivered_message;
      LinearLayout loadTrackingDeliveredMessage = ViewBindings.findChildViewById(rootView, id);
      if (loadTrackingDeliveredMessage == null) {
        break missingId;
      }

      id = R.id.load_tracking_in_transit_button;
      Button loadTrackingInTransitButton = ViewBindings.findChildViewById(rootView, id);
      if (loadTrackingInTransitButton == null) {
        break missingId;
      }

      // The root itself is used for this field instead of being searched for, so it cannot be
      // missing and id is left unchanged here.
      RelativeLayout loadTrackingRoot = (RelativeLayout) rootView;

      id = R.id.load_tracking_stop_date;
      SelectableTextView loadTrackingStopDate = ViewBindings.findChildViewById(rootView, id);
      if (loadTrackingStopDate == null) {
        break missingId;
      }

      id = R.id.load_tracking_stop_info;
      SelectableTextView loadTrackingStopInfo = ViewBindings.findChildViewById(rootView, id);
      if (loadTrackingStopInfo == null) {
        break missingId;
      }

      id = R.id.load_tracking_tracking_content;
      LinearLayout loadTrackingTrackingContent = ViewBindings.findChildViewById(rootView, id);
      if (loadTrackingTrackingContent == null) {
        break missingId;
      }

      id = R.id.load_tracking_tracking_indicator;
      TrackingIndicator loadTrackingTrackingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadTrackingTrackingIndicator == null) {
        break missingId;
      }

      id = R.id.tmc_rule_text;
      TextView tmcRuleText = ViewBindings.findChildViewById(rootView, id);
      if (tmcRuleText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every constructor argument is
      // non-null.
      return new FragmentLoadTrackingBinding((RelativeLayout) rootView, loadTrackingActionButton,
          loadTrackingAppointmentTime, loadTrackingButtonContainer, loadTrackingButtonContent,
          loadTrackingCurrentLocation, loadTrackingDeliveredCheck, loadTrackingDeliveredMessage,
          loadTrackingInTransitButton, loadTrackingRoot, loadTrackingStopDate, loadTrackingStopInfo,
          loadTrackingTrackingContent, loadTrackingTrackingIndicator, tmcRuleText);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message; it throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the missing name surfaces a mismatch between the layout and
    // this binding at bind time, instead of a later null dereference in caller code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
