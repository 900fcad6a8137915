/*
 * Gives typed access to the views of the activity_daselect_reason layout. Both inflate overloads
 * build the tree from that layout and pass its root to bind. bind looks up each required child by
 * id and returns a holder with all six views, or throws for the first view it cannot find. The
 * holder keeps only these final references, and getRoot returns the LinearLayout at the top of the
 * tree.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;

public final class ActivityDaselectReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final EditText otherReasonEt;

  @NonNull
  public final NestedScrollView reasonScrollView;

  @NonNull
  public final RecyclerView reasonsRecyclerview;

  @NonNull
  public final Button selectReasonContinue;

  @NonNull
  public final Toolbar selectReasonToolbar;

  private ActivityDaselectReasonBinding(@NonNull LinearLayout rootView, @NonNull TextView header,
      @NonNull EditText otherReasonEt, @NonNull NestedScrollView reasonScrollView,
      @NonNull RecyclerView reasonsRecyclerview, @NonNull Button selectReasonContinue,
      @NonNull Toolbar selectReasonToolbar) {
    this.rootView = rootView;
    this.header = header;
    this.otherReasonEt = otherReasonEt;
    this.reasonScrollView = reasonScrollView;
    this.reasonsRecyclerview = reasonsRecyclerview;
    this.selectReasonContinue = selectReasonContinue;
    this.selectReasonToolbar = selectReasonToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDaselectReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the layout_
    // attributes on the XML root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDaselectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand below, so the returned view is the layout's
    // own root and never the parent. Passing parent still gives that root layout params that suit
    // it.
    View root = inflater.inflate(R.layout.activity_daselect_reason, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDaselectReasonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the missing view.
    int id;
    missingId: {
      id = R.id.header;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // yields null when no view has this id.
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.other_reason_et;
      EditText otherReasonEt = ViewBindings.findChildViewById(rootView, id);
      if (otherReasonEt == null) {
        break missingId;
      }

      id = R.id.reason_scroll_view;
      NestedScrollView reasonScrollView = ViewBindings.findChildViewById(rootView, id);
      if (reasonScrollView == null) {
        break missingId;
      }

      id = R.id.reasons_recyclerview;
      RecyclerView reasonsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (reasonsRecyclerview == null) {
        break missingId;
      }

      id = R.id.select_reason_continue;
      Button selectReasonContinue = ViewBindings.findChildViewById(rootView, id);
      if (selectReasonContinue == null) {
        break missingId;
      }

      id = R.id.select_reason_toolbar;
      Toolbar selectReasonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (selectReasonToolbar == null) {
        break missingId;
      }

      return new ActivityDaselectReasonBinding((LinearLayout) rootView, header, otherReasonEt,
          reasonScrollView, reasonsRecyclerview, selectReasonContinue, selectReasonToolbar);
    }
    // Example: if only other_reason_et is absent, id still holds R.id.other_reason_et here, so the
    // message ends with its full name in the package:id/other_reason_et form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
