/*
 * Wraps the inflatable_stop_detail layout, whose LinearLayout root holds a single StopDetailCard
 * exposed as stopDetailCard. inflate inflates the layout resource, optionally adds it to the
 * parent and passes it to bind; bind locates the card by id and either constructs the binding or
 * throws naming the missing id.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;
import com.brabevo.navispherecarrier.driver.view.load.StopDetailCard;

public final class InflatableStopDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StopDetailCard stopDetailCard;

  private InflatableStopDetailBinding(@NonNull LinearLayout rootView,
      @NonNull StopDetailCard stopDetailCard) {
    this.rootView = rootView;
    this.stopDetailCard = stopDetailCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns an unattached view that has no layout params from a parent; the caller adds it
   * wherever it is needed.
   */
  @NonNull
  public static InflatableStopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflatableStopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the inflated root; attaching, if
    // asked for, is done by addView below.
    View root = inflater.inflate(R.layout.inflatable_stop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflatableStopDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stop_detail_card;
      StopDetailCard stopDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (stopDetailCard == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that isn't a LinearLayout.
      return new InflatableStopDetailBinding((LinearLayout) rootView, stopDetailCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
