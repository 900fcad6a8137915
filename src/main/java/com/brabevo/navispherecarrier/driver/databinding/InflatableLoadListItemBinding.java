/*
 * Wraps the inflatable_load_list_item layout: a LinearLayout root containing a LoadListCard. The
 * root is exposed twice, through getRoot and as cardView, and the card as loadCard. inflate
 * inflates the layout and optionally attaches it before calling bind, which looks up the card and
 * throws if it is missing.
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
import com.brabevo.navispherecarrier.driver.view.load.LoadListCard;

public final class InflatableLoadListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, filled by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final LoadListCard loadCard;

  private InflatableLoadListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull LoadListCard loadCard) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.loadCard = loadCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflatableLoadListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflatableLoadListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflatable_load_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflatableLoadListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookup, so a root of the wrong type fails with
      // ClassCastException rather than with the missing-id error.
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.load_card;
      LoadListCard loadCard = ViewBindings.findChildViewById(rootView, id);
      if (loadCard == null) {
        break missingId;
      }

      // cardView and rootView are the same object here.
      return new InflatableLoadListItemBinding((LinearLayout) rootView, cardView, loadCard);
    }
    // Only load_card can be reported, since it is the sole id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
