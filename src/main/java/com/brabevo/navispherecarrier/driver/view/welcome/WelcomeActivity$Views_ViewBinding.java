/*
 * Connects each field of WelcomeActivity.Views to a view found by id under a source view, and
 * releases those references on unbind. Unbind works once: it clears the stored target first, so a
 * second call throws instead of silently doing nothing.
 */
package com.brabevo.navispherecarrier.driver.view.welcome;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabevo.navispherecarrier.driver.R;

public class WelcomeActivity$Views_ViewBinding implements Unbinder {
  private WelcomeActivity.Views target;

  /**
   * Each lookup fails at construction if the id is missing from the source hierarchy, and the
   * quoted field name goes into the error message; the typed lookups also cast to the given class.
   */
  public WelcomeActivity$Views_ViewBinding(WelcomeActivity.Views target, View source) {
    this.target = target;

    target.welcomeContainer = Utils.findRequiredView(source, R.id.welcome_container, "field 'welcomeContainer'");
    target.sendingContainer = Utils.findRequiredView(source, R.id.sending_container, "field 'sendingContainer'");
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.welcome_phone_entry, "field 'phoneText'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.sending_progress, "field 'progressBar'", ProgressBar.class);
    target.enterButton = Utils.findRequiredViewAsType(source, R.id.welcome_enter_button, "field 'enterButton'", Button.class);
    target.sendingVerificationText = Utils.findRequiredViewAsType(source, R.id.welcome_processing_text, "field 'sendingVerificationText'", TextView.class);
  }

  @Override
  public void unbind() {
    WelcomeActivity.Views target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields is what makes any later unbind call hit the
    // check above.
    this.target = null;

    target.welcomeContainer = null;
    target.sendingContainer = null;
    target.phoneText = null;
    target.progressBar = null;
    target.enterButton = null;
    target.sendingVerificationText = null;
  }
}
