/*
 * Pairs a ScreenName with a context map for a screen-view analytics event. Unlike the action and
 * state events, the map holds Object values and the name is returned as the enum itself.
 */
package com.brabevo.navispherecarrier.driver.action.analytics.adobe;

import com.brabevo.navispherecarrier.driver.enums.ScreenName;

import java.util.HashMap;

public class AdobeScreenEvent extends AdobeBaseEvent {

    private static final String TAG = AdobeScreenEvent.class.getSimpleName();

    private ScreenName screenName;
    private HashMap<String, Object> map;

    public AdobeScreenEvent(ScreenName screenName, HashMap<String, Object> map) {
        this.screenName = screenName;
        this.map = map;
    }

    public ScreenName getScreenName() {
        return screenName;
    }

    public HashMap<String, Object> getMap() {
        return map;
    }

}
