/*
 * Ties each kind of notification to a numeric id and a group key, and maps an id back to its type.
 */
package com.brabevo.navispherecarrier.driver.service.jobs;

public enum NotificationType {

    MESSAGE(0, "Message"),
    STOP_UPDATE(1, "StopUpdate"),
    TRACKING_REQUEST(2, "Tracking Request"),
    UNKNOWN(-1, null);

    private int mNotificationId;
    private String mGroupKey;

    NotificationType(int notificationId, String groupKey) {
        mNotificationId = notificationId;
        mGroupKey = groupKey;
    }

    public int getNotificationId() {
        return mNotificationId;
    }

    public String getGroupKey() {
        return mGroupKey;
    }

    /**
     * Scans the values in declaration order and returns the first whose id matches; an unmatched
     * id such as 7 gives UNKNOWN.
     */
    public static NotificationType from(int id) {
        for(NotificationType notificationType : NotificationType.values()) {
            if(notificationType.getNotificationId() == id)
                return notificationType;
        }

        return UNKNOWN;
    }
}
