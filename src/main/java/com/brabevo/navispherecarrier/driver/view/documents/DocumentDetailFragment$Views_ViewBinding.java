/*
 * Connects each widget field of DocumentDetailFragment.Views to a view in an inflated layout and
 * later releases those references. The constructor looks up every field by resource id in the
 * given source view and assigns it on the target. unbind clears the same fields and the stored
 * target. Construction must come before unbind, and unbind can succeed only once per instance.
 */
package com.brabevo.navispherecarrier.driver.view.documents;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabevo.navispherecarrier.driver.R;
import com.brabevo.navispherecarrier.driver.view.controls.ZoomableImageView;

public class DocumentDetailFragment$Views_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that the bindings
   * were already cleared.
   */
  private DocumentDetailFragment.Views target;

  /**
   * source is the root that is searched and target receives the views; lookups run in field order,
   * so the first missing id stops construction and leaves the later fields unset.
   */
  public DocumentDetailFragment$Views_ViewBinding(DocumentDetailFragment.Views target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // from source, and also fails if the found view is not of the given class, so a layout change
    // surfaces here rather than as a later NullPointerException.
    target.documentType = Utils.findRequiredViewAsType(source, R.id.document_type_spinner, "field 'documentType'", Spinner.class);
    target.stopExpander = Utils.findRequiredViewAsType(source, R.id.stops_expander, "field 'stopExpander'", ImageView.class);
    // Plain findRequiredView skips the type check, so these fields only need to be a View; the
    // same missing-id failure still applies.
    target.progress = Utils.findRequiredView(source, R.id.progressBar, "field 'progress'");
    target.documentImage = Utils.findRequiredViewAsType(source, R.id.document_viewer, "field 'documentImage'", ZoomableImageView.class);
    target.lumperExtras = Utils.findRequiredView(source, R.id.document_lumper_extras_container, "field 'lumperExtras'");
    target.odometerExtras = Utils.findRequiredView(source, R.id.document_odometer_extras_container, "field 'odometerExtras'");
    target.invoiceExtras = Utils.findRequiredView(source, R.id.document_invoice_extras_container, "field 'invoiceExtras'");
    target.invoiceNumber = Utils.findRequiredViewAsType(source, R.id.invoice_number_field, "field 'invoiceNumber'", TextView.class);
    target.invoiceAmount = Utils.findRequiredViewAsType(source, R.id.invoice_total_field, "field 'invoiceAmount'", TextView.class);
    target.lumperAmount = Utils.findRequiredViewAsType(source, R.id.lumper_total_field, "field 'lumperAmount'", TextView.class);
    target.odometerAmount = Utils.findRequiredViewAsType(source, R.id.odometer_total_field, "field 'odometerAmount'", TextView.class);
    target.retakeButtonContainer = Utils.findRequiredView(source, R.id.document_btn_retake_container, "field 'retakeButtonContainer'");
    target.retakeButton = Utils.findRequiredView(source, R.id.document_btn_retake, "field 'retakeButton'");
    target.invoiceNumberUnderline = Utils.findRequiredView(source, R.id.invoice_number_underline, "field 'invoiceNumberUnderline'");
    target.invoiceAmountUnderline = Utils.findRequiredView(source, R.id.invoice_amount_underline, "field 'invoiceAmountUnderline'");
    target.lumperAmountUnderline = Utils.findRequiredView(source, R.id.lumper_amount_underline, "field 'lumperAmountUnderline'");
    target.odometerAmountUnderline = Utils.findRequiredView(source, R.id.odometer_amount_underline, "field 'odometerAmountUnderline'");
    target.viewImageBtn = Utils.findRequiredViewAsType(source, R.id.document_btn_view_image, "field 'viewImageBtn'", Button.class);
    target.viewImageBtnContainer = Utils.findRequiredView(source, R.id.document_image_not_supported_container, "field 'viewImageBtnContainer'");
    target.documentStopListView = Utils.findRequiredViewAsType(source, R.id.stops_drop_down_list_view, "field 'documentStopListView'", ListView.class);
    target.documentStopContainer = Utils.findRequiredViewAsType(source, R.id.document_stop_container, "field 'documentStopContainer'", RelativeLayout.class);
    target.stopDropDownDivider = Utils.findRequiredView(source, R.id.stop_divider_bottom, "field 'stopDropDownDivider'");
    target.stopDocumentLocation = Utils.findRequiredViewAsType(source, R.id.document_stop_location, "field 'stopDocumentLocation'", TextView.class);
  }

  @Override
  public void unbind() {
    DocumentDetailFragment.Views target = this.target;
    // A second unbind call reaches this check and throws, because the first call nulled the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer refers to the Views holder and any repeat call is
    // rejected above.
    this.target = null;

    // Each of the fields set in the constructor is nulled here, so after unbind the holder no
    // longer keeps the widgets reachable and reading any of them yields null.
    target.documentType = null;
    target.stopExpander = null;
    target.progress = null;
    target.documentImage = null;
    target.lumperExtras = null;
    target.odometerExtras = null;
    target.invoiceExtras = null;
    target.invoiceNumber = null;
    target.invoiceAmount = null;
    target.lumperAmount = null;
    target.odometerAmount = null;
    target.retakeButtonContainer = null;
    target.retakeButton = null;
    target.invoiceNumberUnderline = null;
    target.invoiceAmountUnderline = null;
    target.lumperAmountUnderline = null;
    target.odometerAmountUnderline = null;
    target.viewImageBtn = null;
    target.viewImageBtnContainer = null;
    target.documentStopListView = null;
    target.documentStopContainer = null;
    target.stopDropDownDivider = null;
    target.stopDocumentLocation = null;
  }
}
