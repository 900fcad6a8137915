/*
 * Holds a single user id string for the analytics side. Unlike the event classes, it carries no
 * context map.
 */
package com.brabevo.navispherecarrier.driver.action.analytics.adobe;

public class AdobeSetUserIdRequest extends AdobeBaseEvent {
    private static final String TAG = AdobeSetUserIdRequest.class.getSimpleName();

    private String userId;

    public AdobeSetUserIdRequest(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

}
