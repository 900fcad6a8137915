/*
 * Binds EnterLoadActivity.Views to the activity layout with Butterknife. The constructor finds
 * enter_load_toolbar as a Toolbar and throws if it is absent. unbind clears the field and throws
 * if it is called a second time.
 */
package com.brabevo.navispherecarrier.driver.view.load;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabevo.navispherecarrier.driver.R;

public class EnterLoadActivity$Views_ViewBinding implements Unbinder {
  private EnterLoadActivity.Views target;

  public EnterLoadActivity$Views_ViewBinding(EnterLoadActivity.Views target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.enter_load_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    EnterLoadActivity.Views target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
