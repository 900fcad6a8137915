/*
 * Wraps the activity_truck_banner layout, a ConstraintLayout root with an image, two header texts
 * and a footer text, as typed final references. inflate builds the view tree and passes it to
 * bind. bind finds the four children in order and constructs the binding only if all of them
 * exist. Otherwise it throws a NullPointerException naming the first absent id.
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

public final class ActivityTruckBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Four children, each final and found in bind; rootView stays private behind getRoot.
   */
  @NonNull
  public final TextView bannerFooterContent;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView headerSkip;

  @NonNull
  public final TextView headerText;

  private ActivityTruckBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bannerFooterContent, @NonNull ImageView bannerImage,
      @NonNull TextView headerSkip, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.bannerFooterContent = bannerFooterContent;
    this.bannerImage = bannerImage;
    this.headerSkip = headerSkip;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTruckBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTruckBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies LayoutParams; adding is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_truck_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first null lookup breaks out of missingId with id still set to it, so if only header_skip
   * is absent the message names header_skip; the ConstraintLayout cast comes only after all four
   * are found.
   */
  @NonNull
  public static ActivityTruckBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_footer_content;
      TextView bannerFooterContent = ViewBindings.findChildViewById(rootView, id);
      if (bannerFooterContent == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.header_skip;
      TextView headerSkip = ViewBindings.findChildViewById(rootView, id);
      if (headerSkip == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      return new ActivityTruckBannerBinding((ConstraintLayout) rootView, bannerFooterContent,
          bannerImage, headerSkip, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
