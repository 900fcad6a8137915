/*
 * Gives typed access to the views of the card_stop_details layout: a CardView whose children
 * include an AddressBlock, an androidx Toolbar, a map button, two LinearLayout containers and five
 * SelectableTextView fields. Both inflate overloads inflate detached and then optionally attach,
 * handing the layout root to bind. bind looks up the ten children one by one in alphabetical id
 * order, keeping the shared id variable on the current lookup, and jumps out of the labeled block
 * at the first miss to report it. A constructed instance therefore has all ten fields set, and its
 * fields are final.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;
import com.brabevo.navispherecarrier.driver.view.controls.AddressBlock;
import com.brabevo.navispherecarrier.driver.view.controls.ext.SelectableTextView;

public final class CardStopDetailsBinding implements ViewBinding {
  /**
   * Held privately; getRoot returns it typed as CardView rather than View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AddressBlock stopDetailAddress;

  @NonNull
  public final Toolbar stopDetailCardToolbar;

  @NonNull
  public final Button stopDetailMapButton;

  @NonNull
  public final LinearLayout stopDetailReferenceContainer;

  @NonNull
  public final SelectableTextView stopDetailReferenceValue;

  @NonNull
  public final LinearLayout stopDetailSpecialInstructionsContainer;

  @NonNull
  public final SelectableTextView stopDetailSpecialInstructionsValue;

  @NonNull
  public final SelectableTextView stopDetailStopHeader;

  @NonNull
  public final SelectableTextView stopDetailsAppointmentValue;

  @NonNull
  public final SelectableTextView stopDetailsReferenceTitle;

  private CardStopDetailsBinding(@NonNull CardView rootView, @NonNull AddressBlock stopDetailAddress,
      @NonNull Toolbar stopDetailCardToolbar, @NonNull Button stopDetailMapButton,
      @NonNull LinearLayout stopDetailReferenceContainer,
      @NonNull SelectableTextView stopDetailReferenceValue,
      @NonNull LinearLayout stopDetailSpecialInstructionsContainer,
      @NonNull SelectableTextView stopDetailSpecialInstructionsValue,
      @NonNull SelectableTextView stopDetailStopHeader,
      @NonNull SelectableTextView stopDetailsAppointmentValue,
      @NonNull SelectableTextView stopDetailsReferenceTitle) {
    this.rootView = rootView;
    this.stopDetailAddress = stopDetailAddress;
    this.stopDetailCardToolbar = stopDetailCardToolbar;
    this.stopDetailMapButton = stopDetailMapButton;
    this.stopDetailReferenceContainer = stopDetailReferenceContainer;
    this.stopDetailReferenceValue = stopDetailReferenceValue;
    this.stopDetailSpecialInstructionsContainer = stopDetailSpecialInstructionsContainer;
    this.stopDetailSpecialInstructionsValue = stopDetailSpecialInstructionsValue;
    this.stopDetailStopHeader = stopDetailStopHeader;
    this.stopDetailsAppointmentValue = stopDetailsAppointmentValue;
    this.stopDetailsReferenceTitle = stopDetailsReferenceTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardStopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardStopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent, which bind needs.
    // If a parent is given, it still provides layout params before the optional addView.
    View root = inflater.inflate(R.layout.card_stop_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardStopDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block and falls through to the exception below; the return inside is
    // the only normal exit.
    missingId: {
      id = R.id.stop_detail_address;
      // The target type comes from the assignment, so a view with this id but another class causes
      // ClassCastException rather than a null result.
      AddressBlock stopDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (stopDetailAddress == null) {
        break missingId;
      }

      id = R.id.stop_detail_card_toolbar;
      // The layout must declare the androidx appcompat Toolbar here; a framework
      // android.widget.Toolbar with this id would fail the cast.
      Toolbar stopDetailCardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (stopDetailCardToolbar == null) {
        break missingId;
      }

      id = R.id.stop_detail_map_button;
      Button stopDetailMapButton = ViewBindings.findChildViewById(rootView, id);
      if (stopDetailMapButton == null) {
        break missingId;
      }

      id = R.id.stop_detail_reference_container;
      LinearLayout stopDetailReferenceContainer = ViewBindings.findChildViewById(rootView, id);
      if (stopDetailReferenceContainer == null) {
        break missingId;
      }

      id = R.id.stop_detail_reference_value;
      SelectableTextView stopDetailReferenceValue = ViewBindings.findChildViewById(rootView, id);
      if (stopDetailReferenceValue == null) {
        break missingId;
      }

      id = R.id.stop_detail_special_instructions_container;
      LinearLayout stopDetailSpecialInstructionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (stopDetailSpecialInstructionsContainer == null) {
        break missingId;
      }

      id = R.id.stop_detail_special_instructions_value;
      SelectableTextView stopDetailSpecialInstructionsValue = ViewBindings.findChildViewById(rootView, id);
      if (stopDetailSpecialInstructionsValue == null) {
        break missingId;
      }

      id = R.id.stop_detail_stop_header;
      SelectableTextView stopDetailStopHeader = ViewBindings.findChildViewById(rootView, id);
      if (stopDetailStopHeader == null) {
        break missingId;
      }

      id = R.id.stop_details_appointment_value;
      SelectableTextView stopDetailsAppointmentValue = ViewBindings.findChildViewById(rootView, id);
      if (stopDetailsAppointmentValue == null) {
        break missingId;
      }

      id = R.id.stop_details_reference_title;
      SelectableTextView stopDetailsReferenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (stopDetailsReferenceTitle == null) {
        break missingId;
      }

      // The CardView cast requires rootView to be the card_stop_details root; otherwise
      // ClassCastException is thrown once all ten lookups have succeeded.
      return new CardStopDetailsBinding((CardView) rootView, stopDetailAddress,
          stopDetailCardToolbar, stopDetailMapButton, stopDetailReferenceContainer,
          stopDetailReferenceValue, stopDetailSpecialInstructionsContainer,
          stopDetailSpecialInstructionsValue, stopDetailStopHeader, stopDetailsAppointmentValue,
          stopDetailsReferenceTitle);
    }
    // Only the first missing id is reported. If both the toolbar and the map button are absent,
    // the message names stop_detail_card_toolbar, and the map button is reported only after that
    // view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
