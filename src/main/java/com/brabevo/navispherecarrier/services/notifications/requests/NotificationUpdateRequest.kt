package com.brabevo.navispherecarrier.services.notifications.requests

/**
 * Marks one notification read or unread.
 */
data class NotificationUpdateRequest(val notificationId: Int, val isRead: Boolean)
