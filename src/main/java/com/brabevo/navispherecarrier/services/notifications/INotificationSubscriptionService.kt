/*
 * The contract for the user's notification subscriptions and notification list, with every result
 * returned as an rx Observable. NotificationService implements it over Retrofit.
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
import rx.Observable
import java.util.Date

/**
 * The user's notification subscriptions and the notifications sent to them.
 */
interface INotificationSubscriptionService {

    fun getCategories(): Observable<List<NotificationCategory>>

    /**
     * Overloaded on request type: a push request yields a PushSubscription, while a general one
     * yields a PassiveSubscription.
     */
    fun postSubscription(request: PushSubscriptionRequest?): Observable<PushSubscription>

    fun postSubscription(request: GeneralSubscriptionRequest?): Observable<PassiveSubscription>

    /**
     * The Int narrows the call to that installation; the overload below sends no installation
     * filter.
     */
    fun getSubscriptions(installationId: Int): Observable<Subscriptions>

    fun getSubscriptions(): Observable<Subscriptions>

    fun deleteSubscription(subscriptionId: Int): Observable<Void>

    /**
     * Takes Date values; the implementation turns them into text before sending.
     */
    fun getNotifications(startDate: Date?, endDate: Date?, includeRead: Boolean): Observable<List<Notification>>

    /**
     * One call can mark several notifications at once, and the reply is a list of Notification.
     */
    fun updateNotifications(updateRequests: List<NotificationUpdateRequest>?): Observable<List<Notification>>
}
