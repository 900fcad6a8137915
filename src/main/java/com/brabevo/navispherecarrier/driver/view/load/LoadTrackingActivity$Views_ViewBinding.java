/*
 * Looks up the eight widgets that LoadTrackingActivity.Views declares, by id inside a source view,
 * and stores them in that holder's fields. unbind then clears every field. The constructor fills
 * the fields and unbind empties them, so a binding can be unbound only once.
 */
package com.brabevo.navispherecarrier.driver.view.load;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabevo.navispherecarrier.driver.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

public class LoadTrackingActivity$Views_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private LoadTrackingActivity.Views target;

  @UiThread
  public LoadTrackingActivity$Views_ViewBinding(LoadTrackingActivity.Views target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing from the source hierarchy or has
    // another type. The quoted field name is used only in that error message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.load_tracking_progress, "field 'progressBar'", ProgressBar.class);
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.load_tracking_fab, "field 'floatingActionButton'", FloatingActionButton.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
    target.loadNumber = Utils.findRequiredViewAsType(source, R.id.load_tracking_load_number, "field 'loadNumber'", TextView.class);
    target.loadStatus = Utils.findRequiredViewAsType(source, R.id.load_tracking_load_status, "field 'loadStatus'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.load_tracking_toolbar, "field 'toolbar'", Toolbar.class);
    target.btnLogout = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'btnLogout'", MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadTrackingActivity.Views target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the holder even though the field
    // resets follow.
    this.target = null;

    target.progressBar = null;
    target.floatingActionButton = null;
    target.drawerLayout = null;
    target.navigationView = null;
    target.loadNumber = null;
    target.loadStatus = null;
    target.toolbar = null;
    target.btnLogout = null;
  }
}
