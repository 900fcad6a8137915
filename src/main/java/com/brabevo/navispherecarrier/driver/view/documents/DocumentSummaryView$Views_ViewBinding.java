/*
 * Binds four child views of an inflated summary row into a DocumentSummaryView.Views holder and
 * clears them again on unbind. The constructor looks each id up under the given source view, and
 * unbind may succeed only once per binding.
 */
package com.brabevo.navispherecarrier.driver.view.documents;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabevo.navispherecarrier.driver.R;

public class DocumentSummaryView$Views_ViewBinding implements Unbinder {
  private DocumentSummaryView.Views target;

  public DocumentSummaryView$Views_ViewBinding(DocumentSummaryView.Views target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not of the requested
    // class, naming the quoted field in its message.
    target.rowContainer = Utils.findRequiredViewAsType(source, R.id.row_container, "field 'rowContainer'", RelativeLayout.class);
    target.documentTitle = Utils.findRequiredViewAsType(source, R.id.document_type, "field 'documentTitle'", TextView.class);
    target.uploadDate = Utils.findRequiredViewAsType(source, R.id.document_upload_date, "field 'uploadDate'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.document_icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    DocumentSummaryView.Views target = this.target;
    // After the first unbind the target is null, so a second call throws here and the holder's
    // fields are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowContainer = null;
    target.documentTitle = null;
    target.uploadDate = null;
    target.icon = null;
  }
}
