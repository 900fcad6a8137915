/*
 * Gson-mapped container holding a user's push subscriptions and passive subscriptions as two
 * separate lists.
 */
package com.brabevo.navispherecarrier.domain.notifications

import com.google.gson.annotations.SerializedName

/**
 * All notification subscriptions of a user.
 */
class Subscriptions(
    @field:SerializedName("push") val push: List<PushSubscription>,
    @field:SerializedName("passive") val passive: List<PassiveSubscription>
) {
    /**
     * createFake pairs one fake push subscription (id 1) with one fake passive subscription (id
     * 2), both for stop updates.
     */
    companion object {
        @JvmStatic
        fun createFake(): Subscriptions =
            Subscriptions(listOf(PushSubscription.createFake()), listOf(PassiveSubscription.createFake()))
    }
}
