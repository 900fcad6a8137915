/*
 * Plain value holder for a named processing status change that records whether the processing
 * started and whether it timed out. It does not extend DriverEventBase, so it carries no analytics
 * or Datadog logging.
 */
package com.brabevo.navispherecarrier.driver.action.system;

public class ProcessingStatusChange {
    private static final String TAG = ProcessingStatusChange.class.getSimpleName();
    private String name;
    private boolean timedOut;
    private boolean started;

    /**
     * The argument order puts started before timedOut.
     */
    public ProcessingStatusChange(String name, boolean started, boolean timedOut) {
        this.name = name;
        this.timedOut = timedOut;
        this.started = started;
    }

    public String getEventName() {
        return TAG;
    }

    public boolean isTimedOut() {
        return timedOut;
    }

    public String getName() {
        return name;
    }

    public boolean isStarted() {
        return started;
    }

    public String getEventDescription() {
        return "Processing status has changed";
    }

}
