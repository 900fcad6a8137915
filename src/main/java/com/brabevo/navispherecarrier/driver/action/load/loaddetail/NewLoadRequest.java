/*
 * Event requesting the details of a load by number, together with a branchLoad value. It logs
 * itself to Datadog as soon as it is built, so the log shows the values passed to the constructor.
 */
package com.brabevo.navispherecarrier.driver.action.load.loaddetail;

import androidx.annotation.NonNull;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class NewLoadRequest extends DriverEventBase {

    private static final String TAG = NewLoadRequest.class.getSimpleName();

    private int loadNumber;
    private int branchLoad;

    public NewLoadRequest(@NonNull ActionLocation source, int loadNumber, int branchLoad) {
        super(source);
        this.loadNumber = loadNumber;
        this.branchLoad = branchLoad;
        // This call comes after both fields are assigned; any earlier and the log would show 0 for
        // the load number and the branch load.
        logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public String getEventDescription() {
        return "Request details of the new load " + loadNumber;
    }

    public int getLoadNumber() {
        return loadNumber;
    }

    public int getBranchLoad() {
        return branchLoad;
    }

    @Override
    public void logDatadog() {
        // The description already holds the load number, so it appears twice. For load 42 and
        // branch 0 the line ends "new load 42 Load number  42 Branch Load  0".
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription() + " Load number  " + "" + getLoadNumber() + " Branch Load  " + getBranchLoad());
    }
}
