/*
 * Gives typed access to the activity_documents layout: two TextViews, two ProgressBars, an
 * AppBarLayout, a FrameLayout, a SelectableTextView and a toolbar, plus the root under a second
 * name. Both inflate overloads build the tree and pass its root to bind. bind looks up each child
 * by id and either returns the holder or throws naming the first absent id. documentsRoot and the
 * private rootView refer to the same LinearLayout, so either can be used as the screen's top view.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;
import com.brabevo.navispherecarrier.driver.view.controls.ext.SelectableTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityDocumentsBinding implements ViewBinding {
  /**
   * The view returned by getRoot; the same object is also exposed publicly as documentsRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView documentLoadNumber;

  @NonNull
  public final ProgressBar documentSubmitProgressBar;

  @NonNull
  public final TextView documentsAdd;

  @NonNull
  public final AppBarLayout documentsAppBarLayout;

  @NonNull
  public final FrameLayout documentsFragmentContainer;

  /**
   * Typed as the app's SelectableTextView, so bind needs that exact class or a subclass under
   * documents_header.
   */
  @NonNull
  public final SelectableTextView documentsHeader;

  @NonNull
  public final ProgressBar documentsProgress;

  /**
   * Set from the root cast in bind rather than from an id lookup, so it is never a child of
   * rootView but rootView itself.
   */
  @NonNull
  public final LinearLayout documentsRoot;

  @NonNull
  public final Toolbar documentsToolbar;

  /**
   * Private; only bind builds a holder, once all eight lookups have returned non-null.
   */
  private ActivityDocumentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView documentLoadNumber, @NonNull ProgressBar documentSubmitProgressBar,
      @NonNull TextView documentsAdd, @NonNull AppBarLayout documentsAppBarLayout,
      @NonNull FrameLayout documentsFragmentContainer,
      @NonNull SelectableTextView documentsHeader, @NonNull ProgressBar documentsProgress,
      @NonNull LinearLayout documentsRoot, @NonNull Toolbar documentsToolbar) {
    this.rootView = rootView;
    this.documentLoadNumber = documentLoadNumber;
    this.documentSubmitProgressBar = documentSubmitProgressBar;
    this.documentsAdd = documentsAdd;
    this.documentsAppBarLayout = documentsAppBarLayout;
    this.documentsFragmentContainer = documentsFragmentContainer;
    this.documentsHeader = documentsHeader;
    this.documentsProgress = documentsProgress;
    this.documentsRoot = documentsRoot;
    this.documentsToolbar = documentsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflater cannot resolve the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; when attachToParent is true the view is added below, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the missing view.
    int id;
    missingId: {
      id = R.id.document_load_number;
      // Each found view is cast to its variable's type, so a view of the wrong class with this id
      // throws ClassCastException instead of taking the break.
      TextView documentLoadNumber = ViewBindings.findChildViewById(rootView, id);
      if (documentLoadNumber == null) {
        break missingId;
      }

      id = R.id.document_submit_progress_bar;
      ProgressBar documentSubmitProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (documentSubmitProgressBar == null) {
        break missingId;
      }

      id = R.id.documents_add;
      TextView documentsAdd = ViewBindings.findChildViewById(rootView, id);
      if (documentsAdd == null) {
        break missingId;
      }

      id = R.id.documents_app_bar_layout;
      AppBarLayout documentsAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentsAppBarLayout == null) {
        break missingId;
      }

      id = R.id.documents_fragment_container;
      FrameLayout documentsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.documents_header;
      SelectableTextView documentsHeader = ViewBindings.findChildViewById(rootView, id);
      if (documentsHeader == null) {
        break missingId;
      }

      // Two ProgressBars are bound, documentSubmitProgressBar and documentsProgress, each by its
      // own id and each required.
      id = R.id.documents_progress;
      ProgressBar documentsProgress = ViewBindings.findChildViewById(rootView, id);
      if (documentsProgress == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by casting. No check
      // runs here and id keeps R.id.documents_progress.
      LinearLayout documentsRoot = (LinearLayout) rootView;

      id = R.id.documents_toolbar;
      Toolbar documentsToolbar = ViewBindings.findChildViewById(rootView, id);
      // If the toolbar is absent, id was reset to R.id.documents_toolbar just before, so the
      // message names the toolbar rather than the last view found.
      if (documentsToolbar == null) {
        break missingId;
      }

      // The first and ninth arguments are the same LinearLayout.
      return new ActivityDocumentsBinding((LinearLayout) rootView, documentLoadNumber,
          documentSubmitProgressBar, documentsAdd, documentsAppBarLayout,
          documentsFragmentContainer, documentsHeader, documentsProgress, documentsRoot,
          documentsToolbar);
    }
    // Example: a layout lacking documents_add breaks on the third lookup, and the message ends
    // with the package:id/documents_add name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
