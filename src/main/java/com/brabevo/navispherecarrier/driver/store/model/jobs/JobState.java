/*
 * Lazily creates the StopUpdateState on first access, so callers never get null and later calls
 * return the same instance.
 */
package com.brabevo.navispherecarrier.driver.store.model.jobs;

public class JobState {

    private StopUpdateState stopUpdateState;

    public JobState() {

    }

    public StopUpdateState getStopUpdateState() {
        if (stopUpdateState == null) {
            stopUpdateState = new StopUpdateState();
        }
        return stopUpdateState;
    }
}
