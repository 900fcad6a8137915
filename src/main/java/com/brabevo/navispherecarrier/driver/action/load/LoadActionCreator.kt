/*
 * Turns calls from screens and services about loads, stops, check calls, tracking posts and
 * tracking consent into events on the driver dispatcher. Most calls push a request into a
 * PublishProcessor that init subscribes with a throttle or debounce window and IO threading. Its
 * subscriber then forwards the event, asks LocationActionCreator for a location, or calls a remote
 * service whose RxJava 1 observer dispatches a result or a failure event. The other calls go
 * through ActionHandlers built by one ActionHandlerFactory with a shared exception handler. Init
 * also combines the latest values of three filtered views of the dispatcher into
 * TrackingStatusUpdate, and dispose() tears down the one composite that holds the subscriptions.
 */
package com.brabevo.navispherecarrier.driver.action.load

import android.util.Log

import com.brabevo.android.flux.action.ActionHandler
import com.brabevo.android.flux.action.ActionHandlerFactory
import com.brabevo.android.flux.action.IActionException
import com.brabevo.android.flux.action.IActionMethod
import com.brabevo.android.flux.dispatcher.IDispatcher
import com.brabevo.java.core.interfaces.ILogger
import com.brabevo.navispherecarrier.domain.account.user.IUser
import com.brabevo.navispherecarrier.domain.account.userlegalagreement.ILegalAgreement
import com.brabevo.navispherecarrier.domain.load.IMyLoad
import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail
import com.brabevo.navispherecarrier.domain.load.MyLoadDetail
import com.brabevo.navispherecarrier.domain.load.MyLoadSummary
import com.brabevo.navispherecarrier.domain.notifications.NotificationPropertyCollection
import com.brabevo.navispherecarrier.domain.tracking.ITracking
import com.brabevo.navispherecarrier.domain.tracking.ITrackingLocation
import com.brabevo.navispherecarrier.domain.tracking.TrackingError
import com.brabevo.navispherecarrier.domain.tracking.TrackingErrorType
import com.brabevo.navispherecarrier.driver.action.ActionCreatorBase
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.ErrLogActionCreator
import com.brabevo.navispherecarrier.driver.action.creatorrequests.StringRequest
import com.brabevo.navispherecarrier.driver.action.load.autoTracking.AutoTrackingLocationPostCompleted
import com.brabevo.navispherecarrier.driver.action.load.autoTracking.AutoTrackingLocationPostFailed
import com.brabevo.navispherecarrier.driver.action.load.autoTracking.CreateAutoTrackingLocationPost
import com.brabevo.navispherecarrier.driver.action.load.autoTracking.CreateAutoTrackingPost
import com.brabevo.navispherecarrier.driver.action.load.autoTracking.ProcessAutoTrackingStart
import com.brabevo.navispherecarrier.driver.action.load.autoTracking.RequestAutoTrackingFailed
import com.brabevo.navispherecarrier.driver.action.load.autoTracking.RequestAutoTrackingLocationPost
import com.brabevo.navispherecarrier.driver.action.load.loaddetail.ClearLoadData
import com.brabevo.navispherecarrier.driver.action.load.loaddetail.InitializeLoadEvent
import com.brabevo.navispherecarrier.driver.action.load.loaddetail.MaybeRefreshLoadDetails
import com.brabevo.navispherecarrier.driver.action.load.loaddetail.NewLoadRequest
import com.brabevo.navispherecarrier.driver.action.load.loaddetail.ReceivedLoad
import com.brabevo.navispherecarrier.driver.action.load.loaddetail.ReceivedLoadBase
import com.brabevo.navispherecarrier.driver.action.load.loaddetail.RefreshLoad
import com.brabevo.navispherecarrier.driver.action.load.loaddetail.RefreshLoadReceived
import com.brabevo.navispherecarrier.driver.action.load.loaddetail.RequestLoadDetailView
import com.brabevo.navispherecarrier.driver.action.load.loaddetail.RequestLoadFailedBase
import com.brabevo.navispherecarrier.driver.action.load.requests.InTransitRequest
import com.brabevo.navispherecarrier.driver.action.load.requests.ProcessCheckCallRequest
import com.brabevo.navispherecarrier.driver.action.load.requests.ProcessCheckDriverIn
import com.brabevo.navispherecarrier.driver.action.load.requests.ProcessStopUpdate
import com.brabevo.navispherecarrier.driver.action.load.requests.RequestCheckDriverIn
import com.brabevo.navispherecarrier.driver.action.load.requests.RequestTrackingActivityLoad
import com.brabevo.navispherecarrier.driver.action.load.requests.RequestUpdateStop
import com.brabevo.navispherecarrier.driver.action.load.requests.StopRequestType
import com.brabevo.navispherecarrier.driver.action.load.tracking.CreateTrackingLocationPost
import com.brabevo.navispherecarrier.driver.action.load.tracking.CreateTrackingPost
import com.brabevo.navispherecarrier.driver.action.load.tracking.MaybeRefreshTrackingDetails
import com.brabevo.navispherecarrier.driver.action.load.tracking.ProcessStopTracking
import com.brabevo.navispherecarrier.driver.action.load.tracking.ReceivedTrackingDetails
import com.brabevo.navispherecarrier.driver.action.load.tracking.ReceivedTrackingLocationDetails
import com.brabevo.navispherecarrier.driver.action.load.tracking.RefreshTrackingDetails
import com.brabevo.navispherecarrier.driver.action.load.tracking.RequestTrackingFailed
import com.brabevo.navispherecarrier.driver.action.load.tracking.RequestTrackingLocationPost
import com.brabevo.navispherecarrier.driver.action.load.tracking.TrackingLegalAgreementNotFound
import com.brabevo.navispherecarrier.driver.action.load.tracking.TrackingLocationPostFailed
import com.brabevo.navispherecarrier.driver.action.load.tracking.TrackingNotFound
import com.brabevo.navispherecarrier.driver.action.load.tracking.UpdateTrackingConsent
import com.brabevo.navispherecarrier.driver.action.load.tracking.UpdateTrackingReference
import com.brabevo.navispherecarrier.driver.action.load.tracking.ValidateLoadTracking
import com.brabevo.navispherecarrier.driver.action.location.LocationActionCreator
import com.brabevo.navispherecarrier.driver.action.location.RequestLocationUpdate
import com.brabevo.navispherecarrier.driver.action.location.SubmitCheckCallRequest
import com.brabevo.navispherecarrier.driver.action.system.diagnostics.ReceiveDiagnosticStats
import com.brabevo.navispherecarrier.driver.action.system.errors.UnexpectedError
import com.brabevo.navispherecarrier.driver.action.userinfo.consent.ReceivedLoadLegalAgreements
import com.brabevo.navispherecarrier.driver.action.userinfo.consent.RequestGetLegalAgreements
import com.brabevo.navispherecarrier.driver.action.userinfo.consent.SendTrackingConsent
import com.brabevo.navispherecarrier.driver.action.userinfo.consent.SendTrackingConsentSuccess
import com.brabevo.navispherecarrier.driver.action.userinfo.consent.SentTrackingConsentFailed
import com.brabevo.navispherecarrier.driver.datadogLogging.TrackingDatadogTagging
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger
import com.brabevo.navispherecarrier.driver.store.location.LocationStore
import com.brabevo.navispherecarrier.driver.store.model.ActionButtonType
import com.brabevo.navispherecarrier.driver.store.model.LocationRequestType
import com.brabevo.navispherecarrier.driver.store.system.SystemStore
import com.brabevo.navispherecarrier.driver.store.userinfo.UserInfoStore
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore
import com.brabevo.navispherecarrier.driver.transformers.io.IoBackgroundThreading
import com.brabevo.navispherecarrier.driver.transformers.rx.RxBackgroundThreading
import com.brabevo.navispherecarrier.driver.util.DatadogUtils
import com.brabevo.navispherecarrier.services.ILoadsService
import com.brabevo.navispherecarrier.services.checkcall.CheckCallRequest
import com.brabevo.navispherecarrier.services.checkcall.ICheckCallVolleyService
import com.brabevo.navispherecarrier.services.exceptions.RetrofitException
import com.brabevo.navispherecarrier.services.myloads.IMyLoadsService
import com.brabevo.navispherecarrier.services.tracking.ITrackingService
import com.brabevo.navispherecarrier.services.user.legal.ILegalAgreementRetroService
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.Lazy

import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.flowables.ConnectableFlowable
import io.reactivex.processors.PublishProcessor
import io.reactivex.subscribers.DisposableSubscriber

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscriber

/**
 * All processors, subscribers, emitters and handlers are assigned in init, so the creator starts
 * working as soon as it is constructed. systemStore is read through get() only when a
 * primary-action event or an auto-tracking start or stop event is built. Its diagnostic stats are
 * copied into that event at that moment. userInfoStore may be null and is handed to the
 * auto-tracking events unchanged.
 */
class LoadActionCreator(
    dispatcher: IDispatcher<DriverEventBase>,
    var loadsRetroService: IMyLoadsService,
    var trackingRetroService: ITrackingService,
    var locationStore: LocationStore,
    var checkCallService: ICheckCallVolleyService,
    var locationActionCreator: LocationActionCreator,
    var loadsService: ILoadsService,
    var logger: ILogger,
    var legalAgreementApi: ILegalAgreementRetroService,
    var systemStore: Lazy<SystemStore>,
    var userStore: UserLoginStore,
    var userInfoStore: UserInfoStore?,
    var errLogActionCreator: ErrLogActionCreator

) : ActionCreatorBase(dispatcher) {


    /**
     * Input for submitLoadNumber. Only the first request in each 200 ms window reaches
     * LoadRequestSubscriber, so a quick double submit produces one request. A PublishProcessor
     * keeps no items, so a request pushed after dispose() has no subscriber and is lost.
     */
    private val loadRequestProcessor = PublishProcessor.create<NewLoadRequest>()


    /**
     * Input for processCheckCall(ProcessCheckCallRequest), throttled to the first request per 1000
     * ms. Example: requests at 0, 400 and 1100 ms let through the ones at 0 and 1100, and the one
     * at 400 is dropped rather than delayed.
     */
    private val processCheckCallRequestPublishProcessor =
        PublishProcessor.create<ProcessCheckCallRequest>()
    /**
     * Input for requestStopUpdate. Its 2500 ms throttle is the widest window here, so a second
     * stop update inside that window is dropped, not queued, whichever stop it names.
     */
    private val requestUpdateStopProcessor = PublishProcessor.create<RequestUpdateStop>()
    private val processStopUpdatePublishProcessor = PublishProcessor.create<ProcessStopUpdate>()
    /**
     * Input for requestCheckDriverIn, throttled to the first request per 500 ms.
     */
    private val requestCheckDriverInPublishProcessor =
        PublishProcessor.create<RequestCheckDriverIn>()
    /**
     * Input for processCheckDriverIn. It has no throttle, so each check-in pushed here leads to
     * its own updateMyLoadDetail call.
     */
    private val processCheckDriverInPublishProcessor =
        PublishProcessor.create<ProcessCheckDriverIn>()
    /**
     * This is a processor, not a method. requestNewLoadNumber pushes into it, and each item is
     * forwarded to the dispatcher without a throttle.
     */
    private val processNewLoadNumber = PublishProcessor.create<NewLoadNumber>()
    /**
     * Input for refreshLoadDetails. It is debounced by 60 ms, so a burst of refresh requests
     * yields one fetch, for the last load number pushed.
     */
    private val refreshLoadPublishProcessor = PublishProcessor.create<RefreshLoad>()
    /**
     * Input for maybeRefreshLoadDetails, debounced by 60 ms in the same way as the load refresh.
     */
    private val maybeRefreshLoadDetailsPublishProcessor =
        PublishProcessor.create<MaybeRefreshLoadDetails>()
    private val submitCheckCallRequestPublishProcessor =
        PublishProcessor.create<SubmitCheckCallRequest>()
    /**
     * Input for changeLoadField. The 150 ms debounce lets through only a value that stays
     * unchanged for 150 ms. Example: typing 1, 12 and 123 less than 150 ms apart dispatches a
     * single LoadNumberChange with 123.
     */
    private val loadNumberChangePublishProcessor = PublishProcessor.create<LoadNumberChange>()
    private val requestLoadDetailViewPublishProcessor =
        PublishProcessor.create<RequestLoadDetailView>()
    private val clearLoadDataPublishProcessor = PublishProcessor.create<ClearLoadData>()
    private val initializeLoadEventPublishProcessor = PublishProcessor.create<InitializeLoadEvent>()
    /**
     * Input for validateStopUpdate, throttled to one item per 250 ms. Each item that passes first
     * requests a STOP_UPDATE location and only then is dispatched.
     */
    private val validateStopUpdatePublishProcessor = PublishProcessor.create<ValidateStopUpdate>()
    /**
     * Input for validateStopUpdateFailed. It has no throttle, so each failure is forwarded.
     */
    private val validateStopUpdateFailedPublishProcessor =
        PublishProcessor.create<ValidateStopUpdateFailed>()
    /**
     * Input for maybeRefreshTrackingDetails. Both location-post request subscribers also push here
     * before they ask for a location, and there is no throttle or debounce.
     */
    private val maybeRefreshTrackingDetailsPublishProcessor =
        PublishProcessor.create<MaybeRefreshTrackingDetails>()
    private val refreshTrackingDetailsPublishProcessor =
        PublishProcessor.create<RefreshTrackingDetails>()
    /**
     * The create posts are throttled to the first item per 150 ms and the location posts to the
     * first per 60 ms. A second post inside its window is dropped and never reaches the tracking
     * service.
     */
    private val createTrackingPostPublishProcessor = PublishProcessor.create<CreateTrackingPost>()
    private val createAutoTrackingPostPublishProcessor =
        PublishProcessor.create<CreateAutoTrackingPost>()
    private val requestTrackingLocationPublishProcessor =
        PublishProcessor.create<RequestTrackingLocationPost>()
    private val requestAutoTrackingLocationPublishProcessor =
        PublishProcessor.create<RequestAutoTrackingLocationPost>()
    private val createTrackingLocationPostPublishProcessor =
        PublishProcessor.create<CreateTrackingLocationPost>()
    private val createAutoTrackingLocationPostPublishProcessor =
        PublishProcessor.create<CreateAutoTrackingLocationPost>()
    private val updateTrackingReferencePublishProcessor =
        PublishProcessor.create<UpdateTrackingReference>()
    private val requestTrackingActivityLoadPublishProcessor =
        PublishProcessor.create<RequestTrackingActivityLoad>()

    /**
     * These fields are public vars, but each handler is built from the object the field held
     * during init. Assigning a new method later changes what the field returns, not what the
     * handler runs.
     */
    var inTransitRequestIActionMethod: IActionMethod<InTransitRequest>
    var getUserTrackingConsentActionMethod: IActionMethod<RequestGetLegalAgreements>
    var showTrackingConsentDialogActionMethod: IActionMethod<ReceivedLoadLegalAgreements>
    var updateTrackingConsentIActionMethod: IActionMethod<UpdateTrackingConsent>
    var validateLoadNeedsTrackingActionMethod: IActionMethod<ValidateLoadTracking>
    var primaryActionClickMethod: IActionMethod<PrimaryActionClick>
    var sendTrackingConsentIActionMethod: IActionMethod<SendTrackingConsent>
    var processPrimaryActionButtonIActionMethod: IActionMethod<ProcessPrimaryActionButton>
    var processAutoTrackingStartIActionMethod: IActionMethod<ProcessAutoTrackingStart>
    var processStopTrackingIActionMethod: IActionMethod<ProcessStopTracking>
    var requestTrackingConsentIActionMethod: IActionMethod<RequestTrackingConsent>
    var secondaryActionClickMethod: IActionMethod<SecondaryActionClick>
    var loadListReceivedMethod: IActionMethod<LoadListReceived>
    var requestLoadListFailedMethod: IActionMethod<RequestLoadListFailed>
    var requestLoadTrackingNavigationMethod: IActionMethod<RequestLoadTrackingNavigation>
    var requestLoadListActionMethod: IActionMethod<RequestLoadList>
    var sentTrackingConsentFailedActionMethod: IActionMethod<SentTrackingConsentFailed>

    /**
     * Every handler built in init gets this as its error handler, and so does the factory. The
     * processor subscribers do not use it: their own onError sends UnexpectedError directly.
     */
    var defaultExceptionHandler: IActionException

    /**
     * These subscribers end a one-way flow: a public call pushes into a processor, the processor
     * feeds a subscriber, and the subscriber dispatches or calls a service. When one of them
     * receives onError it is terminated, and later items on that processor go unhandled. Service
     * failures do not end it, because each service call reports to its own RxJava 1 observer built
     * by a create...Observer method.
     */
    private val loadRequestSubscriber: DisposableSubscriber<NewLoadRequest>
    private val inTransitRequestSubscriber: DisposableSubscriber<InTransitRequest>
    private val processCheckCallRequestDisposableSubscriber:
            DisposableSubscriber<ProcessCheckCallRequest>
    private val trackingStatusUpdateDisposableSubscriber:
            DisposableSubscriber<TrackingStatusUpdate>
    private val loadNumberChangeDisposableSubscriber:
            DisposableSubscriber<LoadNumberChange>
    private val requestUpdateStopDisposableSubscriber: DisposableSubscriber<RequestUpdateStop>
    private val validateStopLoadSubscriber: DisposableSubscriber<ValidateStopUpdate>
    private val validateStopUpdateFailedSubscriber:
            DisposableSubscriber<ValidateStopUpdateFailed>
    /**
     * Typed as DriverEventBase so that one factory method, createPassthroughSubscriber, can serve
     * several event types.
     */
    private val validateLoadTrackingSubscriber: DisposableSubscriber<DriverEventBase>
    private val maybeRefreshSubscriber: DisposableSubscriber<DriverEventBase>
    private val requestLoadDetailView: DisposableSubscriber<DriverEventBase>
    private val initializeLoadBaseSubscriber: DisposableSubscriber<DriverEventBase>
    private val maybeRefreshTrackingSubscriber: DisposableSubscriber<DriverEventBase>
    private val requestTrackingActivityLoadSubscriber: DisposableSubscriber<DriverEventBase>
    private val refreshLoadDisposableSubscriber: DisposableSubscriber<RefreshLoad>
    private val refreshTrackingSubscriber: DisposableSubscriber<RefreshTrackingDetails>
    private val trackingPostSubscriber: DisposableSubscriber<CreateTrackingPost>
    private val requestTrackingLocationPostSubscriber:
            DisposableSubscriber<RequestTrackingLocationPost>
    private val trackingLocationSubscriber: DisposableSubscriber<CreateTrackingLocationPost>
    private val autoTrackingPostSubscriber: DisposableSubscriber<CreateAutoTrackingPost>
    private val requestAutoTrackingLocationPostSubscriber:
            DisposableSubscriber<RequestAutoTrackingLocationPost>
    private val autoTrackingLocationSubscriber:
            DisposableSubscriber<CreateAutoTrackingLocationPost>
    private val updateTrackingReferenceDisposableSubscriber:
            DisposableSubscriber<UpdateTrackingReference>
    private val processStopUpdateDisposableSubscriber: DisposableSubscriber<ProcessStopUpdate>
    private val requestCheckDriverInDisposableSubscriber:
            DisposableSubscriber<RequestCheckDriverIn>
    private val processCheckDriverInDisposableSubscriber:
            DisposableSubscriber<ProcessCheckDriverIn>
    private val newLoadNumberDisposableSubscriber: DisposableSubscriber<NewLoadNumber>
    private val submitCheckCallRequestDisposableSubscriber:
            DisposableSubscriber<SubmitCheckCallRequest>
    private val processCheckCallRequestObserver: Observer<ProcessCheckCallRequest>
    private val clearLoadDataSubscriber: DisposableSubscriber<DriverEventBase>

    /**
     * Hot views of the dispatcher, each filtered to one event type and shared through publish().
     * They are connected in init, so they see only events sent after construction. combineLatest
     * emits nothing until all three have produced a value past the 200 ms debounce, and after that
     * it emits on each change. Example: a load, then stats, then tracking details yield the first
     * TrackingStatusUpdate. A later stats event yields another update that reuses the same load
     * and tracking.
     */
    private val receivedEmitter: ConnectableFlowable<ReceivedLoadBase>
    private val diagnosticStatsEmitter: ConnectableFlowable<ReceiveDiagnosticStats>
    private val receivedTrackingDetailsEmitter: ConnectableFlowable<ReceivedTrackingDetails>

    /**
     * Holds the dispatcher, the shared composite and the default exception handler, and every
     * handler in init is created from it.
     */
    var factory: ActionHandlerFactory<DriverEventBase>

    private val inTransitRequestHandler: ActionHandler<InTransitRequest, DriverEventBase>
    private val requestUserTrackingConsentHandler:
            ActionHandler<RequestGetLegalAgreements, DriverEventBase>
    private val receivedLoadLegalAgreementsHandler:
            ActionHandler<ReceivedLoadLegalAgreements, DriverEventBase>
    private val updateTrackingConsentDriverEventBaseActionHandler:
            ActionHandler<UpdateTrackingConsent, DriverEventBase>
    private val sendTrackingConsentDriverEventBaseActionHandler:
            ActionHandler<SendTrackingConsent, DriverEventBase>
    private val validateLoadNeedsTrackingActionHandler:
            ActionHandler<ValidateLoadTracking, DriverEventBase>
    private val primaryActionClickHandler: ActionHandler<PrimaryActionClick, DriverEventBase>
    private val requestTrackingConsentHandler:
            ActionHandler<RequestTrackingConsent, DriverEventBase>
    private val processPrimaryActionButtonHandler:
            ActionHandler<ProcessPrimaryActionButton, DriverEventBase>
    private val processAutoTrackingStartHandler:
            ActionHandler<ProcessAutoTrackingStart, DriverEventBase>
    private val processStopTrackingHandler:
            ActionHandler<ProcessStopTracking, DriverEventBase>
    /**
     * Nullable var because dispose() disposes it and then sets it to null. secondaryActionClick
     * dereferences it with !!, so that method must not be called after dispose.
     */
    private var secondaryActionClickHandler:
            ActionHandler<in SecondaryActionClick, DriverEventBase>?
    private val requestLoadListHandler:
            ActionHandler<RequestLoadList, DriverEventBase>
    private val loadListReceivedHandler:
            ActionHandler<LoadListReceived, DriverEventBase>
    private val requestLoadTrackingNavigationHandler:
            ActionHandler<RequestLoadTrackingNavigation, DriverEventBase>
    private val requestLoadListFailedHandler:
            ActionHandler<RequestLoadListFailed, DriverEventBase>

    /**
     * The order in init matters. Subscribers are built before they are subscribed, and the
     * composite exists before the first add. The factory is built after the composite it receives,
     * and the emitters are connected before combineLatest uses them.
     */
    init {
        // Reached through its UI handler. It asks LocationActionCreator for a CHECK_CALL location
        // and then dispatches RequestCheckCall with the request's location, load and user. It does
        // not dispatch the InTransitRequest itself.
        inTransitRequestIActionMethod = object : IActionMethod<InTransitRequest> {
            override fun execute(inTransitRequest: InTransitRequest) {
                locationActionCreator.requestLocationUpdate(
                    RequestLocationUpdate(
                        ActionLocation.LOAD_ACTION_CREATOR,
                        LocationRequestType.CHECK_CALL
                    )
                )
                dispatcher.send(
                    RequestCheckCall(
                        inTransitRequest.actionLocation, inTransitRequest.loadDetail,
                        inTransitRequest.user
                    )
                )
            }
        }
        // These two also receive this creator, while the other action methods get only the
        // dispatcher.
        getUserTrackingConsentActionMethod = GetUserTrackingConsentActionMethod(dispatcher, this)
        showTrackingConsentDialogActionMethod = ShowTrackingConsentDialogActionMethod(dispatcher)
        updateTrackingConsentIActionMethod = UpdateTrackingConsentActionMethod(dispatcher)
        validateLoadNeedsTrackingActionMethod = ValidateLoadNeedsTrackingActionMethod(dispatcher)
        primaryActionClickMethod = PrimaryActionClickMethod(dispatcher)
        sendTrackingConsentIActionMethod = SendTrackingConsentActionMethod(dispatcher, this)
        processPrimaryActionButtonIActionMethod =
            ProcessPrimaryActionButtonActionMethod(dispatcher)
        processAutoTrackingStartIActionMethod = ProcessAutoTrackingStartActionMethod(dispatcher)
        processStopTrackingIActionMethod = ProcessStopTrackingActionMethod(dispatcher)
        requestTrackingConsentIActionMethod = RequestTrackingConsentActionMethod(dispatcher)
        secondaryActionClickMethod = SecondaryActionClickMethod(dispatcher)
        loadListReceivedMethod = LoadListReceivedMethod(dispatcher)
        requestLoadListFailedMethod = RequestLoadListFailedMethod(dispatcher)
        requestLoadTrackingNavigationMethod = RequestLoadTrackingNavigationMethod(dispatcher)
        // Fetches the driver's loads. When the event carries a trackingId, it enriches the
        // matching load in two passes and then hands the list to LoadListAutoTrackingFunction. The
        // services return RxJava 1 Observables, which is why Observable.just here comes from rx.
        // The result goes to loadListReceived and any error to requestLoadListFailed, each of
        // which feeds its own handler. This subscription is not added to the composite, so
        // dispose() does not stop it.
        requestLoadListActionMethod = object : IActionMethod<RequestLoadList> {
            override fun execute(event: RequestLoadList) {
                loadsRetroService
                    .getMyLoads(true)
                    .flatMap { loads ->
                        if (event.trackingId != null) {
                            // First pass: the first load whose trackingId matches gets its status
                            // and stops from the load detail. Example: with loads A (number 100,
                            // trackingId 7) and B (trackingId null) and event.trackingId 7, detail
                            // 100 is fetched and only A changes. With no match the list passes
                            // through untouched. A failed detail call has no fallback and fails
                            // the whole request.
                            val activeLoad = loads.find { l -> l.trackingId == event.trackingId }
                            activeLoad?.let {
                                loadsRetroService.getMyLoadDetail(it.number)
                                    .map { myLoadDetail ->
                                        loads.map { load ->
                                            if (load.number == myLoadDetail.number) {
                                                // apply changes the summary object in place and
                                                // returns it, so the mapped list holds the same
                                                // objects that were fetched.
                                                load.apply {
                                                    // The summary keeps status as text, so the detail's
                                                    // status is converted with toString.
                                                    status = myLoadDetail.status.toString()
                                                    stops = myLoadDetail.stops
                                                }
                                            } else {
                                                load
                                            }
                                        }
                                    }
                            } ?: Observable.just(loads)
                        } else {
                            Observable.just(loads)
                        }
                    }
                    .flatMap { loads ->
                        if (event.trackingId != null) {
                            // Second pass: the load matched by trackingId gets its latitude and
                            // longitude from its tracking record. If no load matches, or the match
                            // has no trackingId, the list goes on unchanged.
                            event.trackingId?.let { trackingLoadId ->
                                Observable.from(loads).firstOrDefault(null) { load -> load.trackingId == trackingLoadId }
                                    .flatMap { activeLoad ->
                                        if (activeLoad == null || activeLoad.trackingId == null) {
                                            Observable.just(loads)
                                        } else {
                                            // bookSeqNumber is asserted non-null for the matched
                                            // load. A null value throws inside flatMap and sends
                                            // the whole request to requestLoadListFailed. A failed
                                            // tracking call, by contrast, is absorbed by
                                            // onErrorReturn, and the list goes on without
                                            // coordinates.
                                            trackingRetroService.getTracking(activeLoad.number, activeLoad.bookSeqNumber!!)
                                                .map { tracking ->
                                                    loads.map { load ->
                                                        if (load.trackingId == trackingLoadId) {
                                                            load.apply {
                                                                latitude = tracking.latitude
                                                                longitude = tracking.longitude
                                                            }
                                                        } else load
                                                    }
                                                }.onErrorReturn { loads }
                                        }
                                    }
                            } ?: Observable.just(loads)
                        } else {
                            Observable.just(loads)
                        }
                    }
                    .flatMap(LoadListAutoTrackingFunction(event, this@LoadActionCreator))
                .subscribe(
                    { result -> loadListReceived(event.actionLocation, event.phoneNumber, result) },
                    { e -> requestLoadListFailed(event.actionLocation, event.phoneNumber, e) })
                // Dispatches the RequestLoadList event right after subscribing, so listeners see
                // the request whenever the list arrives.
                dispatcher.send(event)
            }
        }
        sentTrackingConsentFailedActionMethod = SentTrackingConsentFailedActionMethod(dispatcher)
        // Fallback for every handler. It dispatches UnexpectedError from this creator, tags and
        // logs the failure to Datadog, and posts a TrackingError to the tracking service. The
        // error-log response is discarded. If posting it fails, that failure goes only to
        // Crashlytics and is not dispatched, so the handler does not feed an error back into
        // itself.
        defaultExceptionHandler = object : IActionException {
            override fun handleError(throwable: Throwable) {

                dispatcher.send(
                    UnexpectedError(
                        ActionLocation.LOAD_ACTION_CREATOR,
                        throwable
                    )
                )
                // Both leading fields are null and the type is TrackingErrorType.None, so the
                // record names only the installation and this creator's location. The installation
                // id falls back to 0 when the user, the installation or the id is missing.
                val errorLog = TrackingError(
                    null,
                    null,
                    userStore?.userLoginState?.user?.installation?.id ?: 0,
                    ActionLocation.LOAD_ACTION_CREATOR.toString(),
                    TrackingErrorType.None.value
                )
                // Datadog logger integration
                TrackingDatadogTagging.datadogTaggingLoadTacking()
                throwable?.let {
                    DatadogLogger.logWarn(
                        "Load tracking failed ", throwable,
                        mapOf<String, String>()
                    )

                }
                //Firebase integration
                val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
                trackingRetroService.createErrorLog(errorLog).subscribe(
                    { errorLogDetails ->
                        errorLogDetails

                    },
                    { error ->
                        firebaseCrashlytics.recordException(error)
                    }
                )
            }
        }

        // Receives NewLoadRequest items that pass the 200 ms throttle. Like some action methods,
        // it gets this creator as well as the dispatcher.
        loadRequestSubscriber = LoadRequestSubscriber(dispatcher, this)

        // Dispatches the InTransitRequest and then a RequestCheckCall built from the same
        // location, load and user, in that order.
        inTransitRequestSubscriber = object : DisposableSubscriber<InTransitRequest>() {
            override fun onNext(inTransitRequest: InTransitRequest) {
                dispatcher.send(inTransitRequest)
                dispatcher.send(
                    RequestCheckCall(
                        inTransitRequest.actionLocation, inTransitRequest.loadDetail,
                        inTransitRequest.user
                    )
                )
            }

            override fun onError(t: Throwable) {
                dispatcher.send(UnexpectedError(ActionLocation.LOAD_ACTION_CREATOR, t))
            }

            override fun onComplete() {
                //No handling of completion
            }
        }

        // Submits a check call through the Volley service. The reply comes back through the
        // CheckCallListener, which holds this creator and the original request, not through this
        // stream. loadDetail is cast to IMyLoad, so a detail that does not implement IMyLoad
        // throws here.
        processCheckCallRequestDisposableSubscriber =
            object : DisposableSubscriber<ProcessCheckCallRequest>() {
                override fun onNext(processCheckCallRequest: ProcessCheckCallRequest) {
                    val listener =
                        CheckCallListener(
                            this@LoadActionCreator,
                            processCheckCallRequest
                        )
                    checkCallService.submitCheckCall(
                        CheckCallRequest(
                            processCheckCallRequest.loadDetail as IMyLoad,
                            processCheckCallRequest.user, listener
                        ),
                        processCheckCallRequest.checkCall
                    )
                }

                override fun onError(t: Throwable) {
                    dispatcher.send(UnexpectedError(ActionLocation.LOAD_ACTION_CREATOR, t))
                }

                override fun onComplete() {
                    //No handling of completion
                }
            }

        // Dispatches the TrackingStatusUpdate that the combineLatest at the end of init builds
        // from the three emitters.
        trackingStatusUpdateDisposableSubscriber =
            object : DisposableSubscriber<TrackingStatusUpdate>() {
                override fun onNext(trackingStatusUpdate: TrackingStatusUpdate) {
                    dispatcher.send(trackingStatusUpdate)
                }

                override fun onError(t: Throwable) {
                    dispatcher.send(UnexpectedError(ActionLocation.LOAD_ACTION_CREATOR, t))
                }

                override fun onComplete() {
                    //No handling of completion
                }
            }

        // Forwards each LoadNumberChange that survives the 150 ms debounce.
        loadNumberChangeDisposableSubscriber =
            object : DisposableSubscriber<LoadNumberChange>() {
                override fun onNext(loadNumberChange: LoadNumberChange) {
                    dispatcher.send(loadNumberChange)
                }

                override fun onError(t: Throwable) {
                    dispatcher.send(UnexpectedError(ActionLocation.LOAD_ACTION_CREATOR, t))
                }

                override fun onComplete() {
                    //No handling of completion
                }
            }

        // Handles RequestUpdateStop items after the 2500 ms throttle, and receives this creator as
        // well.
        requestUpdateStopDisposableSubscriber =
            RequestUpdateStopDisposableSubscriber(dispatcher, this)

        // ValidateStopUpdate items are not simply forwarded: this subscriber first requests a
        // STOP_UPDATE location.
        validateStopLoadSubscriber = createValidateStopUpdate()
        validateStopUpdateFailedSubscriber = createValidateStopUpdateFailed()

        // Built by one factory method and attached to their processors further down in init.
        validateLoadTrackingSubscriber = createPassthroughSubscriber()
        maybeRefreshSubscriber = createPassthroughSubscriber()
        requestLoadDetailView = createPassthroughSubscriber()
        initializeLoadBaseSubscriber = createPassthroughSubscriber()
        maybeRefreshTrackingSubscriber = createPassthroughSubscriber()
        requestTrackingActivityLoadSubscriber = createPassthroughSubscriber()
        // Dispatches RefreshLoad before the fetch starts, then fetches the detail for the same
        // load number. The reply arrives as RefreshLoadReceived, or as RequestLoadFailedBase on
        // failure. The request was already debounced by 60 ms upstream, and the 100 ms debounce
        // here applies to the service response.
        refreshLoadDisposableSubscriber =
            object : DisposableSubscriber<RefreshLoad>() {
                override fun onNext(refreshLoad: RefreshLoad) {
                    dispatcher.send(refreshLoad)
                    loadsRetroService.getMyLoadDetail(refreshLoad.loadNumber)
                        .debounce(100, TimeUnit.MILLISECONDS)
                        .compose(RxBackgroundThreading.of(MyLoadDetail::class.java))
                        .subscribe(createMyLoadDetailRefreshObserver(refreshLoad.loadNumber))
                }

                override fun onError(t: Throwable) {
                    dispatcher.send(UnexpectedError(ActionLocation.LOAD_ACTION_CREATOR, t))
                }

                override fun onComplete() {
                    //No handling of completion
                }
            }

        // Same pattern for tracking: it dispatches the request and then fetches the tracking
        // record for the load number and book sequence. A failed fetch does not reach this
        // onError. Only a failure of the processor stream does, and that also reports
        // refreshTrackedLoadFailed.
        refreshTrackingSubscriber =
            object : DisposableSubscriber<RefreshTrackingDetails>() {
                override fun onNext(refreshTrackingDetails: RefreshTrackingDetails) {
                    dispatcher.send(refreshTrackingDetails)
                    trackingRetroService.getTracking(
                        refreshTrackingDetails.loadNumber,
                        refreshTrackingDetails.bookSeqNumber
                    )
                        .debounce(100, TimeUnit.MILLISECONDS)
                        .compose(RxBackgroundThreading.of(ITracking::class.java))
                        .subscribe(
                            createTrackingDetailRefreshObserver(
                                refreshTrackingDetails.loadNumber,
                                refreshTrackingDetails.bookSeqNumber
                            )
                        )
                }

                override fun onError(t: Throwable) {
                    dispatcher.send(UnexpectedError(ActionLocation.LOAD_ACTION_CREATOR, t))
                    // This report carries LOAD_LIST_ACTIVITY as its location, while the
                    // UnexpectedError above carries this creator's location.
                    errLogActionCreator.refreshTrackedLoadFailed(ActionLocation.LOAD_LIST_ACTIVITY);
                }

                override fun onComplete() {
                    //No handling of completion
                }
            }

        // Creates a tracking record for the load. On success the observer dispatches a second
        // CreateTrackingPost holding the server's tracking, so listeners see this event type
        // twice: once with the request and once with the response. The second one goes only to the
        // dispatcher, not back into this processor, so it does not start another post.
        trackingPostSubscriber =
            object : DisposableSubscriber<CreateTrackingPost>() {
                override fun onNext(createTrackingPost: CreateTrackingPost) {
                    dispatcher.send(createTrackingPost)
                    trackingRetroService.createTracking(
                        createTrackingPost.loadNumber, createTrackingPost.bookSeqNumber,
                        createTrackingPost.tracking
                    )
                        .debounce(100, TimeUnit.MILLISECONDS)
                        .compose(RxBackgroundThreading.of(ITracking::class.java))
                        .subscribe(
                            createTrackingPostObserver(
                                createTrackingPost.loadNumber,
                                createTrackingPost.bookSeqNumber
                            )
                        )
                }

                override fun onError(t: Throwable) {
                    dispatcher.send(
                        UnexpectedError(
                            location,
                            t
                        )
                    )
                }

                override fun onComplete() {
                    //No handling of completion
                }
            }

        // First queues a tracking refresh for the same load number and book sequence, then asks
        // for a TRACK_AND_TRACE location, then dispatches the request. Throttled upstream to one
        // per 100 ms.
        requestTrackingLocationPostSubscriber =
            object : DisposableSubscriber<RequestTrackingLocationPost>() {
                override fun onNext(requestTrackingLocationPost: RequestTrackingLocationPost) {
                    maybeRefreshTrackingDetails(
                        location,
                        requestTrackingLocationPost.loadNumber,
                        requestTrackingLocationPost.bookSeqNumber
                    )
                    locationActionCreator.requestLocationUpdate(
                        RequestLocationUpdate(
                            ActionLocation.LOAD_ACTION_CREATOR,
                            LocationRequestType.TRACK_AND_TRACE
                        )
                    )
                    dispatcher.send(requestTrackingLocationPost)
                }

                override fun onError(t: Throwable) {
                    dispatcher.send(
                        UnexpectedError(
                            location,
                            t
                        )
                    )
                }

                override fun onComplete() {
                    //No handling of completion
                }
            }

        // Posts one location to the tracking record named by trackingID. Success dispatches
        // ReceivedTrackingLocationDetails and failure dispatches TrackingLocationPostFailed, and
        // both carry the load number, book sequence and tracking id.
        trackingLocationSubscriber =
            object : DisposableSubscriber<CreateTrackingLocationPost>() {
                override fun onNext(createTrackingLocationPost: CreateTrackingLocationPost) {
                    dispatcher.send(createTrackingLocationPost)
                    trackingRetroService.sendLocation(
                        createTrackingLocationPost.loadNumber,
                        createTrackingLocationPost.bookSeqNumber,
                        createTrackingLocationPost.trackingID,
                        createTrackingLocationPost.trackingLocation
                    )
                        .debounce(100, TimeUnit.MILLISECONDS)
                        .compose(RxBackgroundThreading.of(ITrackingLocation::class.java))
                        .subscribe(
                            createTrackingLocationPostObserver(
                                createTrackingLocationPost.loadNumber,
                                createTrackingLocationPost.bookSeqNumber,
                                createTrackingLocationPost.trackingID
                            )
                        )
                }

                override fun onError(t: Throwable) {
                    dispatcher.send(
                        UnexpectedError(
                            location,
                            t
                        )
                    )
                }

                override fun onComplete() {
                    //No handling of completion
                }
            }

        // Same as the manual tracking post, except that a failure dispatches
        // RequestAutoTrackingFailed instead of RequestTrackingFailed.
        autoTrackingPostSubscriber =
            object : DisposableSubscriber<CreateAutoTrackingPost>() {
                override fun onNext(createAutoTrackingPost: CreateAutoTrackingPost) {
                    dispatcher.send(createAutoTrackingPost)
                    trackingRetroService.createTracking(
                        createAutoTrackingPost.loadNumber, createAutoTrackingPost.bookSeqNumber,
                        createAutoTrackingPost.tracking
                    )
                        .debounce(100, TimeUnit.MILLISECONDS)
                        .compose(RxBackgroundThreading.of(ITracking::class.java))
                        .subscribe(
                            createAutoTrackingPostObserver(
                                createAutoTrackingPost.loadNumber,
                                createAutoTrackingPost.bookSeqNumber
                            )
                        )
                }

                override fun onError(t: Throwable) {
                    dispatcher.send(
                        UnexpectedError(
                            location,
                            t
                        )
                    )
                }

                override fun onComplete() {
                    //No handling of completion
                }
            }

        requestAutoTrackingLocationPostSubscriber =
            object : DisposableSubscriber<RequestAutoTrackingLocationPost>() {
                // Same order as the manual path: refresh the tracking details, request a location,
                // then dispatch the request.
                override fun onNext(requestAutoTrackingLocationPost: RequestAutoTrackingLocationPost) {
                    maybeRefreshTrackingDetails(
                        location,
                        requestAutoTrackingLocationPost.loadNumber,
                        requestAutoTrackingLocationPost.bookSeqNumber
                    )
                    // Like the manual path, but the location is asked for as an auto-tracking
                    // one, so it pairs only with auto-tracking posts.
                    locationActionCreator.requestLocationUpdate(
                        RequestLocationUpdate(
                            ActionLocation.AUTO_TRACKING,
                            LocationRequestType.AUTO_TRACK_AND_TRACE
                        )
                    )
                    dispatcher.send(
                        requestAutoTrackingLocationPost
                    )
                }

                override fun onError(t: Throwable) {
                    dispatcher.send(UnexpectedError(location, t))
                }

                override fun onComplete() {
                    //No handling of completion
                }
            }

        // Like the manual location post, but its observer dispatches
        // AutoTrackingLocationPostFailed on error and also dispatches
        // AutoTrackingLocationPostCompleted when the call completes.
        autoTrackingLocationSubscriber =
            object : DisposableSubscriber<CreateAutoTrackingLocationPost>() {
                override fun onNext(createAutoTrackingLocationPost: CreateAutoTrackingLocationPost) {
                    dispatcher.send(createAutoTrackingLocationPost)
                    trackingRetroService.sendLocation(
                        createAutoTrackingLocationPost.loadNumber,
                        createAutoTrackingLocationPost.bookSeqNumber,
                        createAutoTrackingLocationPost.trackingID,
                        createAutoTrackingLocationPost.trackingLocation
                    )
                        .debounce(100, TimeUnit.MILLISECONDS)
                        .compose(RxBackgroundThreading.of(ITrackingLocation::class.java))
                        .subscribe(
                            createAutoTrackingLocationPostObserver(
                                createAutoTrackingLocationPost.loadNumber,
                                createAutoTrackingLocationPost.bookSeqNumber,
                                createAutoTrackingLocationPost.trackingID
                            )
                        )
                }

                override fun onError(t: Throwable) {
                    dispatcher.send(
                        UnexpectedError(
                            location,
                            t
                        )
                    )
                }

                override fun onComplete() {
                    //No handling of completion
                }
            }

        // Sends the tracking update and dispatches the event right after subscribing, before the
        // server answers, so the dispatched event does not confirm that the update succeeded. The
        // response is ignored and failures are only recorded in Crashlytics.
        updateTrackingReferenceDisposableSubscriber =
            object : DisposableSubscriber<UpdateTrackingReference>() {
                override fun onNext(sendTrackingPut: UpdateTrackingReference) {
                    trackingRetroService.updateTracking(
                        sendTrackingPut.loadNumber,
                        sendTrackingPut.bookSeqNumber,
                        sendTrackingPut.trackingID,
                        sendTrackingPut.tracking
                    )
                        .compose(RxBackgroundThreading.of(Void::class.java))
                        .subscribe(
                            {
                            },
                            { error ->
                                error?.let {
                                    // Log the error to Firebase
                                    FirebaseCrashlytics.getInstance().recordException(error)
                                }
                            }
                        )
                    dispatcher.send(sendTrackingPut)
                }

                override fun onError(t: Throwable) {
                    dispatcher.send(
                        UnexpectedError(
                            location,
                            t
                        )
                    )
                }

                override fun onComplete() {
                    //No handling of completion
                }
            }

        // Besides its processor, this subscriber also receives the items that processStopUpdate()
        // passes to it directly.
        processStopUpdateDisposableSubscriber =
            ProcessStopUpdateDisposableSubscriber(dispatcher, this)

        requestCheckDriverInDisposableSubscriber = RequestCheckDriverInDisposableSubscriber(
            dispatcher
        )
        // Saves the load detail carrying the check-in through updateMyLoadDetail.
        // ProcessCheckDriverInSubscriber gets this creator and the original request and handles
        // the response. There is no throttle on this path.
        processCheckDriverInDisposableSubscriber =
            object : DisposableSubscriber<ProcessCheckDriverIn>() {
                override fun onNext(processCheckDriverIn: ProcessCheckDriverIn) {
                    logger.i(TAG, "Processing Driver Check In", false)
                    loadsRetroService.updateMyLoadDetail(
                        processCheckDriverIn.loadDetail.number,
                        processCheckDriverIn.loadDetail
                    )
                        .compose(RxBackgroundThreading.of(MyLoadDetail::class.java))
                        .subscribe(ProcessCheckDriverInSubscriber(this@LoadActionCreator, processCheckDriverIn))

                }

                override fun onError(t: Throwable) {
                    dispatcher.send(UnexpectedError(ActionLocation.LOAD_ACTION_CREATOR, t))
                }

                override fun onComplete() {
                    //No handling of completion
                }
            }

        // Forwards each NewLoadNumber to the dispatcher with no other work.
        newLoadNumberDisposableSubscriber =
            object : DisposableSubscriber<NewLoadNumber>() {
                override fun onNext(newLoadNumber: NewLoadNumber) {
                    dispatcher.send(newLoadNumber)
                }

                override fun onError(t: Throwable) {
                    dispatcher.send(UnexpectedError(ActionLocation.LOAD_ACTION_CREATOR, t))
                }

                override fun onComplete() {
                    //No handling of completion
                }
            }

        // Submits a check call whose request, listener included, was built by the caller. The
        // reply comes back through that listener, and nothing is dispatched here.
        submitCheckCallRequestDisposableSubscriber =
            object : DisposableSubscriber<SubmitCheckCallRequest>() {
                override fun onNext(submitCheckCallRequest: SubmitCheckCallRequest) {
                    checkCallService.submitCheckCall(
                        submitCheckCallRequest.checkCallRequest,
                        submitCheckCallRequest.checkCall
                    )
                }

                override fun onError(t: Throwable) {
                    dispatcher.send(UnexpectedError(ActionLocation.LOAD_ACTION_CREATOR, t))
                }

                override fun onComplete() {
                    //No handling of completion
                }
            }

        processCheckCallRequestObserver = ProcessCheckCallRequestObserver(dispatcher)
        clearLoadDataSubscriber = createPassthroughSubscriber()

        // disposable is the field inherited from ActionCreatorBase. It must be created before the
        // first add below and before the factory, which receives it.
        disposable = CompositeDisposable()

        // throttleFirst keeps the first item of each window and drops the rest. debounce keeps the
        // last item once the stream has been quiet for its window. The windows in these pipelines
        // range from 60 ms to 2500 ms.
        disposable.add(
            loadRequestProcessor
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(NewLoadRequest::class.java))
                .subscribeWith(loadRequestSubscriber)
        )

        disposable.add(
            processCheckCallRequestPublishProcessor
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(ProcessCheckCallRequest::class.java))
                .subscribeWith(processCheckCallRequestDisposableSubscriber)
        )

        // In this pipeline and the next one, the throttle comes after the threading transformer,
        // while most of the others throttle first.
        disposable.add(
            processStopUpdatePublishProcessor
                .compose(IoBackgroundThreading.of(ProcessStopUpdate::class.java))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeWith(processStopUpdateDisposableSubscriber)
        )

        disposable.add(
            requestCheckDriverInPublishProcessor
                .compose(IoBackgroundThreading.of(RequestCheckDriverIn::class.java))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeWith(requestCheckDriverInDisposableSubscriber)
        )

        // Example: taps at 0, 1000 and 2600 ms let through the ones at 0 and 2600.
        disposable.add(
            requestUpdateStopProcessor
                .throttleFirst(2500, TimeUnit.MILLISECONDS)
                //this prevents a double-click like event from firing
                .compose(IoBackgroundThreading.of(RequestUpdateStop::class.java))
                .subscribeWith(requestUpdateStopDisposableSubscriber)
        )

        disposable.add(
            processCheckDriverInPublishProcessor
                .compose(IoBackgroundThreading.of(ProcessCheckDriverIn::class.java))
                .subscribeWith(processCheckDriverInDisposableSubscriber)
        )

        disposable.add(
            processNewLoadNumber
                .compose(IoBackgroundThreading.of(NewLoadNumber::class.java))
                .subscribeWith(newLoadNumberDisposableSubscriber)
        )

        // Example: refreshes pushed at 0, 30 and 50 ms yield one fetch, for the one pushed at 50,
        // about 60 ms after it.
        disposable.add(
            refreshLoadPublishProcessor
                .debounce(60, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(RefreshLoad::class.java))
                .subscribeWith(refreshLoadDisposableSubscriber)
        )

        disposable.add(
            maybeRefreshLoadDetailsPublishProcessor
                .debounce(60, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(MaybeRefreshLoadDetails::class.java))
                .subscribeWith(maybeRefreshSubscriber)
        )

        disposable.add(
            maybeRefreshTrackingDetailsPublishProcessor
                .compose(IoBackgroundThreading.of(MaybeRefreshTrackingDetails::class.java))
                .subscribeWith(maybeRefreshTrackingSubscriber)
        )

        // Throttled, not debounced like the load refresh: of several tracking refreshes inside 60
        // ms, the first one is fetched.
        disposable.add(
            refreshTrackingDetailsPublishProcessor
                .throttleFirst(60, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(RefreshTrackingDetails::class.java))
                .subscribeWith(refreshTrackingSubscriber)
        )

        disposable.add(
            submitCheckCallRequestPublishProcessor
                .throttleFirst(60, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(SubmitCheckCallRequest::class.java))
                .subscribeWith(submitCheckCallRequestDisposableSubscriber)
        )

        disposable.add(
            loadNumberChangePublishProcessor
                .debounce(150, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(LoadNumberChange::class.java))
                .subscribeWith(loadNumberChangeDisposableSubscriber)
        )

        disposable.add(
            requestLoadDetailViewPublishProcessor
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(RequestLoadDetailView::class.java))
                .subscribeWith(requestLoadDetailView)
        )

        disposable.add(
            clearLoadDataPublishProcessor
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(ClearLoadData::class.java))
                .subscribeWith(clearLoadDataSubscriber)
        )

        disposable.add(
            initializeLoadEventPublishProcessor
                .throttleFirst(2500, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(InitializeLoadEvent::class.java))
                .subscribeWith(initializeLoadBaseSubscriber)
        )

        disposable.add(
            validateStopUpdatePublishProcessor
                .throttleFirst(250, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(ValidateStopUpdate::class.java))
                .subscribeWith(validateStopLoadSubscriber)
        )

        disposable.add(
            validateStopUpdateFailedPublishProcessor
                .compose(IoBackgroundThreading.of(ValidateStopUpdateFailed::class.java))
                .subscribeWith(validateStopUpdateFailedSubscriber)
        )

        disposable.add(
            createTrackingPostPublishProcessor
                .throttleFirst(150, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(CreateTrackingPost::class.java))
                .subscribeWith(trackingPostSubscriber)
        )

        disposable.add(
            createAutoTrackingPostPublishProcessor
                .throttleFirst(150, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(CreateAutoTrackingPost::class.java))
                .subscribeWith(autoTrackingPostSubscriber)
        )

        disposable.add(
            requestTrackingLocationPublishProcessor
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(RequestTrackingLocationPost::class.java))
                .subscribeWith(requestTrackingLocationPostSubscriber)
        )

        disposable.add(
            requestAutoTrackingLocationPublishProcessor
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(RequestAutoTrackingLocationPost::class.java))
                .subscribeWith(requestAutoTrackingLocationPostSubscriber)
        )

        disposable.add(
            createTrackingLocationPostPublishProcessor
                .throttleFirst(60, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(CreateTrackingLocationPost::class.java))
                .subscribeWith(trackingLocationSubscriber)
        )

        disposable.add(
            createAutoTrackingLocationPostPublishProcessor
                .throttleFirst(60, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(CreateAutoTrackingLocationPost::class.java))
                .subscribeWith(autoTrackingLocationSubscriber)
        )

        disposable.add(
            updateTrackingReferencePublishProcessor
                .throttleFirst(60, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(UpdateTrackingReference::class.java))
                .subscribeWith(updateTrackingReferenceDisposableSubscriber)
        )

        disposable.add(
            requestTrackingActivityLoadPublishProcessor
                .throttleFirst(60, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(RequestTrackingActivityLoad::class.java))
                .subscribeWith(requestTrackingActivityLoadSubscriber)
        )

        // Registers the subscribers themselves too, so dispose() cancels them even where
        // subscribeWith already returned and added the same object.
        // trackingStatusUpdateDisposableSubscriber joins here before its pipeline is built at the
        // end of init.
        disposable.addAll(
            loadRequestSubscriber,
            processCheckCallRequestDisposableSubscriber,
            newLoadNumberDisposableSubscriber,
            processCheckDriverInDisposableSubscriber,
            requestUpdateStopDisposableSubscriber,
            processStopUpdateDisposableSubscriber,
            refreshLoadDisposableSubscriber,
            requestCheckDriverInDisposableSubscriber,
            loadNumberChangeDisposableSubscriber,
            requestLoadDetailView,
            initializeLoadBaseSubscriber,
            maybeRefreshTrackingSubscriber,
            refreshTrackingSubscriber,
            trackingStatusUpdateDisposableSubscriber,
            trackingPostSubscriber,
            autoTrackingPostSubscriber,
            updateTrackingReferenceDisposableSubscriber,
            requestTrackingActivityLoadSubscriber
        )

        // publish() shares one dispatcher subscription among all downstream users, and nothing
        // flows until connect() is called.
        diagnosticStatsEmitter = dispatcher.asFlowable()
            .filter { it is ReceiveDiagnosticStats }
            .cast(ReceiveDiagnosticStats::class.java)
            .publish()

        // Lets through ReceivedLoadBase and any of its subtypes. The combined update reads
        // myLoadDetail from whichever one came last.
        receivedEmitter =
            dispatcher.asFlowable()
                .filter { it is ReceivedLoadBase }
                .cast(ReceivedLoadBase::class.java)
                .publish()
        // The composite holds these connections, so dispose() detaches the emitters from the
        // dispatcher.
        disposable.add(diagnosticStatsEmitter.connect())
        disposable.add(receivedEmitter.connect())

        receivedTrackingDetailsEmitter =
            dispatcher.asFlowable()
                .filter { it is ReceivedTrackingDetails }
                .cast(ReceivedTrackingDetails::class.java)
                .publish()

        disposable.add(receivedTrackingDetailsEmitter.connect())

        // Handlers come in two kinds, from createUIHandler and createNetworkHandler. Each action
        // method is wrapped once here and is reached only through acceptEvent on its handler.
        factory = ActionHandlerFactory(dispatcher, disposable, defaultExceptionHandler)
        inTransitRequestHandler =
            factory.createUIHandler(inTransitRequestIActionMethod, defaultExceptionHandler)
        requestUserTrackingConsentHandler = factory.createNetworkHandler(
            getUserTrackingConsentActionMethod,
            defaultExceptionHandler
        )
        receivedLoadLegalAgreementsHandler = factory.createUIHandler(
            showTrackingConsentDialogActionMethod,
            defaultExceptionHandler
        )
        updateTrackingConsentDriverEventBaseActionHandler = factory.createUIHandler(
            updateTrackingConsentIActionMethod,
            defaultExceptionHandler
        )
        sendTrackingConsentDriverEventBaseActionHandler = factory.createNetworkHandler(
            sendTrackingConsentIActionMethod,
            defaultExceptionHandler
        )
        validateLoadNeedsTrackingActionHandler =
            factory.createUIHandler(
                validateLoadNeedsTrackingActionMethod,
                defaultExceptionHandler
            )
        primaryActionClickHandler =
            factory.createUIHandler(primaryActionClickMethod, defaultExceptionHandler)
        requestTrackingConsentHandler =
            factory.createUIHandler(requestTrackingConsentIActionMethod, defaultExceptionHandler)
        processPrimaryActionButtonHandler = factory.createUIHandler(
            processPrimaryActionButtonIActionMethod,
            defaultExceptionHandler
        )
        processAutoTrackingStartHandler = factory.createNetworkHandler(
            processAutoTrackingStartIActionMethod,
            defaultExceptionHandler
        )
        processStopTrackingHandler = factory.createNetworkHandler(
            processStopTrackingIActionMethod,
            defaultExceptionHandler
        )
        secondaryActionClickHandler =
            (factory.createUIHandler(secondaryActionClickMethod, defaultExceptionHandler))
        // Load-list requests, results and failures each get a network handler. loadListReceived
        // and requestLoadListFailed feed the last two from the requestLoadList chain.
        requestLoadListHandler =
            factory.createNetworkHandler(requestLoadListActionMethod, defaultExceptionHandler)
        loadListReceivedHandler =
            factory.createNetworkHandler(loadListReceivedMethod, defaultExceptionHandler)
        requestLoadTrackingNavigationHandler =
            factory.createUIHandler(
                requestLoadTrackingNavigationMethod,
                defaultExceptionHandler
            )
        requestLoadListFailedHandler =
            factory.createNetworkHandler(requestLoadListFailedMethod, defaultExceptionHandler)

        // Combines the latest load, diagnostics and tracking details into a tracking status update
        disposable.add(
            ConnectableFlowable.combineLatest(
                receivedEmitter.debounce(200, TimeUnit.MILLISECONDS),
                diagnosticStatsEmitter.debounce(200, TimeUnit.MILLISECONDS),
                receivedTrackingDetailsEmitter.debounce(200, TimeUnit.MILLISECONDS),
                { receivedLoad, diagnosticStats, receivedTrackingDetails ->
                    TrackingStatusUpdate(
                        ActionLocation.LOAD_ACTION_CREATOR,
                        receivedLoad.myLoadDetail,
                        diagnosticStats.diagnosticStats,
                        receivedTrackingDetails.tracking
                    )
                }
            )
                .compose(IoBackgroundThreading.of(TrackingStatusUpdate::class.java))
                .subscribeWith(trackingStatusUpdateDisposableSubscriber)
        )

    }

    /**
     * The !! assertions throw on the caller's thread for a null location or detail, before
     * anything is queued. A second call within 500 ms is dropped by the throttle.
     */
    fun requestLoadDetailView(location: ActionLocation?, myLoadDetail: IMyLoadDetail?) {
        requestLoadDetailViewPublishProcessor.onNext(
            RequestLoadDetailView(
                location!!,
                myLoadDetail!!
            )
        )
    }

    /**
     * location must not be null. The request is throttled to one per 200 ms, and branchLoad
     * travels with it unchanged.
     */
    fun submitLoadNumber(location: ActionLocation?, loadNumber: Int, branchLoad: Int) {
        loadRequestProcessor.onNext(NewLoadRequest(location!!, loadNumber, branchLoad))
    }

    /**
     * Goes through the UI handler to inTransitRequestIActionMethod, which asks for a CHECK_CALL
     * location and dispatches RequestCheckCall. Nulls are accepted here and passed on.
     */
    fun submitCheckCall(location: ActionLocation?, loadDetail: IMyLoadDetail?, user: IUser?) {
        inTransitRequestHandler.acceptEvent(InTransitRequest(location, user, loadDetail, null))
    }

    /**
     * Overloaded with processCheckCall(SubmitCheckCallRequest). This one builds the listener and
     * the request from a ProcessCheckCallRequest, while the other submits a request the caller
     * already built.
     */
    fun processCheckCall(processCheckCallRequest: ProcessCheckCallRequest) {
        processCheckCallRequestPublishProcessor.onNext(processCheckCallRequest)
    }

    /**
     * A second stop update within 2500 ms of the first is dropped.
     */
    fun requestStopUpdate(updateStop: RequestUpdateStop) {
        requestUpdateStopProcessor.onNext(updateStop)
    }

    fun processStopUpdate(stopUpdate: ProcessStopUpdate) {
        // Calls the subscriber's onNext directly rather than pushing into
        // processStopUpdatePublishProcessor. Stop updates sent through here therefore skip that
        // pipeline's 500 ms throttle and IO threading, and run on the caller's thread.
        processStopUpdateDisposableSubscriber.onNext(stopUpdate)
    }

    fun requestCheckDriverIn(requestCheckDriverIn: RequestCheckDriverIn) {
        requestCheckDriverInPublishProcessor.onNext(requestCheckDriverIn)
    }

    /**
     * Throttled to one per 250 ms. Items that pass trigger a STOP_UPDATE location request before
     * they are dispatched.
     */
    fun validateStopUpdate(validateStopUpdate: ValidateStopUpdate) {
        validateStopUpdatePublishProcessor.onNext(validateStopUpdate)
    }

    fun validateStopUpdateFailed(validateStopUpdateFailed: ValidateStopUpdateFailed) {
        validateStopUpdateFailedPublishProcessor.onNext(validateStopUpdateFailed)
    }

    /**
     * No throttle, so each call leads to one updateMyLoadDetail call.
     */
    fun processCheckDriverIn(checkDriverIn: ProcessCheckDriverIn) {
        processCheckDriverInPublishProcessor.onNext(checkDriverIn)
    }

    fun requestNewLoadNumber(newLoadNumber: NewLoadNumber) {
        processNewLoadNumber.onNext(newLoadNumber)
    }

    fun refreshLoadDetails(refreshLoad: RefreshLoad) {
        refreshLoadPublishProcessor.onNext(refreshLoad)
    }

    /**
     * location must not be null. Calls within 60 ms of each other collapse into the last one.
     */
    fun maybeRefreshLoadDetails(location: ActionLocation?, loadnumber: Int) {
        maybeRefreshLoadDetailsPublishProcessor.onNext(
            MaybeRefreshLoadDetails(
                location!!,
                loadnumber
            )
        )
    }

    /**
     * Unlike most entry points, actionLocation may be null here and is passed on as is.
     */
    fun maybeRefreshTrackingDetails(
        actionLocation: ActionLocation?,
        loadNumber: Int,
        bookSeqNumber: Int
    ) {
        maybeRefreshTrackingDetailsPublishProcessor.onNext(
            MaybeRefreshTrackingDetails(
                actionLocation,
                loadNumber,
                bookSeqNumber
            )
        )
    }

    /**
     * Throttled to the first refresh per 60 ms.
     */
    fun refreshTrackingDetails(refreshTrackingDetails: RefreshTrackingDetails) {
        refreshTrackingDetailsPublishProcessor.onNext(refreshTrackingDetails)
    }

    /**
     * Throttled to the first post per 150 ms.
     */
    fun createTrackingPost(createTrackingPost: CreateTrackingPost) {
        createTrackingPostPublishProcessor.onNext(createTrackingPost)
    }

    /**
     * Throttled to the first post per 60 ms.
     */
    fun createTrackingLocationPost(createTrackingLocationPost: CreateTrackingLocationPost) {
        createTrackingLocationPostPublishProcessor.onNext(createTrackingLocationPost)
    }

    fun createAutoTrackingLocationPost(
        createAutoTrackingLocationPost: CreateAutoTrackingLocationPost
    ) {
        createAutoTrackingLocationPostPublishProcessor.onNext(
            createAutoTrackingLocationPost
        )
    }

    /**
     * Throttled to the first request per 100 ms.
     */
    fun requestTrackingLocationPost(requestTrackingLocationPost: RequestTrackingLocationPost) {
        requestTrackingLocationPublishProcessor.onNext(requestTrackingLocationPost)
    }

    fun requestAutoTrackingLocationPost(requestAutoTrackingLocationPost: RequestAutoTrackingLocationPost) {
        requestAutoTrackingLocationPublishProcessor.onNext(requestAutoTrackingLocationPost)
    }

    /**
     * Throttled to the first update per 60 ms.
     */
    fun updateTrackingReference(updateTrackingReference: UpdateTrackingReference) {
        updateTrackingReferencePublishProcessor.onNext(updateTrackingReference)
    }

    /**
     * Throttled to the first submission per 60 ms.
     */
    fun processCheckCall(submitCheckCallListener: SubmitCheckCallRequest) {
        submitCheckCallRequestPublishProcessor.onNext(submitCheckCallListener)
    }

    /**
     * Wraps the request's location and value. Because of the debounce, only the final value of a
     * quick series is dispatched.
     */
    fun changeLoadField(request: StringRequest) {
        loadNumberChangePublishProcessor.onNext(
            LoadNumberChange(
                request.location,
                request.value
            )
        )
    }

    /**
     * location must not be null, and the call is throttled to one per 500 ms.
     */
    fun clearLoadData(location: ActionLocation?) {
        clearLoadDataPublishProcessor.onNext(ClearLoadData(location!!))
    }

    /**
     * Throttled to one per 2500 ms, so a second initialization within that window is dropped,
     * whichever load it names. Both arguments must be non-null.
     */
    fun initializeLoadBaseEvent(location: ActionLocation?, loadDetail: IMyLoadDetail?) {
        initializeLoadEventPublishProcessor.onNext(InitializeLoadEvent(location!!, loadDetail!!))
    }

    /**
     * Throttled to the first request per 60 ms.
     */
    fun updateTrackingActivityLoad(location: ActionLocation?, loadDetail: IMyLoadDetail?, deeplinked: Int) {
        requestTrackingActivityLoadPublishProcessor.onNext(
            RequestTrackingActivityLoad(location, deeplinked)
        )
    }

    /**
     * Runs through a network handler. location and user must be non-null.
     */
    fun requestUserTrackingConsent(location: ActionLocation?, user: IUser?, referenceNumber: Int) {
        requestUserTrackingConsentHandler.acceptEvent(
            RequestGetLegalAgreements(location!!, user!!, referenceNumber)
        )
    }

    /**
     * requestTrackingConsent may be null. The event takes its fields in the order location, user,
     * consent, reference number.
     */
    fun updateTrackingConsent(
        location: ActionLocation?,
        user: IUser?,
        referenceNumber: Int,
        requestTrackingConsent: RequestTrackingConsent?
    ) {
        updateTrackingConsentDriverEventBaseActionHandler.acceptEvent(
            UpdateTrackingConsent(
                location!!, user!!, requestTrackingConsent, referenceNumber
            )
        )
    }

    /**
     * Runs through a network handler. location, user and legalAgreement are asserted non-null,
     * while requestTrackingConsent may be null.
     */
    fun sendTrackingConsent(
        location: ActionLocation?,
        user: IUser?,
        legalAgreement: ILegalAgreement?,
        requestTrackingConsent: RequestTrackingConsent?
    ) {
        sendTrackingConsentDriverEventBaseActionHandler.acceptEvent(
            SendTrackingConsent(
                location!!,
                user!!,
                legalAgreement!!,
                requestTrackingConsent
            )
        )
    }

    /**
     * location must not be null, and the event goes to a UI handler.
     */
    fun loadNeedsTracking(location: ActionLocation?, loadNumber: Int) {
        validateLoadNeedsTrackingActionHandler.acceptEvent(
            ValidateLoadTracking(location!!, loadNumber)
        )
    }


    /**
     * Both arguments are asserted non-null before the event reaches its UI handler.
     */
    fun primaryActionClick(location: ActionLocation?, actionButtonType: ActionButtonType?) {
        primaryActionClickHandler.acceptEvent(PrimaryActionClick(location!!, actionButtonType!!))
    }

    /**
     * Reads the translated user from userStore at call time. It throws after dispose() because the
     * handler is null by then.
     */
    fun secondaryActionClick(location: ActionLocation?) {
        secondaryActionClickHandler!!.acceptEvent(SecondaryActionClick(location!!, userStore.translatedUser))
    }

    fun requestTrackingConsent(
        location: ActionLocation?,
        stopRequestType: StopRequestType?,
        actionButtonType: ActionButtonType?
    ) {
        requestTrackingConsentHandler.acceptEvent(
            RequestTrackingConsent(
                location!!,
                stopRequestType,
                actionButtonType
            )
        )
    }

    /**
     * Copies the current diagnostic stats and translated user into the event. The first such call
     * also resolves the Lazy SystemStore.
     */
    fun processPrimaryActionButton(location: ActionLocation?, requestType: StopRequestType?) {
        processPrimaryActionButtonHandler.acceptEvent(
            ProcessPrimaryActionButton(
                location!!,
                requestType!!,
                systemStore.get().systemState.diagnosticStats,
                userStore.translatedUser
            )
        )
    }

    /**
     * A null location skips the call silently instead of throwing, unlike the entry points that
     * use !!. The event gets the diagnostic stats as they are at call time.
     */
    fun processAutoTrackingStart(
        location: ActionLocation?,
        notification: NotificationPropertyCollection
    ) {
        location?.let {
            processAutoTrackingStartHandler.acceptEvent(
                ProcessAutoTrackingStart(
                    it,
                    systemStore.get().systemState.diagnosticStats,
                    userInfoStore,
                    userStore.driverUser,
                    notification
                )
            )
        }
    }

    /**
     * Same shape as processAutoTrackingStart, and a null location is likewise ignored.
     */
    fun processStopTracking(
        location: ActionLocation?,
        notification: NotificationPropertyCollection
    ) {
        location?.let {
            processStopTrackingHandler.acceptEvent(
                ProcessStopTracking(
                    it,
                    systemStore.get().systemState.diagnosticStats,
                    userInfoStore,
                    userStore.driverUser,
                    notification
                )
            )
        }
    }

    /**
     * Only location and phoneNumber are required. When trackingID is set,
     * requestLoadListActionMethod enriches the matching load with its detail status, stops and
     * coordinates.
     */
    fun requestLoadList(
        location: ActionLocation?,
        phoneNumber: String?,
        loadNumber: Int? = null,
        userId: Int? = null,
        trackingID: Int? = null
    ) {
        requestLoadListHandler.acceptEvent(
            RequestLoadList(
                location!!,
                phoneNumber!!,
                loadNumber,
                userId,
                trackingID
            )
        )
    }

    fun requestLoadTrackingNavigation(location: ActionLocation?, phoneNumber: String?) {
        requestLoadTrackingNavigationHandler.acceptEvent(
            RequestLoadTrackingNavigation(
                location!!,
                phoneNumber!!
            )
        )
    }

    /**
     * RxJava 1 observer for one load-detail fetch. Success dispatches ReceivedLoad with branchLoad
     * copied in. Failure dispatches RequestLoadFailedBase carrying the load number and the
     * throwable.
     */
    internal fun createMyLoadDetailObserver(loadNumber: Int, branchLoad: Int): Subscriber<IMyLoadDetail> =
        object : Subscriber<IMyLoadDetail>() {
            override fun onError(t: Throwable) {
                val requestLoadFailed = RequestLoadFailedBase(ActionLocation.LOAD_ACTION_CREATOR, loadNumber)
                requestLoadFailed.setThrowable(t)
                dispatcher.send(requestLoadFailed)
            }

            override fun onNext(loadDetail: IMyLoadDetail) {
                dispatcher.send(
                    ReceivedLoad(
                        ActionLocation.LOAD_ACTION_CREATOR,
                        loadDetail,
                        branchLoad
                    )
                )
            }

            override fun onCompleted() {
                //No handling of completion
            }
        }

    /**
     * Same as createMyLoadDetailObserver, except that success dispatches RefreshLoadReceived, so
     * listeners can tell a refresh from a first load.
     */
    private fun createMyLoadDetailRefreshObserver(loadnumber: Int): Subscriber<IMyLoadDetail> =
        object : Subscriber<IMyLoadDetail>() {
            override fun onError(t: Throwable) {
                val requestLoadFailed =
                    RequestLoadFailedBase(ActionLocation.LOAD_ACTION_CREATOR, loadnumber)
                requestLoadFailed.setThrowable(t)
                dispatcher.send(requestLoadFailed)
            }

            override fun onNext(loadDetail: IMyLoadDetail) {
                dispatcher.send(
                    RefreshLoadReceived(ActionLocation.LOAD_ACTION_CREATOR, loadDetail)
                )
            }

            override fun onCompleted() {
                //No handling of completion
            }
        }

    /**
     * Sorts tracking fetch failures. A RetrofitException with no response dispatches nothing, and
     * a 404 dispatches TrackingNotFound. Any other status, and any other exception type,
     * dispatches RequestTrackingFailed with the throwable. Example: a 500 yields
     * RequestTrackingFailed.
     */
    private fun createTrackingDetailRefreshObserver(
        loadNumber: Int,
        bookSeqNumber: Int
    ): Subscriber<ITracking> =
        object : Subscriber<ITracking>() {
            override fun onError(throwable: Throwable) {
                throwable.let { t: Throwable ->
                    if (t is RetrofitException) {
                        if (t.response == null) {
                            //Nothing is reported when there is no response
                        } else if (t.response.code() == 404) {
                            dispatcher.send(
                                TrackingNotFound(location, loadNumber, bookSeqNumber)
                            )
                        } else {
                            val requestTrackingFailed =
                                RequestTrackingFailed(location, loadNumber, bookSeqNumber)
                            requestTrackingFailed.setThrowable(t)
                            dispatcher.send(requestTrackingFailed)
                        }

                    } else {
                        val requestTrackingFailed =
                            RequestTrackingFailed(location, loadNumber, bookSeqNumber)
                        requestTrackingFailed.setThrowable(t)
                        dispatcher.send(requestTrackingFailed)
                    }

                }
            }

            override fun onNext(tracking: ITracking) {
                // Sets the Datadog ids before tagging. When the installation id is missing, the
                // nullable chain gives null, and toString stores the text null rather than an
                // empty value.
                DatadogUtils.activeInstallationId = userStore?.userLoginState?.user?.installation?.id.toString()
                DatadogUtils.activeShipmentId = loadNumber.toString()
                TrackingDatadogTagging.datadogTaggingLoadTacking();
                dispatcher.send(
                    ReceivedTrackingDetails(
                        location, loadNumber,
                        bookSeqNumber, tracking
                    )
                )
            }

            override fun onCompleted() {
                //No handling of completion
            }
        }

    /**
     * Success dispatches CreateTrackingPost again with the created tracking, which may be null.
     * Failure dispatches RequestTrackingFailed with the throwable.
     */
    private fun createTrackingPostObserver(
        loadNumber: Int,
        bookSeqNumber: Int
    ): Subscriber<ITracking> =
        object : Subscriber<ITracking>() {
            override fun onError(throwable: Throwable) {
                throwable.let {
                    val requestTrackingFailed =
                        RequestTrackingFailed(location, loadNumber, bookSeqNumber)
                    requestTrackingFailed.setThrowable(it)
                    dispatcher.send(requestTrackingFailed)
                }
            }

            override fun onNext(tracking: ITracking?) {
                dispatcher.send(
                    CreateTrackingPost(location, loadNumber, bookSeqNumber, tracking)
                )
            }

            override fun onCompleted() {
                //No handling of completion
            }
        }

    /**
     * Auto-tracking counterpart of createTrackingPostObserver. Completion is only written to the
     * Android log.
     */
    private fun createAutoTrackingPostObserver(
        loadNumber: Int,
        bookSeqNumber: Int
    ): Subscriber<ITracking> =
        object : Subscriber<ITracking>() {
            override fun onError(throwable: Throwable) {
                throwable.let {
                    val requestAutoTrackingFailed =
                        RequestAutoTrackingFailed(location, loadNumber, bookSeqNumber)
                    requestAutoTrackingFailed.setThrowable(it)
                    dispatcher.send(requestAutoTrackingFailed)
                }
            }

            override fun onNext(tracking: ITracking?) {
                dispatcher.send(
                    CreateAutoTrackingPost(
                        location, loadNumber, bookSeqNumber, tracking
                    )
                )
            }

            override fun onCompleted() {
                Log.i("AUTO_TRACKING", "COMPLETED")
            }
        }

    /**
     * trackingID is captured here, so both outcomes name the same tracking record that the post
     * used.
     */
    private fun createTrackingLocationPostObserver(
        loadNumber: Int,
        bookSeqNumber: Int,
        trackingID: Int
    ): Subscriber<ITrackingLocation> =
        object : Subscriber<ITrackingLocation>() {
            override fun onError(e: Throwable) {
                e.let {
                    val trackingLocationPostFailed = TrackingLocationPostFailed(
                        location, loadNumber, bookSeqNumber, trackingID
                    )
                    trackingLocationPostFailed.setThrowable(it)
                    dispatcher.send(trackingLocationPostFailed)
                }
            }

            override fun onNext(trackingLocation: ITrackingLocation) {
                dispatcher.send(
                    ReceivedTrackingLocationDetails(
                        location, loadNumber, bookSeqNumber, trackingID,
                        trackingLocation
                    )
                )
            }

            override fun onCompleted() {
                //No handling of completion
            }
        }

    /**
     * After a successful post, onNext runs and then onCompleted, so listeners get
     * ReceivedTrackingLocationDetails followed by AutoTrackingLocationPostCompleted. On failure
     * only the failed event is sent.
     */
    private fun createAutoTrackingLocationPostObserver(
        loadNumber: Int,
        bookSeqNumber: Int,
        trackingID: Int
    ): Subscriber<ITrackingLocation> =
        object : Subscriber<ITrackingLocation>() {
            override fun onCompleted() {
                dispatcher.send(
                    AutoTrackingLocationPostCompleted(location)
                )
            }

            override fun onError(e: Throwable) {
                e.let {
                    val autoTrackingLocationPostFailed = AutoTrackingLocationPostFailed(
                        location, loadNumber, bookSeqNumber, trackingID
                    )
                    autoTrackingLocationPostFailed.setThrowable(it)
                    dispatcher.send(autoTrackingLocationPostFailed)
                }
            }

            override fun onNext(trackingLocation: ITrackingLocation) {
                dispatcher.send(
                    ReceivedTrackingLocationDetails(
                        location, loadNumber, bookSeqNumber, trackingID,
                        trackingLocation
                    )
                )
            }
        }

    /**
     * Called from the requestLoadList chain on success. The loads include any status, stop and
     * coordinate updates made there.
     */
    internal fun loadListReceived(
        location: ActionLocation,
        phoneNumber: String,
        loads: List<MyLoadSummary>
    ) {
        loadListReceivedHandler.acceptEvent(
            LoadListReceived(
                location,
                phoneNumber,
                loads
            )
        )
    }

    /**
     * Error counterpart of loadListReceived. It carries the same location and phone number as the
     * request.
     */
    internal fun requestLoadListFailed(
        location: ActionLocation,
        phoneNumber: String,
        error: Throwable
    ) {
        requestLoadListFailedHandler.acceptEvent(
            RequestLoadListFailed(
                location,
                phoneNumber,
                error
            )
        )
    }

    /**
     * Forwards each failure. Errors on its own stream are dropped without any report.
     */
    private fun createValidateStopUpdateFailed(): DisposableSubscriber<ValidateStopUpdateFailed> =
        object : DisposableSubscriber<ValidateStopUpdateFailed>() {
            override fun onNext(validateStopUpdateFailed: ValidateStopUpdateFailed) {
                dispatcher.send(validateStopUpdateFailed)
            }

            override fun onComplete() {
                //No handling of completion
            }

            override fun onError(t: Throwable) {
                //No handling of errors
            }
        }

    /**
     * The STOP_UPDATE location request is issued before ValidateStopUpdate is dispatched. A stream
     * error is recorded in Crashlytics and ends this subscriber.
     */
    private fun createValidateStopUpdate(): DisposableSubscriber<ValidateStopUpdate> =
        object : DisposableSubscriber<ValidateStopUpdate>() {
            override fun onNext(validateStopUpdate: ValidateStopUpdate) {
                locationActionCreator.requestLocationUpdate(
                    RequestLocationUpdate(
                        ActionLocation.LOAD_ACTION_CREATOR,
                        LocationRequestType.STOP_UPDATE
                    )
                )
                dispatcher.send(validateStopUpdate)
            }

            override fun onError(t: Throwable) {
                t?.let {
                    // Log the error to Firebase
                    FirebaseCrashlytics.getInstance().recordException(t)
                }
            }

            override fun onComplete() {
                //No handling of completion
            }
        }


    internal fun createGetLoadLegalAgreementsObservable(
        user: IUser,
        referenceNumber: Int
    ): Subscriber<List<ILegalAgreement>> =
        object : Subscriber<List<ILegalAgreement>>() {
            override fun onError(throwable: Throwable) {
                throwable.let { t: Throwable ->
                    if (t is RetrofitException) {
                        // A 404 produces TrackingLegalAgreementNotFound. A missing response, any
                        // other status code and any non-Retrofit error produce UnexpectedError.
                        if (t.response == null) {
                            dispatcher.send(UnexpectedError(location, t))
                        } else if (t.response.code() == 404) {
                            dispatcher.send(
                                TrackingLegalAgreementNotFound(location, referenceNumber, user)
                            )
                        } else {
                            dispatcher.send(UnexpectedError(location, t))
                        }
                    } else {
                        dispatcher.send(UnexpectedError(location, t))
                    }
                }
            }

            // The list is asserted non-null, so a null result throws instead of dispatching
            // ReceivedLoadLegalAgreements.
            override fun onNext(t: List<ILegalAgreement>?) {
                dispatcher.send(ReceivedLoadLegalAgreements(location, user, t!!, referenceNumber))
            }

            override fun onCompleted() {
                //No handling of completion
            }
        }

    /**
     * The error path records the throwable in Crashlytics and dispatches SentTrackingConsentFailed
     * with the user. Success dispatches SendTrackingConsentSuccess carrying the returned agreement
     * and the original requestTrackingConsent, which may be null.
     */
    internal fun createTrackingConsentObservable(
        user: IUser,
        legalAgreement: ILegalAgreement,
        requestTrackingConsent: RequestTrackingConsent?
    ): Subscriber<ILegalAgreement> =
        object : Subscriber<ILegalAgreement>() {
            override fun onError(throwable: Throwable) {
                throwable.let {
                    FirebaseCrashlytics.getInstance().recordException(it)
                    dispatcher.send(SentTrackingConsentFailed(location, user))
                }
            }

            override fun onNext(agreement: ILegalAgreement) {
                dispatcher.send(
                    SendTrackingConsentSuccess(
                        location,
                        user,
                        agreement,
                        requestTrackingConsent
                    )
                )
            }

            override fun onCompleted() {
                //No handling of completion
            }
        }

    /**
     * Disposes in order: first the composite, which cancels the processor pipelines, the emitter
     * connections and the registered subscribers; then the secondary click handler, which is set
     * to null; then the base class.
     */
    override fun dispose() {
        disposable.dispose()
        if (secondaryActionClickHandler != null) {
            secondaryActionClickHandler!!.dispose()
            secondaryActionClickHandler = null
        }
        super.dispose()
    }

    /**
     * Each bare location inside the anonymous subscribers and observers here resolves to this
     * property, so their events report LOAD_ACTION_CREATOR.
     */
    override val location: ActionLocation
        get() = ActionLocation.LOAD_ACTION_CREATOR

    companion object {
        /**
         * Log tag used for the driver check-in message.
         */
        internal const val TAG = "LoadActionCreator"
    }
}
