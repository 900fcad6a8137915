/*
 * Binds card_document_summary, a RelativeLayout row with an icon, two TextViews and a
 * LinearLayout, as typed final fields. bind finds document_icon, document_type and
 * document_upload_date, takes the root itself as rowContainer, then finds text_layout. The first
 * absent child stops it with a NullPointerException naming that id.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;

public final class CardDocumentSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView documentIcon;

  @NonNull
  public final TextView documentType;

  @NonNull
  public final TextView documentUploadDate;

  /**
   * Same object as rootView: bind sets it by casting the root, since the child lookups never
   * return the root itself.
   */
  @NonNull
  public final RelativeLayout rowContainer;

  @NonNull
  public final LinearLayout textLayout;

  private CardDocumentSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView documentIcon, @NonNull TextView documentType,
      @NonNull TextView documentUploadDate, @NonNull RelativeLayout rowContainer,
      @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.documentIcon = documentIcon;
    this.documentType = documentType;
    this.documentUploadDate = documentUploadDate;
    this.rowContainer = rowContainer;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDocumentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDocumentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies LayoutParams without receiving the row unless attachToParent is
    // true, in which case parent must be non-null for addView.
    View root = inflater.inflate(R.layout.card_document_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDocumentSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.document_icon;
      ImageView documentIcon = ViewBindings.findChildViewById(rootView, id);
      if (documentIcon == null) {
        break missingId;
      }

      id = R.id.document_type;
      TextView documentType = ViewBindings.findChildViewById(rootView, id);
      if (documentType == null) {
        break missingId;
      }

      id = R.id.document_upload_date;
      TextView documentUploadDate = ViewBindings.findChildViewById(rootView, id);
      if (documentUploadDate == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that has the first three children but is not a
      // RelativeLayout fails here with ClassCastException before text_layout is checked.
      RelativeLayout rowContainer = (RelativeLayout) rootView;

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      return new CardDocumentSummaryBinding((RelativeLayout) rootView, documentIcon, documentType,
          documentUploadDate, rowContainer, textLayout);
    }
    // If only text_layout is absent, id is R.id.text_layout at the break and the message ends in
    // id/text_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
