/*
 * Marks the point where check-call inputs have been gathered and processing is about to start. It
 * bundles the CheckCall, Address, load detail and user into one event. It only sets an info-level
 * default Crashlytics log and builds no analytics records. Its reporting is limited to the Datadog
 * message with the fixed description.
 */
package com.brabevo.navispherecarrier.driver.action.load.requests;

import android.location.Address;
import android.util.Log;

import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.domain.driverlog.CheckCall;
import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class ProcessCheckCallRequest extends DriverEventBase {
    private static final String TAG = "ProcessCheckCallRequest";
    private Address address;
    private CheckCall checkCall;
    private IMyLoadDetail loadDetail;
    private IUser user;

    /**
     * Argument order differs from field order, with checkCall before address, so callers must
     * follow this signature.
     */
    public ProcessCheckCallRequest(ActionLocation actionLocation, CheckCall checkCall, Address address, IMyLoadDetail loadDetail, IUser user) {
        super(actionLocation);
        this.address = address;
        this.checkCall = checkCall;
        this.loadDetail = loadDetail;
        this.user = user;
        setDefaultCrashlyticsLog(Log.INFO);
    }


    @Override
    public String getEventName() {
        return TAG;
    }

    public Address getAddress() {
        return address;
    }

    public CheckCall getCheckCall() {
        return checkCall;
    }

    public IMyLoadDetail getLoadDetail() {
        return loadDetail;
    }

    public IUser getUser() {
        return user;
    }

    @Override
    public void logDatadog() {
        // Unlike InTransitRequest, this logs without checking the user, as the message uses
        // neither the user nor a carrier code.
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "Check call data gathered now we will start processing";
    }
}
