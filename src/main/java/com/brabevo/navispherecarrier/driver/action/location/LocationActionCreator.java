/*
 * Turns location calls from the app into dispatcher actions and pairs each check call request with
 * a reverse geocode result. Each processor-based entry point pushes into its own PublishProcessor,
 * and the constructor wires every processor to a subscriber that, after optional throttling or
 * sampling, sends the action to the dispatcher. Two hot ConnectableFlowables read actions back
 * from the dispatcher, one for check call requests and one for geocode results, and a concatMap
 * joins them into GatherCheckCallData. A sampled location request also starts a one-shot location
 * lookup whose result comes back as ReceiveLocationUpdate, and dispose() ends the chains held in
 * the CompositeDisposable.
 */
package com.brabevo.navispherecarrier.driver.action.location;

import com.brabevo.android.flux.dispatcher.IDispatcher;
import com.brabevo.java.core.interfaces.IDisposable;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.java.core.lang.DateTimeUtils;
import com.brabevo.navispherecarrier.domain.location.Geolocation;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.load.RequestCheckCall;
import com.brabevo.navispherecarrier.driver.action.system.errors.UnexpectedError;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;
import com.brabevo.navispherecarrier.driver.store.model.LocationRequestType;
import com.brabevo.navispherecarrier.driver.transformers.io.IoBackgroundThreading;
import com.brabevo.navispherecarrier.driver.transformers.rx.RxBackgroundThreading;
import com.brabevo.navispherecarrier.services.interfaces.IReactiveLocationService;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.flowables.ConnectableFlowable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import rx.Subscriber;

/**
 * Acts as a factory and a repository of access to use cases for Location.
 */

public class LocationActionCreator implements IDisposable {

    private static final String TAG = LocationActionCreator.class.getSimpleName();

    /**
     * Entry points write into these processors; a PublishProcessor keeps nothing, so an event
     * pushed after its chain has ended or been disposed is lost.
     */
    private PublishProcessor<MissingPermissionsEvent> missingPermissionProcessor = PublishProcessor.create();
    private PublishProcessor<RequestLocationUpdate> requestLocationUpdatePublishProcessor = PublishProcessor.create();
    private PublishProcessor<ReceiveLocationUpdate> receiveLocationUpdatePublishProcessor = PublishProcessor.create();
    private PublishProcessor<ReceivedReverseGeocoding> receivedReverseGeocodingPublishProcessor = PublishProcessor.create();
    private PublishProcessor<ReceivedNullReverseGeocoding> receivedNullReverseGeocodingPublishProcessor = PublishProcessor.create();

    /**
     * The dispatcher is both sink and source: subscribers send actions to it and the two emitters
     * read them back from asFlowable(), so a geocode result can be paired only after it has been
     * dispatched.
     */
    IDispatcher<DriverEventBase> dispatcher;
    IReactiveLocationService reactiveLocationService;
    ILogger logger;

    private CompositeDisposable disposables;
    /**
     * Hot streams shared by the pairing chain; publish() lets each check call subscribe with
     * take(1) to one shared dispatcher stream instead of a new one each time.
     */
    private ConnectableFlowable<ReceivedReverseGeocoding> receivedReverseGeocodingEmitter;
    private ConnectableFlowable<RequestCheckCall> requestCheckCallEmitter;

    public void sendMissingPermissions(MissingPermissionsEvent event) {
        missingPermissionProcessor.onNext(event);
    }

    public void requestLocationUpdate(RequestLocationUpdate action) {
        requestLocationUpdatePublishProcessor.onNext(action);
    }

    /**
     * Goes straight to the dispatcher with no processor, thread switch or rate limit, unlike
     * requestLocationUpdate.
     */
    public void maybeRequestLocationUpdate(MaybeRequestLocationUpdate action) {
        dispatcher.send(action);
    }

    public void receivedLocationUpdate(ReceiveLocationUpdate action) {
        receiveLocationUpdatePublishProcessor.onNext(action);
    }

    /**
     * An empty but non-null array is dropped by the constructor's filter, so it is never seen as a
     * result and a waiting check call keeps waiting for the next one.
     */
    public void receivedAddressLocations(ReceivedReverseGeocoding addresses) {
        receivedReverseGeocodingPublishProcessor.onNext(addresses);
    }

    public void receivedNullReverseGeocoding(ReceivedNullReverseGeocoding addresses) {
        receivedNullReverseGeocodingPublishProcessor.onNext(addresses);
    }

    /**
     * Sent directly to the dispatcher, like maybeRequestLocationUpdate, without a processor.
     */
    public void trackerConnectionEvent(ActionLocation source, boolean trackerConnected) {
        dispatcher.send(new TrackerGoogleApiConnectionEvent(source, trackerConnected));
    }

    public LocationActionCreator(final IDispatcher<DriverEventBase> dispatcher, final IReactiveLocationService reactiveLocationService, final ILogger logger) {
        this.dispatcher = dispatcher;
        this.reactiveLocationService = reactiveLocationService;
        this.logger = logger;
        disposables = new CompositeDisposable();

        // Subscriptions for the other creators specific to location data. A geocode that found
        // no address counts as a result with no addresses, so it still takes its check call.
        receivedReverseGeocodingEmitter = this.dispatcher.asFlowable()
                .filter(action -> action instanceof ReceivedReverseGeocoding || action instanceof ReceivedNullReverseGeocoding)
                .map(action -> action instanceof ReceivedReverseGeocoding ? (ReceivedReverseGeocoding) action
                        : new ReceivedReverseGeocoding(action.getActionLocation(), null))
                .publish();

        // concatMap handles one check call at a time: if C1 and C2 arrive before any result, R1
        // pairs with C1 and C2 waits for R2, because C2's take(1) subscribes only after C1's has
        // completed. A result R0 dispatched before C1 is never used.
        requestCheckCallEmitter = this.dispatcher.asFlowable()
                .filter(action -> action instanceof RequestCheckCall)
                .cast(RequestCheckCall.class)
                .publish();

        // The subscriber fields declared below the constructor are already set here, because Java
        // runs field initializers before the constructor body.
        disposables.addAll(missingPermissionSubscriber,
                requestLocationUpdateDisposableSubscriber,
                receiveLocationUpdateDisposableSubscriber,
                receivedReverseGeocodingDisposableSubscriber,
                receivedNullReverseGeocodingDisposableSubscriber);
        // These are connected before the pairing subscribes at the end of this constructor, so
        // actions dispatched in between are never paired.
        disposables.add(receivedReverseGeocodingEmitter.connect());
        disposables.add(requestCheckCallEmitter.connect());

        // throttleFirst keeps the first event and drops others for the next 1000 ms: events at 0,
        // 300 and 1200 ms send only those at 0 and 1200.
        disposables.add(missingPermissionProcessor.compose(IoBackgroundThreading.of(MissingPermissionsEvent.class))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribeWith(missingPermissionSubscriber));

        // sample emits only the latest request of each 500 ms window and nothing for a window with
        // none: requests at 100 and 400 ms yield one lookup, for the 400 ms request, so its
        // request type is the one used.
        disposables.add(requestLocationUpdatePublishProcessor.sample(500, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(RequestLocationUpdate.class))
                .subscribeWith(requestLocationUpdateDisposableSubscriber));

        disposables.add(receiveLocationUpdatePublishProcessor
                .compose(IoBackgroundThreading.of(ReceiveLocationUpdate.class))
                .subscribeWith(receiveLocationUpdateDisposableSubscriber));

        // Null or empty address arrays stop here and never reach the dispatcher. The receiver
        // reports a geocode with no address as ReceivedNullReverseGeocoding instead.
        disposables.add(receivedReverseGeocodingPublishProcessor
                .filter(action -> action.getAddresses() != null && action.getAddresses().length != 0)
                .compose(IoBackgroundThreading.of(ReceivedReverseGeocoding.class))
                .subscribeWith(receivedReverseGeocodingDisposableSubscriber));

        disposables.add(receivedNullReverseGeocodingPublishProcessor
                .compose(IoBackgroundThreading.of(ReceivedNullReverseGeocoding.class))
                .subscribeWith(receivedNullReverseGeocodingDisposableSubscriber));

        /*
        Pairs each request check call action with the first reverse geocode result that follows it.
         */
        disposables.add(requestCheckCallEmitter.concatMap(requestCheckCallAction -> receivedReverseGeocodingEmitter.take(1)
                        // Results that came before the check call are not kept for it, so a check
                        // call never takes a stale result left over from earlier requests.
                        .map(receivedGeocodingAction -> new GatherCheckCallData(ActionLocation.LOCATION_ACTION_CREATOR,
                                receivedGeocodingAction, requestCheckCallAction)))
                .compose(IoBackgroundThreading.of(GatherCheckCallData.class))
                .subscribeWith(processCheckCallDisposableSubscriber));
    }

    /**
     * As with the other subscribers, onError sends UnexpectedError and the chain then ends, so
     * later events pushed into that processor reach no subscriber.
     */
    private DisposableSubscriber<MissingPermissionsEvent> missingPermissionSubscriber = new DisposableSubscriber<MissingPermissionsEvent>() {
        @Override
        public void onNext(MissingPermissionsEvent missingPermissionsEvent) {
            dispatcher.send(missingPermissionsEvent);
        }

        @Override
        public void onError(Throwable throwable) {
            dispatcher.send(new UnexpectedError(ActionLocation.LOCATION_ACTION_CREATOR, throwable));
        }

        @Override
        public void onComplete() {

        }
    };

    private DisposableSubscriber<RequestLocationUpdate> requestLocationUpdateDisposableSubscriber = new DisposableSubscriber<RequestLocationUpdate>() {
        @Override
        public void onNext(final RequestLocationUpdate action) {
            // The request is dispatched before its lookup starts, so handlers see
            // RequestLocationUpdate ahead of the ReceiveLocationUpdate it leads to.
            dispatcher.send(action);
            // Each sampled request starts its own lookup; this subscription is not added to
            // disposables, so dispose() does not stop a lookup already running.
            reactiveLocationService.getLocation(DateTimeUtils.convertToMilliseconds(0, 1, 0, 0), 0)
                    .compose(RxBackgroundThreading.of(Geolocation.class))
                    .subscribe(getGeolocationObservable(action.getRequestType()));
        }

        @Override
        public void onError(Throwable throwable) {
            dispatcher.send(new UnexpectedError(ActionLocation.LOCATION_ACTION_CREATOR, throwable));
        }

        @Override
        public void onComplete() {

        }
    };

    private DisposableSubscriber<ReceiveLocationUpdate> receiveLocationUpdateDisposableSubscriber = new DisposableSubscriber<ReceiveLocationUpdate>() {
        @Override
        public void onNext(final ReceiveLocationUpdate action) {
            dispatcher.send(action);
        }

        @Override
        public void onError(Throwable throwable) {
            dispatcher.send(new UnexpectedError(ActionLocation.LOCATION_ACTION_CREATOR, throwable));
        }

        @Override
        public void onComplete() {

        }
    };

    private DisposableSubscriber<ReceivedReverseGeocoding> receivedReverseGeocodingDisposableSubscriber = new DisposableSubscriber<ReceivedReverseGeocoding>() {
        @Override
        public void onNext(ReceivedReverseGeocoding action) {
            // Sending here also feeds receivedReverseGeocodingEmitter, which is how non-empty
            // results reach the pairing chain.
            dispatcher.send(action);
        }

        @Override
        public void onError(Throwable throwable) {
            dispatcher.send(new UnexpectedError(ActionLocation.LOCATION_ACTION_CREATOR, throwable));
        }

        @Override
        public void onComplete() {

        }
    };

    private DisposableSubscriber<ReceivedNullReverseGeocoding> receivedNullReverseGeocodingDisposableSubscriber = new DisposableSubscriber<ReceivedNullReverseGeocoding>() {
        @Override
        public void onNext(ReceivedNullReverseGeocoding action) {
            dispatcher.send(action);
        }

        // An error on this chain dispatches nothing, unlike the other subscribers, though the
        // chain still ends.
        @Override
        public void onError(Throwable throwable) {

        }

        @Override
        public void onComplete() {

        }
    };

    private DisposableSubscriber<GatherCheckCallData> processCheckCallDisposableSubscriber = new DisposableSubscriber<GatherCheckCallData>() {
        @Override
        public void onNext(GatherCheckCallData action) {
            // GatherCheckCallData matches neither emitter's filter, so dispatching it does not
            // feed back into pairing.
            dispatcher.send(action);
        }

        @Override
        public void onError(Throwable throwable) {
            dispatcher.send(new UnexpectedError(ActionLocation.LOCATION_ACTION_CREATOR, throwable));
        }

        @Override
        public void onComplete() {

        }
    };

    /**
     * Built per request so the requestType of the sampled RequestLocationUpdate travels with its
     * lookup into the resulting ReceiveLocationUpdate.
     */
    private Subscriber<Geolocation> getGeolocationObservable(final LocationRequestType requestType) {
        return new Subscriber<Geolocation>() {
            @Override
            public void onCompleted() {
                logger.d(TAG, "Get Location Completed", false);
                DatadogLogger.INSTANCE.logInfo("Get Location Completed");
            }

            @Override
            public void onError(Throwable throwable) {
                dispatcher.send(new UnexpectedError(ActionLocation.LOCATION_ACTION_CREATOR, throwable));
                DatadogLogger.INSTANCE.logError("getGeolocationObservable", throwable, Collections.emptyMap());
            }

            @Override
            public void onNext(Geolocation geolocation) {
                // This goes straight to the dispatcher rather than through
                // receiveLocationUpdatePublishProcessor, so receivedLocationUpdate and this
                // callback are two separate routes for the same action type.
                dispatcher.send(new ReceiveLocationUpdate(ActionLocation.LOCATION_ACTION_CREATOR, geolocation, requestType));
                DatadogLogger.INSTANCE.logInfo("geolocation success");
            }
        };
    }

    @Override
    public void dispose() {
        // Ends every chain held here, including both emitter connections; afterwards the
        // processor-based entry points still accept calls but reach no subscriber, while
        // maybeRequestLocationUpdate and trackerConnectionEvent still send to the dispatcher.
        disposables.dispose();
    }
}
