package com.brabevo.navispherecarrier.domain.notifications

import com.google.gson.annotations.SerializedName

/**
 * A subscription whose notifications are only kept for the user to read in the app, not pushed.
 */
class PassiveSubscription(
    @field:SerializedName("subscriptionId") val subscriptionId: Int,
    @field:SerializedName("categories") val categories: List<NotificationCategory>
) {
    companion object {
        @JvmStatic
        fun createFake(): PassiveSubscription = PassiveSubscription(2, listOf(NotificationCategory.STOP_UPDATE))
    }
}
