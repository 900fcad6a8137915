/*
 * Empty common supertype of the Adobe event and request classes.
 */
package com.brabevo.navispherecarrier.driver.action.analytics.adobe;

public class AdobeBaseEvent {
}
