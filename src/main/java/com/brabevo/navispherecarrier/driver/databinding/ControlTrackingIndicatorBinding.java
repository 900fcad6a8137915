/*
 * Holds the control_tracking_indicator layout, rooted in a LinearLayout, with typed references to
 * its icon ImageView and its TextView. Both inflate methods create the root and pass it to bind,
 * which resolves both children by id and throws if either is absent, naming the missing one. The
 * fields are final, so the references stay fixed once built.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;

public final class ControlTrackingIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView trackingIndicatorIcon;

  @NonNull
  public final TextView trackingIndicatorText;

  private ControlTrackingIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView trackingIndicatorIcon, @NonNull TextView trackingIndicatorText) {
    this.rootView = rootView;
    this.trackingIndicatorIcon = trackingIndicatorIcon;
    this.trackingIndicatorText = trackingIndicatorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlTrackingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlTrackingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the view returned is this layout's root and not the
    // parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.control_tracking_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlTrackingIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it names the view that was missing. The
    // icon is checked before the text, so if both are missing the icon is reported.
    missingId: {
      id = R.id.tracking_indicator_icon;
      // findChildViewById searches only the children of rootView, so the root itself never
      // matches, and a root that is not a ViewGroup yields null.
      ImageView trackingIndicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (trackingIndicatorIcon == null) {
        break missingId;
      }

      id = R.id.tracking_indicator_text;
      TextView trackingIndicatorText = ViewBindings.findChildViewById(rootView, id);
      if (trackingIndicatorText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ControlTrackingIndicatorBinding((LinearLayout) rootView, trackingIndicatorIcon,
          trackingIndicatorText);
    }
    // The message carries the full resource name of the failing id, for example text ending in
    // id/tracking_indicator_text when only the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
