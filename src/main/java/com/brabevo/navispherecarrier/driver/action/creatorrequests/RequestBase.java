/*
 * Stores the ActionLocation shared by every request subclass. The location is set once in the
 * constructor and only read afterwards.
 */
package com.brabevo.navispherecarrier.driver.action.creatorrequests;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;

public class RequestBase {

    private ActionLocation location;

    public RequestBase(ActionLocation actionLocation) {
        this.location = actionLocation;
    }

    public ActionLocation getLocation() {
        return location;
    }
}
