/*
 * Gives typed access to the views of the card_load_list_item layout, a CardView holding a button,
 * four text views and an image. Both inflate overloads end in bind, and bind can also be handed a
 * root inflated elsewhere. bind resolves the six children by id in a fixed order and then either
 * constructs the binding with all of them or throws, so a constructed instance holds no null
 * field. The instance keeps no other state beyond these final references.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;

public final class CardLoadListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnViewLoad;

  @NonNull
  public final TextView loadNextApptText;

  @NonNull
  public final TextView loadNumberText;

  @NonNull
  public final TextView loadOriginDestText;

  @NonNull
  public final TextView loadStatusText;

  @NonNull
  public final ImageView loadTrackingIndicator;

  private CardLoadListItemBinding(@NonNull CardView rootView, @NonNull Button btnViewLoad,
      @NonNull TextView loadNextApptText, @NonNull TextView loadNumberText,
      @NonNull TextView loadOriginDestText, @NonNull TextView loadStatusText,
      @NonNull ImageView loadTrackingIndicator) {
    this.rootView = rootView;
    this.btnViewLoad = btnViewLoad;
    this.loadNextApptText = loadNextApptText;
    this.loadNumberText = loadNumberText;
    this.loadOriginDestText = loadOriginDestText;
    this.loadStatusText = loadStatusText;
    this.loadTrackingIndicator = loadTrackingIndicator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLoadListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no parent to build layout params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLoadListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested: with true the inflater would
    // return parent instead of the layout root, and bind needs the layout root. A non-null parent
    // still supplies layout params, and addView then attaches the root.
    View root = inflater.inflate(R.layout.card_load_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLoadListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_view_load;
      Button btnViewLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnViewLoad == null) {
        break missingId;
      }

      id = R.id.load_next_appt_text;
      TextView loadNextApptText = ViewBindings.findChildViewById(rootView, id);
      if (loadNextApptText == null) {
        break missingId;
      }

      id = R.id.load_number_text;
      TextView loadNumberText = ViewBindings.findChildViewById(rootView, id);
      if (loadNumberText == null) {
        break missingId;
      }

      id = R.id.load_origin_dest_text;
      TextView loadOriginDestText = ViewBindings.findChildViewById(rootView, id);
      if (loadOriginDestText == null) {
        break missingId;
      }

      id = R.id.load_status_text;
      TextView loadStatusText = ViewBindings.findChildViewById(rootView, id);
      if (loadStatusText == null) {
        break missingId;
      }

      id = R.id.load_tracking_indicator;
      ImageView loadTrackingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadTrackingIndicator == null) {
        break missingId;
      }

      // Reached only when none of the six lookups broke out; the cast throws ClassCastException if
      // rootView is not a CardView.
      return new CardLoadListItemBinding((CardView) rootView, btnViewLoad, loadNextApptText,
          loadNumberText, loadOriginDestText, loadStatusText, loadTrackingIndicator);
    }
    // id still holds the lookup that failed. If load_number_text is absent, getResourceName turns
    // R.id.load_number_text into a package-qualified name ending in id/load_number_text, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
