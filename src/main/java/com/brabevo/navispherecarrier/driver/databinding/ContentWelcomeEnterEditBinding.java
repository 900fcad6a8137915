/*
 * Gives typed access to the content_welcome_enter_edit layout: a ConstraintLayout holding an
 * ImageView, two TextViews, an EditText and a Button. Callers go through inflate or pass an
 * existing root to bind. bind fetches the five children by id and returns a binding only when all
 * are present; otherwise it throws a NullPointerException with the missing id's resource name.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;

public final class ContentWelcomeEnterEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout ids: the ids imageView and textView give fields of the same
   * names, and welcome_welcomeText gives welcomeWelcomeText.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Button welcomeEnterButton;

  /**
   * Declared as EditText, so the view with welcome_phone_entry must be an EditText or a subclass
   * of it, or bind throws ClassCastException.
   */
  @NonNull
  public final EditText welcomePhoneEntry;

  @NonNull
  public final TextView welcomeWelcomeText;

  private ContentWelcomeEnterEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textView, @NonNull Button welcomeEnterButton,
      @NonNull EditText welcomePhoneEntry, @NonNull TextView welcomeWelcomeText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
    this.welcomeEnterButton = welcomeEnterButton;
    this.welcomePhoneEntry = welcomePhoneEntry;
    this.welcomeWelcomeText = welcomeWelcomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWelcomeEnterEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWelcomeEnterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false means the ConstraintLayout root comes back rather than parent; addView attaches
    // it afterwards if asked.
    View root = inflater.inflate(R.layout.content_welcome_enter_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWelcomeEnterEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order of lookups decides which id is reported: imageView is checked first and
    // welcome_welcomeText last.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.welcome_enter_button;
      Button welcomeEnterButton = ViewBindings.findChildViewById(rootView, id);
      if (welcomeEnterButton == null) {
        break missingId;
      }

      id = R.id.welcome_phone_entry;
      EditText welcomePhoneEntry = ViewBindings.findChildViewById(rootView, id);
      if (welcomePhoneEntry == null) {
        break missingId;
      }

      id = R.id.welcome_welcomeText;
      TextView welcomeWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeWelcomeText == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a ConstraintLayout.
      return new ContentWelcomeEnterEditBinding((ConstraintLayout) rootView, imageView, textView,
          welcomeEnterButton, welcomePhoneEntry, welcomeWelcomeText);
    }
    // If only welcome_phone_entry is missing, the three earlier checks pass, the fourth breaks,
    // and the message ends in id/welcome_phone_entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
