/*
 * Wraps the views of the fragment_document_list layout in one object whose final fields give typed
 * access to each required child. Callers get an instance from inflate or from bind. inflate builds
 * the view tree from the layout resource and hands it to bind. bind is also called directly when
 * the tree already exists. It looks up every child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned instance always has all
 * ten child fields set.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentDocumentListBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot, which returns it typed as
   * CoordinatorLayout so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout documentCameraContainer;

  @NonNull
  public final FloatingActionButton documentCameraFab;

  @NonNull
  public final TextView documentCameraLabel;

  @NonNull
  public final LinearLayout documentCameraRollContainer;

  @NonNull
  public final FloatingActionButton documentCameraRollFab;

  @NonNull
  public final TextView documentCameraRollLabel;

  @NonNull
  public final FloatingActionButton documentListExpandCollapse;

  @NonNull
  public final LinearLayout documentListNoDocumentsContainer;

  @NonNull
  public final SwipeRefreshLayout documentListRecyclerSwipeRefresh;

  @NonNull
  public final RecyclerView documentListRecyclerView;

  private FragmentDocumentListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout documentCameraContainer,
      @NonNull FloatingActionButton documentCameraFab, @NonNull TextView documentCameraLabel,
      @NonNull LinearLayout documentCameraRollContainer,
      @NonNull FloatingActionButton documentCameraRollFab,
      @NonNull TextView documentCameraRollLabel,
      @NonNull FloatingActionButton documentListExpandCollapse,
      @NonNull LinearLayout documentListNoDocumentsContainer,
      @NonNull SwipeRefreshLayout documentListRecyclerSwipeRefresh,
      @NonNull RecyclerView documentListRecyclerView) {
    // Only bind calls this private constructor, so every reference stored here has already been
    // checked for null.
    this.rootView = rootView;
    this.documentCameraContainer = documentCameraContainer;
    this.documentCameraFab = documentCameraFab;
    this.documentCameraLabel = documentCameraLabel;
    this.documentCameraRollContainer = documentCameraRollContainer;
    this.documentCameraRollFab = documentCameraRollFab;
    this.documentCameraRollLabel = documentCameraRollLabel;
    this.documentListExpandCollapse = documentListExpandCollapse;
    this.documentListNoDocumentsContainer = documentListNoDocumentsContainer;
    this.documentListRecyclerSwipeRefresh = documentListRecyclerSwipeRefresh;
    this.documentListRecyclerView = documentListRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root from it, but
    // attaching always waits for the addView call below, so bind receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_document_list, parent, false);
    // Only the flag is checked, so passing true with a null parent throws a NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id names the
    // first view that was not found; later ids are never checked.
    missingId: {
      id = R.id.document_camera_container;
      // Searches beneath rootView for the id and yields null when nothing matches, which is the
      // only failure this block handles.
      LinearLayout documentCameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentCameraContainer == null) {
        break missingId;
      }

      id = R.id.document_camera_fab;
      FloatingActionButton documentCameraFab = ViewBindings.findChildViewById(rootView, id);
      if (documentCameraFab == null) {
        break missingId;
      }

      id = R.id.document_camera_label;
      TextView documentCameraLabel = ViewBindings.findChildViewById(rootView, id);
      if (documentCameraLabel == null) {
        break missingId;
      }

      id = R.id.document_camera_roll_container;
      LinearLayout documentCameraRollContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentCameraRollContainer == null) {
        break missingId;
      }

      id = R.id.document_camera_roll_fab;
      FloatingActionButton documentCameraRollFab = ViewBindings.findChildViewById(rootView, id);
      if (documentCameraRollFab == null) {
        break missingId;
      }

      id = R.id.document_camera_roll_label;
      TextView documentCameraRollLabel = ViewBindings.findChildViewById(rootView, id);
      if (documentCameraRollLabel == null) {
        break missingId;
      }

      id = R.id.document_list_expand_collapse;
      FloatingActionButton documentListExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (documentListExpandCollapse == null) {
        break missingId;
      }

      id = R.id.document_list_no_documents_container;
      LinearLayout documentListNoDocumentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentListNoDocumentsContainer == null) {
        break missingId;
      }

      id = R.id.document_list_recycler_swipeRefresh;
      SwipeRefreshLayout documentListRecyclerSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (documentListRecyclerSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.document_list_recycler_view;
      RecyclerView documentListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (documentListRecyclerView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other root type makes this cast throw
      // ClassCastException even after all ten lookups succeeded.
      return new FragmentDocumentListBinding((CoordinatorLayout) rootView, documentCameraContainer,
          documentCameraFab, documentCameraLabel, documentCameraRollContainer,
          documentCameraRollFab, documentCameraRollLabel, documentListExpandCollapse,
          documentListNoDocumentsContainer, documentListRecyclerSwipeRefresh,
          documentListRecyclerView);
    }
    // Reached only through a break. For example, if the camera label is absent while the container
    // and fab exist, the third lookup breaks with id equal to R.id.document_camera_label, and the
    // message ends with that resource's full name in package:id/document_camera_label form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
