/*
 * Binds the activity_debug layout, whose one required child is a SelectableTextView under a
 * LinearLayout root. inflate builds the tree, and bind either returns the holder or throws a
 * NullPointerException naming debug_text_view.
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
import com.brabevo.navispherecarrier.driver.view.controls.ext.SelectableTextView;

public final class ActivityDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableTextView debugTextView;

  /**
   * Reached only from bind, after debugTextView has been found.
   */
  private ActivityDebugBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableTextView debugTextView) {
    this.rootView = rootView;
    this.debugTextView = debugTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; attaching, when asked for, is done by addView on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the missing view.
    int id;
    missingId: {
      id = R.id.debug_text_view;
      // The result is cast to SelectableTextView, so a view of any other class with this id throws
      // ClassCastException, not the missing-view error.
      SelectableTextView debugTextView = ViewBindings.findChildViewById(rootView, id);
      if (debugTextView == null) {
        break missingId;
      }

      // Casts the root only after the child lookup succeeds.
      return new ActivityDebugBinding((LinearLayout) rootView, debugTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
