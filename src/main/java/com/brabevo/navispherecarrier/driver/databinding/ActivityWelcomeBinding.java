/*
 * Binds activity_welcome, a RelativeLayout root holding an ImageView and two LinearLayoutCompat
 * containers, to final typed fields. inflate hands the inflated tree to bind, which looks up the
 * three children in order. bind throws a NullPointerException naming the first absent id and
 * otherwise builds the binding.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mapback;

  @NonNull
  public final LinearLayoutCompat sendingContainer;

  @NonNull
  public final LinearLayoutCompat welcomeContainer;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout welcomeRoot;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mapback,
      @NonNull LinearLayoutCompat sendingContainer,
      @NonNull LinearLayoutCompat welcomeContainer, @NonNull RelativeLayout welcomeRoot) {
    this.rootView = rootView;
    this.mapback = mapback;
    this.sendingContainer = sendingContainer;
    this.welcomeContainer = welcomeContainer;
    this.welcomeRoot = welcomeRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams; attaching is manual and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mapback;
      ImageView mapback = ViewBindings.findChildViewById(rootView, id);
      if (mapback == null) {
        break missingId;
      }

      id = R.id.sending_container;
      LinearLayoutCompat sendingContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendingContainer == null) {
        break missingId;
      }

      id = R.id.welcome_container;
      LinearLayoutCompat welcomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (welcomeContainer == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by cast; because the
      // cast comes after the lookups, a wrong root type raises ClassCastException only once all
      // three children exist.
      RelativeLayout welcomeRoot = (RelativeLayout) rootView;

      return new ActivityWelcomeBinding((RelativeLayout) rootView, mapback, sendingContainer,
          welcomeContainer, welcomeRoot);
    }
    // The message names the first absent id, for example sending_container when mapback is found
    // but sending_container is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
