package com.brabevo.navispherecarrier.domain.notifications;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of a push message's data, in the order received.
 */
public class NotificationPropertiesListResponse {

    private final List<NotificationPropertyResponse> properties = new ArrayList<>();

    public void add(NotificationPropertyResponse property) {
        properties.add(property);
    }

    /**
     * The entries whose keys the app reads; entries with other keys are dropped, and a later entry
     * with the same key wins.
     */
    public NotificationPropertyCollection toPropertyCollection() {
        NotificationPropertyCollection collection = new NotificationPropertyCollection();
        for (NotificationPropertyResponse property : properties) {
            NotificationPropertyKey key = NotificationPropertyKey.fromKey(property.getKey());
            if (key != null) {
                collection.addProperty(key, property.getValue());
            }
        }
        return collection;
    }
}
