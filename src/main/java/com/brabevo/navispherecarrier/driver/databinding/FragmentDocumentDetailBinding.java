/*
 * Holds the fragment_document_detail layout, rooted in a LinearLayout, with typed references to
 * twenty-four child views. These are a document type spinner, a ZoomableImageView, retake and
 * view-image controls, a progress bar, stop title, location, expander and drop-down list, and
 * invoice, lumper and odometer groups with fields, underlines and containers. Both inflate methods
 * create the root and pass it to bind. Bind resolves each child by id in a fixed order and either
 * builds the holder or throws on the first id it cannot find. Every field is final, so the
 * references never change after binding.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;
import com.brabevo.navispherecarrier.driver.view.controls.ZoomableImageView;

public final class FragmentDocumentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so only TextView methods are reachable without a cast.
   */
  @NonNull
  public final TextView documentBtnRetake;

  @NonNull
  public final FrameLayout documentBtnRetakeContainer;

  @NonNull
  public final Button documentBtnViewImage;

  @NonNull
  public final FrameLayout documentImageNotSupportedContainer;

  /**
   * The invoice, lumper and odometer extras containers are LinearLayouts, so each group's child
   * views can be shown, hidden or extended as one unit.
   */
  @NonNull
  public final LinearLayout documentInvoiceExtrasContainer;

  @NonNull
  public final LinearLayout documentLumperExtrasContainer;

  @NonNull
  public final LinearLayout documentOdometerExtrasContainer;

  @NonNull
  public final RelativeLayout documentStopContainer;

  @NonNull
  public final TextView documentStopLocation;

  @NonNull
  public final TextView documentStopTitle;

  @NonNull
  public final AppCompatSpinner documentTypeSpinner;

  /**
   * Typed as the app's ZoomableImageView, so that class's own methods are available without a
   * cast.
   */
  @NonNull
  public final ZoomableImageView documentViewer;

  /**
   * Underline views are held as plain View, so only base View methods such as visibility and
   * background apply.
   */
  @NonNull
  public final View invoiceAmountUnderline;

  @NonNull
  public final EditText invoiceNumberField;

  @NonNull
  public final View invoiceNumberUnderline;

  @NonNull
  public final EditText invoiceTotalField;

  @NonNull
  public final View lumperAmountUnderline;

  @NonNull
  public final EditText lumperTotalField;

  @NonNull
  public final View odometerAmountUnderline;

  @NonNull
  public final EditText odometerTotalField;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View stopDividerBottom;

  /**
   * Bind only finds this ListView; its adapter and items are left to the code that uses this
   * holder.
   */
  @NonNull
  public final ListView stopsDropDownListView;

  @NonNull
  public final ImageView stopsExpander;

  /**
   * Private, so instances come only from bind, which ensures each argument was found. The argument
   * order must match bind's call exactly: many parameters share a type (View, EditText, TextView,
   * LinearLayout), so a swap would still compile but give fields the wrong views.
   */
  private FragmentDocumentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView documentBtnRetake, @NonNull FrameLayout documentBtnRetakeContainer,
      @NonNull Button documentBtnViewImage,
      @NonNull FrameLayout documentImageNotSupportedContainer,
      @NonNull LinearLayout documentInvoiceExtrasContainer,
      @NonNull LinearLayout documentLumperExtrasContainer,
      @NonNull LinearLayout documentOdometerExtrasContainer,
      @NonNull RelativeLayout documentStopContainer, @NonNull TextView documentStopLocation,
      @NonNull TextView documentStopTitle, @NonNull AppCompatSpinner documentTypeSpinner,
      @NonNull ZoomableImageView documentViewer, @NonNull View invoiceAmountUnderline,
      @NonNull EditText invoiceNumberField, @NonNull View invoiceNumberUnderline,
      @NonNull EditText invoiceTotalField, @NonNull View lumperAmountUnderline,
      @NonNull EditText lumperTotalField, @NonNull View odometerAmountUnderline,
      @NonNull EditText odometerTotalField, @NonNull ProgressBar progressBar,
      @NonNull View stopDividerBottom, @NonNull ListView stopsDropDownListView,
      @NonNull ImageView stopsExpander) {
    this.rootView = rootView;
    this.documentBtnRetake = documentBtnRetake;
    this.documentBtnRetakeContainer = documentBtnRetakeContainer;
    this.documentBtnViewImage = documentBtnViewImage;
    this.documentImageNotSupportedContainer = documentImageNotSupportedContainer;
    this.documentInvoiceExtrasContainer = documentInvoiceExtrasContainer;
    this.documentLumperExtrasContainer = documentLumperExtrasContainer;
    this.documentOdometerExtrasContainer = documentOdometerExtrasContainer;
    this.documentStopContainer = documentStopContainer;
    this.documentStopLocation = documentStopLocation;
    this.documentStopTitle = documentStopTitle;
    this.documentTypeSpinner = documentTypeSpinner;
    this.documentViewer = documentViewer;
    this.invoiceAmountUnderline = invoiceAmountUnderline;
    this.invoiceNumberField = invoiceNumberField;
    this.invoiceNumberUnderline = invoiceNumberUnderline;
    this.invoiceTotalField = invoiceTotalField;
    this.lumperAmountUnderline = lumperAmountUnderline;
    this.lumperTotalField = lumperTotalField;
    this.odometerAmountUnderline = odometerAmountUnderline;
    this.odometerTotalField = odometerTotalField;
    this.progressBar = progressBar;
    this.stopDividerBottom = stopDividerBottom;
    this.stopsDropDownListView = stopsDropDownListView;
    this.stopsExpander = stopsExpander;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container: the root gets no layout params from one and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of this layout's root. The parent, when given, only shapes layout params, and
    // addView attaches afterwards. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_document_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentDetailBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and read after the block, so it always names the lookup
    // that broke out.
    int id;
    // Lookups run in the order below. If several views are missing, only the first in this order
    // is reported: losing both document_viewer and progressBar reports document_viewer.
    missingId: {
      id = R.id.document_btn_retake;
      // findChildViewById searches only the children of rootView, so the root itself never
      // matches, and a root that is not a ViewGroup makes this first lookup return null.
      TextView documentBtnRetake = ViewBindings.findChildViewById(rootView, id);
      if (documentBtnRetake == null) {
        break missingId;
      }

      id = R.id.document_btn_retake_container;
      FrameLayout documentBtnRetakeContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentBtnRetakeContainer == null) {
        break missingId;
      }

      id = R.id.document_btn_view_image;
      Button documentBtnViewImage = ViewBindings.findChildViewById(rootView, id);
      if (documentBtnViewImage == null) {
        break missingId;
      }

      id = R.id.document_image_not_supported_container;
      FrameLayout documentImageNotSupportedContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentImageNotSupportedContainer == null) {
        break missingId;
      }

      id = R.id.document_invoice_extras_container;
      LinearLayout documentInvoiceExtrasContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentInvoiceExtrasContainer == null) {
        break missingId;
      }

      id = R.id.document_lumper_extras_container;
      LinearLayout documentLumperExtrasContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentLumperExtrasContainer == null) {
        break missingId;
      }

      id = R.id.document_odometer_extras_container;
      LinearLayout documentOdometerExtrasContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentOdometerExtrasContainer == null) {
        break missingId;
      }

      id = R.id.document_stop_container;
      RelativeLayout documentStopContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentStopContainer == null) {
        break missingId;
      }

      id = R.id.document_stop_location;
      TextView documentStopLocation = ViewBindings.findChildViewById(rootView, id);
      if (documentStopLocation == null) {
        break missingId;
      }

      id = R.id.document_stop_title;
      TextView documentStopTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentStopTitle == null) {
        break missingId;
      }

      id = R.id.document_type_spinner;
      // The generic lookup is assigned straight to AppCompatSpinner, so a view of another class
      // under this id throws ClassCastException here rather than later.
      AppCompatSpinner documentTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (documentTypeSpinner == null) {
        break missingId;
      }

      id = R.id.document_viewer;
      ZoomableImageView documentViewer = ViewBindings.findChildViewById(rootView, id);
      if (documentViewer == null) {
        break missingId;
      }

      id = R.id.invoice_amount_underline;
      View invoiceAmountUnderline = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmountUnderline == null) {
        break missingId;
      }

      id = R.id.invoice_number_field;
      EditText invoiceNumberField = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumberField == null) {
        break missingId;
      }

      id = R.id.invoice_number_underline;
      View invoiceNumberUnderline = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumberUnderline == null) {
        break missingId;
      }

      id = R.id.invoice_total_field;
      EditText invoiceTotalField = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTotalField == null) {
        break missingId;
      }

      id = R.id.lumper_amount_underline;
      View lumperAmountUnderline = ViewBindings.findChildViewById(rootView, id);
      if (lumperAmountUnderline == null) {
        break missingId;
      }

      id = R.id.lumper_total_field;
      EditText lumperTotalField = ViewBindings.findChildViewById(rootView, id);
      if (lumperTotalField == null) {
        break missingId;
      }

      id = R.id.odometer_amount_underline;
      View odometerAmountUnderline = ViewBindings.findChildViewById(rootView, id);
      if (odometerAmountUnderline == null) {
        break missingId;
      }

      id = R.id.odometer_total_field;
      EditText odometerTotalField = ViewBindings.findChildViewById(rootView, id);
      if (odometerTotalField == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stop_divider_bottom;
      View stopDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (stopDividerBottom == null) {
        break missingId;
      }

      id = R.id.stops_drop_down_list_view;
      ListView stopsDropDownListView = ViewBindings.findChildViewById(rootView, id);
      if (stopsDropDownListView == null) {
        break missingId;
      }

      id = R.id.stops_expander;
      ImageView stopsExpander = ViewBindings.findChildViewById(rootView, id);
      if (stopsExpander == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new FragmentDocumentDetailBinding((LinearLayout) rootView, documentBtnRetake,
          documentBtnRetakeContainer, documentBtnViewImage, documentImageNotSupportedContainer,
          documentInvoiceExtrasContainer, documentLumperExtrasContainer,
          documentOdometerExtrasContainer, documentStopContainer, documentStopLocation,
          documentStopTitle, documentTypeSpinner, documentViewer, invoiceAmountUnderline,
          invoiceNumberField, invoiceNumberUnderline, invoiceTotalField, lumperAmountUnderline,
          lumperTotalField, odometerAmountUnderline, odometerTotalField, progressBar,
          stopDividerBottom, stopsDropDownListView, stopsExpander);
    }
    // getResourceName gives the id's full resource name, so a missing stops_expander produces a
    // message ending in id/stops_expander; NullPointerException is the type used for any missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
