package com.brabevo.navispherecarrier.driver.view.delegates;

/**
 * A back button delegate is an activity component which defines its own behavior for the case that
 * the system back button has been pressed
 */
public interface BackButtonDelegate {
    /**
     * @return true if this delegate handled the event
     */
    boolean onBackPressed();
}
