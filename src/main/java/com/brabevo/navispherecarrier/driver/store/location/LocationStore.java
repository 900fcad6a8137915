/*
 * Keeps the current LocationState in memory, updates and persists it from dispatcher events, and
 * relays selected events to per-type PublishProcessors that other components reach through the
 * getters. The constructor loads state from ILocationData, then builds a published view of the
 * dispatcher stream and attaches one subscriber that passes every event through all six handlers;
 * each handler checks the event type and returns early on a mismatch. A location fix is saved and
 * starts reverse geocoding, the first returned address is saved and stops that service, and a
 * MaybeRequestLocationUpdate asks for a new fix only when the stored address coordinates are not
 * adequate. dispose ends the subscription and the geocoding service.
 */
package com.brabevo.navispherecarrier.driver.store.location;

import com.brabevo.android.flux.dispatcher.IDispatcher;
import com.brabevo.java.core.interfaces.IDisposable;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.location.LocationActionCreator;
import com.brabevo.navispherecarrier.driver.action.location.MaybeRequestLocationUpdate;
import com.brabevo.navispherecarrier.driver.action.location.MissingPermissionsEvent;
import com.brabevo.navispherecarrier.driver.action.location.ReceiveLocationUpdate;
import com.brabevo.navispherecarrier.driver.action.location.ReceivedNullReverseGeocoding;
import com.brabevo.navispherecarrier.driver.action.location.ReceivedReverseGeocoding;
import com.brabevo.navispherecarrier.driver.action.location.RequestLocationUpdate;
import com.brabevo.navispherecarrier.driver.store.model.LocationRequestType;
import com.brabevo.navispherecarrier.driver.store.model.LocationState;
import com.brabevo.navispherecarrier.driver.util.location.ReverseGeocodeService;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.flowables.ConnectableFlowable;
import io.reactivex.processors.PublishProcessor;

public class LocationStore implements IDisposable {

    private CompositeDisposable disposables = new CompositeDisposable();
    private ConnectableFlowable<DriverEventBase> submitEmitter;
    private IDispatcher<DriverEventBase> dispatcher;
    private ILocationData locationData;
    /**
     * The live state object: handlers mutate and save it in place, and getLocationState hands out
     * this same instance.
     */
    private LocationState locationState;

    private LocationActionCreator locationActionCreator;

    private ReverseGeocodeService reverseGeocodeService;


    /**
     * PublishProcessors do not buffer, so a subscriber sees only events emitted after it
     * subscribed.
     */
    private PublishProcessor<MissingPermissionsEvent> missingPermissionsProcessor = PublishProcessor.create();
    private PublishProcessor<ReceiveLocationUpdate> receiveLocationUpdatePublishProcessor = PublishProcessor.create();
    private PublishProcessor<RequestLocationUpdate> requestLocationUpdatePublishProcessor = PublishProcessor.create();
    private PublishProcessor<ReceivedReverseGeocoding> receivedReverseGeocodingPublishProcessor = PublishProcessor.create();
    private PublishProcessor<ReceivedNullReverseGeocoding> receivedNullReverseGeocodingPublishProcessor = PublishProcessor.create();

    public LocationStore(ILocationData locationData,
                         IDispatcher<DriverEventBase> dispatcher,
                         LocationActionCreator locationActionCreator,
                         ReverseGeocodeService reverseGeocodeService) {
        this.dispatcher = dispatcher;
        this.locationData = locationData;
        this.locationState = locationData.get();
        this.locationActionCreator = locationActionCreator;
        this.reverseGeocodeService = reverseGeocodeService;
        init();
    }

    private void init() {
        // publish() turns the dispatcher stream into a ConnectableFlowable, so the subscriber
        // below is attached before connect starts the flow.
        submitEmitter = dispatcher.asFlowable().publish();
        locationState = locationData.get();
        subscribeToEvents();
    }

    private void subscribeToEvents() {
        // Every event runs through every handler in this order, on the thread the dispatcher emits
        // on. An exception thrown by any handler ends this subscription under RxJava's rules,
        // after which no further events are handled.
        disposables.add(submitEmitter.subscribe(base -> {
            addMissingPermissionListener(base);
            addReceiveLocationUpdate(base);
            addRequestLocationUpdate(base);
            addAddressLocationResult(base);
            addNullAddressLocationResult(base);
            addMaybeRequestLocationUpdate(base);
        }));

        // connect must follow subscribe or early events would be missed; its Disposable is kept so
        // dispose also cuts the upstream connection.
        disposables.add(submitEmitter.connect());
    }

    private void addMissingPermissionListener(DriverEventBase base) {
        if (!(base instanceof MissingPermissionsEvent)) {
            return;
        }
        MissingPermissionsEvent event = (MissingPermissionsEvent) base;

        // Forward only while someone listens; with no subscriber the event is simply dropped.
        if (missingPermissionsProcessor.hasSubscribers()) {
            missingPermissionsProcessor.onNext(event);
        }
    }

    private void addRequestLocationUpdate(DriverEventBase base) {
        if (!(base instanceof RequestLocationUpdate)) {
            return;
        }
        RequestLocationUpdate event = (RequestLocationUpdate) base;

        if (requestLocationUpdatePublishProcessor.hasSubscribers()) {
            requestLocationUpdatePublishProcessor.onNext(event);
        }
    }

    private void addReceiveLocationUpdate(DriverEventBase base) {
        if (!(base instanceof ReceiveLocationUpdate)) {
            return;
        }
        ReceiveLocationUpdate event = (ReceiveLocationUpdate) base;

        // Events without a geolocation are ignored entirely: no save, no geocoding and no
        // forwarding.
        if (event.getGeolocation() == null) {
            return;
        }
        // The state is updated and persisted before geocoding starts and before subscribers are
        // notified, so a subscriber reading getLocationState already sees the new fix.
        locationState.setLastKnownLocation(event.getGeolocation());
        locationData.save(locationState);
        // Start reverse geocoding of the new location
        reverseGeocodeService.startIntentService(event.getGeolocation());

        if (receiveLocationUpdatePublishProcessor.hasSubscribers()) {
            receiveLocationUpdatePublishProcessor.onNext(event);
        }
    }

    private void addAddressLocationResult(DriverEventBase base) {
        if (!(base instanceof ReceivedReverseGeocoding)) {
            return;
        }

        ReceivedReverseGeocoding event = (ReceivedReverseGeocoding) base;

        // A null or empty address array leaves the stored address untouched, does not stop the
        // geocoding service and forwards nothing.
        if ((event.getAddresses() == null || event.getAddresses().length == 0)) {
            return;
        }

        // Save to local location store
        locationState.setLastKnownAddress(event.getAddresses()[0]);
        // Only the first address, set just above, is saved; with three candidates, addresses[1]
        // and addresses[2] are discarded. The service is stopped only after such a usable result.
        locationData.save(locationState);
        reverseGeocodeService.stopService();

        if (receivedReverseGeocodingPublishProcessor.hasSubscribers()) {
            receivedReverseGeocodingPublishProcessor.onNext(event);
        }
    }

    private void addNullAddressLocationResult(DriverEventBase base) {
        if (!(base instanceof ReceivedNullReverseGeocoding)) {
            return;
        }

        ReceivedNullReverseGeocoding event = (ReceivedNullReverseGeocoding) base;

        // A null geocoding result changes no state; it is only relayed to subscribers.
        if (receivedNullReverseGeocodingPublishProcessor.hasSubscribers()) {
            receivedNullReverseGeocodingPublishProcessor.onNext(event);
        }
    }

    private void addMaybeRequestLocationUpdate(DriverEventBase base) {
        if (!(base instanceof MaybeRequestLocationUpdate)) {
            return;
        }

        // If the stored state already has adequate address coordinates nothing is requested;
        // otherwise a SYSTEM_UPDATE request tagged with LOCATION_STORE as its origin goes through
        // the action creator.
        if (locationState.addressCoordinatesAreAdequate()) {
            return;
        }

        locationActionCreator.requestLocationUpdate(new RequestLocationUpdate(ActionLocation.LOCATION_STORE, LocationRequestType.SYSTEM_UPDATE));
    }

    /**
     * Subscribers should attach through these getters before the matching events arrive, since
     * nothing emitted earlier is replayed.
     */
    public PublishProcessor<MissingPermissionsEvent> getMissingPermissionsProcessor() {
        return missingPermissionsProcessor;
    }

    public PublishProcessor<RequestLocationUpdate> getRequestLocationUpdatePublishProcessor() {
        return requestLocationUpdatePublishProcessor;
    }

    public PublishProcessor<ReceiveLocationUpdate> getReceiveLocationUpdatePublishProcessor() {
        return receiveLocationUpdatePublishProcessor;
    }

    public PublishProcessor<ReceivedReverseGeocoding> getReceivedReverseGeocodingPublishProcessor() {
        return receivedReverseGeocodingPublishProcessor;
    }

    public PublishProcessor<ReceivedNullReverseGeocoding> getReceivedNullReverseGeocodingPublishProcessor() {
        return receivedNullReverseGeocodingPublishProcessor;
    }

    /**
     * Returns the shared mutable instance, not a copy; it changes as location and address events
     * arrive.
     */
    public LocationState getLocationState() {
        return locationState;
    }

    @Override
    public void dispose() {
        // Disposing the composite ends both the subscriber and the connection to the dispatcher
        // stream.
        disposables.dispose();
        // After this, the getters for these four processors return null.
        receivedNullReverseGeocodingPublishProcessor = null;
        receivedReverseGeocodingPublishProcessor = null;
        receiveLocationUpdatePublishProcessor = null;
        requestLocationUpdatePublishProcessor = null;

        // The null check and reset make a second dispose call skip stopping the service again.
        if (reverseGeocodeService != null) {
            reverseGeocodeService.stopService();
            reverseGeocodeService = null;
        }
    }
}
