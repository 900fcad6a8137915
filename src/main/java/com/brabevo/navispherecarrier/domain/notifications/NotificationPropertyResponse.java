package com.brabevo.navispherecarrier.domain.notifications;

/**
 * One entry of a push message's data, as received.
 */
public class NotificationPropertyResponse {

    private final String key;
    private final String value;

    public NotificationPropertyResponse(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
