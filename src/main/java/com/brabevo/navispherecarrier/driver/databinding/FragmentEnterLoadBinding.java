/*
 * Binds the fragment_enter_load layout's root and six required children to final fields. inflate
 * builds the tree and delegates to bind, which looks up each child by id in declaration order and
 * throws a NullPointerException naming the first missing one. The root fills both getRoot's value
 * and securityCodeEntryRoot, so the layout's root must be a ConstraintLayout.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;

public final class FragmentEnterLoadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enterLoadCurrentPhoneNumber;

  @NonNull
  public final Button enterLoadEnterButton;

  @NonNull
  public final EditText enterLoadLoadNumber;

  @NonNull
  public final TextView enterLoadLoadPrompt;

  @NonNull
  public final TextView enterLoadNotMyNumber;

  @NonNull
  public final TextView enterLoadWhereToFindNumber;

  /**
   * Not looked up as a child: bind assigns the cast root here, so this field and rootView hold the
   * same object.
   */
  @NonNull
  public final ConstraintLayout securityCodeEntryRoot;

  private FragmentEnterLoadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enterLoadCurrentPhoneNumber, @NonNull Button enterLoadEnterButton,
      @NonNull EditText enterLoadLoadNumber, @NonNull TextView enterLoadLoadPrompt,
      @NonNull TextView enterLoadNotMyNumber, @NonNull TextView enterLoadWhereToFindNumber,
      @NonNull ConstraintLayout securityCodeEntryRoot) {
    this.rootView = rootView;
    this.enterLoadCurrentPhoneNumber = enterLoadCurrentPhoneNumber;
    this.enterLoadEnterButton = enterLoadEnterButton;
    this.enterLoadLoadNumber = enterLoadLoadNumber;
    this.enterLoadLoadPrompt = enterLoadLoadPrompt;
    this.enterLoadNotMyNumber = enterLoadNotMyNumber;
    this.enterLoadWhereToFindNumber = enterLoadWhereToFindNumber;
    this.securityCodeEntryRoot = securityCodeEntryRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true; a
   * null parent with true fails at addView, and bind always receives the layout root.
   */
  @NonNull
  public static FragmentEnterLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_enter_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterLoadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is rewritten before each search so that, on a break, it holds the id that failed; for
    // instance a missing enter button leaves id at R.id.enter_load_enter_button, and the phone
    // number view already found is discarded.
    missingId: {
      id = R.id.enter_load_current_phone_number;
      TextView enterLoadCurrentPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (enterLoadCurrentPhoneNumber == null) {
        break missingId;
      }

      id = R.id.enter_load_enter_button;
      Button enterLoadEnterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterLoadEnterButton == null) {
        break missingId;
      }

      id = R.id.enter_load_load_number;
      EditText enterLoadLoadNumber = ViewBindings.findChildViewById(rootView, id);
      if (enterLoadLoadNumber == null) {
        break missingId;
      }

      id = R.id.enter_load_load_prompt;
      TextView enterLoadLoadPrompt = ViewBindings.findChildViewById(rootView, id);
      if (enterLoadLoadPrompt == null) {
        break missingId;
      }

      id = R.id.enter_load_not_my_number;
      TextView enterLoadNotMyNumber = ViewBindings.findChildViewById(rootView, id);
      if (enterLoadNotMyNumber == null) {
        break missingId;
      }

      id = R.id.enter_load_where_to_find_number;
      TextView enterLoadWhereToFindNumber = ViewBindings.findChildViewById(rootView, id);
      if (enterLoadWhereToFindNumber == null) {
        break missingId;
      }

      // findChildViewById only searches below rootView and never returns the root itself, so the
      // root is cast and reused here; a root of another type throws ClassCastException at this
      // cast.
      ConstraintLayout securityCodeEntryRoot = (ConstraintLayout) rootView;

      return new FragmentEnterLoadBinding((ConstraintLayout) rootView, enterLoadCurrentPhoneNumber,
          enterLoadEnterButton, enterLoadLoadNumber, enterLoadLoadPrompt, enterLoadNotMyNumber,
          enterLoadWhereToFindNumber, securityCodeEntryRoot);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
