/*
 * Binds the fragment_load_list layout, whose root is a LinearLayout, to four required children: a
 * TextView, a RecyclerView, a SwipeRefreshLayout and a LinearLayout. inflate creates the tree and
 * passes it to bind. bind looks up each child by id and throws a NullPointerException naming the
 * first one missing.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;

public final class FragmentLoadListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the layout may use TextView or any subclass of it for this id.
   */
  @NonNull
  public final TextView loadListEnterNumberButton;

  @NonNull
  public final RecyclerView loadListRecyclerView;

  @NonNull
  public final SwipeRefreshLayout loadListRefreshContainer;

  @NonNull
  public final LinearLayout noLoadsLayout;

  private FragmentLoadListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loadListEnterNumberButton, @NonNull RecyclerView loadListRecyclerView,
      @NonNull SwipeRefreshLayout loadListRefreshContainer, @NonNull LinearLayout noLoadsLayout) {
    this.rootView = rootView;
    this.loadListEnterNumberButton = loadListEnterNumberButton;
    this.loadListRecyclerView = loadListRecyclerView;
    this.loadListRefreshContainer = loadListRefreshContainer;
    this.noLoadsLayout = noLoadsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true throws at addView; with false the parent only shapes
   * the root's layout parameters.
   */
  @NonNull
  public static FragmentLoadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_load_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which id is reported: if both the recycler view and
    // no_loads_layout are missing, only load_list_recycler_view appears in the message.
    missingId: {
      id = R.id.load_list_enter_number_button;
      TextView loadListEnterNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (loadListEnterNumberButton == null) {
        break missingId;
      }

      id = R.id.load_list_recycler_view;
      RecyclerView loadListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (loadListRecyclerView == null) {
        break missingId;
      }

      id = R.id.load_list_refresh_container;
      SwipeRefreshLayout loadListRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadListRefreshContainer == null) {
        break missingId;
      }

      id = R.id.no_loads_layout;
      LinearLayout noLoadsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noLoadsLayout == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
      // another type.
      return new FragmentLoadListBinding((LinearLayout) rootView, loadListEnterNumberButton,
          loadListRecyclerView, loadListRefreshContainer, noLoadsLayout);
    }
    // getResourceName converts the stored id into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
