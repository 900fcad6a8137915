/*
 * Gives typed access to the activity_security layout: a ConstraintLayout root, the mapback image
 * and the security_fragment_container frame. inflate creates the layout and hands its root to
 * bind, which finds both children by id in that order and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;

public final class ActivitySecurityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mapback;

  @NonNull
  public final FrameLayout securityFragmentContainer;

  private ActivitySecurityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mapback,
      @NonNull FrameLayout securityFragmentContainer) {
    this.rootView = rootView;
    this.mapback = mapback;
    this.securityFragmentContainer = securityFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that root is the layout itself rather than parent. The explicit
    // addView below attaches it when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mapback;
      ImageView mapback = ViewBindings.findChildViewById(rootView, id);
      if (mapback == null) {
        break missingId;
      }

      id = R.id.security_fragment_container;
      FrameLayout securityFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (securityFragmentContainer == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeeded, so a root of the wrong class
      // with both children present fails with ClassCastException at this point.
      return new ActivitySecurityBinding((ConstraintLayout) rootView, mapback,
          securityFragmentContainer);
    }
    // id is the one whose lookup failed, since each assignment to it comes right before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
