/*
 * Wraps a single int together with the ActionLocation inherited from RequestBase. The value is
 * fixed at construction.
 */
package com.brabevo.navispherecarrier.driver.action.creatorrequests;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;

public class IntegerRequest extends RequestBase {

    private int integer;

    public IntegerRequest(ActionLocation actionLocation, int integer) {
        super(actionLocation);
        this.integer = integer;
    }

    public int getInteger() {
        return integer;
    }
}
