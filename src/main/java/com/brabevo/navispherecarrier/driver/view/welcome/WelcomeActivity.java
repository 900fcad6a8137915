/*
 * Runs the phone-number entry step of sign-in. A text watcher formats the number as it is typed
 * and passes the text to the login action creator. Pressing Enter either shows an upgrade dialog
 * or asks for the number to be validated. A valid-number event starts an hCaptcha challenge, and
 * its token is submitted together with the number. Store events reach this activity through Rx
 * processors that are subscribed in onStart and disposed in onStop; they switch the screen to the
 * sending view, open SecurityActivity, offer a captcha retry or show an invalid-number toast.
 */
package com.brabevo.navispherecarrier.driver.view.welcome;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.brabevo.android.core.view.AnimatorUtils;
import com.brabevo.android.core.view.PhoneNumberUtils;
import com.brabevo.android.core.view.Toaster;
import com.brabevo.android.core.view.ViewUtils;
import com.brabevo.java.core.lang.StringUtils;
import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.R;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.authentication.InvalidHCaptchaToken;
import com.brabevo.navispherecarrier.driver.action.userinfo.authentication.ValidHCaptchaToken;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.InvalidPhoneEvent;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.IsValidPhoneNumber;
import com.brabevo.navispherecarrier.driver.enums.ScreenName;
import com.brabevo.navispherecarrier.driver.service.hCaptcha.HCaptchaRetrofitHelper;
import com.brabevo.navispherecarrier.driver.service.hCaptcha.IHCaptchaService;
import com.brabevo.navispherecarrier.driver.store.userinfo.InvalidPhoneException;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;
import com.brabevo.navispherecarrier.driver.util.extensions.ContextExtensionsKt;
import com.brabevo.navispherecarrier.driver.view.BaseViews;
import com.brabevo.navispherecarrier.driver.view.PostLaunchActivity;
import com.brabevo.navispherecarrier.driver.view.load.NavCarrierUpgradeDialogHelper;
import com.brabevo.navispherecarrier.driver.view.settings.LightDark;
import com.brabevo.navispherecarrier.featureFlag.IFeatureFlagState;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.i18n.phonenumbers.Phonenumber;
import com.hcaptcha.sdk.HCaptcha;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Displays the initial account entry screen.
 */
public class WelcomeActivity extends PostLaunchActivity {
    /**
     * Used as the log tag in clearFirebaseInstanceID.
     */
    private static final String TAG = WelcomeActivity.class.getSimpleName();
    /**
     * Bundle key under which onSaveInstanceState puts the entered phone text.
     */
    private static final String EXT_ENTERED_PHONE = "com.brabevo.navispherecarrier.driverENTERED_PHONE";

    @Inject
    UserLoginActionCreator userLoginActionCreator;

    @Inject
    UserLoginStore welcomeStore;

    @Inject
    AnalyticsActionCreator analyticsActionCreator;

    @Inject
    TelephonyManager telephonyManager;

    @Inject
    PhoneNumberUtils phoneUtils;

    @Inject
    IFeatureFlagState featureFlagState;

    /**
     * Assigned in the captcha success listener in showHCaptcha.
     */
    IHCaptchaService ihCaptchaService;

    /**
     * Built in onStart and disposed and nulled in onStop, so each visible period has its own set
     * of subscriptions.
     */
    private CompositeDisposable disposables;
    private Views views;
    // Rx Subscribers
    private DisposableSubscriber<IDriverUser> submittedPhoneSubscriber;
    private DisposableSubscriber<Phonenumber.PhoneNumber> submittingPhoneSubscriber;
    private DisposableSubscriber<IsValidPhoneNumber> validPhoneNumberSubscriber;
    private DisposableSubscriber<InvalidPhoneEvent> invalidPhoneEventDisposableSubscriber;
    private DisposableSubscriber<InvalidHCaptchaToken> invalidHCaptchaEventDisposableSubscriber;
    private DisposableSubscriber<ValidHCaptchaToken> validHCaptchaEventDisposableSubscriber;

    /**
     * Set to true when the captcha retry dialog is shown and back to false on Cancel; while it is
     * true, invalidPhoneNumber shows no toast.
     */
    private boolean isHCaptchaShown = false;

    /**
     * Listens for changes to phone numbers
     */
    private TextWatcher cellFieldTextChange = new TextWatcher() {
        // The delegate watcher can rewrite the Editable while formatting, which calls these
        // callbacks again synchronously; this flag makes those nested calls return at once.
        private boolean ignore = false;

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            // Needed to avoid infinite recursion.
            if (ignore) {
                return;
            }
            ignore = true;
            phoneUtils.getTextWatcher().beforeTextChanged(s, start, count, after);
            ignore = false;
        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            // Needed to avoid infinite recursion.
            if (ignore) {
                return;
            }
            ignore = true;
            phoneUtils.getTextWatcher().onTextChanged(s, start, before, count);
            ignore = false;
        }

        @Override
        public void afterTextChanged(final Editable s) {
            // Needed to avoid infinite recursion.
            if (ignore) {
                return;
            }
            ignore = true;
            phoneUtils.getTextWatcher().afterTextChanged(s);

            // Sends the text as it stands after the delegate has formatted it, still under the
            // ignore flag, so this call cannot feed back into the watcher.
            userLoginActionCreator.changeCellFieldValue(ActionLocation.ENTER_PHONENUMBER, s.toString());
            ignore = false;
        }
    };

    /**
     * Listens for someone pressing the 'Enter' button.
     */
    private View.OnClickListener enterOnClickListener = v -> {
        // getPhoneNumber gives null for an empty field, so pressing Enter with nothing typed does
        // nothing.
        String phoneNumber = getPhoneNumber();
        if (phoneNumber != null) {
            handleSubmission(phoneNumber);
        }
    };

    /**
     * A submitted-user event moves on to SecurityActivity and finishes this screen; errors are
     * only logged.
     */
    private DisposableSubscriber<IDriverUser> createSubmittedPhoneSubscriber() {
        return new DisposableSubscriber<IDriverUser>() {
            @Override
            public void onNext(IDriverUser user) {
                SecurityActivity.startActivity(WelcomeActivity.this);
                finish();
            }

            @Override
            public void onError(Throwable t) {
                Timber.e(t, "on error - Submitted");
            }

            @Override
            public void onComplete() {
                Timber.d("on completed - submitted");
            }
        };
    }

    /**
     * Each submitting event switches to the sending view. After onError this subscriber receives
     * nothing more until onStart builds a new one; an InvalidPhoneException additionally triggers
     * the invalid-number toast.
     */
    private DisposableSubscriber<Phonenumber.PhoneNumber> createSubmittingPhoneSubscriber() {
        return new DisposableSubscriber<Phonenumber.PhoneNumber>() {
            @Override
            public void onNext(Phonenumber.PhoneNumber phone) {
                displaySubmitting(phone);
            }

            @Override
            public void onError(Throwable t) {
                if (t instanceof InvalidPhoneException) {
                    InvalidPhoneException ipe = (InvalidPhoneException)t;
                    invalidPhoneNumber();
                }
                Timber.e(t, "on error submitting");
            }

            @Override
            public void onComplete() {
                Timber.d("on complete - submitting");
            }
        };
    }

    /**
     * A valid-number event is the middle step of validate, then captcha, then submit: it opens the
     * hCaptcha challenge, whose success handler calls submitPhone.
     */
    private DisposableSubscriber<IsValidPhoneNumber> createValidPhoneNumberSubscriber() {
        return new DisposableSubscriber<IsValidPhoneNumber>() {
            @Override
            public void onNext(IsValidPhoneNumber isValidPhoneNumber) {
                showHCaptcha();
            }

            @Override
            public void onError(Throwable t) {
                if (t instanceof InvalidPhoneException) {
                    InvalidPhoneException ipe = (InvalidPhoneException)t;
                    invalidPhoneNumber();
                }
                Timber.e(t, "on error submitting");
            }

            @Override
            public void onComplete() {
                Timber.d("on complete - submitting");
            }
        };
    }

    /**
     * Invalid-number events show the toast; stream errors go to Crashlytics and end this
     * subscription.
     */
    private DisposableSubscriber<InvalidPhoneEvent> createInvalidPhoneEventSubscriber() {
        return new DisposableSubscriber<InvalidPhoneEvent>() {
            @Override
            public void onNext(InvalidPhoneEvent invalidPhoneEvent) {
                invalidPhoneNumber();
            }

            @Override
            public void onError(Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }

            @Override
            public void onComplete() {

            }
        };
    }

    /**
     * A rejected captcha token opens the retry dialog instead of submitting again directly.
     */
    private DisposableSubscriber<InvalidHCaptchaToken> createInvalidHCaptchaEventSubscriber() {
        return new DisposableSubscriber<InvalidHCaptchaToken>() {
            @Override
            public void onNext(InvalidHCaptchaToken invalidHCaptchaToken) {
                showRetryHCaptchaDialog();
            }

            @Override
            public void onError(Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }

            @Override
            public void onComplete() {

            }
        };
    }

    /**
     * The dialog can't be cancelled, so the user has to choose. OK runs the challenge again and
     * leaves isHCaptchaShown true. Cancel restarts this activity with the clear-top and new-task
     * flags, finishes this instance and resets the flag.
     */
    private void showRetryHCaptchaDialog() {
        isHCaptchaShown = true;
        AlertDialog.Builder retryDialog = new AlertDialog.Builder(this)
                .setMessage(R.string.unable_to_verify_captcha)
                .setPositiveButton(R.string.okay, (d,i) -> {
                    showHCaptcha();
                })
                .setNegativeButton(R.string.cancel, (d,i) -> {
                    d.dismiss();
                    WelcomeActivity.startActivity(this);
                    finish();
                    isHCaptchaShown = false;
                });
        retryDialog.setCancelable(false);


        AlertDialog dialog = retryDialog.create();
        dialog.setTitle(R.string.try_again);
        dialog.show();
    }

    /**
     * An accepted captcha token opens SecurityActivity; unlike the submitted-phone path, this
     * activity is not finished here.
     */
    private DisposableSubscriber<ValidHCaptchaToken> createValidHCaptchaEventSubscriber() {
        return new DisposableSubscriber<ValidHCaptchaToken>() {
            @Override
            public void onNext(ValidHCaptchaToken validHCaptchaToken) {
                SecurityActivity.startActivity(WelcomeActivity.this);
            }

            @Override
            public void onError(Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }

            @Override
            public void onComplete() {

            }
        };
    }

    /**
     * The phone number is read again when the challenge succeeds, so the current field contents
     * are submitted. Nothing is sent when the result, its token or the number is missing.
     */
    private void showHCaptcha() {
        HCaptcha hCaptcha = HCaptcha.getClient(this);
        hCaptcha.verifyWithHCaptcha("YOUR_HCAPTCHA_SITE_KEY")
                .addOnSuccessListener(captchaListener -> {
                    ihCaptchaService = HCaptchaRetrofitHelper.INSTANCE.getInstance().create(IHCaptchaService.class);

                    if (captchaListener != null && captchaListener.getTokenResult() != null && getPhoneNumber() != null) {
                        userLoginActionCreator.submitPhone(ActionLocation.ENTER_PHONENUMBER, getPhoneNumber(), captchaListener.getTokenResult());
                    }
                });
    }

    /**
     * New subscribers are created on every start because a disposed DisposableSubscriber cannot be
     * subscribed again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        submittedPhoneSubscriber = createSubmittedPhoneSubscriber();
        submittingPhoneSubscriber = createSubmittingPhoneSubscriber();
        validPhoneNumberSubscriber = createValidPhoneNumberSubscriber();
        invalidPhoneEventDisposableSubscriber = createInvalidPhoneEventSubscriber();
        invalidHCaptchaEventDisposableSubscriber = createInvalidHCaptchaEventSubscriber();
        validHCaptchaEventDisposableSubscriber = createValidHCaptchaEventSubscriber();

        analyticsActionCreator.sendScreenUpdate(
            ActionLocation.ENTER_PHONENUMBER,
            ScreenName.ENTER_PHONE,
            this,
            null
        );

        //Have a subscriber to call handle submitted phone
        welcomeStore.getSubmittedPhoneProcessor()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(submittedPhoneSubscriber);

        welcomeStore.getSubmittingPhoneProcessor()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(submittingPhoneSubscriber);

        welcomeStore.getInvalidPhoneEventPublishProcessor()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(invalidPhoneEventDisposableSubscriber);

        welcomeStore.getInvalidHCaptchaEventPublishProcessor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(invalidHCaptchaEventDisposableSubscriber);

        welcomeStore.getValidHCaptchaEventPublishProcessor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(validHCaptchaEventDisposableSubscriber);

        welcomeStore.getIsValidPhoneEventPublishProcessor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(validPhoneNumberSubscriber);


        // Gathers all six subscribers so that onStop can dispose of them with a single call.
        disposables = new CompositeDisposable(
            submittedPhoneSubscriber, submittingPhoneSubscriber,
            invalidPhoneEventDisposableSubscriber, invalidHCaptchaEventDisposableSubscriber,
                validPhoneNumberSubscriber, validHCaptchaEventDisposableSubscriber
        );

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Nulling after disposal makes a repeated onStop a no-op.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables = null;
        }
    }

    /**
     * The feature flags and the typed number decide whether the pre-login upgrade dialog appears
     * instead of validation. The result of validation comes back through the valid-phone processor
     * subscribed in onStart.
     */
    private void handleSubmission(String phoneNumber) {
        boolean shouldShowDialog = NavCarrierUpgradeDialogHelper.Companion.shouldShowPreLoginDialog(featureFlagState, phoneNumber);
        if (shouldShowDialog) {
            NavCarrierUpgradeDialogHelper.Companion.showOpenNavisphereCarrierDialog(featureFlagState, this);
        } else {
            userLoginActionCreator.isValidPhoneNumber(ActionLocation.ENTER_PHONENUMBER, phoneNumber);
        }
    }

    public static void startActivity(final Context context) {
        ContextExtensionsKt.startActivity(context, getIntent(context), true);
    }

    /**
     * CLEAR_TOP removes any activities above an existing WelcomeActivity, and NEW_TASK allows
     * starting it from a context that is not an activity.
     */
    public static Intent getIntent(final Context context) {
        // Create the intent for the Activity
        Intent intent = new Intent(context, WelcomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }

    /**
     * Brings the visible container back in line with the store's submitting state each time the
     * screen returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initDisplay();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before anything below, which reads welcomeStore and phoneUtils.
        NavDriverApp.Companion.injector(getApplication()).getUserlessViewComponent().inject(this);

        setContentView(R.layout.activity_welcome);

        // Check the cached firebase installation token upon initial app creation
        clearFirebaseInstanceID();

        // Create tooling
        views = new Views(this);
        // The stored text is restored before the watcher is attached, so this setText does not
        // send a changeCellFieldValue action.
        views.phoneText.setText(welcomeStore.getCellTextField());
        views.phoneText.addTextChangedListener(cellFieldTextChange);
        views.enterButton.setOnClickListener(enterOnClickListener);
        initDisplay();

        // Only the light theme swaps the background map image.
        if(LightDark.Companion.isLightTheme(getResources())) {
            ImageView mapView = findViewById(R.id.mapback);
            mapView.setImageResource(R.drawable.map_light_square);
        }
    }

    /**
     * Requests the installation token without forcing a refresh. It only logs a debug entry when
     * the request succeeds but the token is null or empty; nothing is cleared or changed here.
     */
    private void clearFirebaseInstanceID() {
        FirebaseInstallations.getInstance().getToken(/* forceRefresh */false)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful() && StringUtils.isNullOrEmpty(task.getResult().getToken()))
                        Timber.tag(TAG).d(new Exception("Firebase token was null or empty after refresh"), "Firebase token was null or empty after refresh");
                });
    }

    /**
     * The sending view is chosen only when the store is submitting and also holds a phone. For
     * example, submitting with a null phone still shows the entry container.
     */
    private void initDisplay() {
        if (welcomeStore.isSubmitting() && welcomeStore.getPhone() != null) {
            setSubmittingText(welcomeStore.getPhone());
            ViewUtils.setToGone(views.welcomeContainer);
            ViewUtils.setToVisible(views.sendingContainer);
        } else {
            ViewUtils.setToVisible(views.welcomeContainer);
            ViewUtils.setToGone(views.sendingContainer);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Stores null when the field is empty, following getPhoneNumber.
        outState.putString(EXT_ENTERED_PHONE, getPhoneNumber());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the views makes getPhoneNumber return null after destruction, for example if a
        // captcha callback arrives late.
        views = null;
    }

    /**
     * Holds the screen's widgets; the ids on these fields are the ones
     * WelcomeActivity$Views_ViewBinding looks up under the welcome_root view passed to the base
     * class.
     */
    static class Views extends BaseViews {
        private WelcomeActivity activity;
        @BindView(R.id.welcome_container)
        View welcomeContainer;
        @BindView(R.id.sending_container)
        View sendingContainer;
        @BindView(R.id.welcome_phone_entry)
        EditText phoneText;
        @BindView(R.id.sending_progress)
        ProgressBar progressBar;
        @BindView(R.id.welcome_enter_button)
        Button enterButton;
        @BindView(R.id.welcome_processing_text)
        TextView sendingVerificationText;

        protected Views(final WelcomeActivity activity) {
            super(activity.findViewById(R.id.welcome_root));
        }
    }

    @Override
    public ActionLocation getEventLocation() {
        return ActionLocation.ENTER_PHONENUMBER;
    }

    /**
     * @return The phone number entered in the view.
     */
    private String getPhoneNumber() {
        // Returns the field text as formatted by the watcher, not a parsed number. It returns null
        // when the views are gone or the text is empty.
        if (views != null && views.phoneText != null && views.phoneText.getText()
            != null && !views.phoneText.getText().toString().isEmpty()) {
            return views.phoneText.getText().toString();
        }
        return null;
    }

    /**
     * Displays the 'sending' view.
     *
     * @param phoneNumber The phone number we are trying to submit.
     */
    public void displaySubmitting(Phonenumber.PhoneNumber phoneNumber) {
        setSubmittingText(phoneNumber);
        // Fills in the message first, then switches from the entry container to the sending
        // container with a 350 crossfade instead of the instant toggle used in initDisplay.
        AnimatorUtils.crossFade(views.sendingContainer, views.welcomeContainer, 350);
    }

    private void setSubmittingText(Phonenumber.PhoneNumber phoneNumber) {
        // The number is formatted in international form and placed into the
        // welcome_sending_verification string, and the progress bar is made visible alongside it.
        String message = getString(R.string.welcome_sending_verification,
                 phoneUtils.formatAsInternational(phoneNumber));
        views.progressBar.setVisibility(View.VISIBLE);
        views.sendingVerificationText.setText(message);
    }

    /**
     * When we get an invalid phone number, toast!
     */
    public void invalidPhoneNumber() {
        // The toast is suppressed while the captcha retry flow is active.
        if(!isHCaptchaShown) {
            Toaster.l(this, "Invalid Phone");
        }
    }
}
