/*
 * Retrofit declarations for the notifications service; NotificationService builds the
 * implementation and adds the threading. Subscriptions are created per installation with a push or
 * a general body, read back with or without an installation filter, and deleted by id, while
 * notifications are read by date range and updated in bulk.
 */
package com.brabevo.navispherecarrier.services.notifications

import com.brabevo.navispherecarrier.domain.notifications.Notification
import com.brabevo.navispherecarrier.domain.notifications.NotificationCategory
import com.brabevo.navispherecarrier.domain.notifications.PassiveSubscription
import com.brabevo.navispherecarrier.domain.notifications.PushSubscription
import com.brabevo.navispherecarrier.domain.notifications.Subscriptions
import com.brabevo.navispherecarrier.services.notifications.requests.GeneralSubscriptionRequest
import com.brabevo.navispherecarrier.services.notifications.requests.NotificationUpdateRequest
import com.brabevo.navispherecarrier.services.notifications.requests.PushSubscriptionRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

/**
 * Notification endpoints, relative to the Notifications service URL.
 */
interface NotificationApi {

    /**
     * Takes no parameters; the reply is parsed into a list of NotificationCategory.
     */
    @GET("categories")
    fun getCategories(): Observable<List<NotificationCategory>>

    /**
     * Push and general subscriptions post to separate paths and parse into different result types.
     */
    @POST("subscriptions/push")
    fun postPushSubscription(@Body request: PushSubscriptionRequest?): Observable<PushSubscription>

    @POST("subscriptions/general")
    fun postGeneralSubscription(@Body request: GeneralSubscriptionRequest?): Observable<PassiveSubscription>

    /**
     * Shares its path with the next method; this one adds the query, e.g. 7 gives
     * subscriptions?installationId=7.
     */
    @GET("subscriptions")
    fun getSubscriptions(@Query("installationId") installationId: Int): Observable<Subscriptions>

    @GET("subscriptions")
    fun getSubscriptions(): Observable<Subscriptions>

    /**
     * The id fills the path, e.g. 42 gives subscriptions/42; the Void reply carries no body.
     */
    @DELETE("subscriptions/{subscriptionId}")
    fun deleteSubscription(@Path("subscriptionId") subscriptionId: Int): Observable<Void>

    /**
     * Dates as "yyyy-MM-dd'T'HH:mm:ss" (UTC); a null date leaves that bound out.
     */
    @GET("notifications")
    fun getNotifications(@Query("startDate") startDate: String?,
                         @Query("endDate") endDate: String?,
                         @Query("includeRead") includeRead: Boolean): Observable<List<Notification>>

    /**
     * The whole list goes as one JSON array body.
     */
    @PUT("notifications")
    fun updateNotifications(@Body updateRequests: List<NotificationUpdateRequest>?): Observable<List<Notification>>
}
