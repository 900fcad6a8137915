package com.brabevo.navispherecarrier.domain.notifications;

import com.google.common.base.Optional;

import java.util.EnumMap;
import java.util.Map;

/**
 * The entries of a push message's data, by key. Values are kept as the text they arrived as;
 * the typed getters parse them.
 */
public class NotificationPropertyCollection {

    private final Map<NotificationPropertyKey, String> properties = new EnumMap<>(NotificationPropertyKey.class);

    /**
     * Sets the value of a key, replacing any earlier one.
     */
    public void addProperty(NotificationPropertyKey key, String value) {
        properties.put(key, value);
    }

    public boolean hasProperty(NotificationPropertyKey key) {
        return properties.containsKey(key);
    }

    /**
     * The value of a key, or null when the message did not have it.
     */
    public String getProperty(NotificationPropertyKey key) {
        return properties.get(key);
    }

    public Optional<Integer> getNotificationId() {
        return integer(NotificationPropertyKey.ID);
    }

    public Optional<Integer> getLoadNumber() {
        return integer(NotificationPropertyKey.LOAD_NUMBER);
    }

    /**
     * The category named by the message; absent when there is none or the app does not know it.
     */
    public Optional<NotificationCategory> getCategory() {
        return constant(NotificationCategory.class, NotificationPropertyKey.CATEGORY);
    }

    public Optional<NotificationEvent> getEventType() {
        return constant(NotificationEvent.class, NotificationPropertyKey.EVENT_TYPE);
    }

    private Optional<Integer> integer(NotificationPropertyKey key) {
        String value = properties.get(key);
        if (value == null) {
            return Optional.absent();
        }
        try {
            return Optional.of(Integer.parseInt(value.trim()));
        } catch (NumberFormatException e) {
            return Optional.absent();
        }
    }

    private <E extends Enum<E>> Optional<E> constant(Class<E> type, NotificationPropertyKey key) {
        String value = properties.get(key);
        if (value == null) {
            return Optional.absent();
        }
        for (E constant : type.getEnumConstants()) {
            if (constant.name().equalsIgnoreCase(value.trim())) {
                return Optional.of(constant);
            }
        }
        return Optional.absent();
    }
}
