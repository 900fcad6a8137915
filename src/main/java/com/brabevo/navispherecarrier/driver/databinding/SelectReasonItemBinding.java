/*
 * Wraps the select_reason_item layout: a LinearLayout root holding one RadioButton exposed as
 * reasonRadioButton. inflate inflates the layout, optionally adds it to a parent and then
 * delegates to bind, which finds the RadioButton by id and throws naming the id if it is missing.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;

public final class SelectReasonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always set in a constructed instance, since bind throws before it would construct without it.
   */
  @NonNull
  public final RadioButton reasonRadioButton;

  private SelectReasonItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton reasonRadioButton) {
    this.rootView = rootView;
    this.reasonRadioButton = reasonRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_reason_item, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectReasonItemBinding bind(@NonNull View rootView) {
    int id;
    // The only return is inside this block; breaking out of it reaches the exception.
    missingId: {
      id = R.id.reason_radio_button;
      RadioButton reasonRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (reasonRadioButton == null) {
        break missingId;
      }

      return new SelectReasonItemBinding((LinearLayout) rootView, reasonRadioButton);
    }
    // id still holds reason_radio_button here, the only id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
