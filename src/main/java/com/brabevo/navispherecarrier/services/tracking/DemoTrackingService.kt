package com.brabevo.navispherecarrier.services.tracking

import com.brabevo.navispherecarrier.domain.tracking.ITracking
import com.brabevo.navispherecarrier.domain.tracking.ITrackingLocation
import com.brabevo.navispherecarrier.domain.tracking.TrackingError
import com.brabevo.navispherecarrier.services.exceptions.RetrofitException
import okhttp3.ResponseBody
import retrofit2.Response
import rx.Observable

/**
 * Demo stand-in: keeps the trackings it is given in memory, per load and book, and echoes what is
 * sent. No network calls.
 */
class DemoTrackingService : ITrackingService {

    private val trackings = HashMap<String, ITracking>()

    /**
     * Fails with a 404, as the interface states, when no tracking was created for the book.
     */
    override fun getTracking(loadNumber: Int, bookSeqNumber: Int): Observable<ITracking?> {
        val tracking = trackings[key(loadNumber, bookSeqNumber)] ?: return Observable.error(RetrofitException.httpError(
                key(loadNumber, bookSeqNumber), Response.error<ITracking>(404, ResponseBody.create(null, "")), null))
        return Observable.just(tracking)
    }

    override fun createTracking(loadNumber: Int, bookSeqNumber: Int, tracking: ITracking): Observable<ITracking?> {
        trackings[key(loadNumber, bookSeqNumber)] = tracking
        return Observable.just(tracking)
    }

    override fun updateTracking(loadNumber: Int, bookSeqNumber: Int, trackingID: Int, tracking: ITracking): Observable<Void?> {
        trackings[key(loadNumber, bookSeqNumber)] = tracking
        return Observable.just(null)
    }

    override fun sendLocation(loadNumber: Int, bookSeqNumber: Int, trackingID: Int, locationPost: ITrackingLocation): Observable<ITrackingLocation?> {
        return Observable.just(locationPost)
    }

    override fun createErrorLog(error: TrackingError): Observable<TrackingError?> {
        return Observable.just(error)
    }

    private fun key(loadNumber: Int, bookSeqNumber: Int) = "${loadNumber}_$bookSeqNumber"
}
