/*
 * Gives typed access to fifteen child views of the activity_daverify_phone_number layout: four
 * AppCompatEditText boxes, two LinearLayout containers, a ProgressBar, six AppCompatTextView
 * labels, a Button and a Toolbar. Both inflate overloads build the tree and hand its root to bind.
 * bind finds each child by id in a fixed order and stops at the first absent one, throwing with
 * that id's resource name. If every child is found, it returns a holder whose references are all
 * non-null for its whole life.
 */
package com.brabevo.navispherecarrier.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabevo.navispherecarrier.driver.R;

public final class ActivityDaverifyPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the four boxes is a separate required lookup, so removing any one of them from the
   * layout makes bind throw.
   */
  @NonNull
  public final AppCompatEditText etOtp1;

  @NonNull
  public final AppCompatEditText etOtp2;

  @NonNull
  public final AppCompatEditText etOtp3;

  @NonNull
  public final AppCompatEditText etOtp4;

  /**
   * llOtp and resendParent are found as views in their own right. bind does not check that the
   * boxes or tvResend sit inside them, because every lookup searches the whole tree under the
   * root.
   */
  @NonNull
  public final LinearLayout llOtp;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout resendParent;

  @NonNull
  public final AppCompatTextView tvChange;

  @NonNull
  public final AppCompatTextView tvInvalidOtp;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvResend;

  @NonNull
  public final AppCompatTextView tvTimer;

  @NonNull
  public final Button verifyOtpButton;

  @NonNull
  public final Toolbar verifyPhoneToolbar;

  /**
   * Only bind calls this, and only once all fifteen lookups have succeeded.
   */
  private ActivityDaverifyPhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etOtp1, @NonNull AppCompatEditText etOtp2,
      @NonNull AppCompatEditText etOtp3, @NonNull AppCompatEditText etOtp4,
      @NonNull LinearLayout llOtp, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout resendParent, @NonNull AppCompatTextView tvChange,
      @NonNull AppCompatTextView tvInvalidOtp, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvResend,
      @NonNull AppCompatTextView tvTimer, @NonNull Button verifyOtpButton,
      @NonNull Toolbar verifyPhoneToolbar) {
    this.rootView = rootView;
    this.etOtp1 = etOtp1;
    this.etOtp2 = etOtp2;
    this.etOtp3 = etOtp3;
    this.etOtp4 = etOtp4;
    this.llOtp = llOtp;
    this.progressBar = progressBar;
    this.resendParent = resendParent;
    this.tvChange = tvChange;
    this.tvInvalidOtp = tvInvalidOtp;
    this.tvLabel = tvLabel;
    this.tvPhone = tvPhone;
    this.tvResend = tvResend;
    this.tvTimer = tvTimer;
    this.verifyOtpButton = verifyOtpButton;
    this.verifyPhoneToolbar = verifyPhoneToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDaverifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDaverifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and adds the view itself, so the method returns the layout root
    // whether or not it was attached.
    View root = inflater.inflate(R.layout.activity_daverify_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDaverifyPhoneNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the missing view.
    int id;
    missingId: {
      id = R.id.et_otp1;
      // The found view is cast to the variable's type. If the view carrying et_otp1 is not an
      // AppCompatEditText, the assignment throws ClassCastException instead of taking the break
      // path.
      AppCompatEditText etOtp1 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp1 == null) {
        break missingId;
      }

      id = R.id.et_otp2;
      AppCompatEditText etOtp2 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp2 == null) {
        break missingId;
      }

      id = R.id.et_otp3;
      AppCompatEditText etOtp3 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp3 == null) {
        break missingId;
      }

      id = R.id.et_otp4;
      AppCompatEditText etOtp4 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp4 == null) {
        break missingId;
      }

      id = R.id.ll_otp;
      LinearLayout llOtp = ViewBindings.findChildViewById(rootView, id);
      if (llOtp == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resend_parent;
      LinearLayout resendParent = ViewBindings.findChildViewById(rootView, id);
      if (resendParent == null) {
        break missingId;
      }

      id = R.id.tv_change;
      AppCompatTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_invalid_otp;
      AppCompatTextView tvInvalidOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidOtp == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      AppCompatTextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      // Lookups run in this fixed order and the first null breaks out. If both et_otp3 and
      // tv_timer were absent, the exception names et_otp3 and tv_timer is never searched for.
      id = R.id.tv_timer;
      AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.verify_otp_button;
      Button verifyOtpButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyOtpButton == null) {
        break missingId;
      }

      id = R.id.verify_phone_toolbar;
      Toolbar verifyPhoneToolbar = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneToolbar == null) {
        break missingId;
      }

      // The root is cast only here, after all fifteen lookups, so a non-LinearLayout root fails
      // with ClassCastException only once every child was found.
      return new ActivityDaverifyPhoneNumberBinding((LinearLayout) rootView, etOtp1, etOtp2, etOtp3,
          etOtp4, llOtp, progressBar, resendParent, tvChange, tvInvalidOtp, tvLabel, tvPhone,
          tvResend, tvTimer, verifyOtpButton, verifyPhoneToolbar);
    }
    // getResourceName turns the int id into its package:type/entry string. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
