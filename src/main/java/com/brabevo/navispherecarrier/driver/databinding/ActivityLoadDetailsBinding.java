/*
 * Binds the activity_load_details layout, rooted at a CoordinatorLayout, to typed fields: app bar,
 * floating action button, tab layout, toolbar, view pager and two SelectableTextView fields for
 * load number and status. inflate creates the tree, and bind looks up seven child ids in order,
 * using the root itself for loadDetailsRoot. The binding is built only when every lookup succeeds.
 * Otherwise a NullPointerException names the first id that was not found. getRoot and
 * loadDetailsRoot return the same CoordinatorLayout.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brabevo.navispherecarrier.driver.R;
import com.brabevo.navispherecarrier.driver.view.controls.ext.SelectableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityLoadDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout loadDetailsAppBarLayout;

  @NonNull
  public final FloatingActionButton loadDetailsFab;

  /**
   * The id must resolve to a SelectableTextView. Another view type under that id makes the typed
   * assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final SelectableTextView loadDetailsLoadNumber;

  @NonNull
  public final SelectableTextView loadDetailsLoadStatus;

  /**
   * The same object as rootView; the root is bound without an id lookup.
   */
  @NonNull
  public final CoordinatorLayout loadDetailsRoot;

  @NonNull
  public final TabLayout loadDetailsTabLayout;

  @NonNull
  public final Toolbar loadDetailsToolbar;

  @NonNull
  public final ViewPager loadDetailsViewPager;

  /**
   * Private: only bind constructs this, after all seven lookups return non-null, so none of these
   * fields is ever null.
   */
  private ActivityLoadDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout loadDetailsAppBarLayout,
      @NonNull FloatingActionButton loadDetailsFab,
      @NonNull SelectableTextView loadDetailsLoadNumber,
      @NonNull SelectableTextView loadDetailsLoadStatus,
      @NonNull CoordinatorLayout loadDetailsRoot,
      @NonNull TabLayout loadDetailsTabLayout, @NonNull Toolbar loadDetailsToolbar,
      @NonNull ViewPager loadDetailsViewPager) {
    this.rootView = rootView;
    this.loadDetailsAppBarLayout = loadDetailsAppBarLayout;
    this.loadDetailsFab = loadDetailsFab;
    this.loadDetailsLoadNumber = loadDetailsLoadNumber;
    this.loadDetailsLoadStatus = loadDetailsLoadStatus;
    this.loadDetailsRoot = loadDetailsRoot;
    this.loadDetailsTabLayout = loadDetailsTabLayout;
    this.loadDetailsToolbar = loadDetailsToolbar;
    this.loadDetailsViewPager = loadDetailsViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root is left detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view; with true the parent would come back and
    // bind would search the wrong view. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_load_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the field order, so when several ids are missing the first one in this
      // sequence is the one reported.
      id = R.id.load_details_app_bar_layout;
      AppBarLayout loadDetailsAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadDetailsAppBarLayout == null) {
        break missingId;
      }

      id = R.id.load_details_fab;
      FloatingActionButton loadDetailsFab = ViewBindings.findChildViewById(rootView, id);
      if (loadDetailsFab == null) {
        break missingId;
      }

      id = R.id.load_details_load_number;
      SelectableTextView loadDetailsLoadNumber = ViewBindings.findChildViewById(rootView, id);
      if (loadDetailsLoadNumber == null) {
        break missingId;
      }

      id = R.id.load_details_load_status;
      SelectableTextView loadDetailsLoadStatus = ViewBindings.findChildViewById(rootView, id);
      if (loadDetailsLoadStatus == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a CoordinatorLayout throws here,
      // before the tab layout, toolbar and view pager are checked.
      CoordinatorLayout loadDetailsRoot = (CoordinatorLayout) rootView;

      id = R.id.load_details_tab_layout;
      TabLayout loadDetailsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadDetailsTabLayout == null) {
        break missingId;
      }

      id = R.id.load_details_toolbar;
      Toolbar loadDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loadDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.load_details_view_pager;
      ViewPager loadDetailsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (loadDetailsViewPager == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView; both casts yield the same object.
      return new ActivityLoadDetailsBinding((CoordinatorLayout) rootView,
          loadDetailsAppBarLayout, loadDetailsFab, loadDetailsLoadNumber, loadDetailsLoadStatus,
          loadDetailsRoot, loadDetailsTabLayout, loadDetailsToolbar, loadDetailsViewPager);
    }
    // For example, if only the view pager is missing, every earlier lookup passes, and id is
    // R.id.load_details_view_pager when the break lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
