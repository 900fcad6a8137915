package com.brabevo.navispherecarrier.domain.notifications;

/**
 * What a notification is about.
 */
public enum NotificationCategory {
    STOP_UPDATE,
    UNKNOWN
}
