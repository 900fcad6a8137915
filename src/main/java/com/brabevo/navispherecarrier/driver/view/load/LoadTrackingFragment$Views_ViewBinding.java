/*
 * Connects each view field of LoadTrackingFragment.Views to the view with the matching id inside a
 * root view, and later clears those fields. The constructor fills all eleven fields in one pass,
 * and unbind sets the same eleven back to null and may run only once.
 */
package com.brabevo.navispherecarrier.driver.view.load;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabevo.navispherecarrier.driver.R;
import com.brabevo.navispherecarrier.driver.view.controls.Check;
import com.brabevo.navispherecarrier.driver.view.controls.TrackingIndicator;

public class LoadTrackingFragment$Views_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set to null by unbind, and that null is how a second unbind is
   * detected.
   */
  private LoadTrackingFragment.Views target;

  public LoadTrackingFragment$Views_ViewBinding(LoadTrackingFragment.Views target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's Utils throws if the id is missing from source or the
    // view is not of the given class. The quoted field name goes into that error message.
    target.stopInfo = Utils.findRequiredViewAsType(source, R.id.load_tracking_stop_info, "field 'stopInfo'", TextView.class);
    target.stopDate = Utils.findRequiredViewAsType(source, R.id.load_tracking_stop_date, "field 'stopDate'", TextView.class);
    target.appointmentTime = Utils.findRequiredViewAsType(source, R.id.load_tracking_appointment_time, "field 'appointmentTime'", TextView.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.load_tracking_action_button, "field 'actionButton'", TextView.class);
    target.inTransitButton = Utils.findRequiredViewAsType(source, R.id.load_tracking_in_transit_button, "field 'inTransitButton'", TextView.class);
    target.trackingIndicator = Utils.findRequiredViewAsType(source, R.id.load_tracking_tracking_indicator, "field 'trackingIndicator'", TrackingIndicator.class);
    target.currentLocation = Utils.findRequiredViewAsType(source, R.id.load_tracking_current_location, "field 'currentLocation'", TextView.class);
    // These two fields are bound as plain View, so no class check is made for them.
    target.buttonContainer = Utils.findRequiredView(source, R.id.load_tracking_button_container, "field 'buttonContainer'");
    target.deliveredMessage = Utils.findRequiredView(source, R.id.load_tracking_delivered_message, "field 'deliveredMessage'");
    target.deliveredCheck = Utils.findRequiredViewAsType(source, R.id.load_tracking_delivered_check, "field 'deliveredCheck'", Check.class);
    target.tmcRuleText = Utils.findRequiredViewAsType(source, R.id.tmc_rule_text, "field 'tmcRuleText'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadTrackingFragment.Views target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind hits the check above and
    // throws.
    this.target = null;

    target.stopInfo = null;
    target.stopDate = null;
    target.appointmentTime = null;
    target.actionButton = null;
    target.inTransitButton = null;
    target.trackingIndicator = null;
    target.currentLocation = null;
    target.buttonContainer = null;
    target.deliveredMessage = null;
    target.deliveredCheck = null;
    target.tmcRuleText = null;
  }
}
