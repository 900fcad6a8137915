/*
 * ButterKnife binding for the security-code screen's view holder. The constructor looks up six
 * views in the inflated layout by ID and stores each one in a field of the Views holder. unbind
 * later clears those fields so the holder stops referencing the views.
 */
package com.brabevo.navispherecarrier.driver.view.welcome;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabevo.navispherecarrier.driver.R;

public class EnterSecurityCodeFragment$Views_ViewBinding implements Unbinder {
  private EnterSecurityCodeFragment.Views target;

  public EnterSecurityCodeFragment$Views_ViewBinding(EnterSecurityCodeFragment.Views target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent from the layout or the view is not of the
    // given class. The quoted field name goes into that exception's message.
    target.codeText = Utils.findRequiredViewAsType(source, R.id.security_code_entry, "field 'codeText'", EditText.class);
    target.enterButton = Utils.findRequiredViewAsType(source, R.id.security_enter_button, "field 'enterButton'", Button.class);
    target.notMyNumber = Utils.findRequiredViewAsType(source, R.id.security_not_my_number, "field 'notMyNumber'", TextView.class);
    target.currentPhoneNumber = Utils.findRequiredViewAsType(source, R.id.security_current_phone_number, "field 'currentPhoneNumber'", TextView.class);
    target.resendCode = Utils.findRequiredViewAsType(source, R.id.security_resend_code, "field 'resendCode'", TextView.class);
    target.mapback = Utils.findRequiredViewAsType(source, R.id.mapback, "field 'mapback'", ImageView.class);
  }

  @Override
  public void unbind() {
    EnterSecurityCodeFragment.Views target = this.target;
    // The target is cleared before the fields, so a second unbind call finds it null and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeText = null;
    target.enterButton = null;
    target.notMyNumber = null;
    target.currentPhoneNumber = null;
    target.resendCode = null;
    target.mapback = null;
  }
}
