/*
 * Binds the privacy-policy and terms-of-use link TextViews of a FooterControl.Views holder and
 * releases them on unbind. Both ids are required, so a layout missing either one fails at
 * construction. unbind nulls the holder reference first, which makes a second call throw
 * IllegalStateException.
 */
package com.brabevo.navispherecarrier.driver.view.controls;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabevo.navispherecarrier.driver.R;

public class FooterControl$Views_ViewBinding implements Unbinder {
  private FooterControl.Views target;

  public FooterControl$Views_ViewBinding(FooterControl.Views target, View source) {
    this.target = target;

    target.privacyPolicy = Utils.findRequiredViewAsType(source, R.id.privacy_policy_link, "field 'privacyPolicy'", TextView.class);
    target.termsOfService = Utils.findRequiredViewAsType(source, R.id.terms_of_use_link, "field 'termsOfService'", TextView.class);
  }

  @Override
  public void unbind() {
    FooterControl.Views target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.privacyPolicy = null;
    target.termsOfService = null;
  }
}
