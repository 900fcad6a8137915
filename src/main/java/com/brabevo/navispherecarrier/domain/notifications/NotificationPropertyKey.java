package com.brabevo.navispherecarrier.domain.notifications;

/**
 * The entries of a push message's data the app reads, each under its wire key.
 */
public enum NotificationPropertyKey {
    ID("id"),
    TITLE("title"),
    MESSAGE("message"),
    CATEGORY("category"),
    EVENT_TYPE("eventType"),
    LOAD_NUMBER("loadNumber"),
    SILENT_NOTIFICATION_TYPE("silentNotificationType"),
    TRACKING_ID("trackingId"),
    TRACKING_KEY("trackingKey");

    private final String key;

    NotificationPropertyKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /**
     * The property with the given wire key, or null when the app does not read that key.
     */
    public static NotificationPropertyKey fromKey(String key) {
        for (NotificationPropertyKey propertyKey : values()) {
            if (propertyKey.key.equals(key)) {
                return propertyKey;
            }
        }
        return null;
    }
}
