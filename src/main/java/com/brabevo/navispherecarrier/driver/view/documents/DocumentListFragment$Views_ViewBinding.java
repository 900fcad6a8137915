/*
 * Looks up the document list's views in a source view and stores them in the fields of a
 * DocumentListFragment.Views holder; unbind sets those fields back to null. The constructor does
 * every lookup, so the holder is filled when it returns. The binding keeps its reference to the
 * holder until unbind.
 */
package com.brabevo.navispherecarrier.driver.view.documents;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabevo.navispherecarrier.driver.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * ButterKnife binding for DocumentListFragment.Views. Every field is optional, so an absent id
 * leaves its field null; a view of another type still throws.
 */
public class DocumentListFragment$Views_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind; a second unbind finds it null and throws.
   */
  private DocumentListFragment.Views target;

  public DocumentListFragment$Views_ViewBinding(DocumentListFragment.Views target, View source) {
    this.target = target;

    // This field uses plain findViewById, without the field description that the typed lookups
    // below pass for their error messages.
    target.noDocumentView = source.findViewById(R.id.document_list_no_documents_container);
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.document_list_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.document_list_recycler_swipeRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.menuFab = Utils.findOptionalViewAsType(source, R.id.document_list_expand_collapse, "field 'menuFab'", FloatingActionButton.class);
    target.cameraRollContainer = Utils.findOptionalViewAsType(source, R.id.document_camera_roll_container, "field 'cameraRollContainer'", LinearLayout.class);
    target.cameraContainer = Utils.findOptionalViewAsType(source, R.id.document_camera_container, "field 'cameraContainer'", LinearLayout.class);
    target.cameraRollLabel = Utils.findOptionalViewAsType(source, R.id.document_camera_roll_label, "field 'cameraRollLabel'", TextView.class);
    target.cameraLabel = Utils.findOptionalViewAsType(source, R.id.document_camera_label, "field 'cameraLabel'", TextView.class);
    target.cameraFab = Utils.findOptionalViewAsType(source, R.id.document_camera_fab, "field 'cameraFab'", FloatingActionButton.class);
    target.cameraRollFab = Utils.findOptionalViewAsType(source, R.id.document_camera_roll_fab, "field 'cameraRollFab'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    DocumentListFragment.Views target = this.target;
    // The first unbind sets target to null, so a repeated call throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the fields, so it no longer points at
    // the holder afterwards.
    this.target = null;

    // Clearing every field means the holder no longer keeps the old view tree reachable.
    target.noDocumentView = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.menuFab = null;
    target.cameraRollContainer = null;
    target.cameraContainer = null;
    target.cameraRollLabel = null;
    target.cameraLabel = null;
    target.cameraFab = null;
    target.cameraRollFab = null;
  }
}
