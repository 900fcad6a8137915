/*
 * Binds the stop-type TextView of a DocumentStopAdapter row holder and clears it again on unbind.
 * The constructor looks the view up in the row by id. unbind drops the holder reference before
 * nulling the field, so a second call throws IllegalStateException.
 */
package com.brabevo.navispherecarrier.driver.view.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabevo.navispherecarrier.driver.R;

public class DocumentStopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DocumentStopAdapter.ViewHolder target;

  public DocumentStopAdapter$ViewHolder_ViewBinding(DocumentStopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name appears in the error ButterKnife raises when the row has no view with
    // this id.
    target.stopTypeTextView = Utils.findRequiredViewAsType(source, R.id.stop_type_text, "field 'stopTypeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    DocumentStopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stopTypeTextView = null;
  }
}
