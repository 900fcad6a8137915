/*
 * Names an analytics state with a free-form string rather than AdobeActionEvent's enum. It carries
 * a string context map, kept by reference as given.
 */
package com.brabevo.navispherecarrier.driver.action.analytics.adobe;

import java.util.HashMap;

public class AdobeStateEvent extends AdobeBaseEvent {

    private static final String TAG = AdobeStateEvent.class.getSimpleName();

    private String stateName;
    private HashMap<String, String> map;

    public AdobeStateEvent(String stateName, HashMap<String, String> map) {
        this.stateName = stateName;
        this.map = map;
    }

    public String getStateName() {
        return stateName;
    }

    public HashMap<String, String> getMap() {
        return map;
    }
}
