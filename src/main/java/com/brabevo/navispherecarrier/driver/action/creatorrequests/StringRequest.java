/*
 * Wraps a single String together with the ActionLocation from RequestBase. The value is returned
 * as given, even when it is null or empty.
 */
package com.brabevo.navispherecarrier.driver.action.creatorrequests;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;

public class StringRequest extends RequestBase {

    private String value;

    public StringRequest(ActionLocation actionLocation, String value) {
        super(actionLocation);
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
