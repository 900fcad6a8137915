/*
 * Implements the notification calls on a Retrofit NotificationApi that is built once, at
 * construction, from the base class's OkHttp builder and Gson. Each method forwards to its
 * matching endpoint and passes the Observable through onNetwork, so the request runs on the io
 * scheduler and its item or error arrives on the Android main thread. getNotifications first turns
 * its Date bounds into UTC text through format.
 */
package com.brabevo.navispherecarrier.services.notifications

import com.brabevo.navispherecarrier.domain.account.user.IUser
import com.brabevo.navispherecarrier.domain.notifications.Notification
import com.brabevo.navispherecarrier.domain.notifications.NotificationCategory
import com.brabevo.navispherecarrier.domain.notifications.PassiveSubscription
import com.brabevo.navispherecarrier.domain.notifications.PushSubscription
import com.brabevo.navispherecarrier.domain.notifications.Subscriptions
import com.brabevo.navispherecarrier.services.AuthorizationRetroBase
import com.brabevo.navispherecarrier.services.adapters.RxErrorHandlingCallAdapterFactory
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext
import com.brabevo.navispherecarrier.services.notifications.requests.GeneralSubscriptionRequest
import com.brabevo.navispherecarrier.services.notifications.requests.NotificationUpdateRequest
import com.brabevo.navispherecarrier.services.notifications.requests.PushSubscriptionRequest
import com.google.gson.Gson
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Notification subscriptions over Retrofit; results arrive on the main thread.
 */
class NotificationService(serviceContext: IServiceContext,
                          baseUrl: String,
                          user: IUser,
                          gson: Gson)
    : AuthorizationRetroBase(serviceContext, user, gson), INotificationSubscriptionService {

    /**
     * Unlike createMyLoadsApi, this adds no logging interceptor; the call adapter factory gives
     * the Observable return types.
     */
    private val notificationApi: NotificationApi = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpBuilder.build())
            .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(mGson))
            .build()
            .create(NotificationApi::class.java)

    override fun getCategories(): Observable<List<NotificationCategory>> =
            onNetwork(notificationApi.getCategories())

    /**
     * Kotlin picks the overload by the static type of request, so a bare null literal needs a cast
     * to choose one.
     */
    override fun postSubscription(request: PushSubscriptionRequest?): Observable<PushSubscription> =
            onNetwork(notificationApi.postPushSubscription(request))

    override fun postSubscription(request: GeneralSubscriptionRequest?): Observable<PassiveSubscription> =
            onNetwork(notificationApi.postGeneralSubscription(request))

    override fun getSubscriptions(installationId: Int): Observable<Subscriptions> =
            onNetwork(notificationApi.getSubscriptions(installationId))

    override fun getSubscriptions(): Observable<Subscriptions> =
            onNetwork(notificationApi.getSubscriptions())

    override fun deleteSubscription(subscriptionId: Int): Observable<Void> =
            onNetwork(notificationApi.deleteSubscription(subscriptionId))

    /**
     * Each bound is formatted on its own, e.g. a null startDate and a set endDate send only
     * endDate.
     */
    override fun getNotifications(startDate: Date?, endDate: Date?, includeRead: Boolean): Observable<List<Notification>> =
            onNetwork(notificationApi.getNotifications(format(startDate), format(endDate), includeRead))

    override fun updateNotifications(updateRequests: List<NotificationUpdateRequest>?): Observable<List<Notification>> =
            onNetwork(notificationApi.updateNotifications(updateRequests))

    /**
     * subscribeOn moves the subscription, and so the request, to the io pool, and observeOn hands
     * each item, the error and the completion to the main thread.
     */
    private fun <T> onNetwork(observable: Observable<T>): Observable<T> =
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Returns null for a null date, so that query parameter is dropped.
     */
    private fun format(date: Date?): String? {
        if (date == null) {
            return null
        }
        // A new SimpleDateFormat is made for each call because that class is not thread-safe, so
        // no instance is shared between threads. Locale.US keeps ASCII digits whatever the device
        // locale is.
        val formatter = SimpleDateFormat(DATE_FORMAT, Locale.US)
        // Without this line the device's zone would be used, e.g. a time shown as 12:00 in a UTC+2
        // zone is sent as 10:00:00.
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        return formatter.format(date)
    }

    companion object {
        /**
         * The pattern has no zone marker and no milliseconds, so the UTC meaning comes only from
         * format's timeZone and any sub-second part is dropped.
         */
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    }
}
