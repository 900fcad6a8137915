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
 * This is only used to run in Demo mode.
 */
class DemoNotificationService : INotificationSubscriptionService {
    /**
     * Stored fakes, so a repeated post with the same installation id returns the same object
     * instead of a new fake.
     */
    private var pushSubscription: PushSubscription? = null
    private var passiveSubscription: PassiveSubscription? = null
    private var subscription: Subscriptions? = null

    /**
     * Returns observable containing list of NotificationCategory
     */
    override fun getCategories(): Observable<List<NotificationCategory>> {
        // Demo mode offers only one category.
        var category = ArrayList<NotificationCategory>()
        category.add(NotificationCategory.STOP_UPDATE)
        return Observable.just(category)
    }

    /**
     * Returns Observable containing push subscription object
     */
    override fun postSubscription(request: PushSubscriptionRequest?): Observable<PushSubscription> {
        // The stored fake is reused while the request's installation id matches it. Any other id
        // replaces it with a new fake.
        if (pushSubscription?.installationId == request?.installationId) {
            return Observable.just(pushSubscription)
        }

        pushSubscription = PushSubscription.createFake()
        return Observable.just(pushSubscription)
    }

    /**
     * Returns Observable of PassiveSubscription object
     */
    override fun postSubscription(request: GeneralSubscriptionRequest?): Observable<PassiveSubscription> {
        // The stored subscriptionId is compared against the request's installationId.
        if (passiveSubscription?.subscriptionId == request?.installationId) {
            return Observable.just(passiveSubscription)
        }

        passiveSubscription = PassiveSubscription.createFake()
        return Observable.just(passiveSubscription)
    }

    /**
     * Returns observable of a fake user subscription; the given installation Id is ignored.
     */
    override fun getSubscriptions(installationId: Int): Observable<Subscriptions> {
        // Every call replaces the stored subscription with a new fake, so earlier results are not
        // returned again.
        subscription = Subscriptions.createFake()
        return Observable.just(subscription)
    }

    /**
     * Returns observable containing a fake user subscription
     */
    override fun getSubscriptions(): Observable<Subscriptions> {
        subscription = Subscriptions.createFake()
        return Observable.just(subscription)
    }

    /**
     * Returns an empty observable
     */
    override fun deleteSubscription(subscriptionId: Int): Observable<Void> {
        // Completes without emitting anything, so subscribers get onCompleted but never onNext.
        return Observable.empty()
    }

    /**
     * Returns observable containing a list with one fake Notification; the dates are ignored
     */
    override fun getNotifications(startDate: Date?, endDate: Date?, includeRead: Boolean): Observable<List<Notification>> {
        // The dates and includeRead have no effect on the result.
        var notification = listOf(Notification.createFake())
        return Observable.just(notification)
    }

    /**
     * Returns observable containing a list with one fake Notification
     */
    override fun updateNotifications(updateRequests: List<NotificationUpdateRequest>?): Observable<List<Notification>> {
        // The update requests are not applied. The same single fake list comes back whatever is
        // passed.
        var notification = listOf(Notification.createFake())
        return Observable.just(notification)
    }

}
