/*
 * Retrofit declarations for the tracking of one book of a load. They sit under that book's path,
 * with a separate path for the error log. Create and update take bodies built by the tracking
 * mappers rather than an ITracking, while locations and error logs are posted as the domain
 * objects.
 */
package com.brabevo.navispherecarrier.services.tracking

import com.brabevo.navispherecarrier.domain.tracking.ITracking
import com.brabevo.navispherecarrier.domain.tracking.ITrackingLocation
import com.brabevo.navispherecarrier.domain.tracking.TrackingError
import com.brabevo.navispherecarrier.services.tracking.requests.PostTrackingRequest
import com.brabevo.navispherecarrier.services.tracking.requests.PutTrackingRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import rx.Observable

/**
 * Tracking endpoints, relative to the MyLoadsRetro service URL.
 */
interface TrackingApi {

    /**
     * GET and POST share this path, e.g. load 1234, book 1 gives myloads/1234/books/1/tracking.
     */
    @GET("myloads/{loadNumber}/books/{bookSeqNumber}/tracking")
    fun getTracking(@Path("loadNumber") loadNumber: Int,
                    @Path("bookSeqNumber") bookSeqNumber: Int): Observable<ITracking?>

    @POST("myloads/{loadNumber}/books/{bookSeqNumber}/tracking")
    fun createTracking(@Path("loadNumber") loadNumber: Int,
                       @Path("bookSeqNumber") bookSeqNumber: Int,
                       @Body tracking: PostTrackingRequest): Observable<ITracking?>

    /**
     * trackingId is a path segment here and is also a field of the PutTrackingRequest body.
     */
    @PUT("myloads/{loadNumber}/books/{bookSeqNumber}/tracking/{trackingId}")
    fun updateTracking(@Path("loadNumber") loadNumber: Int,
                       @Path("bookSeqNumber") bookSeqNumber: Int,
                       @Path("trackingId") trackingID: Int,
                       @Body tracking: PutTrackingRequest): Observable<Void?>

    /**
     * Each POST carries one ITrackingLocation; ITrackingService names this call sendLocation.
     */
    @POST("myloads/{loadNumber}/books/{bookSeqNumber}/tracking/{trackingId}/locations")
    fun createLocations(@Path("loadNumber") loadNumber: Int,
                        @Path("bookSeqNumber") bookSeqNumber: Int,
                        @Path("trackingId") trackingID: Int,
                        @Body location: ITrackingLocation): Observable<ITrackingLocation?>

    @POST("tracking/errors")
    fun createErrorLog(@Body error: TrackingError): Observable<TrackingError?>
}
