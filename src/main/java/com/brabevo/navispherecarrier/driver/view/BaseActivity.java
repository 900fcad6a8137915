/*
 * Base for the app's activities: it ties Adobe lifecycle tracking, foreground tracking, system
 * store events and a Google Play services check to the activity lifecycle. onCreate injects
 * dependencies and registers fragment logging. onStart subscribes fresh to three SystemStore
 * processors, delivered on the main thread: toasts, unexpected errors, and config-loaded signals.
 * It then either calls onAppReady at once or requests config. onStop disposes those subscriptions,
 * so events reach an activity only between onStart and onStop. Subclasses supply getEventLocation
 * and may override onAppReady.
 */
package com.brabevo.navispherecarrier.driver.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.adobe.marketing.mobile.MobileCore;
import com.brabevo.android.core.diagnostics.ForegroundManager;
import com.brabevo.android.core.view.Toaster;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.ErrLogActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.errors.UnexpectedError;
import com.brabevo.navispherecarrier.driver.logging.Logging;
import com.brabevo.navispherecarrier.driver.store.log.AnalyticsStore;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Base class to be inherited by all Activities
 */
abstract public class BaseActivity extends AppCompatActivity {

    /**
     * Subscriber fields are rebuilt in every onStart, because a disposed DisposableSubscriber
     * cannot be subscribed again after onStop.
     */
    private DisposableSubscriber<String> systemToastSubscriber;
    private DisposableSubscriber<UnexpectedError> unexpectedErrorSubscriber;
    private DisposableSubscriber<String> configLoadedDisposableSubscriber;
    /**
     * Groups the three subscribers so onStop can cancel them all in one dispose call.
     */
    private CompositeDisposable disposable;

    /**
     * Handed to SystemStore in onStart; it stays null unless a subclass assigns it before onStart
     * runs.
     */
    protected ErrLogActionCreator baseErrLog = null;

    @Inject
    SystemStore systemStore;

    @Inject
    SystemActionCreator systemActionCreator;

    @Inject
    AnalyticsStore analyticsStore;

    @Inject
    ForegroundManager foregroundManager;

    @Inject
    NavDriverApp app;

    /**
     * Read from the injected app in onCreate, so it is null until injection has completed.
     */
    protected FirebaseAnalytics firebaseAnalytics;


    @Override
    protected void onResume() {
        super.onResume();
        // The application is set before lifecycleStart so the Adobe SDK has a context; null passes
        // no extra context data.
        MobileCore.setApplication(getApplication());
        MobileCore.lifecycleStart(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobileCore.lifecyclePause();
    }

    /**
     * Shows each message from the system toast processor as a toast on this activity.
     */
    private DisposableSubscriber<String> createToastSubscriber() {
        return new DisposableSubscriber<String>() {
            @Override
            public void onNext(String message) {
                Toaster.l(BaseActivity.this, message);
            }

            @Override
            public void onError(Throwable e) {
                // After onError the stream ends, so no further toasts arrive until the next
                // onStart subscribes again. The error is also reported as an unexpected-error
                // action tagged with this screen's location.
                FirebaseCrashlytics.getInstance().recordException(e);
                systemActionCreator.sendUnexpectedError(getEventLocation(), e);
            }

            @Override
            public void onComplete() {
                // nothing to do
            }
        };
    }

    /**
     * Items are ignored; only a failure of the unexpected-error stream itself is reported.
     */
    private DisposableSubscriber<UnexpectedError> createUnexpectedErrorSubscriber() {
        return new DisposableSubscriber<UnexpectedError>() {
            @Override
            public void onNext(UnexpectedError unexpectedError) {
            }

            @Override
            public void onError(Throwable e) {
                systemActionCreator.sendUnexpectedError(getEventLocation(),e);
            }

            @Override
            public void onComplete() {
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before anything below touches app, systemStore or the other injected
        // fields.
        NavDriverApp.Companion.injector(getApplication()).getApplicationComponent().inject(this);
        // Passing true as the recursive flag means fragments nested inside other fragments are
        // also logged.
        this.getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true);
        this.firebaseAnalytics = app.getFirebaseAnalytics();
    }

    /**
     * Tags analytics and error actions sent from this activity; it is called from stream errors
     * and from Play services callbacks.
     */
    public abstract ActionLocation getEventLocation();

    @Override
    protected void onStart() {
        super.onStart();

        // Paired with onActivityNotVisible in onStop.
        foregroundManager.onActivityVisible(this);

        systemToastSubscriber = createToastSubscriber();
        unexpectedErrorSubscriber = createUnexpectedErrorSubscriber();
        configLoadedDisposableSubscriber = createConfigSubscriber();

        // Runs before the subscriptions, so the store has this activity's error-log creator,
        // possibly null, when events start.
        systemStore.setErrLogActionCreator(baseErrLog);

        systemStore.getSystemToastProcessor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(systemToastSubscriber);

        systemStore.getUnexpectedErrorPublishProcessor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(unexpectedErrorSubscriber);

        // sample passes at most the newest config signal in each 500 ms window. A burst of, say,
        // five signals within 300 ms therefore calls onAppReady once, not five times.
        systemStore.getConfigLoadedProcessor()
                .subscribeOn(Schedulers.io())
                .sample(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(configLoadedDisposableSubscriber);

        disposable = new CompositeDisposable(
                systemToastSubscriber, unexpectedErrorSubscriber, configLoadedDisposableSubscriber);

        // When Play services are missing or outdated, this shows a dialog on every start.
        checkGooglePlayAvailability();

        // With valid config, onAppReady runs right away. It can run again whenever the config
        // processor emits while the activity is started.
        if (systemStore.getSystemState().hasValidConfig()) {
            onAppReady();
        } else {
            // The location is always LAUNCHER_ACTIVITY here, not getEventLocation(). The reply
            // arrives through the config subscriber, which then calls onAppReady.
            systemActionCreator.requestConfig(ActionLocation.LAUNCHER_ACTIVITY);
        }
    }

    @Override
    protected void onStop() {
        // Runs before super.onStop so the visibility change is recorded while the activity is
        // still stopping.
        foregroundManager.onActivityNotVisible(this);
        // The null check covers an onStop with no prior onStart. Disposing the composite cancels
        // all three subscribers.
        if(disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
    }


    /**
     * Each emitted value, which the code ignores, means config has loaded and triggers onAppReady
     * on the main thread.
     */
    private DisposableSubscriber<String> createConfigSubscriber() {
        return new DisposableSubscriber<String>() {
            @Override
            public void onNext(String networkReport) {
                onAppReady();
            }

            @Override
            public void onError(Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }

            @Override
            public void onComplete() {
                // nothing to do
            }
        };
    }


    /**
     * Checks Play services availability on this device. Any result other than SUCCESS shows the
     * Google error dialog and reports the result code with the client library version code.
     */
    private void checkGooglePlayAvailability() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int code = apiAvailability.isGooglePlayServicesAvailable(this);
        int version = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;

        if (code != ConnectionResult.SUCCESS) {
            // 100 is passed as the dialog's request code. A cancelled dialog goes to
            // googlePlayErrorCancelListener.
            apiAvailability.showErrorDialogFragment(
                    this,
                    code,
                    100,
                    googlePlayErrorCancelListener);
            systemActionCreator.notifyGooglePlayServicesInvalid(
                    getEventLocation(), code, version);
        }
    }

    /**
     * Reports a dismissed Play services error dialog, tagged with the activity's location.
     */
    private DialogInterface.OnCancelListener googlePlayErrorCancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
            systemActionCreator.notifyGooglePlayServicesCanceled(getEventLocation());
        }
    };

    // called once a valid config is available
    protected void onAppReady() {

    }

    /**
     * Logs each attached fragment as a navigation event
     */
    FragmentManager.FragmentLifecycleCallbacks fragmentLifecycleCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
            super.onFragmentAttached(fm, f, context);
            // Logs the simple class name of every attached fragment under the "Navigation" tag.
            Logging.Companion.i("Navigation", f.getClass().getSimpleName(), false);
        }
    };
}
