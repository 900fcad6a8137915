/*
 * Binds the five widgets of an EnterLoadFragment.Views holder to views looked up by id in a source
 * layout, and clears them again on unbind.
 */
package com.brabevo.navispherecarrier.driver.view.load;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabevo.navispherecarrier.driver.R;

public class EnterLoadFragment$Views_ViewBinding implements Unbinder {
  private EnterLoadFragment.Views target;

  public EnterLoadFragment$Views_ViewBinding(EnterLoadFragment.Views target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id or wrong widget type throws an exception naming
    // the quoted field.
    target.notMyNumber = Utils.findRequiredViewAsType(source, R.id.enter_load_not_my_number, "field 'notMyNumber'", TextView.class);
    target.currentPhoneNumber = Utils.findRequiredViewAsType(source, R.id.enter_load_current_phone_number, "field 'currentPhoneNumber'", TextView.class);
    // enterButton is fetched as a plain View, so no type cast is checked.
    target.enterButton = Utils.findRequiredView(source, R.id.enter_load_enter_button, "field 'enterButton'");
    target.enterLoadNumber = Utils.findRequiredViewAsType(source, R.id.enter_load_load_number, "field 'enterLoadNumber'", EditText.class);
    target.whereToFind = Utils.findRequiredViewAsType(source, R.id.enter_load_where_to_find_number, "field 'whereToFind'", TextView.class);
  }

  @Override
  public void unbind() {
    EnterLoadFragment.Views target = this.target;
    // target doubles as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notMyNumber = null;
    target.currentPhoneNumber = null;
    target.enterButton = null;
    target.enterLoadNumber = null;
    target.whereToFind = null;
  }
}
