package com.brabevo.navispherecarrier.domain.notifications

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A notification kept for the user: what it is about, its text, and whether it was read.
 */
class Notification(
    @field:SerializedName("notificationId") val notificationId: Int,
    @field:SerializedName("category") val category: NotificationCategory,
    @field:SerializedName("loadNumber") val loadNumber: Int?,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("message") val message: String,
    @field:SerializedName("createdDate") val createdDate: Date,
    @field:SerializedName("isRead") val isRead: Boolean
) {
    companion object {
        @JvmStatic
        fun createFake(): Notification = Notification(
            1, NotificationCategory.STOP_UPDATE, 123456, "Stop update",
            "Load 123456 arrived at its pick-up.", Date(), false
        )
    }
}
