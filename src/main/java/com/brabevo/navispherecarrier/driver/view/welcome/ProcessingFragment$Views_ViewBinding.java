/*
 * Looks up the progress text and progress bar of a ProcessingFragment.Views holder in an inflated
 * layout, and clears them again on unbind.
 */
package com.brabevo.navispherecarrier.driver.view.welcome;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabevo.navispherecarrier.driver.R;

public class ProcessingFragment$Views_ViewBinding implements Unbinder {
  private ProcessingFragment.Views target;

  public ProcessingFragment$Views_ViewBinding(ProcessingFragment.Views target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or finds a view of another type there.
    // The layout must therefore contain both ids with these widget types.
    target.processingText = Utils.findRequiredViewAsType(source, R.id.welcome_processing_text, "field 'processingText'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.sending_progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ProcessingFragment.Views target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.processingText = null;
    target.progressBar = null;
  }
}
