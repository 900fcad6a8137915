/*
 * Wraps the inflatable_document_summary layout, whose LinearLayout root contains one
 * DocumentSummaryView exposed as documentSummaryCard. A binding comes either from inflate, which
 * inflates the layout and may add it to a given parent before binding, or from bind on an existing
 * view. bind throws if the card is absent, so the field is set in every instance.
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
import com.brabevo.navispherecarrier.driver.view.documents.DocumentSummaryView;

public final class InflatableDocumentSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DocumentSummaryView documentSummaryCard;

  private InflatableDocumentSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull DocumentSummaryView documentSummaryCard) {
    this.rootView = rootView;
    this.documentSummaryCard = documentSummaryCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflatableDocumentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflatableDocumentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to derive layout params; the actual add happens in the next step when
    // requested.
    View root = inflater.inflate(R.layout.inflatable_document_summary, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException from the
    // addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflatableDocumentSummaryBinding bind(@NonNull View rootView) {
    int id;
    // The lookup result decides the exit: a found card continues to construction, while null
    // breaks to the exception below.
    missingId: {
      id = R.id.document_summary_card;
      DocumentSummaryView documentSummaryCard = ViewBindings.findChildViewById(rootView, id);
      if (documentSummaryCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when the card
      // was found.
      return new InflatableDocumentSummaryBinding((LinearLayout) rootView, documentSummaryCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
