/*
 * Binds a ContactView.Views holder to its inflated layout with Butterknife. The constructor looks
 * up five views under source by id, and unbind clears them again. The findRequired calls throw if
 * an id is missing, or if one of the three text views is not a TextView, so the layout must
 * contain all five.
 */
package com.brabevo.navispherecarrier.driver.view.load;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabevo.navispherecarrier.driver.R;

public class ContactView$Views_ViewBinding implements Unbinder {
  private ContactView.Views target;

  public ContactView$Views_ViewBinding(ContactView.Views target, View source) {
    this.target = target;

    target.contactName = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'contactName'", TextView.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'contactPhone'", TextView.class);
    target.contactEmail = Utils.findRequiredViewAsType(source, R.id.contact_email, "field 'contactEmail'", TextView.class);
    target.contactPhoneContainer = Utils.findRequiredView(source, R.id.contact_phone_container, "field 'contactPhoneContainer'");
    target.contactEmailContainer = Utils.findRequiredView(source, R.id.contact_email_container, "field 'contactEmailContainer'");
  }

  @Override
  public void unbind() {
    ContactView.Views target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactName = null;
    target.contactPhone = null;
    target.contactEmail = null;
    target.contactPhoneContainer = null;
    target.contactEmailContainer = null;
  }
}
