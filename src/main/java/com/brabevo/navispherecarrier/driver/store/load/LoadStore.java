/*
 * Keeps the driver's current load in one mutable LoadState, persists it through ILoadData, and
 * reacts to the dispatcher's stream of driver events. A single published stream fans every event
 * out to a chain of type-checking handlers. Each handler updates processing flags or state, saves
 * where needed, asks LoadActionCreator for follow-up actions, and republishes to its
 * PublishProcessor for outside subscribers. Two zipped streams pair stop-update validations and
 * tracking-location posts with the matching location fix before acting on them.
 * StoreHandlerFactory passthrough handlers cover tracking consent and action-button flows, and all
 * subscriptions sit in one CompositeDisposable that dispose() releases.
 */
package com.brabevo.navispherecarrier.driver.store.load;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.util.Log;

import com.brabevo.android.flux.dispatcher.IDispatcher;
import com.brabevo.android.flux.store.IStoreEvent;
import com.brabevo.android.flux.store.IStoreHandler;
import com.brabevo.android.flux.store.StoreHandlerFactory;
import com.brabevo.java.core.interfaces.IDisposable;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.java.core.lang.DateTimeUtils;
import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.domain.account.userlegalagreement.ILegalAgreement;
import com.brabevo.navispherecarrier.domain.account.userlegalagreement.LegalAgreement;
import com.brabevo.navispherecarrier.domain.account.userlegalagreement.LegalAgreementType;
import com.brabevo.navispherecarrier.domain.driverlog.CheckCall;
import com.brabevo.navispherecarrier.domain.driverlog.CheckCallNotes;
import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.domain.load.RegionCode;
import com.brabevo.navispherecarrier.domain.load.StopDetail;
import com.brabevo.navispherecarrier.domain.location.CheckCallLocation;
import com.brabevo.navispherecarrier.domain.location.Geolocation;
import com.brabevo.navispherecarrier.domain.location.Warehouse;
import com.brabevo.navispherecarrier.domain.notifications.NotificationPropertyKey;
import com.brabevo.navispherecarrier.domain.tracking.ITracking;
import com.brabevo.navispherecarrier.domain.tracking.ITrackingStatus;
import com.brabevo.navispherecarrier.domain.tracking.TrackingStatus;
import com.brabevo.navispherecarrier.domain.tracking.TrackingStatusType;
import com.brabevo.navispherecarrier.driver.R;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.ErrLogActionCreator;
import com.brabevo.navispherecarrier.driver.action.load.LoadActionCreator;
import com.brabevo.navispherecarrier.driver.action.load.LoadListReceived;
import com.brabevo.navispherecarrier.driver.action.load.LoadNumberChange;
import com.brabevo.navispherecarrier.driver.action.load.NewLoadNumber;
import com.brabevo.navispherecarrier.driver.action.load.PrimaryActionClick;
import com.brabevo.navispherecarrier.driver.action.load.ProcessPrimaryActionButton;
import com.brabevo.navispherecarrier.driver.action.load.RequestLoadList;
import com.brabevo.navispherecarrier.driver.action.load.RequestLoadListFailed;
import com.brabevo.navispherecarrier.driver.action.load.RequestLoadTrackingNavigation;
import com.brabevo.navispherecarrier.driver.action.load.RequestTrackingConsent;
import com.brabevo.navispherecarrier.driver.action.load.SecondaryActionClick;
import com.brabevo.navispherecarrier.driver.action.load.TrackingStatusUpdate;
import com.brabevo.navispherecarrier.driver.action.load.ValidateStopUpdate;
import com.brabevo.navispherecarrier.driver.action.load.ValidateStopUpdateFailed;
import com.brabevo.navispherecarrier.driver.action.load.autoTracking.CreateAutoTrackingLocationPost;
import com.brabevo.navispherecarrier.driver.action.load.autoTracking.ProcessAutoTrackingStart;
import com.brabevo.navispherecarrier.driver.action.load.autoTracking.RequestAutoTrackingLocationPost;
import com.brabevo.navispherecarrier.driver.action.load.loaddetail.ClearLoadData;
import com.brabevo.navispherecarrier.driver.action.load.loaddetail.MaybeRefreshLoadDetails;
import com.brabevo.navispherecarrier.driver.action.load.loaddetail.ReceivedLoad;
import com.brabevo.navispherecarrier.driver.action.load.loaddetail.ReceivedLoadBase;
import com.brabevo.navispherecarrier.driver.action.load.loaddetail.RefreshLoad;
import com.brabevo.navispherecarrier.driver.action.load.loaddetail.RefreshLoadReceived;
import com.brabevo.navispherecarrier.driver.action.load.loaddetail.RequestLoad;
import com.brabevo.navispherecarrier.driver.action.load.loaddetail.RequestLoadDetailView;
import com.brabevo.navispherecarrier.driver.action.load.loaddetail.RequestLoadFailedBase;
import com.brabevo.navispherecarrier.driver.action.load.loaddetail.RequestLoadFailedResponse;
import com.brabevo.navispherecarrier.driver.action.load.loaddetail.UpdateLoadRefresh;
import com.brabevo.navispherecarrier.driver.action.load.loaddetail.UpdateTrackingActivityLoad;
import com.brabevo.navispherecarrier.driver.action.load.requests.CheckCallCompletedFail;
import com.brabevo.navispherecarrier.driver.action.load.requests.CheckCallCompletedSuccess;
import com.brabevo.navispherecarrier.driver.action.load.requests.CheckDriverInCompleted;
import com.brabevo.navispherecarrier.driver.action.load.requests.CheckDriverInFail;
import com.brabevo.navispherecarrier.driver.action.load.requests.InTransitRequest;
import com.brabevo.navispherecarrier.driver.action.load.requests.ProcessCheckCallRequest;
import com.brabevo.navispherecarrier.driver.action.load.requests.ProcessCheckDriverIn;
import com.brabevo.navispherecarrier.driver.action.load.requests.ProcessStopUpdate;
import com.brabevo.navispherecarrier.driver.action.load.requests.RequestCheckDriverIn;
import com.brabevo.navispherecarrier.driver.action.load.requests.RequestTrackingActivityLoad;
import com.brabevo.navispherecarrier.driver.action.load.requests.RequestUpdateStop;
import com.brabevo.navispherecarrier.driver.action.load.requests.StopRequestType;
import com.brabevo.navispherecarrier.driver.action.load.requests.UpdateStopCompleted;
import com.brabevo.navispherecarrier.driver.action.load.requests.UpdateStopFailed;
import com.brabevo.navispherecarrier.driver.action.load.tracking.CreateTrackingLocationPost;
import com.brabevo.navispherecarrier.driver.action.load.tracking.MaybeRefreshTrackingDetails;
import com.brabevo.navispherecarrier.driver.action.load.tracking.ProcessStopTracking;
import com.brabevo.navispherecarrier.driver.action.load.tracking.ReceivedTrackingDetails;
import com.brabevo.navispherecarrier.driver.action.load.tracking.ReceivedTrackingLocationDetails;
import com.brabevo.navispherecarrier.driver.action.load.tracking.RefreshTrackingDetails;
import com.brabevo.navispherecarrier.driver.action.load.tracking.RequestTrackingLocationPost;
import com.brabevo.navispherecarrier.driver.action.load.tracking.TrackingLegalAgreementNotFound;
import com.brabevo.navispherecarrier.driver.action.load.tracking.TrackingLocationPostFailed;
import com.brabevo.navispherecarrier.driver.action.load.tracking.TrackingNotFound;
import com.brabevo.navispherecarrier.driver.action.load.tracking.UpdateTrackingConsent;
import com.brabevo.navispherecarrier.driver.action.load.tracking.UpdateTrackingReference;
import com.brabevo.navispherecarrier.driver.action.load.tracking.ValidateLoadTracking;
import com.brabevo.navispherecarrier.driver.action.location.GatherCheckCallData;
import com.brabevo.navispherecarrier.driver.action.location.LocationActionCreator;
import com.brabevo.navispherecarrier.driver.action.location.ReceiveLocationUpdate;
import com.brabevo.navispherecarrier.driver.action.location.SubmitCheckCallRequest;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.diagnostics.UpdateDiagnosticStats;
import com.brabevo.navispherecarrier.driver.action.system.errors.UnexpectedError;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.consent.ReceivedLoadLegalAgreements;
import com.brabevo.navispherecarrier.driver.action.userinfo.consent.RequestGetLegalAgreements;
import com.brabevo.navispherecarrier.driver.action.userinfo.consent.SendTrackingConsentSuccess;
import com.brabevo.navispherecarrier.driver.action.userinfo.consent.SentTrackingConsentFailed;
import com.brabevo.navispherecarrier.driver.action.userinfo.deeplink.SetDeeplinkLoad;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.LogOutEvent;
import com.brabevo.navispherecarrier.driver.factory.TrackingLocationFactory;
import com.brabevo.navispherecarrier.driver.store.model.LoadState;
import com.brabevo.navispherecarrier.driver.store.model.LocationRequestType;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;
import com.brabevo.navispherecarrier.driver.transformers.io.IoBackgroundThreading;
import com.brabevo.navispherecarrier.driver.util.location.LocationUtils;
import com.brabevo.navispherecarrier.services.checkcall.CheckCallRequest;
import com.brabevo.navispherecarrier.services.checkcall.ICheckCallVolleyService;
import com.brabevo.navispherecarrier.services.exceptions.RetrofitException;
import com.brabevo.navispherecarrier.services.responses.NetworkResponse;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import io.reactivex.BackpressureStrategy;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.flowables.ConnectableFlowable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class LoadStore implements IDisposable {
    private static final String TAG = "LoadStore";

    /**
     * The working copy that handlers mutate in place; it is loaded from loadData in init and
     * written back with loadData.save after changes that must survive.
     */
    protected LoadState loadState;

    // Instance Variables
    private IDispatcher<DriverEventBase> dispatcher;
    private Context context;
    private ILogger logger;
    private LoadActionCreator loadActionCreator;
    private UserLoginActionCreator userLoginActionCreator;
    protected ErrLogActionCreator errLogActionCreator;
    private SystemActionCreator systemActionCreator;
    /**
     * Owns the emitter connections and subscribers made in subscribeToEvents, and is handed to
     * StoreHandlerFactory so handler subscriptions are released by the same dispose() call.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private CheckCallNotes checkCallNotes;
    public final String TRACKING_DIALOG_ACTIVE_LOAD = "LoadStoreTrackingDialogActiveLoad";
    private IUser user;

    // Current Instances
    private PublishProcessor<DriverEventBase> receivedLoadProcessor = PublishProcessor.create();
    private PublishProcessor<DriverEventBase> requestingLoadProcessor = PublishProcessor.create();

    private PublishProcessor<RequestLoadFailedResponse> requestLoadFailedResponsePublishProcessor =
        PublishProcessor.create();
    private PublishProcessor<InTransitRequest> inTransitRequestPublishProcessor =
        PublishProcessor.create();
    private PublishProcessor<ProcessCheckCallRequest> processCheckCallRequestPublishProcessor =
        PublishProcessor.create();
    private PublishProcessor<CheckCallCompletedSuccess> checkCallCompletedSuccessPublishProcessor =
        PublishProcessor.create();
    private PublishProcessor<CheckCallCompletedFail> checkCallCompletedFailPublishProcessor =
        PublishProcessor.create();

    private PublishProcessor<RequestUpdateStop> requestUpdateStopPublishProcessor =
        PublishProcessor.create();
    private PublishProcessor<ProcessStopUpdate> processStopUpdatePublishProcessor =
        PublishProcessor.create();
    private PublishProcessor<UpdateStopCompleted> updateStopCompletedPublishProcessor =
        PublishProcessor.create();
    private PublishProcessor<UpdateStopFailed> updateStopFailedPublishProcessor =
        PublishProcessor.create();

    private PublishProcessor<CheckDriverInCompleted> checkInCompletedPublishProcessor =
        PublishProcessor.create();
    private PublishProcessor<CheckDriverInFail> checkInFailed = PublishProcessor.create();
    private PublishProcessor<RequestCheckDriverIn> requestDriverCheckInProcessor =
        PublishProcessor.create();
    private PublishProcessor<NewLoadNumber> requestNewLoadNumberProcessor = PublishProcessor.create();

    private PublishProcessor<RefreshLoad> refreshLoadPublishProcessor = PublishProcessor.create();
    private PublishProcessor<RefreshLoadReceived> refreshLoadReceivedPublishProcessor =
        PublishProcessor.create();
    private PublishProcessor<TrackingStatusUpdate> trackingStatusUpdatePublishProcessor = PublishProcessor.create();
    private PublishProcessor<RequestLoadDetailView> requestLoadDetailViewPublishProcessor =
        PublishProcessor.create();
    private PublishProcessor<ClearLoadData> clearLoadDataPublishProcessor = PublishProcessor.create();

    private PublishProcessor<ValidateStopUpdate> validateStopUpdateProcessor =
        PublishProcessor.create();
    private PublishProcessor<ValidateStopUpdate> validateSuccessPublishProcessor =
        PublishProcessor.create();
    private PublishProcessor<ValidateStopUpdateFailed> validateFailedPublishProcessor =
        PublishProcessor.create();
    private PublishProcessor<RefreshTrackingDetails> refreshTrackingDetailsPublishProcessor =
        PublishProcessor.create();
    private PublishProcessor<CreateTrackingLocationPost> createTrackingLocationPostPublishProcessor =
        PublishProcessor.create();
    private PublishProcessor<ReceivedTrackingDetails> receivedTrackingDetailsPublishProcessor =
        PublishProcessor.create();
    private PublishProcessor<TrackingNotFound> trackingNotFoundPublishProcessor = PublishProcessor.create();
    private PublishProcessor<ReceivedTrackingLocationDetails> receivedTrackingLocationDetailsPublishProcessor =
        PublishProcessor.create();
    private PublishProcessor<TrackingLocationPostFailed> receivedTrackingLocationPostFailed =
        PublishProcessor.create();

    private PublishProcessor<UpdateTrackingActivityLoad> updateTrackingActivityLoadPublishProcessor =
        PublishProcessor.create();

    private PublishProcessor<ValidateLoadTracking> validateLoadTrackingPublishProcessor = PublishProcessor.create();

    // Current Load store event handlers
    private IStoreEvent<RequestGetLegalAgreements, RequestGetLegalAgreements> getLoadLegalAgreementStoreEvent = new IStoreEvent<RequestGetLegalAgreements, RequestGetLegalAgreements>() {
        @Override
        public RequestGetLegalAgreements handleEvent(RequestGetLegalAgreements event) {
            // Only EU loads raise the consent-processing flag; for other regions the event passes
            // through with no state change.
            if (loadState.getLoadDetail().getRegionCode() == RegionCode.EU) {
                loadState.getTrackingConsent().startProcessing();
            }
            return event;
        }
    };

    private IStoreEvent<ReceivedLoadLegalAgreements, ReceivedLoadLegalAgreements> receivedLoadLegalAgreementsStoreEvent = new IStoreEvent<ReceivedLoadLegalAgreements, ReceivedLoadLegalAgreements>() {
        @Override
        public ReceivedLoadLegalAgreements handleEvent(ReceivedLoadLegalAgreements event) {
            // Clears the flag raised when the agreements were requested, stores the received
            // agreement on the state, and persists it so requiresTrackingConsent sees it after a
            // restart.
            loadState.getTrackingConsent().stopProcessing();
            loadState.setTrackingConsentDetail(event.getLegalAgreement());
            loadData.save(loadState);

            return event;
        }
    };

    private IStoreEvent<TrackingLegalAgreementNotFound, TrackingLegalAgreementNotFound> loadLegalAgreementNotFoundStoreEvent = new IStoreEvent<TrackingLegalAgreementNotFound, TrackingLegalAgreementNotFound>() {
        @Override
        public TrackingLegalAgreementNotFound handleEvent(TrackingLegalAgreementNotFound event) {
            // Passes the event through unchanged so subscribers of trackingLegalAgreementNotFound
            // still receive it.
            return event;
        }
    };

    private IStoreEvent<UpdateTrackingConsent, UpdateTrackingConsent> updateTrackingConsentStoreEvent = new IStoreEvent<UpdateTrackingConsent, UpdateTrackingConsent>() {
        @Override
        public UpdateTrackingConsent handleEvent(UpdateTrackingConsent event) {
            // Marks consent sending as in progress; SendTrackingConsentSuccess clears this flag
            // again.
            loadState.getSendTrackingConsent().startProcessing();

            // The agreement's reference number comes from the persisted load detail via
            // loadData.get(), and it carries a fixed version string; requiresTrackingConsent later
            // matches this reference number against the load number.
            LegalAgreement agreement =
                buildLegalAgreement(event.getUser().getUserId(), LegalAgreementType.CONSENT, "2.1.0",
                    loadData.get().getLoadDetail().getNumber());
            // The original RequestTrackingConsent rides along so the success event can resume the
            // stop action that triggered the consent prompt.
            loadActionCreator.sendTrackingConsent(event.getActionLocation(), event.getUser(), agreement,
                event.getRequestTrackingConsent());
            return event;
        }
    };

    private IStoreEvent<SendTrackingConsentSuccess, SendTrackingConsentSuccess> sendTrackingConsentSuccessStoreEvent = new IStoreEvent<SendTrackingConsentSuccess, SendTrackingConsentSuccess>() {
        @Override
        public SendTrackingConsentSuccess handleEvent(SendTrackingConsentSuccess event) {
            // Appends the new agreement to the stored consent list and saves it, so the next
            // requiresTrackingConsent call finds a CONSENT entry for this load and returns false.
            loadState.getSendTrackingConsent().stopProcessing();
            loadState.getTrackingConsentDetails().add(event.getLegalAgreement());
            loadData.save(loadState);

            // Resumes the primary action only when the consent request carried a stop type;
            // requests made from the secondary action pass a null stop type, so no follow-up is
            // sent for them.
            if (event.getRequestTrackingConsent() != null && event.getRequestTrackingConsent().getStopRequestType() != null) {
                loadActionCreator.processPrimaryActionButton(ActionLocation.LOAD_STORE,
                    event.getRequestTrackingConsent().getStopRequestType());
            }

            return event;
        }
    };

    /**
     * Built in the constructor from the dispatcher and the shared disposables; every handler
     * created in init comes from it.
     */
    private StoreHandlerFactory<DriverEventBase> storeFactory;

    /**
     * Public handler fields exposed for outside subscribers; each is assigned in init and stays
     * null until then.
     */
    public IStoreHandler<RequestTrackingConsent> requestTrackingConsent;

    public IStoreHandler<ProcessPrimaryActionButton> processPrimaryActionClick;

    public IStoreHandler<ProcessAutoTrackingStart> processAutoTrackingStart;

    public IStoreHandler<UpdateTrackingConsent> updateTrackingConsent;
    public IStoreHandler<SendTrackingConsentSuccess> sendTrackingConsentSuccess;
    public IStoreHandler<RequestGetLegalAgreements> requestLoadTrackingConsent;
    public IStoreHandler<ReceivedLoadLegalAgreements> trackingLegalAgreementSuccess;
    public IStoreHandler<TrackingLegalAgreementNotFound> trackingLegalAgreementNotFound;

    public IStoreHandler<PrimaryActionClick> primaryActionClicked;

    public IStoreHandler<SecondaryActionClick> secondaryActionClicked;
    public IStoreHandler<SentTrackingConsentFailed> sentTrackingConsentFailed;
    public IStoreHandler<RequestLoadList> requestLoadList;
    public IStoreHandler<LoadListReceived> loadListReceived;
    public IStoreHandler<RequestLoadListFailed> requestLoadListFailed;
    public IStoreHandler<RequestLoadTrackingNavigation> requestLoadTrackingNavigation;
    public IStoreHandler<ProcessStopTracking> processStopTracking;


    /**
     * Persistence for LoadState: get() supplies the starting state, save() writes changes and
     * clear() wipes them.
     */
    private ILoadData loadData;
    /**
     * Set only by LoadNumberChange events and returned as is by getCurrentLoadNumber.
     */
    private String currentLoadNumber;

    // Emitters published from the dispatcher
    private ConnectableFlowable<DriverEventBase> submitEmitter;
    /**
     * These emitters come from publish(), so nothing flows until connect(); subscribeToEvents
     * attaches every subscriber first and connects at its end.
     */
    private ConnectableFlowable<ValidateStopUpdate> processValidateStopUpdateEmitter;
    private ConnectableFlowable<ReceiveLocationUpdate> receiveStopUpdateLocationEmitter;
    private ConnectableFlowable<RequestTrackingLocationPost> processLocationPostEmitter;
    private ConnectableFlowable<ReceiveLocationUpdate> receiveTrackAndTraceLocationEmitter;

    /**
     * Wires the collaborators, then runs init and the deeplink check; the checkCallNotes supply
     * notes for check calls built in addGatherCheckCallData.
     */
    public LoadStore(IDispatcher<DriverEventBase> dispatcher,
        SystemActionCreator systemActionCreator,
        LoadActionCreator loadActionCreator,
        ILoadData loadData,
        Context context,
        CheckCallNotes checkCallNotes, LocationActionCreator locationActionCreator,
        UserLoginActionCreator userLoginActionCreator,
        IUser user,
        UserLoginStore userLoginStore, ILogger logger, ErrLogActionCreator errLogActionCreator) {
        this.dispatcher = dispatcher;
        this.systemActionCreator = systemActionCreator;
        this.context = context;
        this.loadActionCreator = loadActionCreator;
        this.loadData = loadData;
        this.checkCallNotes = checkCallNotes;
        this.logger = logger;
        this.userLoginActionCreator = userLoginActionCreator;
        this.user = user;
        this.errLogActionCreator = errLogActionCreator;

        // Created before init because init builds every store handler from this factory.
        storeFactory = new StoreHandlerFactory<>(dispatcher, disposables);

        // init must come before the deeplink check, since it loads loadState that
        // clearStaleLoadOnDeeplink compares against.
        init();
        clearStaleLoadOnDeeplink(userLoginStore);
    }

    /**
     * Builds the published emitters, loads the saved state, subscribes all handlers, then creates
     * the passthrough store handlers.
     */
    protected void init() {
        // Carries every dispatcher event to the handler chain in subscribeToEvents.
        submitEmitter = dispatcher.asFlowable().publish();

        // Separate filtered streams let subscribeToEvents zip each ValidateStopUpdate with a
        // STOP_UPDATE location fix.
        processValidateStopUpdateEmitter =
            dispatcher.asFlowable().filter(event -> event instanceof ValidateStopUpdate)
                .cast(ValidateStopUpdate.class)
                .publish();

        processLocationPostEmitter =
            dispatcher.asFlowable().filter(event -> event instanceof RequestTrackingLocationPost)
                .cast(RequestTrackingLocationPost.class)
                .publish();

        // Only location updates requested for a stop update pass here; TRACK_AND_TRACE fixes go to
        // the next stream, so a fix is consumed by exactly one of the two zips.
        receiveStopUpdateLocationEmitter = dispatcher.asFlowable().filter(event -> {
            if (event instanceof ReceiveLocationUpdate) {
                return ((ReceiveLocationUpdate) event).getRequestType() == LocationRequestType.STOP_UPDATE;
            }
            return false;
        }).cast(ReceiveLocationUpdate.class).publish();

        receiveTrackAndTraceLocationEmitter = dispatcher.asFlowable().filter(event -> {
            if (event instanceof ReceiveLocationUpdate) {
                return ((ReceiveLocationUpdate) event).getRequestType() == LocationRequestType.TRACK_AND_TRACE;
            }
            return false;
        }).cast(ReceiveLocationUpdate.class).publish();

        // Loaded before subscribeToEvents so handlers run against the persisted state; the
        // emitters connect only at the end of that call.
        this.loadState = loadData.get();
        subscribeToEvents();

        // The store event fields used here are declared further down the class, but field
        // initializers run before the constructor body, so they are already set when init runs.
        requestLoadTrackingConsent =
            storeFactory.createPassthroughHandler(this.getLoadLegalAgreementStoreEvent,
                RequestGetLegalAgreements.class, BackpressureStrategy.LATEST);

        trackingLegalAgreementSuccess =
            storeFactory.createPassthroughHandler(this.receivedLoadLegalAgreementsStoreEvent,
                ReceivedLoadLegalAgreements.class, BackpressureStrategy.LATEST);

        trackingLegalAgreementNotFound =
            storeFactory.createPassthroughHandler(this.loadLegalAgreementNotFoundStoreEvent,
                TrackingLegalAgreementNotFound.class, BackpressureStrategy.LATEST);

        updateTrackingConsent =
            storeFactory.createPassthroughHandler(this.updateTrackingConsentStoreEvent,
                UpdateTrackingConsent.class, BackpressureStrategy.LATEST);

        sendTrackingConsentSuccess =
            storeFactory.createPassthroughHandler(this.sendTrackingConsentSuccessStoreEvent,
                SendTrackingConsentSuccess.class, BackpressureStrategy.LATEST);

        sentTrackingConsentFailed =
            storeFactory.createPassthroughHandler(this.sentTrackingConsentFailedStoreEvent,
                SentTrackingConsentFailed.class, BackpressureStrategy.LATEST);

        primaryActionClicked =
            storeFactory.createPassthroughHandler(this.primaryActionClickPrimaryActionClickIStoreEvent,
                PrimaryActionClick.class, BackpressureStrategy.LATEST);

        requestTrackingConsent =
            storeFactory.createPassthroughHandler(this.requestTrackingConsentEvent,
                RequestTrackingConsent.class, BackpressureStrategy.LATEST);

        processPrimaryActionClick =
            storeFactory.createPassthroughHandler(this.processPrimaryActionClickEvent,
                ProcessPrimaryActionButton.class, BackpressureStrategy.LATEST);

        processAutoTrackingStart =
            storeFactory.createPassthroughHandler(this.processAutoTrackingStartEvent,
                ProcessAutoTrackingStart.class, BackpressureStrategy.LATEST);

        processStopTracking =
            storeFactory.createPassthroughHandler(this.processStopTrackingEvent,
                ProcessStopTracking.class, BackpressureStrategy.LATEST);

        // Identity handlers: these only relay the event type to subscribers without touching
        // state.
        requestLoadList =
            storeFactory.createPassthroughHandler(event -> event, RequestLoadList.class, BackpressureStrategy.LATEST);
        loadListReceived =
            storeFactory.createPassthroughHandler(event -> event, LoadListReceived.class, BackpressureStrategy.LATEST);
        requestLoadListFailed =
            storeFactory.createPassthroughHandler(event -> event, RequestLoadListFailed.class,
                BackpressureStrategy.LATEST);
        requestLoadTrackingNavigation =
            storeFactory.createPassthroughHandler(event -> event, RequestLoadTrackingNavigation.class,
                BackpressureStrategy.LATEST);
        // The secondary action either asks for tracking consent first or submits a check call for
        // the current load with the event's user.
        secondaryActionClicked =
            storeFactory.createPassthroughHandler(event -> {

                if (requiresTrackingConsent()) {
                    // No stop type is passed, so sendTrackingConsentSuccess does not continue with
                    // a primary action after consent; the driver triggers the check call again.
                    loadActionCreator.requestTrackingConsent(ActionLocation.LOAD_STORE, null, null);
                } else {
                    loadActionCreator.submitCheckCall(ActionLocation.LOAD_TRACKING_SCREEN, getLoadState().getLoadDetail(),
                            event.getUser());
                }

                return event;
            }, SecondaryActionClick.class, BackpressureStrategy.LATEST);
    }

    /**
     * A non-zero deeplinked load that differs from the stored load number wipes both the in-memory
     * and the persisted state, e.g. deeplink 555 with stored load 777 clears, deeplink 555 with
     * stored 555 keeps it.
     */
    protected void clearStaleLoadOnDeeplink(UserLoginStore UserLoginStore) {
        int deepLink = UserLoginStore.getUserLoginState().getDeeplinkedLoad();
        // Zero means no deeplink is pending, as addSetDeepLink also treats it.
        if (deepLink != 0) {
            if (getLoadState().getLoadDetail() != null) {
                if (deepLink != getLoadState().getLoadDetail().getNumber()) {
                    loadState.clear();
                    loadData.clear();
                }
            }
        }
    }

    /**
     * Consent is needed only for EU loads that lack a CONSENT agreement whose reference number
     * equals the load number; a missing load detail or a non-EU region returns false.
     */
    public boolean requiresTrackingConsent() {
        if (getLoadState().getLoadDetail() == null) {
            return false;
        }
        if (getLoadState().getLoadDetail().getRegionCode() == RegionCode.EU && getLoadState().getTrackingConsentDetails() == null) {
            return true;
        }
        if (getLoadState().getLoadDetail().getRegionCode() == RegionCode.EU && getLoadState().getTrackingConsentDetails() != null) {
            // Example: EU load 12345 with a stored CONSENT agreement referencing 12345 returns
            // false; if the only stored agreements reference other loads, the loop ends and it
            // returns true.
            for (ILegalAgreement agreement : getLoadState().getTrackingConsentDetails()) {
                if (agreement.getLegalType() == LegalAgreementType.CONSENT &&
                        agreement.getLegalReferenceNumber() != null && agreement.getLegalReferenceNumber() ==
                        getLoadState().getLoadDetail().getNumber()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    private IStoreEvent<SentTrackingConsentFailed, SentTrackingConsentFailed> sentTrackingConsentFailedStoreEvent = new IStoreEvent<SentTrackingConsentFailed, SentTrackingConsentFailed>() {
        @Override
        public SentTrackingConsentFailed handleEvent(SentTrackingConsentFailed event) {
            return event;
        }
    };

    private IStoreEvent<RequestTrackingConsent, RequestTrackingConsent> requestTrackingConsentEvent = new IStoreEvent<RequestTrackingConsent, RequestTrackingConsent>() {
        @Override
        public RequestTrackingConsent handleEvent(RequestTrackingConsent event) {
            return event;
        }
    };

    private IStoreEvent<PrimaryActionClick, PrimaryActionClick> primaryActionClickPrimaryActionClickIStoreEvent = new IStoreEvent<PrimaryActionClick, PrimaryActionClick>() {
        @Override
        public PrimaryActionClick handleEvent(PrimaryActionClick event) {
            // CheckIn is the default, so any button type other than ARRIVE or DEPART is treated as
            // a check-in.
            StopRequestType stopRequestType = StopRequestType.CheckIn;
            switch (event.getActionButtonType()) {
                case ARRIVE:
                    stopRequestType = StopRequestType.Arrive;
                    break;
                case DEPART:
                    stopRequestType = StopRequestType.Depart;
                    break;
            }

            // When consent is still needed the stop type and button type travel with the consent
            // request, so sendTrackingConsentSuccess can replay processPrimaryActionButton once
            // consent is saved.
            if (requiresTrackingConsent()) {
                loadActionCreator.requestTrackingConsent(ActionLocation.LOAD_STORE, stopRequestType, event.getActionButtonType());
            } else {
                loadActionCreator.processPrimaryActionButton(ActionLocation.LOAD_STORE, stopRequestType);
            }

            return event;
        }
    };

    private IStoreEvent<ProcessPrimaryActionButton, ProcessPrimaryActionButton> processPrimaryActionClickEvent = new IStoreEvent<ProcessPrimaryActionButton, ProcessPrimaryActionButton>() {
        @Override
        public ProcessPrimaryActionButton handleEvent(ProcessPrimaryActionButton event) {
            // Arrive and Depart need location validation; CheckIn goes straight to a driver
            // check-in request.
            if (event.getStopRequestType() != StopRequestType.CheckIn) {
                // Without fine location permission the update cannot be validated, so a
                // ValidateStopUpdateFailed is sent instead.
                if (event.getDiagnosticStats().hasFineLocationGranted()) {
                    // A validation request is sent for NA loads or when consent details exist; in
                    // any other case this branch sends nothing.
                    if (LoadStore.this.getLoadState().getLoadDetail().getRegionCode() == RegionCode.NA || LoadStore.this.getLoadState().getTrackingConsentDetails() != null) {
                        // The resulting ValidateStopUpdate is paired in subscribeToEvents with the
                        // next STOP_UPDATE location before the validation subscriber checks it.
                        loadActionCreator.validateStopUpdate(new ValidateStopUpdate(
                                ActionLocation.LOAD_TRACKING_SCREEN, getLoadState().getLoadDetail(),
                                event.getUser(), event.getStopRequestType()));
                    }
                } else {
                    loadActionCreator.validateStopUpdateFailed(new ValidateStopUpdateFailed(
                            ActionLocation.LOAD_TRACKING_SCREEN, LoadStore.this.getLoadState()
                            .getLoadDetail(), "", event.getStopRequestType()));
                }

            } else {
                loadActionCreator.requestCheckDriverIn(new RequestCheckDriverIn(
                        ActionLocation.LOAD_TRACKING_SCREEN, getLoadState().getLoadDetail(),
                        event.getUser()));
            }
                return event;
        }
    };

    private IStoreEvent<ProcessAutoTrackingStart, ProcessAutoTrackingStart> processAutoTrackingStartEvent = new IStoreEvent<ProcessAutoTrackingStart, ProcessAutoTrackingStart>() {
        @Override
        public ProcessAutoTrackingStart handleEvent(ProcessAutoTrackingStart event) {
            // The tracking key's text before the first underscore is parsed as the load number,
            // e.g. a key starting with 123456_ gives load 123456; parseInt throws if either value
            // is not numeric.
            String pushTrackingKey = event.getCollection().getProperty(NotificationPropertyKey.TRACKING_KEY);
            int pushTrackingId = Integer.parseInt(event.getCollection().getProperty(NotificationPropertyKey.TRACKING_ID));
            int loadNumber = Integer.parseInt(pushTrackingKey.split("_")[0]);
            Boolean alreadyTracking = getLoadState().isTracking();
            List<String> pushDetailsArray = new ArrayList<>();
            boolean areNotificationsEnabled = event.getDiagnosticStats().areNotificationsEnabled();
            boolean hasBackgroundLocation = event.getDiagnosticStats().hasBackgroundLocation();
            String username = event.getDriver().getUserName();
            int installationId = event.getUserInfoStore().getUserState().getInstallation().getId();

            // Auto-tracking starts only when notifications are enabled, background location is
            // granted and no load is already being tracked; otherwise the event passes through
            // with no request.
            if (!areNotificationsEnabled || !hasBackgroundLocation || alreadyTracking) {
                return event;
            }
            // Requests the load list tagged AUTO_TRACKING for the load and tracking ID carried in
            // the push payload.
            loadActionCreator.requestLoadList(ActionLocation.AUTO_TRACKING, username, loadNumber, installationId, pushTrackingId);
            return event;
        }
    };

    private IStoreEvent<ProcessStopTracking, ProcessStopTracking> processStopTrackingEvent = new IStoreEvent<ProcessStopTracking, ProcessStopTracking>() {
        @Override
        public ProcessStopTracking handleEvent(ProcessStopTracking event) {
            String pushTrackingKey = event.getCollection().getProperty(NotificationPropertyKey.TRACKING_KEY);
            // A missing tracking detail gives a null key, which never equals the push key, so the
            // stop request is ignored.
            String trackingKey = getLoadState().getTrackingDetail() == null ? null : getLoadState().getTrackingDetail().getTrackingKey();
            String username = event.getDriver().getUserName();
            String[] pushTrackingArray = pushTrackingKey.split("_");
            int pushTrackingId = Integer.parseInt(event.getCollection().getProperty(NotificationPropertyKey.TRACKING_ID));
            int installationId = Objects.requireNonNull(event.getUserInfoStore()).getUserState().getInstallation().getId();
            int loadNumber = Integer.parseInt(pushTrackingArray[0]);
            // Only a push whose tracking key equals the stored one stops tracking; keys for other
            // loads leave state untouched.
            if (Objects.equals(pushTrackingKey, trackingKey)) {
                // State is wiped and tracking switched off before the follow-up actions, then the
                // load list is re-requested and ClearLoadData lets addClearLoadData clear again
                // and notify its subscribers.
                loadState.clear();
                loadData.clear();
                loadState.setTracking(false);
                loadActionCreator.requestLoadList(ActionLocation.STOP_TRACKING, username, loadNumber, installationId, pushTrackingId);
                loadActionCreator.clearLoadData(ActionLocation.STOP_TRACKING);
            }
            return event;
        }
    };

    /**
     * Sets up the main handler chain and the two zips, then connects the published emitters once
     * every subscriber is attached.
     */
    private void subscribeToEvents() {
        disposables.add(submitEmitter.subscribe(event -> {
            // RequestTrackingLocationPost is left to the location-post zip below and skipped by
            // the chain.
            if (excludeEvent(event)) return;

            // Each add method returns at once unless the event is of its type, so the event runs
            // through the whole list and only matching handlers act.
            addRequestLoadSubscriber(event);
            addReceivedLoadSubscriber(event);
            addLoadRequestFailed(event);
            addProcessCheckCall(event);
            addCheckCallSuccess(event);
            addCheckCallFailed(event);
            addNotMyNumber(event);
            addNewLoadNumber(event);
            addRequestStopUpdate(event);
            addUpdateStopCompleted(event);
            addUpdateStopFailed(event);
            addCheckInCompleted(event);
            addCheckInFailed(event);
            addRequestDriverCheckIn(event);
            addRefreshLoad(event);
            addRefreshLoadReceived(event);
            addTrackingStatusUpdate(event);
            addGatherCheckCallData(event);
            addChangeLoadNumber(event);
            addMaybeRefreshLoad(event);
            addMaybeRefreshTrackingDetails(event);
            addRefreshTracking(event);
            addTrackingReceived(event);
            addRequestLoadDetailView(event);
            addClearLoadData(event);
            addSetDeepLink(event);
            addValidateFailedUpdate(event);
            addTrackingNotFound(event);
            addTrackingLocationPost(event);
            addTrackingLocationReceived(event);
            addTrackingLocationFailed(event);
            addRequestTrackingActivityLoad(event);
        }));

        // Kept in a local so it can also be added to the disposables after the emitters are
        // connected.
        DisposableSubscriber<ValidateStopUpdate> validateStopUpdateSubscriber = createValidateStopUpdate();

        // zip pairs the nth location fix with the nth validation request in arrival order and
        // holds whichever side arrives first until its partner comes.
        disposables.add(ConnectableFlowable.zip(receiveStopUpdateLocationEmitter,
                processValidateStopUpdateEmitter,
                (receiveLocationUpdate, validateStopUpdate) -> {
                    // The validation subscriber reads this attached location through
                    // getReceiveLocationUpdate.
                    validateStopUpdate.setReceiveLocationUpdate(receiveLocationUpdate);
                    return validateStopUpdate;
                })
                        .compose(IoBackgroundThreading.of(ValidateStopUpdate.class))
                        .subscribeWith(validateStopUpdateSubscriber));

        // Receives each tracking post after its location has been attached and decides whether to
        // forward it.
        DisposableSubscriber<RequestTrackingLocationPost> requestTrackingLocationPostSubscriber =
            createRequestTrackingLocationPostSubscriber();

        // Pairs each RequestTrackingLocationPost with the next TRACK_AND_TRACE fix in arrival
        // order; these posts never reach the main chain because excludeEvent drops them.
        disposables.add(ConnectableFlowable.zip(processLocationPostEmitter,
                receiveTrackAndTraceLocationEmitter,
                (requestTrackingLocationPost, receiveLocationUpdate) -> {
                    // TrackingLocationFactory builds the posted location from the request's
                    // tracking ID, installation ID and requested flag plus the paired fix's
                    // geolocation.
                    requestTrackingLocationPost.setTrackingLocation(
                        TrackingLocationFactory.createTrackingLocation(
                            requestTrackingLocationPost.getTrackingID(),
                            receiveLocationUpdate.getGeolocation(),
                            requestTrackingLocationPost
                                .getInstallationId(),
                            requestTrackingLocationPost.isRequested()
                        ));
                    return requestTrackingLocationPost;
                })
                        .compose(IoBackgroundThreading.of(RequestTrackingLocationPost.class))
                        .subscribeWith(requestTrackingLocationPostSubscriber)
        );

        // The auto-tracking twin: each RequestAutoTrackingLocationPost with the next
        // AUTO_TRACK_AND_TRACE location becomes a CreateAutoTrackingLocationPost.
        disposables.add(ConnectableFlowable.zip(dispatcher.asFlowable().ofType(RequestAutoTrackingLocationPost.class),
                dispatcher.asFlowable().ofType(ReceiveLocationUpdate.class)
                        .filter(update -> update.getRequestType() == LocationRequestType.AUTO_TRACK_AND_TRACE),
                (request, receiveLocationUpdate) -> new CreateAutoTrackingLocationPost(request.getActionLocation(),
                        request.getLoadNumber(), request.getBookSeqNumber(), request.getTrackingID(),
                        TrackingLocationFactory.createTrackingLocation(request.getTrackingID(),
                                receiveLocationUpdate.getGeolocation(), request.getInstallationId(), request.isRequested())))
                        .subscribe(loadActionCreator::createAutoTrackingLocationPost,
                                t -> FirebaseCrashlytics.getInstance().recordException(t)));

        // Connecting after all subscribe calls means no subscriber misses early events; connecting
        // any emitter first would let its events run before the zips or the chain are attached.
        disposables.add(processValidateStopUpdateEmitter.connect());
        disposables.add(receiveStopUpdateLocationEmitter.connect());
        disposables.add(submitEmitter.connect());
        disposables.add(receiveTrackAndTraceLocationEmitter.connect());
        disposables.add(processLocationPostEmitter.connect());

        // Adds the validation subscriber itself so dispose() cancels it along with the
        // connections.
        disposables.add(validateStopUpdateSubscriber);
    }

    public LoadState getLoadState() {
        return loadState;
    }

    /**
     * Getters hand out the store's processors so outside code can subscribe to the republished
     * events.
     */
    public PublishProcessor<DriverEventBase> getReceivedLoadProcessor() {
        return receivedLoadProcessor;
    }

    public PublishProcessor<DriverEventBase> getRequestingLoadProcessor() {
        return requestingLoadProcessor;
    }

    public PublishProcessor<RequestLoadFailedResponse> getRequestLoadFailedPublishProcessor() {
        return requestLoadFailedResponsePublishProcessor;
    }

    public PublishProcessor<InTransitRequest> getInTransitRequestPublishProcessor() {
        return inTransitRequestPublishProcessor;
    }

    public PublishProcessor<ProcessCheckCallRequest> getProcessCheckCallRequestPublishProcessor() {
        return processCheckCallRequestPublishProcessor;
    }

    public PublishProcessor<CheckCallCompletedFail> getCheckCallCompletedFailPublishProcessor() {
        return checkCallCompletedFailPublishProcessor;
    }

    public PublishProcessor<CheckCallCompletedSuccess> getCheckCallCompletedSuccessPublishProcessor() {
        return checkCallCompletedSuccessPublishProcessor;
    }

    public PublishProcessor<RequestUpdateStop> getRequestUpdateStopPublishProcessor() {
        return requestUpdateStopPublishProcessor;
    }

    public PublishProcessor<ProcessStopUpdate> getProcessStopUpdatePublishProcessor() {
        return processStopUpdatePublishProcessor;
    }

    public PublishProcessor<ValidateStopUpdate> getValidateStopUpdateProcessor() {
        return validateStopUpdateProcessor;
    }

    public PublishProcessor<ValidateStopUpdate> getValidateSuccessPublishProcessor() {
        return validateSuccessPublishProcessor;
    }

    public PublishProcessor<ValidateStopUpdateFailed> getValidateFailedPublishProcessor() {
        return validateFailedPublishProcessor;
    }

    public PublishProcessor<UpdateStopFailed> getUpdateStopFailedPublishProcessor() {
        return updateStopFailedPublishProcessor;
    }

    public PublishProcessor<UpdateStopCompleted> getUpdateStopCompletedPublishProcessor() {
        return updateStopCompletedPublishProcessor;
    }

    public PublishProcessor<CheckDriverInCompleted> getCheckInCompletedProcessor() {
        return checkInCompletedPublishProcessor;
    }

    public PublishProcessor<CheckDriverInFail> getCheckInFailedProcessor() {
        return checkInFailed;
    }

    public PublishProcessor<RequestCheckDriverIn> getRequestDriverCheckIn() {
        return requestDriverCheckInProcessor;
    }

    public PublishProcessor<NewLoadNumber> getRequestNewLoadNumberProcessor() {
        return requestNewLoadNumberProcessor;
    }

    public PublishProcessor<RefreshLoad> getRefreshLoadPublishProcessor() {
        return refreshLoadPublishProcessor;
    }

    public PublishProcessor<RefreshLoadReceived> getRefreshLoadReceivedPublishProcessor() {
        return refreshLoadReceivedPublishProcessor;
    }

    public PublishProcessor<TrackingStatusUpdate> getTrackingStatusUpdatePublishProcessor(){
        return trackingStatusUpdatePublishProcessor;
    }

    public PublishProcessor<RequestLoadDetailView> getRequestLoadDetailViewProcessor() {
        return requestLoadDetailViewPublishProcessor;
    }

    public PublishProcessor<ClearLoadData> getClearLoadDataPublishProcessor() {
        return clearLoadDataPublishProcessor;
    }

    public PublishProcessor<TrackingLocationPostFailed> getReceivedTrackingLocationPostFailed() {
        return receivedTrackingLocationPostFailed;
    }

    public PublishProcessor<ReceivedTrackingLocationDetails> getReceivedTrackingLocationDetailsPublishProcessor() {
        return receivedTrackingLocationDetailsPublishProcessor;
    }

    public PublishProcessor<UpdateTrackingActivityLoad> getUpdateTrackingActivityLoadPublishProcessor() {
        return updateTrackingActivityLoadPublishProcessor;
    }

    public PublishProcessor<ValidateLoadTracking> getValidateLoadTrackingPublishProcessor() {
        return validateLoadTrackingPublishProcessor;
    }

    public PublishProcessor<ReceivedTrackingDetails> getReceivedTrackingDetailsPublishProcessor() {
        return receivedTrackingDetailsPublishProcessor;
    }

    public String getCurrentLoadNumber() {
        return currentLoadNumber;
    }

    /**
     * Returns true only for RequestTrackingLocationPost, which is handled by its own zip instead
     * of the handler chain.
     */
    private boolean excludeEvent(DriverEventBase event) {
        if (event instanceof RequestTrackingLocationPost) {
            return true;
        }
        return false;
    }

    /**
     * Marks the load as being received; the flag is cleared by getLoadData on success or by
     * addLoadRequestFailed on failure.
     */
    private void addRequestLoadSubscriber(DriverEventBase event) {
        if (!(event instanceof RequestLoad)) return;

        RequestLoad requestLoad = (RequestLoad) event;

        loadState.getReceivingLoad().startProcessing();

        if (requestingLoadProcessor.hasSubscribers()) {
            requestingLoadProcessor.onNext(event);
        }
    }

    private void addReceivedLoadSubscriber(DriverEventBase event) {
        if (!(event instanceof ReceivedLoad)) return;
        ReceivedLoad receivedLoad = (ReceivedLoad) event;

        // Stores and saves the new load detail and clears the receiving flag before anything else
        // reads it.
        getLoadData(receivedLoad);
        // Tracking details are requested only if stale, because addMaybeRefreshTrackingDetails
        // checks trackingIsCurrent first.
        loadActionCreator.maybeRefreshTrackingDetails(ActionLocation.LOAD_STORE,
            receivedLoad.getMyLoadDetail().getNumber(),
            receivedLoad.getMyLoadDetail().getBookSequenceNumber());

        if (receivedLoadProcessor.hasSubscribers()) {
            receivedLoadProcessor.onNext(event);
        }
    }

    /**
     * Turns a failed load request into a user message, resets the receiving flag, and either
     * republishes the failure or shows the message as a toast.
     */
    private void addLoadRequestFailed(DriverEventBase event) {
        if (!(event instanceof RequestLoadFailedBase)) {
            return;
        }

        final RequestLoadFailedBase requestLoadFailedBase = (RequestLoadFailedBase) event;

        String errorMsg;
        // A null throwable yields the generic unable-to-retrieve message without a crash report or
        // unexpected-error event.
        if (requestLoadFailedBase.getThrowable() != null) {
            FirebaseCrashlytics.getInstance().recordException(requestLoadFailedBase.getThrowable());
            Throwable throwable = requestLoadFailedBase.getThrowable();
            if (throwable instanceof RetrofitException) {
                RetrofitException exception = (RetrofitException) throwable;
                boolean hasResponse = exception.getResponse() != null;

                // HTTP status decides the outcome: 403 and 404 clear the load with their own
                // messages; 401 also reports an unexpected error and marks the user
                // unauthenticated; any other code, or no response, keeps the load and reports the
                // error.
                if (hasResponse && exception.getResponse().code() == 403) {
                    errorMsg = context.getString(R.string.enter_load_forbidden);

                    loadActionCreator.clearLoadData(ActionLocation.LOAD_STORE);
                } else if (hasResponse && exception.getResponse().code() == 404) {
                    errorMsg = context.getString(R.string.enter_load_missing);

                    loadActionCreator.clearLoadData(ActionLocation.LOAD_STORE);
                } else if (hasResponse && exception.getResponse().code() == 401) {
                    errorMsg = context.getString(R.string.error_unauthorized_user);

                    systemActionCreator.sendUnexpectedError(ActionLocation.LOAD_STORE, throwable);
                    loadActionCreator.clearLoadData(ActionLocation.LOAD_STORE);
                    userLoginActionCreator.unauthenticatedUser(ActionLocation.LOAD_STORE);
                } else {
                    errorMsg = context.getString(R.string.enter_load_unable_to_retrieve);

                    systemActionCreator.sendUnexpectedError(ActionLocation.LOAD_STORE, throwable);
                }
            } else {
                errorMsg = context.getString(R.string.enter_load_unable_to_retrieve);
                systemActionCreator.sendUnexpectedError(ActionLocation.LOAD_STORE, throwable);
            }
        } else {
            errorMsg = context.getString(R.string.enter_load_unable_to_retrieve);
        }

        // Runs for every failure path so the receiving flag raised by RequestLoad or RefreshLoad
        // does not stay set.
        loadState.getReceivingLoad().stopProcessing();
        loadData.save(loadState);

        // Subscribers receive the load number and message; with none, the message falls back to a
        // toast.
        if (requestLoadFailedResponsePublishProcessor.hasSubscribers()) {
            requestLoadFailedResponsePublishProcessor.onNext(new RequestLoadFailedResponse(requestLoadFailedBase.getActionLocation(),
                requestLoadFailedBase.getLoadNumber(), errorMsg));
        } else {
            systemActionCreator.sendSystemToast(ActionLocation.LOAD_STORE, errorMsg);
        }
    }

    private void addProcessCheckCall(DriverEventBase event) {
        if (!(event instanceof ProcessCheckCallRequest)) return;
        ProcessCheckCallRequest processCheckCallRequest = (ProcessCheckCallRequest)event;

        // Raises the check-call flag that addCheckCallSuccess and addCheckCallFailed clear.
        getLoadState().getSubmittingCheckCall().startProcessing();
        loadActionCreator.processCheckCall(processCheckCallRequest);

        if (processCheckCallRequestPublishProcessor.hasSubscribers()) {
            processCheckCallRequestPublishProcessor.onNext(processCheckCallRequest);
        }
    }

    protected void addValidateFailedUpdate(DriverEventBase event) {
        if (!(event instanceof ValidateStopUpdateFailed)) return;
        ValidateStopUpdateFailed validateStopUpdateFailed = (ValidateStopUpdateFailed) event;

        // Only when nobody subscribes does the store show a toast and log the failed validation
        // with the current tracking object.
        if (validateFailedPublishProcessor.hasSubscribers()) {
            validateFailedPublishProcessor.onNext(validateStopUpdateFailed);
        } else {
            systemActionCreator.sendSystemToast(ActionLocation.LOAD_STORE, "Validation failed");
            errLogActionCreator.validationFailed(ActionLocation.LOCATION_STORE, getTracking());
        }
    }

    private void addCheckCallSuccess(DriverEventBase event) {
        if (!(event instanceof CheckCallCompletedSuccess)) return;
        CheckCallCompletedSuccess checkCallCompletedSuccess = (CheckCallCompletedSuccess) event;

        // Clears the check-call flag and refreshes the load so the submitted check call shows in
        // the reloaded detail.
        getLoadState().getSubmittingCheckCall().stopProcessing();
        loadActionCreator.refreshLoadDetails(new RefreshLoad(ActionLocation.LOAD_STORE,
            checkCallCompletedSuccess.getMyLoadDetail().getNumber()));

        // Without subscribers the success is reported through a system toast.
        if (checkCallCompletedSuccessPublishProcessor.hasSubscribers()) {
            checkCallCompletedSuccessPublishProcessor.onNext(checkCallCompletedSuccess);
        } else {
            systemActionCreator.sendSystemToast(ActionLocation.LOAD_STORE, "Check Call submitted Successfully");
        }
    }

    private void addCheckCallFailed(DriverEventBase event) {
        if (!(event instanceof CheckCallCompletedFail)) return;
        CheckCallCompletedFail checkCallCompletedFail = (CheckCallCompletedFail) event;

        // Failure still refreshes the load, mirroring the success path, and falls back to a retry
        // toast when nobody subscribes.
        getLoadState().getSubmittingCheckCall().stopProcessing();
        loadActionCreator.refreshLoadDetails(new RefreshLoad(ActionLocation.LOAD_STORE,
            checkCallCompletedFail.getMyLoadDetail().getNumber()));

        if (checkCallCompletedFailPublishProcessor.hasSubscribers()) {
            checkCallCompletedFailPublishProcessor.onNext(checkCallCompletedFail);

        } else {
            systemActionCreator.sendSystemToast(ActionLocation.LOAD_STORE, "Check call failed, please try again");
        }
    }

    /**
     * On logout both the in-memory and persisted load state are wiped.
     */
    private void addNotMyNumber(DriverEventBase event) {
        if (!(event instanceof LogOutEvent)) return;
        loadState.clear();
        loadData.clear();
    }

    private void addNewLoadNumber(DriverEventBase event) {

        if (!(event instanceof NewLoadNumber)) return;

        NewLoadNumber newLoadNumber = (NewLoadNumber) event;

        if (requestNewLoadNumberProcessor.hasSubscribers()) {
            requestNewLoadNumberProcessor.onNext(newLoadNumber);
        }
    }

    /**
     * Builds a stop update from the current stop, stamps arrival or departure with the current
     * time, and hands it to processStopUpdate.
     */
    private void addRequestStopUpdate(DriverEventBase event) {
        if (!(event instanceof RequestUpdateStop)) return;
        RequestUpdateStop requestUpdateStop = (RequestUpdateStop) event;
        IMyLoadDetail myLoadDetail = requestUpdateStop.getMyLoadDetail();
        // The new StopDetail is built from the current stop, and the time set below is applied to
        // it.
        StopDetail stopDetail = new StopDetail(myLoadDetail.getCurrentStop());

        // Raised before the type check; UpdateStopCompleted or UpdateStopFailed clear it.
        loadState.getUpdatingStop().startProcessing();
        if (requestUpdateStop.getStopRequestType() == StopRequestType.Arrive) {
            stopDetail.setArrived(Calendar.getInstance());
        } else if (requestUpdateStop.getStopRequestType() == StopRequestType.Depart) {
            stopDetail.setDeparted(Calendar.getInstance());
        } else if (requestUpdateStop.getStopRequestType() == StopRequestType.CheckIn) {
            // Check-in sends the stop without changing its times
        } else {
            // An unrecognised stop type reports an unexpected error and returns without sending a
            // stop update or republishing the request.
            systemActionCreator.sendUnexpectedError(ActionLocation.LOAD_STORE, new IllegalArgumentException("Not a known stop type"));
            return;
        }

        // The update identifies the stop by load number, book sequence number and the current
        // stop's sequence number.
        ProcessStopUpdate update = new ProcessStopUpdate(ActionLocation.LOAD_STORE,
            myLoadDetail.getNumber(), myLoadDetail.getBookSequenceNumber(),
            myLoadDetail.getCurrentStop().getSequenceNumber(), stopDetail);

        loadActionCreator.processStopUpdate(update);

        if (requestUpdateStopPublishProcessor.hasSubscribers()) {
            requestUpdateStopPublishProcessor.onNext(requestUpdateStop);
        }
    }

    private void addUpdateStopFailed(DriverEventBase event) {
        if (!(event instanceof UpdateStopFailed)) return;
        UpdateStopFailed updateStopFailed = (UpdateStopFailed) event;

        // Clears the updating flag and refreshes the load to show the server's copy of the stop
        // after the failed update.
        loadState.getUpdatingStop().stopProcessing();

        loadActionCreator.refreshLoadDetails(new RefreshLoad(ActionLocation.LOAD_STORE,
            updateStopFailed.getStopUpdate().getLoadNumber()));

        if (updateStopFailedPublishProcessor.hasSubscribers()) {
            updateStopFailedPublishProcessor.onNext(updateStopFailed);
        }
    }

    private void addUpdateStopCompleted(DriverEventBase event) {
        if (!(event instanceof UpdateStopCompleted)) return;
        UpdateStopCompleted updateStopCompleted = (UpdateStopCompleted) event;

        loadState.getUpdatingStop().stopProcessing();

        // A completed update is refreshed through UpdateLoadRefresh rather than a plain
        // RefreshLoad.
        loadActionCreator.refreshLoadDetails(new UpdateLoadRefresh(ActionLocation.LOAD_STORE,
            updateStopCompleted.getStopUpdate().getLoadNumber()));

        if (updateStopCompletedPublishProcessor.hasSubscribers()) {
            updateStopCompletedPublishProcessor.onNext(updateStopCompleted);
        }
    }

    /**
     * Completes a check-in by marking tracking ACTIVE, reloading the load, requesting fresh
     * diagnostic stats, and republishing.
     */
    private void addCheckInCompleted(DriverEventBase event) {
        if (!(event instanceof CheckDriverInCompleted)) return;
        CheckDriverInCompleted checkDriverInCompleted = (CheckDriverInCompleted) event;

        loadState.getUpdatingStop().stopProcessing();

        // With no tracking detail the status cannot be set, so only an exception is recorded and
        // the remaining steps still run.
        if (loadState.getTrackingDetail() == null) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("Tracking missing on check in"));

        } else if (loadState.getTrackingDetail().getCurrentStatus() == null) {
            // A missing status object is created as ACTIVE; an existing one is switched to ACTIVE
            // in place.
            ITrackingStatus trackingStatus = new TrackingStatus();
            trackingStatus.setTrackingStatus(TrackingStatusType.ACTIVE);
            loadState.getTrackingDetail().setCurrentStatus(trackingStatus);

        } else {
                loadState.getTrackingDetail().getCurrentStatus().setTrackingStatus(TrackingStatusType.ACTIVE);

        }

        loadActionCreator.refreshLoadDetails(new RefreshLoad(ActionLocation.LOAD_STORE,
            checkDriverInCompleted.getProcessCheckDriverIn().getLoadDetail().getNumber()));

        systemActionCreator.sendUpdateDiagnosticStatsRequest(new UpdateDiagnosticStats(
                ActionLocation.LOAD_STORE));

        if (checkInCompletedPublishProcessor.hasSubscribers()) {
            checkInCompletedPublishProcessor.onNext(checkDriverInCompleted);
        }
    }

    private void addCheckInFailed(DriverEventBase event) {
        if (!(event instanceof CheckDriverInFail)) return;
        CheckDriverInFail checkDriverInFail = (CheckDriverInFail) event;
        loadState.getUpdatingStop().stopProcessing();

        if (checkInFailed.hasSubscribers()) {
            checkInFailed.onNext(checkDriverInFail);
        }
    }

    private void addRequestDriverCheckIn(DriverEventBase event) {
        if (!(event instanceof RequestCheckDriverIn)) return;
        RequestCheckDriverIn requestCheckDriverIn = (RequestCheckDriverIn) event;

        loadState.getUpdatingStop().startProcessing();
        // Flags the load ready for pickup before the check-in is processed, using the stored load
        // detail rather than one from the event.
        loadState.getLoadDetail().setReadyForPickup(true);

        loadActionCreator.processCheckDriverIn(new ProcessCheckDriverIn(ActionLocation.LOAD_STORE,
            loadState.getLoadDetail(), requestCheckDriverIn.getUser()));

        if (requestDriverCheckInProcessor.hasSubscribers()) {
            requestDriverCheckInProcessor.onNext(requestCheckDriverIn);
        }
    }

    private void addMaybeRefreshLoad(DriverEventBase event) {
        if (!(event instanceof MaybeRefreshLoadDetails)) return;
        MaybeRefreshLoadDetails maybeRefreshLoadDetails = (MaybeRefreshLoadDetails) event;

        // Skips the refresh while the stored load still counts as current under loadIsCurrent.
        if (loadState.loadIsCurrent()) return;

        loadActionCreator.refreshLoadDetails(new RefreshLoad(ActionLocation.LOAD_STORE,
            maybeRefreshLoadDetails.getLoadNumber()));
    }

    private void addRefreshLoad(DriverEventBase event) {
        if (!(event instanceof RefreshLoad)) return;
        RefreshLoad refreshLoad = (RefreshLoad) event;

        // Raises the receiving flag that getLoadData clears when RefreshLoadReceived arrives.
        loadState.getReceivingLoad().startProcessing();

        if (refreshLoadPublishProcessor.hasSubscribers()) {
            refreshLoadPublishProcessor.onNext(refreshLoad);
        }
    }

    private void addRefreshLoadReceived(DriverEventBase event) {
        if (!(event instanceof RefreshLoadReceived)) return;
        RefreshLoadReceived refreshLoadReceived = (RefreshLoadReceived) event;

        // Refresh results go through the same save path as a first load, then ask for tracking
        // details if stale.
        getLoadData(refreshLoadReceived);

        loadActionCreator.maybeRefreshTrackingDetails(ActionLocation.LOAD_STORE,
            refreshLoadReceived.getMyLoadDetail().getNumber(),
            refreshLoadReceived.getMyLoadDetail().getBookSequenceNumber());

        if (refreshLoadReceivedPublishProcessor.hasSubscribers()) {
            refreshLoadReceivedPublishProcessor.onNext(refreshLoadReceived);
        }
    }

    private void addMaybeRefreshTrackingDetails(DriverEventBase event) {
        if (!(event instanceof MaybeRefreshTrackingDetails)) return;
        MaybeRefreshTrackingDetails maybeRefreshTrackingDetails = (MaybeRefreshTrackingDetails) event;

        // Skips the request while the stored tracking still counts as current under
        // trackingIsCurrent.
        if (loadState.trackingIsCurrent()) return;

        loadActionCreator.refreshTrackingDetails(new RefreshTrackingDetails(ActionLocation.LOAD_STORE,
            maybeRefreshTrackingDetails.getLoadNumber(), maybeRefreshTrackingDetails.getBookSeqNumber()));
    }

    private void addRefreshTracking(DriverEventBase event) {
        if (!(event instanceof RefreshTrackingDetails)) return;
        RefreshTrackingDetails refreshTrackingDetails = (RefreshTrackingDetails) event;

        // Raises the incoming-tracking flag that addTrackingReceived or addTrackingNotFound clear.
        loadState.getIncomingTracking().startProcessing();

        if (refreshTrackingDetailsPublishProcessor.hasSubscribers()) {
            refreshTrackingDetailsPublishProcessor.onNext(refreshTrackingDetails);
        }
    }

    /**
     * Starts the tracking-location flag, which the received and failed handlers below end.
     */
    private void addTrackingLocationPost(DriverEventBase event) {
        if (!(event instanceof CreateTrackingLocationPost)) {
            return;
        }

        CreateTrackingLocationPost createTrackingLocationPost = (CreateTrackingLocationPost) event;

        loadState.getTrackingLocationReceived().startProcessing();

        if (createTrackingLocationPostPublishProcessor.hasSubscribers()) {
            createTrackingLocationPostPublishProcessor.onNext(createTrackingLocationPost);
        }
    }

    private void addTrackingLocationReceived(DriverEventBase event) {
        if (!(event instanceof ReceivedTrackingLocationDetails)) {
            return;
        }

        ReceivedTrackingLocationDetails receivedTrackingLocationDetails =
            (ReceivedTrackingLocationDetails) event;

        // Clears the flag raised by addTrackingLocationPost, stores the returned location, and
        // persists it.
        loadState.getTrackingLocationReceived().stopProcessing();

        loadState.setTrackingLocation(receivedTrackingLocationDetails.getTrackingLocation());
        loadData.save(loadState);

        if (receivedTrackingLocationDetailsPublishProcessor.hasSubscribers()) {
            receivedTrackingLocationDetailsPublishProcessor.onNext(receivedTrackingLocationDetails);
        }
    }

    private void addTrackingLocationFailed(DriverEventBase event) {
        if (!(event instanceof TrackingLocationPostFailed)) {
            return;
        }

        TrackingLocationPostFailed trackingLocationPostFailed = (TrackingLocationPostFailed) event;

        // A failed post clears the same flag and saves, leaving the previous tracking location in
        // place.
        loadState.getTrackingLocationReceived().stopProcessing();
        loadData.save(loadState);

        if (receivedTrackingLocationPostFailed.hasSubscribers()) {
            receivedTrackingLocationPostFailed.onNext(trackingLocationPostFailed);
        }
    }

    private void addTrackingReceived(DriverEventBase event) {
        if (!(event instanceof ReceivedTrackingDetails)) return;
        ReceivedTrackingDetails receivedTrackingDetails = (ReceivedTrackingDetails) event;

        loadState.getIncomingTracking().stopProcessing();

        // The received tracking replaces the stored one and is saved before maybeInitiateTracking
        // changes its initiated flag.
        loadState.setTrackingDetail(receivedTrackingDetails.getTracking());
        loadData.save(loadState);

        maybeInitiateTracking(receivedTrackingDetails);

        if (receivedTrackingDetailsPublishProcessor.hasSubscribers()) {
            receivedTrackingDetailsPublishProcessor.onNext(receivedTrackingDetails);
        }
    }

    /**
     * Sends an UpdateTrackingReference for tracking that the user has not yet initiated.
     */
    private void maybeInitiateTracking(ReceivedTrackingDetails receivedTrackingDetails) {
        ITracking tracking = receivedTrackingDetails.getTracking();

        // Tracking already marked as user-initiated returns here, so the reference update is sent
        // once per tracking object.
        if (tracking.hasUserInitiatedTracking()) return;

        // The flag is set on the object now held by loadState, so a later check on it sees true.
        tracking.setHasUserTrackingInitiated(true);

        loadActionCreator.updateTrackingReference(new UpdateTrackingReference(ActionLocation.LOAD_STORE,
            receivedTrackingDetails.getLoadNumber(), receivedTrackingDetails.getBookSeqNumber(),
            tracking.getTrackingID(), tracking, user));
    }

    protected void addTrackingNotFound(DriverEventBase event) {
        if (!(event instanceof TrackingNotFound)) {
            return;
        }

        TrackingNotFound trackingNotFound = (TrackingNotFound) event;

        loadState.getIncomingTracking().stopProcessing();

        // Logs the missing tracking object through the error-log action creator and records a
        // breadcrumb before republishing.
        errLogActionCreator.missingTrackingObject(ActionLocation.LOAD_STORE, getTracking());
        log("Missing tracking object");
        if (trackingNotFoundPublishProcessor.hasSubscribers()) {
            trackingNotFoundPublishProcessor.onNext(trackingNotFound);
        }
    }

    protected void log(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }

    /**
     * Wraps the state lookup so error logging gets null instead of an exception.
     */
    private ITracking getTracking() {
        try {
            return getLoadState().getTrackingDetail();
        } catch (Exception ex) {
            return null;
        }
    }

    private void addTrackingStatusUpdate(DriverEventBase event) {
        if (!(event instanceof TrackingStatusUpdate)) return;
        TrackingStatusUpdate trackingStatusUpdate = (TrackingStatusUpdate) event;

        // Saves the new tracking on/off flag that addGatherCheckCallData and
        // processAutoTrackingStartEvent read.
        loadState.setTracking(trackingStatusUpdate.shouldTrack());
        loadData.save(loadState);

        if (trackingStatusUpdatePublishProcessor.hasSubscribers()) {
            trackingStatusUpdatePublishProcessor.onNext(trackingStatusUpdate);
        }
    }

    private void addChangeLoadNumber(DriverEventBase event) {
        if (!(event instanceof LoadNumberChange)) return;
        LoadNumberChange loadNumberChange = (LoadNumberChange) event;

        currentLoadNumber = loadNumberChange.getLoadNumber();
    }

    private void addRequestLoadDetailView(DriverEventBase event) {
        if (!(event instanceof RequestLoadDetailView)) return;
        RequestLoadDetailView requestLoadDetailView = (RequestLoadDetailView) event;

        if (requestLoadDetailViewPublishProcessor.hasSubscribers()) {
            requestLoadDetailViewPublishProcessor.onNext(requestLoadDetailView);
        }
    }

    /**
     * Wipes in-memory and persisted load data, then tells subscribers.
     */
    private void addClearLoadData(DriverEventBase event) {
        if (!(event instanceof ClearLoadData)) return;
        ClearLoadData clearLoadData = (ClearLoadData) event;

        loadState.clear();
        loadData.clear();

        if (clearLoadDataPublishProcessor.hasSubscribers()) {
            clearLoadDataPublishProcessor.onNext(clearLoadData);
        }
    }

    /**
     * Builds and submits a check call from the first reverse-geocoded address, but only while the
     * load is being tracked.
     */
    protected void addGatherCheckCallData(DriverEventBase event) {
        if (!(event instanceof GatherCheckCallData)) return;
        GatherCheckCallData checkCallData = (GatherCheckCallData) event;

        // When not tracking, tracking info is requested with the current state and no check call
        // is sent.
        if (!loadState.isTracking()) {
            systemActionCreator.requestTrackingInfo(ActionLocation.LOAD_STORE, null, loadState);
            return;
        }

        // Raised here and cleared by addCheckCallSuccess or addCheckCallFailed through the events
        // the listener dispatches.
        loadState.getSubmittingCheckCall().startProcessing();

        SubmitCheckCallRequest request = new SubmitCheckCallRequest(ActionLocation.LOCATION_STORE);
        // The listener turns the service result into CheckCallCompletedSuccess or
        // CheckCallCompletedFail events carrying the load detail from the original check-call
        // request.
        ICheckCallVolleyService.SubmitCheckCallListener listener = new ICheckCallVolleyService.SubmitCheckCallListener() {
            @Override
            public void onCheckCallSuccess(CheckCall checkCall) {
                dispatcher.send(new CheckCallCompletedSuccess(ActionLocation.LOCATION_STORE, checkCall,
                    checkCallData.getRequestCheckCall().getMyLoadDetail()));
            }

            @Override
            public void onCheckCallFailure(NetworkResponse<Void> errorResponse) {
                dispatcher.send(new CheckCallCompletedFail(ActionLocation.LOCATION_STORE,
                    errorResponse.getStatusCode(), checkCallData.getRequestCheckCall().getMyLoadDetail()));
            }
        };

        // The same listener goes into the CheckCallRequest and onto the SubmitCheckCallRequest
        // itself.
        request.setCheckCallRequest(new CheckCallRequest<>(checkCallData.getRequestCheckCall().getMyLoadDetail(),
            checkCallData.getRequestCheckCall().getUser(), listener));
        request.setSubmitCheckCallListener(listener);

        // Needs at least one address; a null or empty array takes the missing-location path below.
        if (checkCallData.getReceivedReverseGeocoding().getAddresses() != null && checkCallData.getReceivedReverseGeocoding().getAddresses().length != 0) {
            Address address = checkCallData.getReceivedReverseGeocoding().getAddresses()[0];

            CheckCallLocation checkCallLocation = new CheckCallLocation();
            checkCallLocation.setCity(address.getLocality());
            // The admin area is shortened through LocationUtils.toShortAdminArea before being
            // stored as the state.
            checkCallLocation.setState(LocationUtils.toShortAdminArea(address.getAdminArea()));
            checkCallLocation.setCountryCode(address.getCountryCode());
            checkCallLocation.setPostalCode(address.getPostalCode());
            checkCallLocation.setGeolocation(new Geolocation(address.getLatitude(),
                address.getLongitude()));

            // Timestamped with the current time and marked not late; external and internal notes
            // come from checkCallNotes.
            CheckCall checkCall = new CheckCall();
            checkCall.setNotes(checkCallNotes.getExternalNotes());
            checkCall.setIsLate(false);
            checkCall.setLogDateTime(Calendar.getInstance().getTime());
            checkCall.setLocation(checkCallLocation);
            checkCall.setInternalNotes(checkCallNotes.getInternalNotes());

            request.setCheckCall(checkCall);

            loadActionCreator.processCheckCall(request);
        } else {
            // Without an address the check-call flag is cleared here, since no completion event
            // will arrive, and the missing location is reported.
            loadState.getSubmittingCheckCall().stopProcessing();
            dispatcher.send(new UnexpectedError(ActionLocation.LOAD_STORE, new Exception("Missing location")));
            errLogActionCreator.unableAccessLocation(ActionLocation.LOAD_STORE, getTracking());
        }
    }

    /**
     * If there is a deeplinked load number, submit it and reset the stored deeplink.
     * @param event the dispatched event
     */

    private void addSetDeepLink(DriverEventBase event) {
        if (!(event instanceof SetDeeplinkLoad)) return;
        SetDeeplinkLoad setDeeplinkLoad = (SetDeeplinkLoad) event;
        // Zero means no deeplinked load, so nothing is submitted.
        if (setDeeplinkLoad.getLoadNumber() == 0) {
            return;
        }
        loadActionCreator.submitLoadNumber(ActionLocation.LOAD_STORE, setDeeplinkLoad.getLoadNumber(), setDeeplinkLoad.getLoadNumber());
        // Resetting the stored deeplink to zero keeps the same load from being submitted again.
        userLoginActionCreator.setDeepLinkedLoad(ActionLocation.LOCATION_STORE, 0);
    }

    /**
     * Works out which load number the tracking screen should show and whether it differs from the
     * stored load.
     */
    private void addRequestTrackingActivityLoad(DriverEventBase event) {
        if (!(event instanceof RequestTrackingActivityLoad)) return;
        RequestTrackingActivityLoad requestTrackingActivityLoad = (RequestTrackingActivityLoad) event;

        int loadNumber = 0;
        boolean loadHasChanged = false;

        // Example: deeplink 0 with stored load 100 gives 100 and not changed; deeplink 200 with
        // stored 100 gives 200 and changed; deeplink 200 with stored 200 gives 200 and not
        // changed.
        if (requestTrackingActivityLoad.getDeeplinkedLoad() == 0 && loadState.getLoadDetail() != null) {
            logger.d(TAG, "deeplink set to 0", false);
            loadNumber = loadState.getLoadDetail().getNumber();
        } else if (loadState.getLoadDetail() != null && requestTrackingActivityLoad.getDeeplinkedLoad() != loadState.getLoadDetail().getNumber()) {
            logger.d(TAG, requestTrackingActivityLoad.getDeeplinkedLoad() + " - " + loadState.getLoadDetail().getNumber(), false);
            loadNumber = requestTrackingActivityLoad.getDeeplinkedLoad();
            loadHasChanged = true;
        } else {
            // With no stored load detail the number stays 0 and unchanged, even when a deeplink is
            // set.
            if (loadState.getLoadDetail() != null) {
                logger.d(TAG, "old load detail" + loadState.getLoadDetail().getNumber(), false);
                loadNumber = loadState.getLoadDetail().getNumber();
            }
        }

        UpdateTrackingActivityLoad updateTrackingActivityLoad = new UpdateTrackingActivityLoad(ActionLocation.LOAD_STORE, loadNumber, loadHasChanged);

        if (updateTrackingActivityLoadPublishProcessor.hasSubscribers()) {
                updateTrackingActivityLoadPublishProcessor.onNext(updateTrackingActivityLoad);
            }
    }

    /**
     * Shared by first loads and refreshes: stores the detail, clears the receiving flag, and
     * persists.
     */
    private void getLoadData(ReceivedLoadBase receivedLoad) {
        loadState.setLoadDetail(receivedLoad.getMyLoadDetail());
        loadState.getReceivingLoad().stopProcessing();
        loadData.save(loadState);
    }

    @Override
    public void dispose() {
        // The explicitly named handlers are disposed one by one when not already disposed before
        // the composite is disposed.
        disposeHandler(this.processAutoTrackingStart);
        disposeHandler(this.processPrimaryActionClick);
        disposeHandler(this.requestLoadTrackingConsent);
        disposeHandler(this.trackingLegalAgreementNotFound);
        disposeHandler(this.trackingLegalAgreementSuccess);
        this.disposables.add(this.processPrimaryActionClick);
        this.disposables.add(this.processAutoTrackingStart);

        // Disposing the composite cancels the emitter connections, zipped subscriptions and every
        // handler created through storeFactory.
        if (this.disposables != null && !this.disposables.isDisposed()) {
            this.disposables.dispose();
        }
    }

    private void disposeHandler(IStoreHandler handler) {
        if (!handler.isDisposed()) {
            handler.dispose();
        }
    }

    /**
     * Result of a stop validation: VALID lets the stop update through, while INVALID and UNKNOWN
     * pick different failure messages.
     */
    private enum StopUpdateValidation {
        UNKNOWN,
        VALID,
        INVALID
    }

    /**
     * Validates a stop update paired with its location fix, then requests the stop update or sends
     * a ValidateStopUpdateFailed with a message.
     */
    private DisposableSubscriber<ValidateStopUpdate> createValidateStopUpdate() {
        return new DisposableSubscriber<ValidateStopUpdate>() {
            @Override
            public void onNext(ValidateStopUpdate validateStopUpdate) {
                // The branch depends on whether the current stop has an arrival time, not on the
                // requested stop type: unarrived stops get a distance check, arrived stops a time
                // check.
                if (validateStopUpdate.getMyloadDetail().getCurrentStop().getArrived() == null) {
                    StopUpdateValidation isValidLocation = validLocation(validateStopUpdate.getReceiveLocationUpdate(),
                        validateStopUpdate.getMyloadDetail());

                    if (isValidLocation == StopUpdateValidation.VALID) {
                        loadActionCreator.requestStopUpdate(new RequestUpdateStop(ActionLocation.LOAD_TRACKING_SCREEN,validateStopUpdate.getStopRequestType(),
                                validateStopUpdate.getMyloadDetail()));
                    } else {
                        String alertMessage = "";
                        if (isValidLocation == StopUpdateValidation.UNKNOWN) {
                            // UNKNOWN means either the fix or the warehouse location was unusable,
                            // so the message names the stop's location instead of a distance.
                            alertMessage = context.getString(R.string.dialog_message_unknown,
                                "arrived", validateStopUpdate.getMyloadDetail().getCurrentStop().getLocationName());
                        } else if (isValidLocation == StopUpdateValidation.INVALID) {
                            alertMessage = context.getString(R.string.dialog_message_invalid_arrived);
                        }

                        loadActionCreator.validateStopUpdateFailed(
                                new ValidateStopUpdateFailed(ActionLocation.LOAD_STORE,
                                        validateStopUpdate.getMyloadDetail(), alertMessage, validateStopUpdate.getStopRequestType()));
                    }
                } else {
                    // After arrival, the depart time check applies instead of the distance check.
                    StopUpdateValidation isValidTime = timeValidation(validateStopUpdate.getMyloadDetail());

                    if (isValidTime == StopUpdateValidation.VALID) {
                        loadActionCreator.requestStopUpdate(new RequestUpdateStop(
                            ActionLocation.LOAD_TRACKING_SCREEN, validateStopUpdate
                            .getStopRequestType(), validateStopUpdate.getMyloadDetail()));
                    }
                    else {
                        String alertMessage = "";

                        if (isValidTime == StopUpdateValidation.UNKNOWN) {
                            alertMessage = context.getString(R.string.dialog_message_unknown, "departed", validateStopUpdate.getMyloadDetail().getCurrentStop().getLocationName());
                        }

                        if (isValidTime == StopUpdateValidation.INVALID) {
                            // The elapsed time since arrival is converted into the minutes value
                            // shown in the invalid-depart message.
                            Calendar arrivedDate = validateStopUpdate.getMyloadDetail().getCurrentStop().getArrived();
                            Calendar currentDate = Calendar.getInstance();
                            long milliseconds = currentDate.getTimeInMillis() - arrivedDate.getTimeInMillis();
                            String tooRecentMinutes = convertToMinutes(milliseconds);

                            alertMessage = context.getString(R.string.dialog_message_invalid_depart, tooRecentMinutes);
                        }

                        loadActionCreator.validateStopUpdateFailed(
                                new ValidateStopUpdateFailed(ActionLocation.LOAD_STORE,
                                        validateStopUpdate.getMyloadDetail(), alertMessage, validateStopUpdate.getStopRequestType()));
                    }
                }
            }

            // Errors are only recorded; after onError the subscriber receives no further pairs.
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
     * Forwards each paired tracking post as a CreateTrackingLocationPost when stored tracking
     * allows it.
     */
    private DisposableSubscriber<RequestTrackingLocationPost> createRequestTrackingLocationPostSubscriber() {
        return new DisposableSubscriber<RequestTrackingLocationPost>() {
            @Override
            public void onNext(RequestTrackingLocationPost event) {
                // With no stored tracking detail the post is dropped and an exception recorded.
                if (getLoadState().getTrackingDetail() == null) {
                    FirebaseCrashlytics.getInstance().recordException( new Exception("getTracking is equal to null in CreateTrackingLocationPost"));
                    return;
                }
                // Serialises the whole load state and the check-call flag with Gson into the
                // Android log on each post.
                Log.e("LoadState Final", new Gson().toJson(loadState));
                Log.d("submittingCheckCall", new Gson().toJson(loadState.getSubmittingCheckCall()));
                ITrackingStatus currentStatus = getLoadState().getTrackingDetail().getCurrentStatus();
                // The post is dropped only when tracking is not ACTIVE and the IDs differ; e.g.
                // stored ID 42 while inactive forwards a post for 42 but drops one for 43.
                if ((currentStatus == null || currentStatus.getTrackingStatus() != TrackingStatusType.ACTIVE) && loadState.getTrackingDetail().getTrackingID() != event.getTrackingID()) {

                    return;
                }

                // Copies the event's location, load, book sequence and tracking ID into the post
                // that addTrackingLocationPost picks up.
                CreateTrackingLocationPost createTrackingLocationPost= new CreateTrackingLocationPost(event.getActionLocation(),
                        event.getLoadNumber(), event.getBookSeqNumber(), event.getTrackingID(), event.getTrackingLocation());

                loadActionCreator.createTrackingLocationPost(createTrackingLocationPost);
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
     * Compares the fix with the current stop's warehouse; both geolocations must be present and
     * valid or the result is UNKNOWN.
     */
    private StopUpdateValidation validLocation(ReceiveLocationUpdate event, IMyLoadDetail myLoadDetail) {
       if (event != null
               && event.getGeolocation() != null
               && event.getGeolocation().isValidLocation()) {
           Warehouse warehouse = myLoadDetail.getCurrentStop().getWarehouse();
           if (warehouse != null
                   && warehouse.getGeolocation() != null
                   && warehouse.getGeolocation().isValidLocation()) {

               Geolocation geolocation = warehouse.getGeolocation();
               Location stopUpdateLocation = new Location("");
               stopUpdateLocation.setLatitude(geolocation.getLatitude());
               stopUpdateLocation.setLongitude(geolocation.getLongitude());

               Location currentLocation = new Location("");
               currentLocation.setLatitude(event.getGeolocation().getLatitude());
               currentLocation.setLongitude(event.getGeolocation().getLongitude());

               // Android's Location.distanceTo gives the straight-line distance in meters between
               // the two points.
               double distanceInMeters = stopUpdateLocation.distanceTo(currentLocation);

               // About five miles
               final double FIVE_MILES_IN_METERS = 8046.0;

               // A fix 9000 m away is INVALID; one 8046 m or closer is VALID.
               if (distanceInMeters > FIVE_MILES_IN_METERS) {
                   return StopUpdateValidation.INVALID;
               } else {
                   return StopUpdateValidation.VALID;
               }

           } else {
               return StopUpdateValidation.UNKNOWN;
           }
       }

        return StopUpdateValidation.UNKNOWN;
    }

    /**
     * Returns UNKNOWN only for a null detail; otherwise INVALID while the stop is unarrived or its
     * arrival still counts as current.
     */
    private StopUpdateValidation timeValidation(IMyLoadDetail myLoadDetail) {
        if (myLoadDetail == null) {
            return StopUpdateValidation.UNKNOWN;
        }

        // DateTimeUtils.isCurrent tests the arrival time against the window produced by
        // convertToMilliseconds(0, 5, 0, 0); an arrival inside it blocks the departure.
        if (myLoadDetail.getCurrentStop().getArrived() == null
                || DateTimeUtils.isCurrent(myLoadDetail.getCurrentStop().getArrived().getTime(),
                DateTimeUtils.convertToMilliseconds(0, 5, 0, 0))) {
            return StopUpdateValidation.INVALID;
        }

        return StopUpdateValidation.VALID;
    }

    /**
     * The cast binds to milliSeconds before the division, and the modulo keeps minutes within an
     * hour: 150000 ms gives 2, while 3900000 ms gives 65 % 60 = 5.
     */
    private static String convertToMinutes(long milliSeconds) {
        return "" + (int) milliSeconds / 60000 % 60;
    }

    /**
     * Builds an agreement of the given type for the user, with the version and the load number as
     * reference.
     */
    private LegalAgreement buildLegalAgreement(int userId,
                                               LegalAgreementType legalType,
                                               String version, int referenceNumber) {
        LegalAgreement legalAgreement = new LegalAgreement(legalType);
        legalAgreement.setLegalUserId(userId);
        legalAgreement.setLegalVersion(version);
        legalAgreement.setLegalReferenceNumber(referenceNumber);

        return legalAgreement;
    }
}
