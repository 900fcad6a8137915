/*
 * Gives typed access to the content_footer layout: a RelativeLayout root with a line view, a
 * disclaimer text view and two ClickableTextView links. Both inflate overloads funnel into bind,
 * which checks the four children in order and throws on the first one missing. Otherwise it
 * returns a binding whose fields are all non-null.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;
import com.brabevo.navispherecarrier.driver.view.controls.ext.ClickableTextView;

public final class ContentFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so a view of any class carrying footer_line satisfies the lookup and no
   * cast can fail for it.
   */
  @NonNull
  public final View footerLine;

  @NonNull
  public final TextView footerNavisphereDisclaimer;

  @NonNull
  public final ClickableTextView privacyPolicyLink;

  @NonNull
  public final ClickableTextView termsOfUseLink;

  private ContentFooterBinding(@NonNull RelativeLayout rootView, @NonNull View footerLine,
      @NonNull TextView footerNavisphereDisclaimer, @NonNull ClickableTextView privacyPolicyLink,
      @NonNull ClickableTextView termsOfUseLink) {
    this.rootView = rootView;
    this.footerLine = footerLine;
    this.footerNavisphereDisclaimer = footerNavisphereDisclaimer;
    this.privacyPolicyLink = privacyPolicyLink;
    this.termsOfUseLink = termsOfUseLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here, so the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the RelativeLayout root instead of parent; addView then
    // attaches it when requested.
    View root = inflater.inflate(R.layout.content_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.footer_line;
      View footerLine = ViewBindings.findChildViewById(rootView, id);
      if (footerLine == null) {
        break missingId;
      }

      id = R.id.footer_navisphere_disclaimer;
      TextView footerNavisphereDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (footerNavisphereDisclaimer == null) {
        break missingId;
      }

      id = R.id.privacy_policy_link;
      // A footer view with this id that is not a ClickableTextView fails the implicit cast with
      // ClassCastException.
      ClickableTextView privacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLink == null) {
        break missingId;
      }

      id = R.id.terms_of_use_link;
      ClickableTextView termsOfUseLink = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseLink == null) {
        break missingId;
      }

      // rootView must be the RelativeLayout root of content_footer, or the cast throws.
      return new ContentFooterBinding((RelativeLayout) rootView, footerLine,
          footerNavisphereDisclaimer, privacyPolicyLink, termsOfUseLink);
    }
    // getResourceName maps the failing id to its full name. For example, when only
    // terms_of_use_link is absent, the message ends in id/terms_of_use_link.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
