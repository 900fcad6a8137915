/*
 * Wraps the nav_drawer_active_load layout, whose LinearLayout root holds one TextView exposed as
 * txtMenuActiveLoad. inflate turns the layout resource into views, optionally adds them to a
 * parent and delegates to bind, which finds the TextView by id and throws if it is absent.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;

public final class NavDrawerActiveLoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null in every instance, since bind constructs only after finding it.
   */
  @NonNull
  public final TextView txtMenuActiveLoad;

  private NavDrawerActiveLoadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtMenuActiveLoad) {
    this.rootView = rootView;
    this.txtMenuActiveLoad = txtMenuActiveLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavDrawerActiveLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavDrawerActiveLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_drawer_active_load, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavDrawerActiveLoadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the error path below can name it.
      id = R.id.txt_menu_active_load;
      TextView txtMenuActiveLoad = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuActiveLoad == null) {
        break missingId;
      }

      return new NavDrawerActiveLoadBinding((LinearLayout) rootView, txtMenuActiveLoad);
    }
    // Produces the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
