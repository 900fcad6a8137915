/*
 * Turns system-level calls from the app (config refresh, shake, diagnostics, location and
 * background-location permission requests, Google Play services problems, UI launches) into driver
 * events sent through the inherited dispatcher. Most public methods push an event into their own
 * PublishProcessor; the constructor wires each processor through an optional rate limit
 * (throttleFirst or debounce) and a threading transformer into a subscriber that forwards the
 * event to the dispatcher. A few methods skip the processors and call dispatcher.send directly, so
 * they have no rate limit. Config requests and location permission requests do extra work inside
 * their subscribers before dispatching the outcome. Every subscriber is held in the inherited
 * composite disposable, so dispose() ends all pipelines at once.
 */
package com.brabevo.navispherecarrier.driver.action.system;

import android.Manifest;
import android.app.Activity;

import com.brabevo.android.core.diagnostics.DiagnosticStats;
import com.brabevo.android.flux.dispatcher.IDispatcher;
import com.brabevo.navispherecarrier.domain.config.AppConfig;
import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.domain.load.StopDetail;
import com.brabevo.navispherecarrier.driver.action.ActionCreatorBase;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.ActionUtils;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.system.config.FailedConfig;
import com.brabevo.navispherecarrier.driver.action.system.config.ReceivedConfig;
import com.brabevo.navispherecarrier.driver.action.system.config.RequestConfig;
import com.brabevo.navispherecarrier.driver.action.system.config.UnsupportedVersion;
import com.brabevo.navispherecarrier.driver.action.system.config.UpdatedFirebaseConfig;
import com.brabevo.navispherecarrier.driver.action.system.debug.ShakeDetected;
import com.brabevo.navispherecarrier.driver.action.system.diagnostics.AllPermisionsGranted;
import com.brabevo.navispherecarrier.driver.action.system.diagnostics.GooglePlayServicesInvalid;
import com.brabevo.navispherecarrier.driver.action.system.diagnostics.GooglePlayServicesUpdateCanceled;
import com.brabevo.navispherecarrier.driver.action.system.diagnostics.GpsPermissionDisabled;
import com.brabevo.navispherecarrier.driver.action.system.diagnostics.LoadNotMarkedReady;
import com.brabevo.navispherecarrier.driver.action.system.diagnostics.LocationServicesDisabled;
import com.brabevo.navispherecarrier.driver.action.system.diagnostics.ReceiveDiagnosticStats;
import com.brabevo.navispherecarrier.driver.action.system.diagnostics.RequestTrackingInfo;
import com.brabevo.navispherecarrier.driver.action.system.diagnostics.UpdateDiagnosticStats;
import com.brabevo.navispherecarrier.services.responses.APIErrorResponse;
import com.brabevo.navispherecarrier.driver.action.system.errors.UnexpectedError;
import com.brabevo.navispherecarrier.driver.action.system.messages.SendSystemToast;
import com.brabevo.navispherecarrier.driver.action.system.permissions.AcceptGrantLocationPermission;
import com.brabevo.navispherecarrier.driver.action.system.permissions.DeclineGrantLocationPermission;
import com.brabevo.navispherecarrier.driver.action.system.permissions.RequestBackgroundTrackingPermission;
import com.brabevo.navispherecarrier.driver.action.system.permissions.RequestGrantLocationPermission;
import com.brabevo.navispherecarrier.driver.action.system.permissions.RequestLocationOnNoAndroid10Permission;
import com.brabevo.navispherecarrier.driver.action.system.permissions.RequestLocationOnNoAndroid11Permission;
import com.brabevo.navispherecarrier.driver.action.system.permissions.RequestLocationOnNoAndroid13Permission;
import com.brabevo.navispherecarrier.driver.action.system.permissions.ShowPermissionInfoScreen;
import com.brabevo.navispherecarrier.driver.action.system.ui.LaunchDocumentList;
import com.brabevo.navispherecarrier.driver.action.system.ui.OpenInMapsRequest;
import com.brabevo.navispherecarrier.driver.action.system.ui.UiEventBase;
import com.brabevo.navispherecarrier.driver.store.model.LoadState;
import com.brabevo.navispherecarrier.driver.transformers.io.IoBackgroundThreading;
import com.brabevo.navispherecarrier.driver.transformers.io.IoNetworkThreading;
import com.brabevo.navispherecarrier.driver.view.load.ContactUsScreen;
import com.brabevo.navispherecarrier.services.config.IConfigService;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Description: All system events related Action Creators should
 * be typed in here.
 */

public class SystemActionCreator extends ActionCreatorBase {

    /**
     * Set once in the constructor and read only by the config-request subscriber when it fetches
     * the app configuration.
     */
    IConfigService configService;
    /**
     * Reassigned on every requestConfig call and read again inside that call's fetch-completion
     * callback to activate the fetched values.
     */
    FirebaseRemoteConfig firebaseRemoteConfig;

    /**
     * Built in buildSubscribers before the constructor wires the shake pipeline, and the wiring
     * depends on it being non-null.
     */
    private DisposableSubscriber<DriverEventBase> shakeSubscriber;
    private PublishProcessor<ShakeDetected> shakeEventProcessor = PublishProcessor.create();

    private DisposableSubscriber<DriverEventBase> updateDiagnosticStatsSubscriber;
    private DisposableSubscriber<DriverEventBase> receiveDiagnosticStatsDisposableSubscriber;
    private DisposableSubscriber<DriverEventBase> declineLocationSubscriber;

    /**
     * Carries only the caller's location; the subscriber built in the constructor performs the
     * actual config fetch.
     */
    private PublishProcessor<ActionLocation> configRequestProcessor = PublishProcessor.create();
    private PublishProcessor<UpdateDiagnosticStats> updateDiagnosticStatsProcessor = PublishProcessor.create();
    private PublishProcessor<ReceiveDiagnosticStats> receiveDiagnosticStatsPublishProcessor = PublishProcessor.create();
    private PublishProcessor<RequestGrantLocationPermission> requestGrantLocationEventPublishProcessor = PublishProcessor.create();
    private PublishProcessor<DeclineGrantLocationPermission> declineGrantLocationPermissionPublishProcessor = PublishProcessor.create();
    private PublishProcessor<ShowPermissionInfoScreen> showPermissionInfoScreenPublishProcessor = PublishProcessor.create();
    private PublishProcessor<RequestTrackingInfo> requestTrackingInfoPublishProcessor = PublishProcessor.create();
    private PublishProcessor<AllPermisionsGranted> allPermisionsGrantedPublishProcessor = PublishProcessor.create();
    private PublishProcessor<GpsPermissionDisabled> gpsPermissionDisabledPublishProcessor = PublishProcessor.create();
    private PublishProcessor<LocationServicesDisabled> locationServicesDisabledPublishProcessor = PublishProcessor.create();
    private PublishProcessor<LoadNotMarkedReady> loadNotMarkedReadyPublishProcessor = PublishProcessor.create();

    private PublishProcessor<GooglePlayServicesInvalid> googlePlayServicesInvalidPublishProcessor = PublishProcessor.create();
    private PublishProcessor<GooglePlayServicesUpdateCanceled> googlePlayServicesUpdateCanceledPublishProcessor = PublishProcessor.create();
    /**
     * Typed as DriverEventBase so different UI events can share one stream, which also means they
     * share one 350 ms throttle window: a documents launch drops any other event pushed here
     * within that window.
     */
    private PublishProcessor<DriverEventBase> uiEventPublishProcessor = PublishProcessor.create();

    private DisposableSubscriber<DriverEventBase> googlePlayServicesSubscriber;

    private DisposableSubscriber<DriverEventBase> requestBackgroundLocationSubscriber;
    private DisposableSubscriber<DriverEventBase> requestLocationNoOnAndroid11Subscriber;
    private DisposableSubscriber<DriverEventBase> requestLocationNoOnAndroid10Subscriber;

    private DisposableSubscriber<DriverEventBase> uiEventSubscriber;

    private DisposableSubscriber<DriverEventBase> launchContactSheetSubscriber;
    private DisposableSubscriber<DriverEventBase> showPermissionInfoScreenSubscriber;
    private DisposableSubscriber<DriverEventBase> requestTrackingInfoSubscriber;
    private DisposableSubscriber<DriverEventBase> allPermissionsGrantedSubscriber;
    private DisposableSubscriber<DriverEventBase> gpsPermissionDisabledSubscriber;
    private DisposableSubscriber<DriverEventBase> locationServicesDisabledSubscriber;
    private DisposableSubscriber<DriverEventBase> loadNotMarkedReadySubscriber;
    private DisposableSubscriber<DriverEventBase> googlePlayServicesCanceled;

    /**
     * Fed ContactUsScreen events by launchContactSheet, each throttled separately from the shared
     * UI stream.
     */
    private PublishProcessor<DriverEventBase> launchContactSheetPublishProcessor = PublishProcessor.create();
    private PublishProcessor<DriverEventBase> openInMapsProcessor = PublishProcessor.create();
    private PublishProcessor<RequestLocationOnNoAndroid11Permission> requestLocationOnNoAndroid11PermissionPublishProcessor = PublishProcessor.create();
    private PublishProcessor<RequestLocationOnNoAndroid13Permission> requestLocationOnNoAndroid13PermissionPublishProcessor = PublishProcessor.create();
    private PublishProcessor<RequestLocationOnNoAndroid10Permission> requestLocationOnNoAndroid10PermissionPublishProcessor = PublishProcessor.create();
    private DisposableSubscriber<DriverEventBase> openInMapsSubscriber;

    private PublishProcessor<RequestBackgroundTrackingPermission> requestBackgroundLocationEventPublishProcess = PublishProcessor.create();

    /**
     * Wiring happens entirely here, so events pushed into a processor before this constructor
     * returns, or after dispose, reach no subscriber and are dropped by the PublishProcessor.
     */
    public SystemActionCreator(IDispatcher<DriverEventBase> dispatcher, IConfigService configService) {
        super(dispatcher);
        this.configService = configService;
        // Must run before the pipelines below are built, because subscribeWith receives these
        // subscriber fields and would get null otherwise.
        buildSubscribers();

        // Assigned to the inherited field so every pipeline below and the per-request permission
        // subscriptions share one container that dispose() clears.
        disposable = new CompositeDisposable();

        // throttleFirst passes the first shake and drops the rest for one second, for example
        // shakes at 0 ms, 400 ms and 1200 ms dispatch only the ones at 0 ms and 1200 ms.
        disposable.add(shakeEventProcessor
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(ShakeDetected.class))
                .subscribeWith(shakeSubscriber));

        // Defined inline rather than as a passthrough because each location it receives triggers a
        // network fetch whose success or failure becomes further events.
        DisposableSubscriber<ActionLocation> configRequestSubscriber = new DisposableSubscriber<ActionLocation>() {
            @Override
            public void onNext(ActionLocation actionLocation) {
                // Sent before the fetch starts so listeners see the request ahead of whichever
                // outcome event follows.
                dispatcher.send(new RequestConfig(actionLocation));

                // Uses RxJava 1 types (rx.Subscriber, rx.schedulers.Schedulers), unlike the RxJava
                // 2 processors in this class; both subscription and delivery are on the io
                // scheduler, so the outcome events are dispatched from an io thread.
                configService.getConfig()
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new Subscriber<AppConfig>() {
                            @Override
                            public void onCompleted() {

                            }

                            // Outcomes: an HTTP error whose body parses to type 2 sends only
                            // UnsupportedVersion; an HTTP error with another type or no body sends
                            // FailedConfig; a body read that throws IOException sends
                            // UnexpectedError and then FailedConfig; any non-HTTP error sends
                            // FailedConfig.
                            @Override
                            public void onError(Throwable e) {


                                // An error body of type 2 marks this app version as unsupported
                                if (e instanceof HttpException) {
                                    // Decides whether the generic FailedConfig is sent after the
                                    // body has been examined, so the unsupported case produces
                                    // exactly one event.
                                    boolean isUnsupportedApp = false;
                                    HttpException exception = (HttpException) e;
                                    try {
                                        // errorBody() can be null, in which case the body check is
                                        // skipped and the error falls through to FailedConfig.
                                        ResponseBody responseBody = exception.response().errorBody();
                                        if (responseBody != null) {
                                            // Reading the body consumes it, and this read is the
                                            // call that can throw the IOException caught below.
                                            String response = responseBody.string();

                                            // The null check covers a body that Gson maps to no
                                            // object; only a parsed response whose type equals 2
                                            // counts as unsupported.
                                            APIErrorResponse erroResponse = new Gson().fromJson(response, APIErrorResponse.class);
                                            if (erroResponse != null && erroResponse.getType() == 2) {
                                                isUnsupportedApp = true;
                                                dispatcher.send(new UnsupportedVersion(getLocation()));
                                            }

                                        }

                                    } catch (IOException ex) {
                                        // The flag stays false on this path, so FailedConfig is
                                        // still sent after this UnexpectedError.
                                        dispatcher.send(new UnexpectedError(getLocation(), ex));
                                    }

                                    if (!isUnsupportedApp) {
                                        dispatcher.send(new FailedConfig(ActionLocation.SYSTEM_ACTION_CREATOR, e));
                                    }
                                } else {
                                    // Non-HTTP failures, such as a connection that never got a
                                    // response, have no error body to inspect and go straight to
                                    // FailedConfig.
                                    dispatcher.send(new FailedConfig(ActionLocation.SYSTEM_ACTION_CREATOR, e));
                                }

                            }

                            @Override
                            public void onNext(AppConfig appConfig) {
                                // Sent once for each AppConfig the config service emits.
                                dispatcher.send(new ReceivedConfig(ActionLocation.SYSTEM_ACTION_CREATOR, appConfig));
                            }
                        });
            }

            @Override
            public void onError(Throwable e) {
                // Reached only when the processor stream itself fails, not when the config fetch
                // fails; the fetch errors are handled in the inner subscriber.
                dispatcher.send(new UnexpectedError(ActionLocation.SYSTEM_ACTION_CREATOR, e));
            }

            @Override
            public void onComplete() {

            }
        };

        // With a one-second throttleFirst, calls to requestConfig at 0 ms and 600 ms produce only
        // one RequestConfig and one config fetch, while the Firebase fetch in requestConfig still
        // runs for both calls.
        disposable.add(configRequestProcessor
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(ActionLocation.class))
                .subscribeWith(configRequestSubscriber));

        // Diagnostic updates are rate-limited to the first one in each 250 ms window; later ones
        // in that window are dropped, not queued.
        disposable.add(updateDiagnosticStatsProcessor
                .throttleFirst(250, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(UpdateDiagnosticStats.class))
                .subscribeWith(updateDiagnosticStatsSubscriber));

        disposable.add(receiveDiagnosticStatsPublishProcessor
                .throttleFirst(250, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(ReceiveDiagnosticStats.class))
                .subscribeWith(receiveDiagnosticStatsDisposableSubscriber));


        // Each event carries the Activity that RxPermissions needs in order to show the system
        // location permission dialog.
        DisposableSubscriber<RequestGrantLocationPermission> requestGrantLocationSubscriber = new DisposableSubscriber<RequestGrantLocationPermission>() {

            @Override
            public void onNext(RequestGrantLocationPermission requestGrantLocationPermission) {
                // The request event is dispatched before the dialog appears, so listeners see the
                // request before the accept or decline that follows.
                dispatcher.send(requestGrantLocationPermission);

                // A new RxPermissions is created for every request from the Activity inside the
                // event, so the dialog is tied to whichever screen sent it.
                RxPermissions rxPermissions = new RxPermissions(requestGrantLocationPermission.getActivity());

                // Added to the shared composite so dispose() also ends a permission request that
                // is still waiting for the user.
                disposable.add(rxPermissions
                        .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(accepted -> {
                            // RxPermissions' request emits one combined boolean for coarse and
                            // fine location, and the event keeps the caller's location rather than
                            // this creator's.
                            if (accepted) {
                                dispatcher.send(new AcceptGrantLocationPermission(requestGrantLocationPermission.getActionLocation()));
                            } else {
                                dispatcher.send(new DeclineGrantLocationPermission(requestGrantLocationPermission.getActionLocation()));
                            }

                        }));
            }

            @Override
            public void onError(Throwable e) {
                dispatcher.send(new UnexpectedError(ActionLocation.SYSTEM_ACTION_CREATOR, e));
            }

            @Override
            public void onComplete() {

            }
        };

        // Repeated taps within 200 ms open a single permission dialog; this pipeline uses the
        // network threading transformer instead of the background one.
        disposable.add(requestGrantLocationEventPublishProcessor
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .compose(IoNetworkThreading.of(RequestGrantLocationPermission.class))
                .subscribeWith(requestGrantLocationSubscriber));

        disposable.add(declineGrantLocationPermissionPublishProcessor
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(DeclineGrantLocationPermission.class))
                .subscribeWith(declineLocationSubscriber));

        // debounce waits for a quiet second and then emits only the latest event, for example
        // calls at 0 ms, 500 ms and 900 ms produce one info screen event at about 1900 ms.
        disposable.add(showPermissionInfoScreenPublishProcessor
                .debounce(1000, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(ShowPermissionInfoScreen.class))
                .subscribeWith(showPermissionInfoScreenSubscriber));

        // No rate limit here or on the next two pipelines, so every all-granted, GPS-disabled and
        // location-services-disabled event is forwarded.
        disposable.add(allPermisionsGrantedPublishProcessor
                .compose(IoBackgroundThreading.of(AllPermisionsGranted.class))
                .subscribeWith(allPermissionsGrantedSubscriber));


        disposable.add(gpsPermissionDisabledPublishProcessor
                .compose(IoBackgroundThreading.of(GpsPermissionDisabled.class))
                .subscribeWith(gpsPermissionDisabledSubscriber));


        disposable.add(locationServicesDisabledPublishProcessor
                .compose(IoBackgroundThreading.of(LocationServicesDisabled.class))
                .subscribeWith(locationServicesDisabledSubscriber));

        // A 200 ms debounce means only the last tracking-info request of a burst is forwarded,
        // carrying the newest diagnostic stats and load state.
        disposable.add(requestTrackingInfoPublishProcessor
                .debounce(200, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(RequestTrackingInfo.class))
                .subscribeWith(requestTrackingInfoSubscriber));

        // Load-not-ready notices pass at most one per 500 ms window.
        disposable.add(loadNotMarkedReadyPublishProcessor
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(LoadNotMarkedReady.class))
                .subscribeWith(loadNotMarkedReadySubscriber));

        // Both Google Play services pipelines allow one event per five seconds, so repeated
        // availability checks do not flood listeners.
        disposable.add(googlePlayServicesInvalidPublishProcessor
                .throttleFirst(5, TimeUnit.SECONDS)
                .compose(IoBackgroundThreading.of(GooglePlayServicesInvalid.class))
                .subscribeWith(googlePlayServicesSubscriber));

        disposable.add(googlePlayServicesUpdateCanceledPublishProcessor
                .throttleFirst(5, TimeUnit.SECONDS)
                .compose(IoBackgroundThreading.of(GooglePlayServicesUpdateCanceled.class))
                .subscribeWith(googlePlayServicesCanceled));

        // Also used by launchDocumentsList, so all events pushed through uiEventPublishProcessor
        // share this 350 ms window.
        disposable.add(uiEventPublishProcessor
                .throttleFirst(350, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(DriverEventBase.class))
                .subscribeWith(uiEventSubscriber));

        disposable.add(launchContactSheetPublishProcessor
                .throttleFirst(250, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(DriverEventBase.class))
                .subscribeWith(launchContactSheetSubscriber));

        disposable.add(openInMapsProcessor
                .throttleFirst(250, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(DriverEventBase.class))
                .subscribeWith(openInMapsSubscriber));

        // Background and per-version location requests carry their own 250 ms throttles and use
        // the network threading transformer like the grant request.
        disposable.add(requestBackgroundLocationEventPublishProcess
                .throttleFirst(250, TimeUnit.MILLISECONDS)
                .compose(IoNetworkThreading.of(RequestBackgroundTrackingPermission.class))
                .subscribeWith(requestBackgroundLocationSubscriber));

        disposable.add(requestLocationOnNoAndroid11PermissionPublishProcessor
                .throttleFirst(250, TimeUnit.MILLISECONDS)
                .compose(IoNetworkThreading.of(RequestLocationOnNoAndroid11Permission.class))
                .subscribeWith(requestLocationNoOnAndroid11Subscriber));

        disposable.add(requestLocationOnNoAndroid10PermissionPublishProcessor
                .throttleFirst(250, TimeUnit.MILLISECONDS)
                .compose(IoNetworkThreading.of(RequestLocationOnNoAndroid10Permission.class))
                .subscribeWith(requestLocationNoOnAndroid10Subscriber));

        // No throttle here, and the subscriber is created inline; it is still held by the
        // composite because subscribeWith returns the subscriber it was given, which this add call
        // stores.
        disposable.add(requestLocationOnNoAndroid13PermissionPublishProcessor
                .compose(IoNetworkThreading.of(RequestLocationOnNoAndroid13Permission.class))
                .subscribeWith(createPassthroughSubscriber()));

        // Registers the named subscribers with the composite so dispose() cancels each of them;
        // the Android 13 subscriber is not listed here but is held through the add call above.
        disposable.addAll(shakeSubscriber,
                configRequestSubscriber,
                updateDiagnosticStatsSubscriber,
                receiveDiagnosticStatsDisposableSubscriber,
                requestGrantLocationSubscriber,
                declineLocationSubscriber,
                showPermissionInfoScreenSubscriber,
                allPermissionsGrantedSubscriber,
                requestTrackingInfoSubscriber,
                gpsPermissionDisabledSubscriber,
                locationServicesDisabledSubscriber,
                loadNotMarkedReadySubscriber,
                googlePlayServicesSubscriber,
                googlePlayServicesCanceled,
                uiEventSubscriber,
                launchContactSheetSubscriber,
                openInMapsSubscriber,
                requestBackgroundLocationSubscriber,
                requestLocationNoOnAndroid11Subscriber,
                requestLocationNoOnAndroid10Subscriber);

    }

    /**
     * Dispatched directly, with no processor or rate limit, so every launch call reaches
     * listeners.
     */
    public void launchApp(ApplicationLaunch applicationLaunch) {
        dispatcher.send(applicationLaunch);
    }

    /**
     * Direct dispatch, so every toast request is forwarded without throttling.
     */
    public void sendSystemToast(ActionLocation location, String messageText) {
        dispatcher.send(new SendSystemToast(location, messageText));
    }

    /**
     * Send a request to fetch the Remote Configuration from Firebase
     *
     * @param location Where the call was done
     */
    public void requestConfig(ActionLocation location) {
        // Starts two independent fetches: the throttled config-service request through the
        // processor, and an unthrottled Firebase Remote Config fetch on each call.
        configRequestProcessor.onNext(location);

        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        Task<Void> remoteConfig = firebaseRemoteConfig.fetch();
        // Nothing is dispatched when the fetch fails; only a successful fetch goes on to
        // activation.
        remoteConfig.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // addOnCompleteListener fires whether activation succeeds or fails, so
                // UpdatedFirebaseConfig follows any completed activation.
                firebaseRemoteConfig.activate().addOnCompleteListener(activateTask ->
                        dispatcher.send(new UpdatedFirebaseConfig(ActionLocation.SYSTEM_ACTION_CREATOR)));
            }
        });
    }

    public void sendShakeEvent(ActionLocation location) {
        // Passes through the one-second shake throttle set up in the constructor.
        shakeEventProcessor.onNext(new ShakeDetected(location));
    }

    /**
     * Bypasses every processor, so each error is dispatched at once with the caller's location.
     */
    public void sendUnexpectedError(ActionLocation location, Throwable e) {
        dispatcher.send(new UnexpectedError(location, e));
    }

    /**
     * Subject to the 250 ms throttle, so a burst of updates forwards only its first.
     */
    public void sendUpdateDiagnosticStatsRequest(UpdateDiagnosticStats updateDiagnosticStatsB) {
        updateDiagnosticStatsProcessor.onNext(updateDiagnosticStatsB);
    }

    public void sendDiagnosticStatsReceived(ReceiveDiagnosticStats receiveDiagnosticStatsB) {
        receiveDiagnosticStatsPublishProcessor.onNext(receiveDiagnosticStatsB);
    }

    /**
     * Debounced by one second, so rapid calls collapse into one info screen event.
     */
    public void setShowPermissionInfoScreen(ActionLocation location) {
        showPermissionInfoScreenPublishProcessor.onNext(new ShowPermissionInfoScreen(location));
    }

    /**
     * The Activity travels inside the event to the subscriber, which opens the permission dialog
     * from it.
     */
    public void requestGrantLocationPermission(ActionLocation actionLocation, Activity activity) {
        requestGrantLocationEventPublishProcessor.onNext(new RequestGrantLocationPermission(actionLocation, activity));
    }

    public void declineGrantLocationPermission(ActionLocation location) {
        declineGrantLocationPermissionPublishProcessor.onNext(new DeclineGrantLocationPermission(location));
    }

    /**
     * The stats and load state are captured now; if a later call arrives within 200 ms this event
     * is discarded in favour of it.
     */
    public void requestTrackingInfo(ActionLocation location, DiagnosticStats currentDiagnosticStats, LoadState currentLoadState) {
        requestTrackingInfoPublishProcessor.onNext(new RequestTrackingInfo(location, currentDiagnosticStats, currentLoadState));
    }

    public void locationServicesDisabled(LocationServicesDisabled locationServicesDisabled) {
        locationServicesDisabledPublishProcessor.onNext(locationServicesDisabled);
    }

    public void gpsPermissionDisabled(GpsPermissionDisabled gpsPermissionDisabled) {
        gpsPermissionDisabledPublishProcessor.onNext(gpsPermissionDisabled);
    }

    /**
     * Unlike most senders here, this one takes a ready-made event and forwards it with no rate
     * limit.
     */
    public void setAllPermisionsGrantedPublishProcessor(AllPermisionsGranted allPermisionsGranted) {
        allPermisionsGrantedPublishProcessor.onNext(allPermisionsGranted);
    }

    /**
     * Throttled at 500 ms, so the first notice in a window wins and carries its own stats and
     * load.
     */
    public void loadNotMarkedReady(ActionLocation location, DiagnosticStats currentDiagnosticStats, IMyLoadDetail loadB) {
        loadNotMarkedReadyPublishProcessor.onNext(new LoadNotMarkedReady(location, currentDiagnosticStats, loadB));
    }

    /**
     * The two result codes are carried unchanged inside the event for listeners to inspect.
     */
    public void notifyGooglePlayServicesInvalid(ActionLocation location, int result, int readyResult) {
        googlePlayServicesInvalidPublishProcessor.onNext(new GooglePlayServicesInvalid(location, result, readyResult));
    }

    public void notifyGooglePlayServicesCanceled(ActionLocation location) {
        googlePlayServicesUpdateCanceledPublishProcessor.onNext(new GooglePlayServicesUpdateCanceled(location));
    }

    /**
     * Shares the UI processor, so its 350 ms throttle also applies to any other event pushed into
     * uiEventPublishProcessor.
     */
    public void launchDocumentsList(ActionLocation location) {
        LaunchDocumentList uiEventBase = new LaunchDocumentList(location);
        uiEventPublishProcessor.onNext(uiEventBase);
    }

    public void launchContactSheet(ActionLocation location) {
        // Builds a ContactUsScreen event here and sends it through its own 250 ms throttle.
        launchContactSheetPublishProcessor.onNext(new ContactUsScreen(location));
    }

    public void openInMaps(ActionLocation location, StopDetail stopDetail) {
        // The stop detail travels inside the event; repeated requests within 250 ms are dropped.
        openInMapsProcessor.onNext(new OpenInMapsRequest(location, stopDetail));
    }

    public void requestBackgroundLocationPermission(ActionLocation actionLocation, Activity activity) {
        // Carries the Activity like the grant request and is throttled to one per 250 ms.
        requestBackgroundLocationEventPublishProcess.onNext(new RequestBackgroundTrackingPermission(actionLocation, activity));
    }

    public void requestLocationOnNoAndroid11(ActionLocation actionLocation) {
        // Both this and the Android 10 variant are throttled at 250 ms before being forwarded.
        requestLocationOnNoAndroid11PermissionPublishProcessor.onNext(new RequestLocationOnNoAndroid11Permission(actionLocation));
    }

    public void requestLocationOnNoAndroid10(ActionLocation actionLocation) {
        requestLocationOnNoAndroid10PermissionPublishProcessor.onNext(new RequestLocationOnNoAndroid10Permission(actionLocation));
    }

    public void requestLocationOnNoAndroid13(ActionLocation actionLocation) {
        // Not throttled, so every call is forwarded through the passthrough subscriber.
        requestLocationOnNoAndroid13PermissionPublishProcessor.onNext(new RequestLocationOnNoAndroid13Permission(actionLocation));
    }

    /**
     * Dispatched directly, skipping the throttled UI processor used by launchDocumentsList.
     */
    public void sendUiEvent(UiEventBase uiEventBase) {
        dispatcher.send(uiEventBase);
    }

    @Override
    protected ActionLocation getLocation() {
        return ActionLocation.SYSTEM_ACTION_CREATOR;
    }

    /**
     * Called only from the constructor; it fills the subscriber fields that the pipelines are
     * subscribed with.
     */
    private void buildSubscribers() {
        // The first five subscribers come from ActionUtils with this creator's location, the rest
        // from createPassthroughSubscriber.
        shakeSubscriber = ActionUtils.createPassthroughDisposableSubscriber(dispatcher, getLocation());
        updateDiagnosticStatsSubscriber = ActionUtils.createPassthroughDisposableSubscriber(dispatcher, getLocation());
        receiveDiagnosticStatsDisposableSubscriber = ActionUtils.createPassthroughDisposableSubscriber(dispatcher, getLocation());
        declineLocationSubscriber = ActionUtils.createPassthroughDisposableSubscriber(dispatcher, getLocation());
        showPermissionInfoScreenSubscriber = ActionUtils.createPassthroughDisposableSubscriber(dispatcher, getLocation());
        requestTrackingInfoSubscriber = createPassthroughSubscriber();
        gpsPermissionDisabledSubscriber = createPassthroughSubscriber();
        locationServicesDisabledSubscriber = createPassthroughSubscriber();
        allPermissionsGrantedSubscriber = createPassthroughSubscriber();
        loadNotMarkedReadySubscriber = createPassthroughSubscriber();
        googlePlayServicesSubscriber = createPassthroughSubscriber();
        googlePlayServicesCanceled = createPassthroughSubscriber();
        uiEventSubscriber = createPassthroughSubscriber();
        launchContactSheetSubscriber = createPassthroughSubscriber();
        openInMapsSubscriber = createPassthroughSubscriber();

        requestBackgroundLocationSubscriber = createPassthroughSubscriber();
        requestLocationNoOnAndroid11Subscriber = createPassthroughSubscriber();
        requestLocationNoOnAndroid10Subscriber = createPassthroughSubscriber();

    }

    @Override
    public void dispose() {
        disposable.dispose();
        super.dispose();
    }
}
