/*
 * Wraps the view_contact_inflatable layout, whose root is itself a ContactView and which exposes
 * no other views. inflate inflates the layout, optionally adds it to a parent, and passes it to
 * bind, which rejects null and casts the root.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brabevo.navispherecarrier.driver.R;
import com.brabevo.navispherecarrier.driver.view.load.ContactView;

public final class ViewContactInflatableBinding implements ViewBinding {
  @NonNull
  private final ContactView rootView;

  private ViewContactInflatableBinding(@NonNull ContactView rootView) {
    this.rootView = rootView;
  }

  /**
   * Returns the ContactView type directly, so callers need no cast to use it.
   */
  @Override
  @NonNull
  public ContactView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactInflatableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContactInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_contact_inflatable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContactInflatableBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null root fails here with a NullPointerException naming rootView, since there is no
      // lookup that would fail first.
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a ContactView.
    return new ViewContactInflatableBinding((ContactView) rootView);
  }
}
