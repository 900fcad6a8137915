/*
 * Holds the inflated control_data_row layout, whose root must be a RelativeLayout, together with
 * direct references to its label, top spacer and value views, so callers do not repeat lookups.
 * Both inflate methods create the root view and pass it to bind. Bind finds each child by id and
 * then either builds the holder or throws, naming the first id it could not find.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;
import com.brabevo.navispherecarrier.driver.view.controls.ext.SelectableTextView;

public final class ControlDataRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SelectableTextView dataRowLabel;

  @NonNull
  public final View dataRowTopSpacer;

  @NonNull
  public final SelectableTextView dataRowValue;

  private ControlDataRowBinding(@NonNull RelativeLayout rootView,
      @NonNull SelectableTextView dataRowLabel, @NonNull View dataRowTopSpacer,
      @NonNull SelectableTextView dataRowValue) {
    this.rootView = rootView;
    this.dataRowLabel = dataRowLabel;
    this.dataRowTopSpacer = dataRowTopSpacer;
    this.dataRowValue = dataRowValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlDataRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root gets no layout params from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlDataRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it would return the
    // parent rather than this layout's root. The parent only shapes layout params, and the view is
    // added by hand afterwards. A true attachToParent needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.control_data_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlDataRowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and read after the block, so when a lookup returns null the
    // break leaves it naming that view. Lookups run label, spacer, value, so the first one missing
    // is reported.
    missingId: {
      id = R.id.data_row_label;
      SelectableTextView dataRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (dataRowLabel == null) {
        break missingId;
      }

      id = R.id.data_row_top_spacer;
      View dataRowTopSpacer = ViewBindings.findChildViewById(rootView, id);
      if (dataRowTopSpacer == null) {
        break missingId;
      }

      id = R.id.data_row_value;
      SelectableTextView dataRowValue = ViewBindings.findChildViewById(rootView, id);
      if (dataRowValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new ControlDataRowBinding((RelativeLayout) rootView, dataRowLabel, dataRowTopSpacer,
          dataRowValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
