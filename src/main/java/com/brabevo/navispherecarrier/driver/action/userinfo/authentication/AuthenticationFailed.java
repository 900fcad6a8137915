/*
 * Records a failed token authentication as a driver event. It keeps the branch load count and
 * sends an info line to Datadog when it is built. Error is the default Crashlytics level here;
 * subclasses lower it and add analytics.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.authentication;

import android.util.Log;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class AuthenticationFailed extends UserAuthenticationBase {

    private static final String TAG = AuthenticationFailed.class.getSimpleName();

    /**
     * Caller-supplied branch load count, read through getBranchLoad, including by subclasses when
     * they set their Answers flag.
     */
    private int branchLoad;

    public AuthenticationFailed(ActionLocation actionLocation, int branchLoad) {
        super(actionLocation);
        setDefaultCrashlyticsLog(Log.ERROR);

        // Assigned before logDatadog so the logged line carries the real count; when a subclass
        // overrides logDatadog, that override runs from this call instead.
        this.branchLoad = branchLoad;

        logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    /**
     * Get Branch Load
     *
     * @return branch load number(int)
     */
    public int getBranchLoad() {
        return branchLoad;
    }

    @Override
    public void logDatadog() {
        // TAG and getEventName both add the name, e.g. "AuthenticationFailed AuthenticationFailed
        // Authentication failed for token Branch Load 3".
        DatadogLogger.INSTANCE.logInfo(TAG + " " + getEventName() + " " + getEventDescription() + " Branch Load " + getBranchLoad());
    }

    @Override
    public String getEventDescription() {
        return "Authentication failed for token";
    }

}
