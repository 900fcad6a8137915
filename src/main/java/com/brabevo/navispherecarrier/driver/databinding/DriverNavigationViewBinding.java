/*
 * Holds the driver_navigation_view layout, whose root is a Material NavigationView, with a
 * reference to its logout MaterialButton. Both inflate methods create the root and pass it to
 * bind, which finds the button by id or throws. The root is exposed twice, through getRoot and
 * through navigationViewParent, as the same object.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;

public final class DriverNavigationViewBinding implements ViewBinding {
  @NonNull
  private final NavigationView rootView;

  @NonNull
  public final MaterialButton btnLogout;

  /**
   * The same instance as the root, cast once more in bind, not a separate child view.
   */
  @NonNull
  public final NavigationView navigationViewParent;

  private DriverNavigationViewBinding(@NonNull NavigationView rootView,
      @NonNull MaterialButton btnLogout, @NonNull NavigationView navigationViewParent) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.navigationViewParent = navigationViewParent;
  }

  @Override
  @NonNull
  public NavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no container, so no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays unattached so the returned view is the NavigationView itself and not the
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.driver_navigation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverNavigationViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button must sit among rootView's descendants; the root itself is not checked by
      // findChildViewById.
      id = R.id.btn_logout;
      MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      // Cast after the button lookup, so a layout missing the button reports that id before any
      // cast of the root is attempted.
      NavigationView navigationViewParent = (NavigationView) rootView;

      return new DriverNavigationViewBinding((NavigationView) rootView, btnLogout,
          navigationViewParent);
    }
    // Only btn_logout can be missing at this point, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
