/*
 * Binds a DataRow's spacer, label and value views into its Views holder and releases them on
 * unbind. All three are required: a missing id makes ButterKnife throw during construction, naming
 * the field in the message. unbind clears the holder reference before nulling the fields, so a
 * second call throws IllegalStateException.
 */
package com.brabevo.navispherecarrier.driver.view.controls;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabevo.navispherecarrier.driver.R;

public class DataRow$Views_ViewBinding implements Unbinder {
  private DataRow.Views target;

  public DataRow$Views_ViewBinding(DataRow.Views target, View source) {
    this.target = target;

    // The spacer is bound as a plain View, so its layout element may be any view type, while label
    // and value must be TextViews.
    target.topSpacer = Utils.findRequiredView(source, R.id.data_row_top_spacer, "field 'topSpacer'");
    target.label = Utils.findRequiredViewAsType(source, R.id.data_row_label, "field 'label'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.data_row_value, "field 'value'", TextView.class);
  }

  @Override
  public void unbind() {
    DataRow.Views target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topSpacer = null;
    target.label = null;
    target.value = null;
  }
}
