package com.brabevo.navispherecarrier.domain.notifications;

/**
 * The event that raised a notification.
 */
public enum NotificationEvent {
    UNKNOWN
}
