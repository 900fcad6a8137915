package com.brabevo.navispherecarrier.driver.view.welcome;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabevo.navispherecarrier.driver.R;

/**
 * ButterKnife binding for PermissionActivity.Views. Construction fails if the grant button is
 * absent from source or has another view type.
 */
public class PermissionActivity$Views_ViewBinding implements Unbinder {
  private PermissionActivity.Views target;

  public PermissionActivity$Views_ViewBinding(PermissionActivity.Views target, View source) {
    this.target = target;

    target.grantButton = Utils.findRequiredViewAsType(source, R.id.permission_grant_button, "field 'grantButton'", Button.class);
  }

  @Override
  public void unbind() {
    PermissionActivity.Views target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grantButton = null;
  }
}
