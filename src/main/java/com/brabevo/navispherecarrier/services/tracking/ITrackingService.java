package com.brabevo.navispherecarrier.services.tracking;

import com.brabevo.navispherecarrier.domain.tracking.ITracking;
import com.brabevo.navispherecarrier.domain.tracking.ITrackingLocation;
import com.brabevo.navispherecarrier.domain.tracking.TrackingError;

import rx.Observable;

/**
 * The tracking of one book of a load, the locations posted for it and the tracking error log.
 * <p>
 * Declared in Java: the implementation declares nullable items, while callers use them as
 * non-null.
 */
public interface ITrackingService {

    /**
     * Fails with a 404 when the book has no tracking.
     */
    Observable<ITracking> getTracking(int loadNumber, int bookSeqNumber);

    Observable<ITracking> createTracking(int loadNumber, int bookSeqNumber, ITracking tracking);

    Observable<Void> updateTracking(int loadNumber, int bookSeqNumber, int trackingID, ITracking tracking);

    Observable<ITrackingLocation> sendLocation(int loadNumber, int bookSeqNumber, int trackingID, ITrackingLocation locationPost);

    Observable<TrackingError> createErrorLog(TrackingError error);
}
