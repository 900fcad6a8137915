/*
 * Carries one Adobe analytics action: an ActionName plus a string-to-string context map, such as
 * the one AdobeMapBuilder produces. Both are set in the constructor and only read afterwards.
 */
package com.brabevo.navispherecarrier.driver.action.analytics.adobe;

import com.brabevo.navispherecarrier.driver.enums.ActionName;

import java.util.HashMap;

public class AdobeActionEvent extends AdobeBaseEvent {

    private static final String TAG = AdobeActionEvent.class.getSimpleName();

    private ActionName stateName;
    /**
     * Kept by reference as passed. Later changes the caller makes to that map show through
     * getMap().
     */
    private HashMap<String, String> map;

    public AdobeActionEvent(ActionName stateName, HashMap<String, String> map) {
        this.stateName = stateName;
        this.map = map;
    }

    /**
     * Returns the action as the string from ActionName.getActionName(), not as the enum itself.
     */
    public String getStateName() {
        return stateName.getActionName();
    }

    public HashMap<String, String> getMap() {
        return map;
    }
}
