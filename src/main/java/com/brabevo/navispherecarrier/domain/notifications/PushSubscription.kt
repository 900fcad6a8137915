/*
 * Gson-mapped record of one push subscription: its id, the installation it pushes to and the
 * notification categories it covers.
 */
package com.brabevo.navispherecarrier.domain.notifications

import com.google.gson.annotations.SerializedName

/**
 * A subscription that pushes notifications of some categories to one installation.
 */
class PushSubscription(
    @field:SerializedName("subscriptionId") val subscriptionId: Int,
    @field:SerializedName("installationId") val installationId: Int,
    @field:SerializedName("categories") val categories: List<NotificationCategory>
) {
    /**
     * createFake builds subscription 1 on installation 11 for stop updates only.
     * Subscriptions.createFake uses it.
     */
    companion object {
        @JvmStatic
        fun createFake(): PushSubscription = PushSubscription(1, 11, listOf(NotificationCategory.STOP_UPDATE))
    }
}
