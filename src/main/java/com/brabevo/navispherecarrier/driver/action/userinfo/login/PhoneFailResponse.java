/*
 * Base event for a failed phone submission, holding the branch load passed in so subclasses and
 * the Datadog line can read it; its constructor logs nothing.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.login;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class PhoneFailResponse extends DriverEventBase {
    private static final String TAG = PhoneFailResponse.class.getSimpleName();

    /**
     * Read by subclasses through getBranchLoad; NewUserPhoneFailResponse treats values above zero
     * as present.
     */
    private int branchLoad;

    public PhoneFailResponse(ActionLocation location, int branchLoad) {
        super(location);
        this.branchLoad = branchLoad;
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    public int getBranchLoad() {
        return branchLoad;
    }

    @Override
    public void logDatadog() {
        // With branchLoad 0 this writes "PhoneFailResponse Submit phone failed Branch Load 0".
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription() + " Branch Load " + getBranchLoad());
    }

    @Override
    public String getEventDescription() {
        return "Submit phone failed";
    }
}
