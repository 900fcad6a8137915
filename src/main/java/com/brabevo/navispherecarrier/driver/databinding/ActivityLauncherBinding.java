/*
 * Wraps the activity_launcher layout and exposes its two image views and its status-message text
 * as typed fields. inflate builds the tree, and bind resolves the three ids in order. bind returns
 * a binding only if all three ids are present and the root is a ConstraintLayout; otherwise it
 * throws, naming the first missing id. The single-argument inflate leaves the view unattached.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;

public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView launcherStatusMessage;

  @NonNull
  public final ImageView mapback;

  /**
   * Only bind calls this, after imageView2, launcherStatusMessage and mapback were all found.
   */
  private ActivityLauncherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull TextView launcherStatusMessage,
      @NonNull ImageView mapback) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.launcherStatusMessage = launcherStatusMessage;
    this.mapback = mapback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned view as the layout root,
    // which bind needs. The parent is still used for layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and falls through to the exception, with id left
    // at the failed lookup.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.launcher_status_message;
      TextView launcherStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (launcherStatusMessage == null) {
        break missingId;
      }

      id = R.id.mapback;
      ImageView mapback = ViewBindings.findChildViewById(rootView, id);
      if (mapback == null) {
        break missingId;
      }

      // All three lookups succeeded by this point; the cast fails if the root is not a
      // ConstraintLayout.
      return new ActivityLauncherBinding((ConstraintLayout) rootView, imageView2,
          launcherStatusMessage, mapback);
    }
    // For example, a missing mapback leaves id at R.id.mapback, and getResourceName turns it into
    // its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
