/*
 * Fills the view fields of DocumentsActivity.Views from a view tree and later clears them. The
 * constructor looks up seven ids under source and casts each one to its field's type. unbind nulls
 * the same seven fields and drops the target, and may be called only once per instance.
 */
package com.brabevo.navispherecarrier.driver.view.documents;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabevo.navispherecarrier.driver.R;

public class DocumentsActivity$Views_ViewBinding implements Unbinder {
  private DocumentsActivity.Views target;

  public DocumentsActivity$Views_ViewBinding(DocumentsActivity.Views target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing under source or
    // is of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.documents_toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.documents_progress, "field 'progressBar'", ProgressBar.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.documents_fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.documentsTitle = Utils.findRequiredViewAsType(source, R.id.documents_header, "field 'documentsTitle'", TextView.class);
    target.loadNumber = Utils.findRequiredViewAsType(source, R.id.document_load_number, "field 'loadNumber'", TextView.class);
    target.documentsAddText = Utils.findRequiredViewAsType(source, R.id.documents_add, "field 'documentsAddText'", TextView.class);
    target.submitProgressBar = Utils.findRequiredViewAsType(source, R.id.document_submit_progress_bar, "field 'submitProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DocumentsActivity.Views target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the check above and throws.
    this.target = null;

    target.toolbar = null;
    target.progressBar = null;
    target.fragmentContainer = null;
    target.documentsTitle = null;
    target.loadNumber = null;
    target.documentsAddText = null;
    target.submitProgressBar = null;
  }
}
