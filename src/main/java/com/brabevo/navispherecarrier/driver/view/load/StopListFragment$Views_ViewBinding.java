/*
 * Binds the RecyclerView field of StopListFragment.Views to its view by id through Butter Knife,
 * and clears it again on unbind.
 */
package com.brabevo.navispherecarrier.driver.view.load;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabevo.navispherecarrier.driver.R;

public class StopListFragment$Views_ViewBinding implements Unbinder {
  private StopListFragment.Views target;

  public StopListFragment$Views_ViewBinding(StopListFragment.Views target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.stop_detail_recylcer_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StopListFragment.Views target = this.target;
    // A second unbind call fails here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
