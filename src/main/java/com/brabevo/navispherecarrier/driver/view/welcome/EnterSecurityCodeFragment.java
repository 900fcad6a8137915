/*
 * Screen where a user types the security code sent to their phone, or asks for a new one. onAttach
 * injects the stores and action creators from the app's userless view component. onCreateView then
 * inflates the layout and wires three clicks: submit the code with the current login state, report
 * not-my-number, or run an hCaptcha check before resending. Between onStart and onStop the
 * fragment listens to the login store's invalid-hCaptcha events and offers a retry dialog.
 * Injection must finish before onCreateView or onStart read the injected fields, which is why it
 * runs in onAttach.
 */
package com.brabevo.navispherecarrier.driver.view.welcome;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.R;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.ui.NotMyNumberLinkClick;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.authentication.InvalidHCaptchaToken;
import com.brabevo.navispherecarrier.driver.enums.ScreenName;
import com.brabevo.navispherecarrier.driver.service.hCaptcha.HCaptchaRetrofitHelper;
import com.brabevo.navispherecarrier.driver.service.hCaptcha.IHCaptchaService;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;
import com.brabevo.navispherecarrier.driver.view.BaseViews;
import com.brabevo.navispherecarrier.driver.view.settings.LightDark;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.hcaptcha.sdk.HCaptcha;
import com.hcaptcha.sdk.HCaptchaTokenResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import javax.inject.Inject;

public class EnterSecurityCodeFragment extends Fragment {

    @Inject
    UserLoginStore userStore;
    @Inject
    UserLoginActionCreator userLoginActionCreator;
    @Inject
    UserLoginStore userLoginStore;
    @Inject
    SystemActionCreator systemActionCreator;
    @Inject
    AnalyticsActionCreator analyticsActionCreator;

    private Views views;
    private CompositeDisposable disposables;
    private DisposableSubscriber<InvalidHCaptchaToken> invalidHCaptchaEventDisposableSubscriber;

    /**
     * Assigned inside the hCaptcha success listener; no method in this class reads it.
     */
    IHCaptchaService ihCaptchaService;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // onAttach runs before onCreate, onCreateView and onStart, so every @Inject field is set
        // before any of them uses it.
        NavDriverApp.Companion.injector(context).getUserlessViewComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the holder releases the views once the hierarchy is gone. Click lambdas read
        // views, so they must not fire after this point.
        views = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Attaches an empty argument Bundle; the fragment reads no arguments.
     */
    public static EnterSecurityCodeFragment newInstance() {
        EnterSecurityCodeFragment enterPhone = new EnterSecurityCodeFragment();
        enterPhone.setArguments(new Bundle());
        return enterPhone;
    }

    @Override
    public void onStart() {
        super.onStart();

        // A new subscriber is built on each start because onStop disposes the previous one, and a
        // disposed subscriber receives nothing more.
        invalidHCaptchaEventDisposableSubscriber = createInvalidHCaptchaEventSubscriber();
        // Events are taken on the io scheduler and delivered on the main thread, so
        // showRetryHCaptchaDialog can touch UI from onNext.
        userLoginStore.getInvalidHCaptchaEventPublishProcessor()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(invalidHCaptchaEventDisposableSubscriber);

        // Reports the screen view once each time the fragment starts, not once per creation.
        analyticsActionCreator.sendScreenUpdate(ActionLocation.ENTER_SECURITY_CODE, ScreenName.ENTER_TOKEN, getActivity(), null);

        // Collects the subscription so onStop can end it in one dispose call.
        disposables = new CompositeDisposable(
            invalidHCaptchaEventDisposableSubscriber
        );
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enter_security_code, container, false);
        views = new Views(view);

        // Only the light theme swaps the background image; otherwise the layout's own image stays.
        if (LightDark.Companion.isLightTheme(getResources())) {
            views.mapback.setImageResource(R.drawable.map_light_square);
        }

        // A tap sends two actions: the login flow's notMyNumber, then a separate UI-event record
        // of the link click.
        views.notMyNumber.setOnClickListener(view1 -> {
            userLoginActionCreator.notMyNumber(ActionLocation.ENTER_SECURITY_CODE);
            systemActionCreator.sendUiEvent(new NotMyNumberLinkClick(ActionLocation.ENTER_SECURITY_CODE));
        });

        // Resending does not call the action creator directly; it first goes through hCaptcha, and
        // the resend happens only in its success listener.
        views.resendCode.setOnClickListener(view1 -> showHCaptcha());

        views.enterButton.setOnClickListener((view1) -> {
            // Only a null text aborts; any non-null text, including an empty one, is passed on as
            // the token string.
            if (views.codeText.getText() == null) return;

            // The driver user, deeplinked load and new-user flag are read from the store's login
            // state at click time, not cached when the view was created.
            userLoginActionCreator.submitSecurityToken(ActionLocation.ENTER_SECURITY_CODE,
                    userStore.getUserLoginState().getDriverUser(),
                    views.codeText.getText().toString(),
                    userStore.getUserLoginState().getDeeplinkedLoad(),
                    userStore.getUserLoginState().isNewUser()
            );

        });

        // Fills the footer format string with the store's phone string so the user sees which
        // number the code went to.
        views.currentPhoneNumber.setText(getString(R.string.footer_phone_number, userStore.getPhoneString()));

        return view;
    }

    /**
     * onNext opens the retry dialog, and onError records the throwable with Crashlytics. After an
     * error the stream ends, so no more events arrive until the next onStart subscribes again.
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

    private void showRetryHCaptchaDialog() {
        // Events can arrive while the fragment is detached; with no activity there is nothing to
        // build a dialog on, so the event is dropped.
        if (getActivity() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.unable_to_verify_captcha)
                    .setPositiveButton(R.string.okay, (dialogInterface, i) -> showHCaptcha())
                    .setNegativeButton(R.string.cancel, (dialogInterface, i) -> dialogInterface.dismiss());
            // The dialog cannot be dismissed by back or an outside tap, so the user must choose
            // OK, which reruns hCaptcha, or Cancel, which closes it.
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.setTitle(R.string.try_again);
            dialog.show();
        }
    }

    private void showHCaptcha() {
        // requireActivity throws if the fragment is not attached; this is reached only from the
        // resend click and the retry dialog's OK button.
        HCaptcha.getClient(requireActivity())
                .verifyWithHCaptcha("YOUR_HCAPTCHA_SITE_KEY")
                .addOnSuccessListener((HCaptchaTokenResponse response) -> {
                    ihCaptchaService = HCaptchaRetrofitHelper.INSTANCE.getInstance().create(IHCaptchaService.class);

                    // A resend is requested only when a response with a token result arrives.
                    // Otherwise the success callback ends without sending anything.
                    if (response != null && response.getTokenResult() != null) {
                        userLoginActionCreator.resendSecurityCode(ActionLocation.ENTER_SECURITY_CODE, userStore.getPhone(), response.getTokenResult());
                    }
                });
    }

    @Override
    public void onStop() {
        super.onStop();

        // Ends the invalid-hCaptcha subscription, and the null lets the next onStart build a fresh
        // set.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables = null;
        }
    }

    // ButterKnife binds these fields to the layout views with the annotated IDs.
    static class Views extends BaseViews {
        @BindView(R.id.security_code_entry)
        EditText codeText;
        @BindView(R.id.security_enter_button)
        Button enterButton;
        @BindView(R.id.security_not_my_number)
        TextView notMyNumber;
        @BindView(R.id.security_current_phone_number)
        TextView currentPhoneNumber;
        @BindView(R.id.security_resend_code)
        TextView resendCode;
        @BindView(R.id.mapback)
        ImageView mapback;

        private WelcomeActivity activity;

        protected Views(View view) {
            super(view);
        }
    }
}
