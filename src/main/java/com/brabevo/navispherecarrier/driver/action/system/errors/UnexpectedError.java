/*
 * Error event built around a Throwable and optional call details, which logs itself to Datadog at
 * error level as soon as it is constructed. Both constructors store their inputs before calling
 * logDatadog, because getEventDescription reads throwable and callDetails to build the message and
 * would otherwise see them unset.
 */
package com.brabevo.navispherecarrier.driver.action.system.errors;

import android.util.Log;

import com.brabevo.java.core.lang.StringUtils;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

import java.util.Collections;

public class UnexpectedError extends DriverEventBase {

    private static final String TAG = UnexpectedError.class.getSimpleName();
    private Throwable throwable;
    private DriverEventBase driverEventBase;
    private String callDetails;

    public UnexpectedError(ActionLocation actionLocation, Throwable throwable) {
        super(actionLocation);
        this.throwable = throwable;
        setDefaultCrashlyticsLog(Log.ERROR);
        logDatadog();
    }

    public UnexpectedError(ActionLocation actionLocation, Throwable throwable, String callDetails) {
        super(actionLocation);
        this.throwable = throwable;
        this.callDetails = callDetails;
        setDefaultCrashlyticsLog(Log.ERROR);
        logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public String getEventDescription() {
        // A null throwable gives an empty description; a throwable whose getMessage returns null
        // becomes the text "null" through string concatenation.
        String description = throwable != null ? throwable.getMessage() : "";

        // Example: callDetails "fetchLoads" and message "timeout" give "...possible: fetchLoads
        // --- timeout"; null or whitespace-only callDetails drops both the prefix and its
        // separator.
        return "An Error occurred where we didn't think it was possible: " + (StringUtils.isNotNullOrWhitespace(this.callDetails) ? this.callDetails + " --- " : "") + description;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public DriverEventBase getDriverEventBase() {
        return driverEventBase;
    }

    public String getCallDetails() {
        return callDetails;
    }

    @Override
    public void logDatadog() {
        // The Throwable itself is passed along with the text, with an empty attribute map.
        DatadogLogger.INSTANCE.logError(getEventName() + " " + getEventDescription(), getThrowable(), Collections.emptyMap());
    }
}
