/*
 * Holds the document_detail_stops_list layout, rooted in a LinearLayout, with a reference to its
 * single stop_type_text TextView. Both inflate methods create the root and hand it to bind, which
 * finds that TextView or throws.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;

public final class DocumentDetailStopsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stopTypeText;

  private DocumentDetailStopsListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView stopTypeText) {
    this.rootView = rootView;
    this.stopTypeText = stopTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentDetailStopsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no container, so no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentDetailStopsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so the inflater returns this layout's root rather than the
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.document_detail_stops_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentDetailStopsListBinding bind(@NonNull View rootView) {
    int id;
    // Because there is only one lookup, any break means stop_type_text was not found among
    // rootView's children.
    missingId: {
      id = R.id.stop_type_text;
      TextView stopTypeText = ViewBindings.findChildViewById(rootView, id);
      if (stopTypeText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DocumentDetailStopsListBinding((LinearLayout) rootView, stopTypeText);
    }
    // Builds the message from the full resource name of the missing id; NullPointerException is
    // the type used to report it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
