/*
 * Provides each subclass with shared behaviour that runs between onStart and onStop. onCreate
 * takes the app injector and fills the store and action-creator fields. onStart builds four new
 * subscribers and attaches them to the log-out, diagnostic-stats and shake processors. It also
 * starts shake sensing, sends the user back to the launcher when the config is invalid, and
 * requests diagnostics when none are valid. onStop stops the sensor and disposes the subscribers,
 * so no subscription outlives a stopped activity.
 */
package com.brabevo.navispherecarrier.driver.view;

import android.content.Context;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.os.Bundle;

import com.brabevo.android.core.diagnostics.DiagnosticStats;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.diagnostics.ReceiveDiagnosticStats;
import com.brabevo.navispherecarrier.driver.action.system.diagnostics.UpdateDiagnosticStats;
import com.brabevo.navispherecarrier.driver.di.internal.IInjector;
import com.brabevo.navispherecarrier.driver.store.location.LocationStore;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;
import com.brabevo.navispherecarrier.driver.view.debug.DebugActivity;
import com.brabevo.navispherecarrier.driver.view.welcome.WelcomeActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.seismic.ShakeDetector;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Abstract, so only subclasses are launched; they get the onStart and onStop wiring below as long
 * as their overrides call through to super.
 */
public abstract class PostLaunchActivity extends BaseActivity {
    @Inject LocationStore locationStore;
    @Inject SystemActionCreator systemActionCreator;
    /**
     * Filled by PostLaunchActivity_MembersInjector from its own provider, separately from the
     * same-typed system store it hands to BaseActivity; onStart reads it for the config check and
     * for three processors.
     */
    @Inject SystemStore systemStore;
    /**
     * Supplies the log-out processor that onStart subscribes to.
     */
    @Inject
    UserLoginStore userStore;
    /**
     * Created and started in onStart, a shake sends ShakeDetected; onStop stops and clears it.
     */
    ShakeDetector shakeDetector;
    /**
     * Kept from onCreate so the log-out subscriber can rebuild the user component long after
     * onCreate has returned.
     */
    private IInjector injector;
    /**
     * Assigned only at the end of onStart, grouping the four subscribers so onStop can cancel them
     * together; onStop expects it to be set, which holds because the lifecycle calls onStart
     * before onStop.
     */
    private CompositeDisposable disposables;
    /**
     * Each subscriber field gets a fresh instance on every onStart, because a DisposableSubscriber
     * that onStop has disposed cannot subscribe again.
     */
    private DisposableSubscriber<String> notMyNumberSubscriber;
    private DisposableSubscriber<DriverEventBase> shakeEventSubscriber;
    private DisposableSubscriber<UpdateDiagnosticStats> updateDiagnosticStatsDisposableSubscriber;
    private DisposableSubscriber<ReceiveDiagnosticStats> receiveDiagnosticStatsDisposableSubscriber;

    /**
     * Builds the log-out subscriber; the emitted string is ignored, only the arrival of an item
     * matters.
     */
    private DisposableSubscriber<String> createNoteMyNumberSubscriber() {
        return new DisposableSubscriber<String>() {

            @Override
            public void onNext(final String s) {
                // On log out, recreate the user component and return to the welcome screen
                injector.createUserComponent();
                WelcomeActivity.startActivity(PostLaunchActivity.this);
                // Finishing removes this activity, so pressing back on the welcome screen does not
                // return here.
                PostLaunchActivity.this.finish();
            }

            @Override
            public void onError(final Throwable t) {
                // Errors are only recorded; after onError this subscription ends, so later
                // log-outs go unseen until the next onStart resubscribes.
                FirebaseCrashlytics.getInstance().recordException(t);
            }

            @Override
            public void onComplete() {
            }
        };
    }

    /**
     * Builds the subscriber that opens the debug screen; it receives the shake processor after the
     * 750 ms sampling set up in onStart.
     */
    private DisposableSubscriber<DriverEventBase> createShakeEventSubscriber() {
        return new DisposableSubscriber<DriverEventBase>() {
            @Override
            public void onNext(final DriverEventBase driverEventBase) {
                DebugActivity.startActivity(PostLaunchActivity.this);
            }

            @Override
            public void onError(final Throwable t) {
                // Unlike the other three subscribers, failures here go through the action creator
                // rather than straight to Crashlytics.
                systemActionCreator.sendUnexpectedError(getEventLocation(), t);
            }

            @Override
            public void onComplete() {
            }
        };
    }

    /**
     * Answers diagnostic-stats update requests by taking a new DiagnosticStats snapshot and
     * dispatching it as a ReceiveDiagnosticStats action, the type the receive subscriber below
     * listens for.
     */
    private DisposableSubscriber<UpdateDiagnosticStats> createUpdateDiagnosticStatsSubscriber() {
        return new DisposableSubscriber<UpdateDiagnosticStats>() {
            @Override
            public void onNext(final UpdateDiagnosticStats updateDiagnosticStats) {
                // Runs on the main thread because of observeOn in onStart; the LocationManager is
                // what lets the snapshot report GPS and network provider state.
                DiagnosticStats diagnosticStats = new DiagnosticStats(PostLaunchActivity.this, (LocationManager) getSystemService(Context.LOCATION_SERVICE));
                systemActionCreator.sendDiagnosticStatsReceived(new ReceiveDiagnosticStats(ActionLocation.BASE_ACTIVITY, diagnosticStats));
            }

            @Override
            public void onError(final Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }

            @Override
            public void onComplete() {
            }
        };
    }

    /**
     * Copies each received snapshot into Crashlytics custom keys, so later crash reports carry
     * memory, permission and location-provider state.
     */
    private DisposableSubscriber<ReceiveDiagnosticStats> createReceiveDiagnosticSubscriber() {
        return new DisposableSubscriber<ReceiveDiagnosticStats>() {
            @Override
            public void onNext(final ReceiveDiagnosticStats receiveDiagnosticStats) {
                DiagnosticStats diagnosticStats = receiveDiagnosticStats.getDiagnosticStats();
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                // Each emission overwrites the same eight keys, so only the most recent snapshot
                // is kept.
                crashlytics.setCustomKey("Max_Memory", diagnosticStats.getMaxMemory());
                crashlytics.setCustomKey("Large_Memory_Class", diagnosticStats.getLargeMemoryClass());
                crashlytics.setCustomKey("Fine Location Permission", diagnosticStats.hasFineLocationGranted());
                crashlytics.setCustomKey("Camera Permission", diagnosticStats.hasCameraGranted());
                crashlytics.setCustomKey("Read External Permission", diagnosticStats.hasReadStorageGranted());
                crashlytics.setCustomKey("Write External Permission", diagnosticStats.hasWriteStorageGranted());
                crashlytics.setCustomKey("GPS Enabled", diagnosticStats.hasGPSProviderEnabled());
                crashlytics.setCustomKey("Network Location Enabled", diagnosticStats.hasNetworkProviderEnabled());
            }

            @Override
            public void onError(final Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }

            @Override
            public void onComplete() {
            }
        };
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onStart dereferences userStore, systemStore and
        // systemActionCreator.
        injector = NavDriverApp.Companion.injector(getApplication());
        injector.getUserlessViewComponent().inject(PostLaunchActivity.this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        receiveDiagnosticStatsDisposableSubscriber = createReceiveDiagnosticSubscriber();
        updateDiagnosticStatsDisposableSubscriber = createUpdateDiagnosticStatsSubscriber();
        shakeEventSubscriber = createShakeEventSubscriber();
        notMyNumberSubscriber = createNoteMyNumberSubscriber();

        // Subscribed and observed on the main thread, so startActivity and finish in the
        // subscriber run on the UI thread.
        userStore.getLogOutProcessor()
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(notMyNumberSubscriber);

        // sample keeps at most the newest request per 200 ms window; for example, requests at 10,
        // 50 and 150 ms yield one snapshot at the 200 ms tick.
        systemStore
            .getUpdateDiagnosticStatsPublishProcessor()
            .subscribeOn(Schedulers.io())
            .sample(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(updateDiagnosticStatsDisposableSubscriber);

        // Not sampled, so every received snapshot updates Crashlytics.
        systemStore
            .getReceiveDiagnosticStatsPublishProcessor()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(receiveDiagnosticStatsDisposableSubscriber);

        // Several shake events within one 750 ms window open DebugActivity only once.
        systemStore
            .getShakeDetectedProcessor()
            .subscribeOn(Schedulers.io())
            .sample(750, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(shakeEventSubscriber);
        // The listener only dispatches an action; opening the debug screen is left to the shake
        // subscriber above.
        shakeDetector = new ShakeDetector(() -> systemActionCreator.sendShakeEvent(getEventLocation()));
        shakeDetector.start((SensorManager) getSystemService(Context.SENSOR_SERVICE));

        // finish() does not return, so the diagnostic check and the disposables assignment below
        // still run, which lets onStop dispose the subscriptions already made.
        if (!systemStore.getSystemState().hasValidConfig()) {
            LauncherActivity.Companion.startActivity(this);
            FirebaseCrashlytics.getInstance().log("PostLaunchActivity.onStart - Invalid config, finishing " + getClass().getSimpleName() + " instance " + this.hashCode());
            finish();
        }
        if (!systemStore.getSystemState().hasValidDiagnosticStats()) {
            // Requested only while the system state lacks valid stats, so starts that find valid
            // stats skip the snapshot.
            systemActionCreator.sendUpdateDiagnosticStatsRequest(new UpdateDiagnosticStats(ActionLocation.BASE_ACTIVITY));
        }
        // Grouped last; the four subscriptions are already live when this runs.
        disposables = new CompositeDisposable(notMyNumberSubscriber, shakeEventSubscriber, updateDiagnosticStatsDisposableSubscriber, receiveDiagnosticStatsDisposableSubscriber);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Clearing the field after stopping makes a repeated stop harmless; onStart builds a new
        // detector next time.
        if (null != shakeDetector) {
            shakeDetector.stop();
            shakeDetector = null;
        }
        // Disposing cancels all four subscribers, so no navigation or Crashlytics update arrives
        // while the activity is stopped.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
