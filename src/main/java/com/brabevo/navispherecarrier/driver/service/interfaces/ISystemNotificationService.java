package com.brabevo.navispherecarrier.driver.service.interfaces;

import com.brabevo.navispherecarrier.domain.notifications.NotificationPropertyCollection;

/**
 * Single entry point for handing a notification's properties to the device's operating system.
 */
public interface ISystemNotificationService {

    /** Sends a notification to the operating system of the device based on the NotificationPropertyCollection provided in the parameter. */
    void sendNotification(NotificationPropertyCollection properties);

}
