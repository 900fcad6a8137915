/*
 * Holds the drawer_menu_header layout, whose root is a RelativeLayout, with a reference to the
 * header_branding_layout LinearLayout inside it. Both inflate methods create the root and pass it
 * to bind, which resolves that child or throws, naming its id.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;

public final class DrawerMenuHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout headerBrandingLayout;

  private DrawerMenuHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headerBrandingLayout) {
    this.rootView = rootView;
    this.headerBrandingLayout = headerBrandingLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no container layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so the returned view is this layout's own root. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.drawer_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerMenuHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_branding_layout;
      // Only descendants of rootView are searched, and a root that is not a ViewGroup gives null,
      // which leads to the throw below.
      LinearLayout headerBrandingLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerBrandingLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new DrawerMenuHeaderBinding((RelativeLayout) rootView, headerBrandingLayout);
    }
    // id still holds header_branding_layout here, the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
