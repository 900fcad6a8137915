/*
 * Wraps the tracking REST endpoints behind ITrackingService using Retrofit and RxJava 1. Both
 * constructors pass their settings to AuthorizationRetroBase and then build trackingApi from the
 * inherited okHttpBuilder and mGson. Each operation forwards the load and booking numbers to
 * TrackingApi, converting domain objects into request bodies through PostTrackingMapper or
 * PutTrackingMapper where needed. It returns an Observable that does its network work on the io
 * scheduler and delivers results on the Android main thread.
 */
package com.brabevo.navispherecarrier.services.tracking

import android.util.Log

import com.brabevo.navispherecarrier.domain.account.user.IUser
import com.brabevo.navispherecarrier.domain.tracking.ITracking
import com.brabevo.navispherecarrier.domain.tracking.ITrackingLocation
import com.brabevo.navispherecarrier.domain.tracking.TrackingError
import com.brabevo.navispherecarrier.services.AuthorizationRetroBase
import com.brabevo.navispherecarrier.services.adapters.RxErrorHandlingCallAdapterFactory
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext
import com.brabevo.navispherecarrier.services.tracking.mappers.PostTrackingMapper
import com.brabevo.navispherecarrier.services.tracking.mappers.PutTrackingMapper
import com.google.gson.Gson

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Handler for various tracking endpoints
 */
class TrackingService : AuthorizationRetroBase, ITrackingService {

    /**
     * Set once by init during construction; every request method except createErrorLog
     * dereferences it with !!, so they rely on init having run.
     */
    var trackingApi: TrackingApi? = null

    /**
     * Passes no timeout or extra headers, leaving those to the base class's three-argument
     * constructor.
     */
    constructor(
            serviceContext: IServiceContext?,
            baseURL: String,
            user: IUser?,
            gson: Gson?
    ) : super(serviceContext, user, gson) {
        // init reads okHttpBuilder and mGson from the base class, and Kotlin runs the superclass
        // constructor first, so whatever that constructor sets up is already in place here.
        init(baseURL)
    }

    /**
     * Also forwards timeoutSeconds and additionalHeaders to AuthorizationRetroBase before building
     * the API the same way.
     */
    constructor(
            serviceContext: IServiceContext?,
            baseURL: String,
            user: IUser?,
            gson: Gson?,
            timeoutSeconds: Int,
            additionalHeaders: Map<String, String>?
    ) : super(
            serviceContext,
            user,
            gson,
            timeoutSeconds,
            additionalHeaders
    ) {
        init(baseURL)
    }

    //create the api for this service
    private fun init(baseUrl: String) {

        // Builds a client from the base builder, adds RxErrorHandlingCallAdapterFactory so
        // TrackingApi methods can return Observables, and adds a Gson converter using mGson for
        // request and response bodies.
        trackingApi = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpBuilder.build())
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(mGson))
                .build()
                .create(TrackingApi::class.java)
    }

    /**
     * gets the tracking from a specific carrier for a load
     * @param loadNumber
     * @param bookSeqNumber
     * @return ITracking
     */
    override fun getTracking(loadNumber: Int,
                             bookSeqNumber: Int
    ): Observable<ITracking?> =
            trackingApi!!.getTracking(loadNumber, bookSeqNumber)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())


    /**
     * Creates tracking
     * @param loadNumber
     * @param bookSeqNumber
     * @param tracking
     * @return ITracking
     */
    override fun createTracking(loadNumber: Int,
                                bookSeqNumber: Int,
                                tracking: ITracking
    ): Observable<ITracking?> =
            trackingApi!!.createTracking(loadNumber, bookSeqNumber, PostTrackingMapper.toPostTrackingRequest(tracking))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())


    /**
     * update tracking for a specific carrier
     *
     * @param loadNumber
     * @param bookSeqNumber
     * @param trackingID
     * @param tracking
     * @return Void
     */
    override fun updateTracking(loadNumber: Int,
                                bookSeqNumber: Int,
                                trackingID: Int,
                                tracking: ITracking
    ): Observable<Void?> =
            trackingApi!!.updateTracking(loadNumber, bookSeqNumber, trackingID, PutTrackingMapper.toPutTrackingRequest(tracking))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())


    /**
     * creates a location for a specific carrier
     *
     * @param loadNumber
     * @param bookSeqNumber
     * @param trackingID
     * @param locationPost
     * @return ITrackingLocation
     */
    override fun sendLocation(loadNumber: Int,
                              bookSeqNumber: Int,
                              trackingID: Int,
                              locationPost: ITrackingLocation
    ): Observable<ITrackingLocation?> =
            trackingApi!!.createLocations(loadNumber, bookSeqNumber, trackingID, locationPost)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())


    /**
     * Sends an error that happened due to a tracking connection
     * @param error
     * @return TrackingError
     */
    override fun createErrorLog(error: TrackingError): Observable<TrackingError?> {

        // Stays null if trackingApi is null or if building the chain throws; the finally block
        // checks for this.
        var errorType: Observable<TrackingError?>? = null;

        try {
            // Only exceptions thrown synchronously while the Observable is being created reach the
            // catch; a failed network request surfaces later through the returned Observable
            // instead.
            errorType  = trackingApi?.createErrorLog(error)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
        } catch (ex: Exception) {
            // Logs the exception at debug level together with the error's identifying fields
            // before falling back.
            Log.d("TrackingService ", "ex: " + ex + " trackingId:" + error.trackingId + " trackingKey:" + error.trackingKey
                    + " userInstallationId: " + error.userInstallationId + " trackingErrorType: "
                    + error.trackingErrorType + " message:" + error.message)
                return Observable.just(error)
        }
        finally {
            // A return inside finally overrides any earlier return, so whenever errorType is null
            // (a null trackingApi or the catch path), the caller gets Observable.just(error)
            // echoing its input instead of null.
            if (errorType == null) {
                return Observable.just(error)
            }
        }
        return errorType
    }

}
