/*
 * Gives typed access to the children of the activity_permission layout, whose root is a
 * RelativeLayout. inflate creates the layout and passes its root to bind, which looks up seven
 * children by id in a fixed order and builds the instance only if all are present. The first
 * absent id ends the search and is reported in a NullPointerException. The root is cast rather
 * than looked up and serves both as getRoot() and as permissionRoot, so the two hold the same
 * view.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout permissionAccurateLocationContainer;

  @NonNull
  public final Toolbar permissionActivityToolbar;

  @NonNull
  public final LinearLayout permissionDataEntryContainer;

  @NonNull
  public final Button permissionGrantButton;

  @NonNull
  public final LinearLayout permissionNoCallsContainer;

  @NonNull
  public final RelativeLayout permissionRoot;

  @NonNull
  public final TextView permissionScreenTitleBlock;

  @NonNull
  public final TextView permissionTextBlock;

  /**
   * Reached only from bind after every lookup succeeded; rootView and permissionRoot receive the
   * same object.
   */
  private ActivityPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout permissionAccurateLocationContainer,
      @NonNull Toolbar permissionActivityToolbar, @NonNull LinearLayout permissionDataEntryContainer,
      @NonNull Button permissionGrantButton, @NonNull LinearLayout permissionNoCallsContainer,
      @NonNull RelativeLayout permissionRoot, @NonNull TextView permissionScreenTitleBlock,
      @NonNull TextView permissionTextBlock) {
    this.rootView = rootView;
    this.permissionAccurateLocationContainer = permissionAccurateLocationContainer;
    this.permissionActivityToolbar = permissionActivityToolbar;
    this.permissionDataEntryContainer = permissionDataEntryContainer;
    this.permissionGrantButton = permissionGrantButton;
    this.permissionNoCallsContainer = permissionNoCallsContainer;
    this.permissionRoot = permissionRoot;
    this.permissionScreenTitleBlock = permissionScreenTitleBlock;
    this.permissionTextBlock = permissionTextBlock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must place getRoot() into the
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here regardless of the argument, so inflate returns the layout's own root
    // instead of parent. Attaching happens explicitly below when requested, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Order matters for the report: if permission_accurate_location_container and
      // permission_text_block are both missing, the message names
      // permission_accurate_location_container, the first one checked.
      id = R.id.permission_accurate_location_container;
      LinearLayout permissionAccurateLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionAccurateLocationContainer == null) {
        break missingId;
      }

      id = R.id.permission_activity_toolbar;
      Toolbar permissionActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (permissionActivityToolbar == null) {
        break missingId;
      }

      id = R.id.permission_data_entry_container;
      LinearLayout permissionDataEntryContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionDataEntryContainer == null) {
        break missingId;
      }

      id = R.id.permission_grant_button;
      // The generic lookup is cast to Button on assignment, so a view with this id but of another
      // class throws ClassCastException rather than breaking out.
      Button permissionGrantButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionGrantButton == null) {
        break missingId;
      }

      id = R.id.permission_no_calls_container;
      LinearLayout permissionNoCallsContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionNoCallsContainer == null) {
        break missingId;
      }

      // Cast only after the first five lookups pass, so a root that is not a RelativeLayout but
      // has all those children fails here with ClassCastException.
      RelativeLayout permissionRoot = (RelativeLayout) rootView;

      id = R.id.permission_screen_title_block;
      TextView permissionScreenTitleBlock = ViewBindings.findChildViewById(rootView, id);
      if (permissionScreenTitleBlock == null) {
        break missingId;
      }

      id = R.id.permission_text_block;
      TextView permissionTextBlock = ViewBindings.findChildViewById(rootView, id);
      if (permissionTextBlock == null) {
        break missingId;
      }

      return new ActivityPermissionBinding((RelativeLayout) rootView,
          permissionAccurateLocationContainer, permissionActivityToolbar,
          permissionDataEntryContainer, permissionGrantButton, permissionNoCallsContainer,
          permissionRoot, permissionScreenTitleBlock, permissionTextBlock);
    }
    // id holds the last id tried, which is the missing one; its resource name makes the message
    // point to the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
