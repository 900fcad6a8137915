/*
 * Drives the security-code screen by swapping an EnterSecurityCodeFragment or a ProcessingFragment
 * into one container, in response to events from UserLoginStore. Each onStart builds three fresh
 * subscribers, groups them in one CompositeDisposable, and subscribes them to the store's
 * token-submitted, user-info-updated and authentication-failed streams; onStop disposes them all.
 * A submitted token shows the processing screen, and a failure goes back to code entry. A
 * user-info update requests user consent, opens PostLaunchTransitionActivity and finishes this
 * activity. onResume picks the first fragment from the store's current authenticating state.
 */
package com.brabevo.navispherecarrier.driver.view.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.R;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.authentication.AuthenticationFailed;
import com.brabevo.navispherecarrier.driver.action.userinfo.record.UpdateUserInfoSucceeded;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;
import com.brabevo.navispherecarrier.driver.transformers.io.IoNetworkThreading;
import com.brabevo.navispherecarrier.driver.util.extensions.ContextExtensionsKt;
import com.brabevo.navispherecarrier.driver.view.PostLaunchActivity;
import com.brabevo.navispherecarrier.driver.view.PostLaunchTransitionActivity;
import com.brabevo.navispherecarrier.driver.view.settings.LightDark;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import javax.inject.Inject;

import timber.log.Timber;

public class SecurityActivity extends PostLaunchActivity {

    /**
     * Used as the tag for every fragment that swapFragment places, so the fragment currently in
     * the container can be found under this tag.
     */
    private static final String TAG = "SecurityActivity";

    /**
     * Null until the first onStart, then replaced on each start. It holds the same subscriber
     * objects passed to subscribeWith, so disposing it cancels all three subscriptions.
     */
    private CompositeDisposable disposables;
    private DisposableSubscriber<String> submittedTokenSubscriber;
    private DisposableSubscriber<UpdateUserInfoSucceeded> authenticatedSubscriber;
    private DisposableSubscriber<AuthenticationFailed> authenticationFailedDisposableSubscriber;

    @Inject
    UserLoginStore userStore;

    @Inject
    UserLoginActionCreator userLoginActionCreator;

    @Inject
    AnalyticsActionCreator analyticsActionCreator;

    private DisposableSubscriber<String> createSubmittedTokenSubscriber() {
        return new DisposableSubscriber<String>() {

            @Override
            public void onNext(String s) {
                // Any emitted token switches to the processing screen; the token string itself is
                // not used.
                showProcessing();
            }

            @Override
            public void onError(Throwable t) {
                // Under the Reactive Streams contract an error ends this subscription, so no
                // further token events arrive until the next onStart subscribes again.
                FirebaseCrashlytics.getInstance().recordException(t);
            }

            @Override
            public void onComplete() {
                Timber.d("on completed - submitted");
            }
        };
    }

    private DisposableSubscriber<UpdateUserInfoSucceeded> createAuthenticatedSubscriber() {
        return new DisposableSubscriber<UpdateUserInfoSucceeded>() {

            @Override
            public void onNext(UpdateUserInfoSucceeded authenticated) {

                // Consent is requested with the store's current translated user before the next
                // activity is started and this one finishes.
                userLoginActionCreator.getUserConsent(
                        ActionLocation.ENTER_SECURITY_CODE,
                        userStore.getTranslatedUser());

                PostLaunchTransitionActivity.Companion.startActivity(SecurityActivity.this);
                SecurityActivity.this.finish();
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

    private DisposableSubscriber<AuthenticationFailed> createAuthenticationFailedSubscriber() {
        return new DisposableSubscriber<AuthenticationFailed>() {

            @Override
            public void onNext(AuthenticationFailed authenticated) {
                // Each failure replaces whatever is in the container with a new code-entry
                // fragment.
                swapFragment(EnterSecurityCodeFragment.newInstance());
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onStart and onResume dereference userStore and the
        // action creators.
        NavDriverApp.Companion.injector(getApplication()).getUserlessViewComponent().inject(this);
        setContentView(R.layout.activity_security);

        if (LightDark.Companion.isLightTheme(getResources())) {
            ImageView imageView = findViewById(R.id.mapback);
            imageView.setImageResource(R.drawable.map_light_square);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // New subscribers are made on every start because a DisposableSubscriber disposed in
        // onStop cannot be subscribed again. They must exist before attachListeners passes them to
        // subscribeWith.
        authenticatedSubscriber = createAuthenticatedSubscriber();
        submittedTokenSubscriber = createSubmittedTokenSubscriber();
        authenticationFailedDisposableSubscriber = createAuthenticationFailedSubscriber();

        disposables = new CompositeDisposable(
                submittedTokenSubscriber,
                authenticatedSubscriber,
                authenticationFailedDisposableSubscriber);

        attachListeners();
        // The phone check runs on every start, not only on create, and only after the
        // subscriptions are in place.
        validateState();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Covers onStop arriving while disposables is still null, or after it was already
        // disposed.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SecurityActivity.class);
        // NEW_TASK allows starting from a non-Activity context; CLEAR_TOP removes activities above
        // an existing instance of this screen in its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ContextExtensionsKt.startActivity(context, intent, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Chosen on every resume from stored state, so returning while an authentication is still
        // processing shows the processing screen rather than code entry.
        setStartingFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public ActionLocation getEventLocation() {
        return ActionLocation.ENTER_SECURITY_CODE;
    }

    private void attachListeners() {
        // Subscription runs on the io scheduler and delivery happens on the main thread, where the
        // subscribers' fragment transactions and activity starts must run.
        userStore.getUpdateUserInfoPublishProcessor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(authenticatedSubscriber);

        userStore.getSubmittingTokenProcessor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(submittedTokenSubscriber);

        userStore.getAuthenticationFailedPublishProcessor()
                .compose(IoNetworkThreading.of(AuthenticationFailed.class))
                .subscribeWith(authenticationFailedDisposableSubscriber);
    }

    private void setStartingFragment() {
        if (userStore.getUserLoginState().getAuthenticatingState().isProcessing()) {
            showProcessing();
        } else {
            swapFragment(EnterSecurityCodeFragment.newInstance());
        }
    }

    private void showProcessing() {
        swapFragment(ProcessingFragment.newInstance(getString(R.string.security_authenticating)));
    }

    private void validateState() {
        // The screen stays open; the missing phone is only reported, with this screen as the
        // location.
        if (!userStore.getUserLoginState().hasValidPhone()) {
            userLoginActionCreator.missingPhoneNumber(ActionLocation.ENTER_SECURITY_CODE);
        }
    }

    private void swapFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.replace(R.id.security_fragment_container, fragment, TAG);
        // Applies the replacement synchronously and does not throw when called after the
        // activity's state is saved, for example from a late event. A change made at that point
        // may be lost if the activity is recreated.
        transaction.commitNowAllowingStateLoss();
    }
}
