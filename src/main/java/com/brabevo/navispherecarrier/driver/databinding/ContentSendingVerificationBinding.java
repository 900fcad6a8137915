/*
 * Gives typed access to the content_sending_verification layout, a ConstraintLayout root with a
 * ProgressBar and a TextView. inflate creates the layout detached, optionally adds it to parent
 * and hands it to bind. bind requires both children and throws, naming the first missing one.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;

public final class ContentSendingVerificationBinding implements ViewBinding {
  /**
   * Returned by getRoot as ConstraintLayout; the type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar sendingProgress;

  @NonNull
  public final TextView welcomeProcessingText;

  private ContentSendingVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar sendingProgress, @NonNull TextView welcomeProcessingText) {
    this.rootView = rootView;
    this.sendingProgress = sendingProgress;
    this.welcomeProcessingText = welcomeProcessingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSendingVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSendingVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the ConstraintLayout itself rather than parent, as bind needs.
    View root = inflater.inflate(R.layout.content_sending_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSendingVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // sending_progress is checked before welcome_processing_text, so when both are missing the
    // message names sending_progress.
    missingId: {
      id = R.id.sending_progress;
      ProgressBar sendingProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendingProgress == null) {
        break missingId;
      }

      id = R.id.welcome_processing_text;
      TextView welcomeProcessingText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeProcessingText == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a ConstraintLayout.
      return new ContentSendingVerificationBinding((ConstraintLayout) rootView, sendingProgress,
          welcomeProcessingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
