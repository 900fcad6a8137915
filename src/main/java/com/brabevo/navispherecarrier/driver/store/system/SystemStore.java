/*
 * Turns the app-wide event stream into system-level state changes and per-topic notification
 * streams for the views. The constructor loads the saved SystemState, seeds diagnostic stats when
 * none are stored, then attaches one subscriber to a published copy of the dispatcher's flowable
 * and connects it. Every event passes through each add* listener in turn; a listener returns early
 * when the event is not its type, and otherwise updates and saves the shared SystemState, calls
 * back into the action creators, or forwards the event on its own PublishProcessor. Views
 * subscribe to those processors through the getters, and dispose saves the state and ends the
 * subscription.
 */
package com.brabevo.navispherecarrier.driver.store.system;

import android.content.Context;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.brabevo.android.core.diagnostics.DiagnosticStats;
import com.brabevo.android.flux.dispatcher.IDispatcher;
import com.brabevo.java.core.interfaces.IDisposable;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.domain.load.LoadStatus;
import com.brabevo.navispherecarrier.domain.tracking.ITracking;
import com.brabevo.navispherecarrier.domain.tracking.TrackingStatusType;
import com.brabevo.navispherecarrier.driver.R;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.ErrLogActionCreator;
import com.brabevo.navispherecarrier.driver.action.exceptions.UnexpectedException;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.config.FailedConfig;
import com.brabevo.navispherecarrier.driver.action.system.config.ReceivedConfig;
import com.brabevo.navispherecarrier.driver.action.system.config.RequestConfig;
import com.brabevo.navispherecarrier.driver.action.system.config.UnsupportedVersion;
import com.brabevo.navispherecarrier.driver.action.system.config.UpdatedFirebaseConfig;
import com.brabevo.navispherecarrier.driver.action.system.debug.ShakeDetected;
import com.brabevo.navispherecarrier.driver.action.system.diagnostics.AllPermisionsGranted;
import com.brabevo.navispherecarrier.driver.action.system.diagnostics.DiagnosticRequestBase;
import com.brabevo.navispherecarrier.driver.action.system.diagnostics.GpsPermissionDisabled;
import com.brabevo.navispherecarrier.driver.action.system.diagnostics.LoadNotMarkedReady;
import com.brabevo.navispherecarrier.driver.action.system.diagnostics.LocationServicesDisabled;
import com.brabevo.navispherecarrier.driver.action.system.diagnostics.ReceiveDiagnosticStats;
import com.brabevo.navispherecarrier.driver.action.system.diagnostics.RequestTrackingInfo;
import com.brabevo.navispherecarrier.driver.action.system.diagnostics.UpdateDiagnosticStats;
import com.brabevo.navispherecarrier.driver.action.system.errors.UnexpectedError;
import com.brabevo.navispherecarrier.driver.action.system.messages.SendSystemToast;
import com.brabevo.navispherecarrier.driver.action.system.permissions.AcceptGrantLocationPermission;
import com.brabevo.navispherecarrier.driver.action.system.permissions.DeclineGrantLocationPermission;
import com.brabevo.navispherecarrier.driver.action.system.permissions.PermissionEvent;
import com.brabevo.navispherecarrier.driver.action.system.permissions.RequestBackgroundTrackingPermission;
import com.brabevo.navispherecarrier.driver.action.system.permissions.RequestGrantLocationPermission;
import com.brabevo.navispherecarrier.driver.action.system.permissions.RequestLocationOnNoAndroid10Permission;
import com.brabevo.navispherecarrier.driver.action.system.permissions.RequestLocationOnNoAndroid11Permission;
import com.brabevo.navispherecarrier.driver.action.system.permissions.ShowPermissionInfoScreen;
import com.brabevo.navispherecarrier.driver.action.system.ui.LaunchDocumentList;
import com.brabevo.navispherecarrier.driver.action.system.ui.OpenInMapsRequest;
import com.brabevo.navispherecarrier.driver.action.system.ui.UiEventBase;
import com.brabevo.navispherecarrier.driver.store.model.StatusMessage;
import com.brabevo.navispherecarrier.driver.store.model.SystemState;
import com.brabevo.navispherecarrier.driver.util.ErrorLogger;
import com.brabevo.navispherecarrier.driver.view.load.ContactUsScreen;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.flowables.ConnectableFlowable;
import io.reactivex.processors.PublishProcessor;

public class SystemStore implements IDisposable {

// ------------------------------------------
// Constants
// ------------------------------------------

    private static final String TAG = SystemStore.class.getSimpleName();

// ------------------------------------------
// Fields
// ------------------------------------------

    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Optional sink for tracking-related error logs; it stays null until setErrLogActionCreator is
     * called, and addRequestTrackingInfo skips each log call while it is null.
     */
    private ErrLogActionCreator errLogActionCreator = null;
    
    private Context context;
    private ILogger logger;
    private SystemActionCreator systemActionCreator;
    private IDispatcher<DriverEventBase> dispatcher;
    /**
     * Published view of the dispatcher's stream; its subscriber receives nothing until connect()
     * is called in subscribeToEvents.
     */
    private ConnectableFlowable<DriverEventBase> submitEmitter;
    private ISystemData systemData;
    private FirebaseRemoteConfig firebaseRemoteConfig;
    /**
     * Live state shared with callers through getSystemState; listeners change it in place and
     * write it back with systemData.save.
     */
    SystemState systemState;
    /**
     * Each processor below carries one kind of notification to the views. A PublishProcessor keeps
     * no history, so an item sent before a view subscribes is lost, and the hasSubscribers checks
     * in the listeners only skip items that would be dropped anyway.
     */
    private PublishProcessor<String> systemToastProcessor = PublishProcessor.create();
    private PublishProcessor<StatusMessage> configStatusMessageProcessor = PublishProcessor.create();
    private PublishProcessor<String> configLoadedProcessor = PublishProcessor.create();
    private PublishProcessor<DriverEventBase> shakeDetectedProcessor = PublishProcessor.create();
    private PublishProcessor<UnexpectedError> unexpectedErrorPublishProcessor = PublishProcessor.create();
    private PublishProcessor<UpdateDiagnosticStats> updateDiagnosticStatsPublishProcessor = PublishProcessor.create();
    private PublishProcessor<ReceiveDiagnosticStats> receiveDiagnosticStatsPublishProcessor = PublishProcessor.create();
    private PublishProcessor<DeclineGrantLocationPermission> declineGrantLocationPermissionPublishProcessor = PublishProcessor.create();
    private PublishProcessor<AcceptGrantLocationPermission> acceptGrantLocationPermissionPublishProcessor = PublishProcessor.create();
    private PublishProcessor<RequestBackgroundTrackingPermission> requestBackgroundTrackingPermissionPublishProcessor = PublishProcessor.create();
    private PublishProcessor<ShowPermissionInfoScreen> showPermissionInfoScreenPublishProcessor = PublishProcessor.create();
    private PublishProcessor<LocationServicesDisabled> locationServicesDisabledPublishProcessor = PublishProcessor.create();
    private PublishProcessor<GpsPermissionDisabled> gpsPermissionDisabledPublishProcessor = PublishProcessor.create();
    private PublishProcessor<AllPermisionsGranted> allPermisionsGrantedPublishProcessor = PublishProcessor.create();
    private PublishProcessor<LoadNotMarkedReady> loadNotMarkedReadyPublishProcessor = PublishProcessor.create();
    private PublishProcessor<LaunchDocumentList> launchDocumentListPublishProcessor = PublishProcessor.create();
    private PublishProcessor<ContactUsScreen> launchContactSheetPublishProcessor = PublishProcessor.create();
    private PublishProcessor<OpenInMapsRequest> openInMapsRequestPublishProcessor = PublishProcessor.create();
    private PublishProcessor<RequestLocationOnNoAndroid11Permission> requestLocationOnNoAndroid11PermissionPublishProcessor = PublishProcessor.create();
    private PublishProcessor<RequestLocationOnNoAndroid10Permission> requestLocationOnNoAndroid10PermissionPublishProcessor = PublishProcessor.create();

// ------------------------------------------
// Constructors
// ------------------------------------------

    public SystemStore(IDispatcher<DriverEventBase> dispatcher, SystemActionCreator systemActionCreator,
                       ISystemData systemData, Context context,
                       ILogger logger) {
        // Dependencies are stored before init runs, because init reads the dispatcher, systemData,
        // context and action creator.
        this.dispatcher = dispatcher;
        this.systemActionCreator = systemActionCreator;
        this.context = context;
        this.systemData = systemData;
        this.logger = logger;

        init();
    }

    /**
     * Can be called after construction; events handled before then are processed without any
     * error-log calls.
     */
    public void setErrLogActionCreator(ErrLogActionCreator errLogActionCreator) {
        this.errLogActionCreator = errLogActionCreator;
    }

// ------------------------------------------
// Methods
// ------------------------------------------

    //region Initialization Tasks
    void init() {
        // publish() lets the single subscriber be attached before events start flowing; connect()
        // in subscribeToEvents opens the flow.
        this.submitEmitter = this.dispatcher
                .asFlowable()
                .publish();

        // Loads the persisted state; the rest of the class dereferences the result without a null
        // check.
        this.systemState = this.systemData.get();

        // Seeds diagnostics only when the loaded state has none; a stored snapshot is kept as it
        // is.
        if (this.systemState.getDiagnosticStats() == null) {
            DiagnosticStats diagnostics = new DiagnosticStats(this.context,
                    ContextCompat.getSystemService(this.context, LocationManager.class));
            // The stats go straight into the state because this store's stream is not connected
            // yet when the received-stats event below is sent.
            this.systemState.setDiagnosticStats(diagnostics);
            this.systemActionCreator.sendDiagnosticStatsReceived(
                    new ReceiveDiagnosticStats(ActionLocation.SYSTEM_STORE, diagnostics));
        }

        // Must run after systemState is set, since listeners read it as soon as the stream
        // connects.
        subscribeToEvents();
        this.firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    }

    private void subscribeToEvents() {
        // One subscription fans each event out to every listener in this order; only a listener
        // whose type matches acts, the rest return on their instanceof check. A new kind of event
        // needs its listener call added here.
        this.disposables.add(this.submitEmitter.subscribe(base -> {
            addRequestConfigListener(base);
            addReceivedConfigListener(base);
            addFailedConfigListener(base);
            addUnsupportedConfigListener(base);
            addSystemToastListener(base);
            addShakeDetectedListener(base);
            addErrorListener(base);
            addUpdateDiagnosticStatsListener(base);
            addReceivedDiagnosticStatsListener(base);
            addPermissionEvents(base);
            addDiagnosticEvents(base);
            addUiEvents(base);
            addUpdatedFirebaseConfig(base);
        }));

        // Connecting after subscribing means the first event already reaches the listeners; the
        // connection is kept in disposables so dispose also disconnects it.
        this.disposables.add(this.submitEmitter.connect());
    }
    //endregion

    //region Listeners
    void addRequestConfigListener(DriverEventBase base) {
        // Each listener follows one pattern: return unless the event is the expected type, then
        // act on it.
        if (!(base instanceof RequestConfig)) {
            return;
        }
        StatusMessage message;
        message = new StatusMessage();
        // Marks config loading as in progress; the received, failed and unsupported listeners stop
        // it.
        this.systemState.getProcessingAppConfig().startProcessing();
        message.setMessage(this.context.getString(R.string.launcher_getting_config));
    }

    void addReceivedConfigListener(DriverEventBase base) {
        if (!(base instanceof ReceivedConfig)) {
            return;
        }

        ReceivedConfig event;
        event = (ReceivedConfig) base;

        // The new app config is stored before progress is stopped and the state saved, so the
        // saved copy holds both the config and the stopped flag.
        this.systemState.setAppConfig(event.getAppConfig());

        StatusMessage message;
        message = new StatusMessage();
        message.setMessage(this.context.getString(R.string.launcher_received_config));

        getSystemState().getProcessingAppConfig().stopProcessing();
        this.systemData.save(this.systemState);
        // Both streams get the same result: the loaded stream gets only the text, the status
        // stream gets the whole message with its error flag left unset.
        if (this.configLoadedProcessor.hasSubscribers()) {
            this.configLoadedProcessor.onNext(message.getMessage());
        }

        if (this.configStatusMessageProcessor.hasSubscribers()) {
            this.configStatusMessageProcessor.onNext(message);
        }
    }

    void addFailedConfigListener(DriverEventBase base) {
        if (!(base instanceof FailedConfig)) {
            return;
        }

        FailedConfig event;
        event = (FailedConfig) base;

        StatusMessage message;
        message = new StatusMessage();
        // Failure stops progress and records the error string resource on the processing state;
        // unlike the success path, nothing is saved here.
        this.systemState.getProcessingAppConfig().stopProcessing();
        this.systemState.getProcessingAppConfig().setError(R.string.launcher_error_getting_config);
        message.setMessage(this.context.getString(R.string.launcher_error_getting_config));
        // The error flag lets status subscribers tell this message apart from the success message
        // on the same stream.
        message.setErrorState(true);

        if (this.configStatusMessageProcessor.hasSubscribers()) {
            this.configStatusMessageProcessor.onNext(message);
        }
    }

    void addUnsupportedConfigListener(DriverEventBase base) {
        if (!(base instanceof UnsupportedVersion)) {
            return;
        }

        StatusMessage message;
        message = new StatusMessage();
        this.systemState.getProcessingAppConfig().stopProcessing();
        this.systemState.getProcessingAppConfig().setError(R.string.launcher_error_unsupported_config);
        // The template is filled with the full app name and the store name as its two format
        // arguments.
        message.setMessage(this.context.getString(R.string.launcher_error_unsupported_config,
                    this.context.getString(R.string.full_app_name),
                    this.context.getString(R.string.play_store)));
        message.setErrorState(true);

        if (this.configStatusMessageProcessor.hasSubscribers()) {
            this.configStatusMessageProcessor.onNext(message);
        }
    }

    void addSystemToastListener(DriverEventBase base) {
        if (!(base instanceof SendSystemToast)) {
            return;
        }

        SendSystemToast event;
        event = (SendSystemToast) base;

        // Only the toast text is forwarded, not the event itself.
        if (this.systemToastProcessor.hasSubscribers()) {
            this.systemToastProcessor.onNext(event.getMessage());
        }
    }

    void addShakeDetectedListener(DriverEventBase base) {
        if (!(base instanceof ShakeDetected)) {
            return;
        }

        // Raises a fixed-text toast through the action creator in addition to forwarding the shake
        // event.
        this.systemActionCreator.sendSystemToast(ActionLocation.SYSTEM_STORE,"SHAKE DETECTED");

        if (this.shakeDetectedProcessor.hasSubscribers()) {
            this.shakeDetectedProcessor.onNext(base);
        }
    }

    void addErrorListener(DriverEventBase base) {
        if (!(base instanceof UnexpectedError)) {
            return;
        }
        UnexpectedError event;
        event = (UnexpectedError) base;

        // The error is logged twice: once through ErrorLogger wrapped in an UnexpectedException,
        // once through the injected logger with the event's throwable.
        ErrorLogger.logError(new UnexpectedException(event));

        this.logger.e(TAG, "Unexpected Error", event.getThrowable(), false);
        // Emitted without a subscriber check; with no subscribers the processor simply drops it.
        this.unexpectedErrorPublishProcessor.onNext(event);
    }

    void addUpdateDiagnosticStatsListener(DriverEventBase base) {
        if (!(base instanceof UpdateDiagnosticStats)) {
            return;
        }

        UpdateDiagnosticStats event;
        event = (UpdateDiagnosticStats) base;

        // Pass-through only: an update request does not touch the stored stats; only
        // ReceiveDiagnosticStats replaces them.
        if (this.updateDiagnosticStatsPublishProcessor.hasSubscribers()) {
            this.updateDiagnosticStatsPublishProcessor.onNext(event);
        }
    }

    void addReceivedDiagnosticStatsListener(DriverEventBase base) {
        if (!(base instanceof ReceiveDiagnosticStats)) {
            return;
        }

        ReceiveDiagnosticStats event;
        event = (ReceiveDiagnosticStats) base;

        // Replaces the stored stats with the event's snapshot and saves before notifying, so
        // subscribers that read getSystemState see the new values.
        getSystemState().setDiagnosticStats(event.getDiagnosticStats());
        this.systemData.save(getSystemState());

        if (this.receiveDiagnosticStatsPublishProcessor.hasSubscribers()) {
            this.receiveDiagnosticStatsPublishProcessor.onNext(event);
        }
    }

    void addPermissionEvents(DriverEventBase base) {
        if (!(base instanceof PermissionEvent)) {
            return;
        }

        PermissionEvent event;
        event = (PermissionEvent) base;

        // A permission event is offered to every sub-handler; each checks its own subtype, so only
        // the matching ones act.
        addRequestGrantLocationPermission(event);
        addAcceptLocationPermission(event);
        addDeclineLocationPermission(event);
        addShowPermissionInfoScreen(event);
        addRequestBackgroundLocationPermission(event);
        addRequestBackgroundLocationNoAndroid10Permission(event);
        addRequestBackgroundLocationNoAndroid11Permission(event);
    }

    void addRequestGrantLocationPermission(PermissionEvent event) {
        if (!(event instanceof RequestGrantLocationPermission)) {
            return;
        }

        RequestGrantLocationPermission derivedEvent;
        derivedEvent = (RequestGrantLocationPermission) event;
    }

    void addAcceptLocationPermission(PermissionEvent event) {
        if (!(event instanceof AcceptGrantLocationPermission)) {
            return;
        }

        AcceptGrantLocationPermission derivedEvent;
        derivedEvent = (AcceptGrantLocationPermission) event;

        if (this.acceptGrantLocationPermissionPublishProcessor.hasSubscribers()) {
            this.acceptGrantLocationPermissionPublishProcessor.onNext(derivedEvent);
        }
    }

    void addDeclineLocationPermission(PermissionEvent event) {
        if (!(event instanceof DeclineGrantLocationPermission)) {
            return;
        }

        DeclineGrantLocationPermission derivedEvent;
        derivedEvent = (DeclineGrantLocationPermission) event;

        if (this.declineGrantLocationPermissionPublishProcessor.hasSubscribers()) {
            this.declineGrantLocationPermissionPublishProcessor.onNext(derivedEvent);
        }
    }

    void addShowPermissionInfoScreen(PermissionEvent event) {
        if (!(event instanceof ShowPermissionInfoScreen)) {
            return;
        }

        ShowPermissionInfoScreen derivedEvent;
        derivedEvent = (ShowPermissionInfoScreen) event;

        // Once-only gate: the flag is set and saved before emitting, so even with no view
        // subscribed the screen is never offered again. First event: flag false, set, saved,
        // emitted; any later event returns here.
        if (getSystemState().hasSeenPermissionRequest()) {
            return; // We are only going to show this screen one time.
        }

        getSystemState().setSawPermissionRequest();
        this.systemData.save(getSystemState());

        if (this.showPermissionInfoScreenPublishProcessor.hasSubscribers()) {
            this.showPermissionInfoScreenPublishProcessor.onNext(derivedEvent);
        }
    }

    void addDiagnosticEvents(DriverEventBase base) {
        if (!(base instanceof DiagnosticRequestBase)) {
            return;
        }

        DiagnosticRequestBase event;
        event = (DiagnosticRequestBase) base;

        // As with permission events, each diagnostic sub-handler filters on its own subtype.
        addRequestTrackingInfo(event);
        addLocationServicesDisabled(event);
        addGpsDisabled(event);
        addAllLocationServicesGranted(event);
        addLoadNotMarkedReady(event);
    }

    private ITracking getTracking(RequestTrackingInfo derivedEvent) {
        ITracking tracking;
        try {
            // Any exception while reaching the tracking detail, such as from a null load state,
            // yields null so the error-log calls still run.
            tracking = derivedEvent.getLoadState().getTrackingDetail();
        } catch (Exception e) {
            tracking = null;
        }

        return tracking;
    }

    void addRequestTrackingInfo(DiagnosticRequestBase base) {
        // Raises exactly one diagnostic outcome per request, checked in order: load not ready or
        // delivered, fine location not granted, GPS provider off, tracking not active, otherwise
        // all granted.
        if (!(base instanceof RequestTrackingInfo)) {
            return;
        }

        RequestTrackingInfo derivedEvent;
        derivedEvent = (RequestTrackingInfo) base;

        DiagnosticStats stats;
        // Requires the state to hold stats; init seeds them, but a ReceiveDiagnosticStats event
        // carrying null would replace them.
        stats = getSystemState().getDiagnosticStats();

        // theLocation and ActionLocation.SYSTEM_STORE hold the same value; both are used below.
        ActionLocation theLocation = ActionLocation.SYSTEM_STORE;
        // Readiness is checked first and ends the method: a load not ready for pickup, or one
        // already DELIVERED even if ready, reports not-ready whatever the permissions. The load
        // state and its detail are dereferenced directly, so both must be non-null.
        if (!derivedEvent.getLoadState().getLoadDetail().isReadyForPickup() ||
                (derivedEvent.getLoadState().getLoadDetail().getLoadStatus() == LoadStatus.DELIVERED)) {
            this.systemActionCreator.loadNotMarkedReady(ActionLocation.SYSTEM_STORE, stats,
                    derivedEvent.getLoadState().getLoadDetail());
            return;
        }

        // Fine-location permission is checked before the GPS provider, so a device with both off
        // reports only the LocationServicesDisabled outcome.
        if (!stats.hasFineLocationGranted()) {
            this.systemActionCreator.locationServicesDisabled(new LocationServicesDisabled(theLocation, stats));
            if (this.errLogActionCreator != null) {
                this.errLogActionCreator.unableAccessLocation(ActionLocation.SYSTEM_STORE, getTracking(derivedEvent));
            }
        } else if (!stats.hasGPSProviderEnabled()) {
            this.systemActionCreator.gpsPermissionDisabled(new GpsPermissionDisabled(theLocation, stats));
            if (this.errLogActionCreator != null) {
                this.errLogActionCreator.invalidSystemPermissions4Location(ActionLocation.SYSTEM_STORE, getTracking(derivedEvent));
            }
        } else {
            // With permission and GPS in place, tracking must exist and its current status must be
            // ACTIVE to report all granted; a null detail or any other status logs inactive
            // tracking and reports the load as not ready. The current status itself is
            // dereferenced without a check.
            if (derivedEvent.getLoadState().getTrackingDetail() != null
                    && derivedEvent.getLoadState().getTrackingDetail()
                                   .getCurrentStatus().getTrackingStatus() == TrackingStatusType.ACTIVE) {
                this.systemActionCreator.setAllPermisionsGrantedPublishProcessor(new AllPermisionsGranted(theLocation, stats));
            } else {
                if (this.errLogActionCreator != null) {
                    this.errLogActionCreator.inactiveTrackingObject(ActionLocation.SYSTEM_STORE, getTracking(derivedEvent));
                }
                this.systemActionCreator.loadNotMarkedReady(ActionLocation.SYSTEM_STORE, stats,
                        derivedEvent.getLoadState().getLoadDetail());
            }
        }
    }

    void addLocationServicesDisabled(DiagnosticRequestBase base) {
        if (!(base instanceof LocationServicesDisabled)) {
            return;
        }

        LocationServicesDisabled derivedEvent;
        derivedEvent = (LocationServicesDisabled) base;

        // The tracking-info handler builds this event and passes it to the action creator; here it
        // is only forwarded to views.
        if (this.locationServicesDisabledPublishProcessor.hasSubscribers()) {
            this.locationServicesDisabledPublishProcessor.onNext(derivedEvent);
        }
    }

    void addGpsDisabled(DiagnosticRequestBase base) {
        if (!(base instanceof GpsPermissionDisabled)) {
            return;
        }

        GpsPermissionDisabled derivedEvent;
        derivedEvent = (GpsPermissionDisabled) base;

        // Forwarded unchanged, like the location-services outcome above.
        if (this.gpsPermissionDisabledPublishProcessor.hasSubscribers()) {
            this.gpsPermissionDisabledPublishProcessor.onNext(derivedEvent);
        }
    }

    void addAllLocationServicesGranted(DiagnosticRequestBase base) {
        if (!(base instanceof com.brabevo.navispherecarrier.driver.action.system.diagnostics.AllPermisionsGranted)) {
            return;
        }

        com.brabevo.navispherecarrier.driver.action.system.diagnostics.AllPermisionsGranted derivedEvent;
        derivedEvent = (com.brabevo.navispherecarrier.driver.action.system.diagnostics.AllPermisionsGranted) base;

        // Forwards the all-granted outcome built by the tracking-info handler.
        if (this.allPermisionsGrantedPublishProcessor.hasSubscribers()) {
            this.allPermisionsGrantedPublishProcessor.onNext(derivedEvent);
        }
    }

    void addLoadNotMarkedReady(DiagnosticRequestBase base) {
        if (!(base instanceof LoadNotMarkedReady)) {
            return;
        }

        LoadNotMarkedReady derivedEvent;
        derivedEvent = (LoadNotMarkedReady) base;

        // Forwards the not-ready outcome that the tracking-info handler requests through
        // loadNotMarkedReady.
        if (this.loadNotMarkedReadyPublishProcessor.hasSubscribers()) {
            this.loadNotMarkedReadyPublishProcessor.onNext(derivedEvent);
        }
    }

    void addUiEvents(DriverEventBase base) {
        if (!(base instanceof UiEventBase)) {
            return;
        }

        UiEventBase event;
        event = (UiEventBase) base;

        addLaunchDocumentList(event);
        addLaunchContactScreen(event);
        addOpenInMaps(event);
    }

    void addLaunchDocumentList(UiEventBase base) {
        if (!(base instanceof LaunchDocumentList)) {
            return;
        }

        LaunchDocumentList derivedEvent;
        derivedEvent = (LaunchDocumentList) base;

        if (this.launchDocumentListPublishProcessor.hasSubscribers()) {
            // Forwarded unchanged to subscribers; no state is touched.
            this.launchDocumentListPublishProcessor.onNext(derivedEvent);
        }
    }

    void addLaunchContactScreen(UiEventBase base) {
        if (!(base instanceof ContactUsScreen)) {
            return;
        }

        ContactUsScreen derivedEvent;
        derivedEvent = (ContactUsScreen) base;

        if (this.launchContactSheetPublishProcessor.hasSubscribers()) {
            this.launchContactSheetPublishProcessor.onNext(derivedEvent);
        }
    }

    void addOpenInMaps(UiEventBase base) {
        if (!(base instanceof OpenInMapsRequest)) {
            return;
        }

        OpenInMapsRequest derivedEvent;
        derivedEvent = (OpenInMapsRequest) base;

        // Opening maps needs a stop detail with a warehouse; a request missing either is dropped
        // without any notice.
        if (derivedEvent.getStopDetail() != null &&
                derivedEvent.getStopDetail().getWarehouse() != null &&
                this.openInMapsRequestPublishProcessor.hasSubscribers()) {
            this.openInMapsRequestPublishProcessor.onNext(derivedEvent);
        }
    }

    void addRequestBackgroundLocationPermission(PermissionEvent event) {
        if (!(event instanceof RequestBackgroundTrackingPermission)) {
            return;
        }

        // This class only reads this flag and never sets it, so every such event is forwarded
        // while the flag stays unset.
        if (this.systemState.hasSeenBackgroundLocationDialog()) {
            return; // we are only going to show this dialog one time
        }

        RequestBackgroundTrackingPermission derivedEvent;
        derivedEvent = (RequestBackgroundTrackingPermission) event;

        if (this.requestBackgroundTrackingPermissionPublishProcessor.hasSubscribers()) {
            this.requestBackgroundTrackingPermissionPublishProcessor.onNext(derivedEvent);
        }
    }

    void addRequestBackgroundLocationNoAndroid10Permission(PermissionEvent event) {
        if (!(event instanceof RequestLocationOnNoAndroid10Permission)) {
            return;
        }

        // Shares its seen flag with the Android 11 handler below, so once that flag is set both
        // variants are blocked.
        if (this.systemState.hasSeenShowNoBackgroundLocationDialog()) {
            return; // we are only going to show this dialog one time
        }

        RequestLocationOnNoAndroid10Permission derivedEvent;
        derivedEvent = (RequestLocationOnNoAndroid10Permission) event;

        if (this.requestLocationOnNoAndroid10PermissionPublishProcessor.hasSubscribers()) {
            this.requestLocationOnNoAndroid10PermissionPublishProcessor.onNext(derivedEvent);
        }
    }

    void addRequestBackgroundLocationNoAndroid11Permission(PermissionEvent event) {
        if (!(event instanceof RequestLocationOnNoAndroid11Permission)) {
            return;
        }
        // Same seen flag as the Android 10 handler above; this class only reads it.
        if (this.systemState.hasSeenShowNoBackgroundLocationDialog()) {
            return; // we are only going to show this dialog one time
        }

        RequestLocationOnNoAndroid11Permission derivedEvent;
        derivedEvent = (RequestLocationOnNoAndroid11Permission) event;

        if (this.requestLocationOnNoAndroid11PermissionPublishProcessor.hasSubscribers()) {
            this.requestLocationOnNoAndroid11PermissionPublishProcessor.onNext(derivedEvent);
        }
    }

    void addUpdatedFirebaseConfig(DriverEventBase base) {
        if (!(base instanceof UpdatedFirebaseConfig)) {
            return;
        }

        // Reads the remote perf_disable flag: true turns performance collection off, false turns
        // it on. Firebase Remote Config returns false for a key with no value, so collection stays
        // enabled in that case.
        if (this.firebaseRemoteConfig.getBoolean("perf_disable")) {
            FirebasePerformance.getInstance().setPerformanceCollectionEnabled(false);
        } else {
            FirebasePerformance.getInstance().setPerformanceCollectionEnabled(true);
        }
    }
    //endregion

    //region Public Getters
    public PublishProcessor<String> getSystemToastProcessor() {
        // Getters hand out the processors themselves; views subscribe to them, and any holder
        // could also emit into them.
        return systemToastProcessor;
    }

    public PublishProcessor<StatusMessage> getConfigStatusMessageProcessor() {
        return configStatusMessageProcessor;
    }

    public PublishProcessor<String> getConfigLoadedProcessor() {
        return this.configLoadedProcessor;
    }

    public PublishProcessor<DriverEventBase> getShakeDetectedProcessor() {
        return shakeDetectedProcessor;
    }

    /**
     * Returns the live shared state, not a copy; a caller's changes affect what listeners read and
     * save.
     */
    public SystemState getSystemState() {
        return this.systemState;
    }

    public PublishProcessor<UnexpectedError> getUnexpectedErrorPublishProcessor() {
        return this.unexpectedErrorPublishProcessor;
    }

    public PublishProcessor<UpdateDiagnosticStats> getUpdateDiagnosticStatsPublishProcessor() {
        return updateDiagnosticStatsPublishProcessor;
    }

    public PublishProcessor<ReceiveDiagnosticStats> getReceiveDiagnosticStatsPublishProcessor() {
        return receiveDiagnosticStatsPublishProcessor;
    }

    public PublishProcessor<AcceptGrantLocationPermission> getAcceptGrantLocationPermissionPublishProcessor() {
        return acceptGrantLocationPermissionPublishProcessor;
    }

    public PublishProcessor<RequestBackgroundTrackingPermission> getRequestBackgroundTrackingPermissionPublishProcessor() {
        return requestBackgroundTrackingPermissionPublishProcessor;
    }

    public PublishProcessor<RequestLocationOnNoAndroid10Permission> getRequestLocationOnNoAndroid10PermissionPublishProcessor() {
        return requestLocationOnNoAndroid10PermissionPublishProcessor;
    }

    public PublishProcessor<RequestLocationOnNoAndroid11Permission> getRequestLocationOnNoAndroid11PermissionPublishProcessor() {
        return requestLocationOnNoAndroid11PermissionPublishProcessor;
    }

    public PublishProcessor<DeclineGrantLocationPermission> getDeclineGrantLocationPermissionPublishProcessor() {
        return this.declineGrantLocationPermissionPublishProcessor;
    }

    public PublishProcessor<ShowPermissionInfoScreen> getShowPermissionInfoScreenPublishProcessor() {
        return showPermissionInfoScreenPublishProcessor;
    }

    public PublishProcessor<AllPermisionsGranted> getAllPermisionsGrantedPublishProcessor() {
        return this.allPermisionsGrantedPublishProcessor;
    }

    public PublishProcessor<GpsPermissionDisabled> getGpsPermissionDisabledPublishProcessor() {
        return this.gpsPermissionDisabledPublishProcessor;
    }

    public PublishProcessor<LocationServicesDisabled> getLocationServicesDisabledPublishProcessor() {
        return this.locationServicesDisabledPublishProcessor;
    }

    public PublishProcessor<LoadNotMarkedReady> getLoadNotMarkedReadyProcessor() {
        return this.loadNotMarkedReadyPublishProcessor;
    }

    public PublishProcessor<LaunchDocumentList> getLaunchDocumentListPublishProcessor() {
        return launchDocumentListPublishProcessor;
    }

    public PublishProcessor<ContactUsScreen> getLaunchContactSheetPublishProcessor() {
        return launchContactSheetPublishProcessor;
    }

    public PublishProcessor<OpenInMapsRequest> getOpenInMapsRequestPublishProcessor() {
        return openInMapsRequestPublishProcessor;
    }
    //endregion

    //region Housekeeping
    @Override
    public void dispose() {
        // Saves first so the latest in-memory changes persist before teardown.
        this.systemData.save(this.systemState);
        // Ends the event subscription and the stream connection, so no listener runs after this.
        this.disposables.dispose();

        // Only these four processors are cleared; their getters return null afterward, while the
        // other processors stay as they were.
        this.systemToastProcessor = null;
        this.configLoadedProcessor = null;
        this.configStatusMessageProcessor = null;
        this.shakeDetectedProcessor = null;
    }
    //endregion
}
