/*
 * Gives typed access to the activity_display layout's theme controls: a Switch, a toolbar, a
 * LinearLayout, a RadioGroup and two RadioButtons. inflate builds the tree from that layout and
 * passes its root to bind. bind fetches the six children by id in order and either returns a
 * holder with all of them or throws naming the first absent id. Nothing here reads or changes the
 * controls' state.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;

public final class ActivityDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as android.widget.Switch, so a view of a class not derived from it under
   * btn_match_system fails the cast in bind.
   */
  @NonNull
  public final Switch btnMatchSystem;

  @NonNull
  public final Toolbar displayActivityToolbar;

  @NonNull
  public final LinearLayout manualThemeControl;

  @NonNull
  public final RadioButton rdoDarkMode;

  /**
   * rdoGroup and its two buttons are held separately. bind finds the buttons by searching from the
   * root, so it does not check that they sit inside rdoGroup.
   */
  @NonNull
  public final RadioGroup rdoGroup;

  @NonNull
  public final RadioButton rdoLightMode;

  /**
   * Private; bind is the only caller, and only after all six views were found.
   */
  private ActivityDisplayBinding(@NonNull LinearLayout rootView, @NonNull Switch btnMatchSystem,
      @NonNull Toolbar displayActivityToolbar, @NonNull LinearLayout manualThemeControl,
      @NonNull RadioButton rdoDarkMode, @NonNull RadioGroup rdoGroup,
      @NonNull RadioButton rdoLightMode) {
    this.rootView = rootView;
    this.btnMatchSystem = btnMatchSystem;
    this.displayActivityToolbar = displayActivityToolbar;
    this.manualThemeControl = manualThemeControl;
    this.rdoDarkMode = rdoDarkMode;
    this.rdoGroup = rdoGroup;
    this.rdoLightMode = rdoLightMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes from the XML
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent by hand below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the missing view.
    int id;
    missingId: {
      id = R.id.btn_match_system;
      Switch btnMatchSystem = ViewBindings.findChildViewById(rootView, id);
      if (btnMatchSystem == null) {
        break missingId;
      }

      id = R.id.display_activity_toolbar;
      Toolbar displayActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (displayActivityToolbar == null) {
        break missingId;
      }

      id = R.id.manual_theme_control;
      LinearLayout manualThemeControl = ViewBindings.findChildViewById(rootView, id);
      if (manualThemeControl == null) {
        break missingId;
      }

      id = R.id.rdo_dark_mode;
      RadioButton rdoDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (rdoDarkMode == null) {
        break missingId;
      }

      id = R.id.rdo_group;
      RadioGroup rdoGroup = ViewBindings.findChildViewById(rootView, id);
      if (rdoGroup == null) {
        break missingId;
      }

      // Last of six lookups. If only rdo_light_mode is missing, the earlier five succeed, id is
      // left at R.id.rdo_light_mode, and the exception names it.
      id = R.id.rdo_light_mode;
      RadioButton rdoLightMode = ViewBindings.findChildViewById(rootView, id);
      if (rdoLightMode == null) {
        break missingId;
      }

      // The root cast happens only after every child was found, so a wrong root type surfaces as
      // ClassCastException.
      return new ActivityDisplayBinding((LinearLayout) rootView, btnMatchSystem,
          displayActivityToolbar, manualThemeControl, rdoDarkMode, rdoGroup, rdoLightMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
