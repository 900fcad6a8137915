/*
 * Binds the fragment_load_details layout, whose root is a LinearLayout, to a single required
 * DataRowCollection child. inflate builds the tree and calls bind, and bind throws a
 * NullPointerException naming the id if that child is absent.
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
import com.brabevo.navispherecarrier.driver.view.controls.DataRowCollection;

public final class FragmentLoadDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DataRowCollection loadDetailsDataCollection;

  /**
   * Private, so instances come only from bind, always with a non-null child.
   */
  private FragmentLoadDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull DataRowCollection loadDetailsDataCollection) {
    this.rootView = rootView;
    this.loadDetailsDataCollection = loadDetailsDataCollection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true, so
   * bind sees the layout root; a null parent with true fails at addView.
   */
  @NonNull
  public static FragmentLoadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_load_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break here can only mean load_details_data_collection was not found
    // beneath the root.
    missingId: {
      id = R.id.load_details_data_collection;
      DataRowCollection loadDetailsDataCollection = ViewBindings.findChildViewById(rootView, id);
      if (loadDetailsDataCollection == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new FragmentLoadDetailsBinding((LinearLayout) rootView, loadDetailsDataCollection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
