/*
 * Lists the three kinds of stop request: check-in, arrival and departure.
 */
package com.brabevo.navispherecarrier.driver.action.load.requests;

public enum StopRequestType {
    CheckIn,
    Arrive,
    Depart
}
