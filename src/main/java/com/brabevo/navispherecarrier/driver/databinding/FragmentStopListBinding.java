/*
 * Wraps the fragment_stop_list layout, whose LinearLayout root holds a RecyclerView exposed as the
 * stopDetailRecylcerView field. inflate inflates the layout, optionally attaches it to a parent,
 * then passes the view to bind, which finds the RecyclerView and either builds the binding or
 * throws.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;

public final class FragmentStopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null in a constructed instance, because bind throws rather than construct without it.
   */
  @NonNull
  public final RecyclerView stopDetailRecylcerView;

  private FragmentStopListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView stopDetailRecylcerView) {
    this.rootView = rootView;
    this.stopDetailRecylcerView = stopDetailRecylcerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the inflated view, not parent, is returned and
    // passed to bind; parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_stop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStopListBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block through break goes to the error path below; the only return is inside it.
    missingId: {
      id = R.id.stop_detail_recylcer_view;
      RecyclerView stopDetailRecylcerView = ViewBindings.findChildViewById(rootView, id);
      if (stopDetailRecylcerView == null) {
        break missingId;
      }

      return new FragmentStopListBinding((LinearLayout) rootView, stopDetailRecylcerView);
    }
    // The id set just above names the missing view, reported as the full resource name ending in
    // id/stop_detail_recylcer_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
