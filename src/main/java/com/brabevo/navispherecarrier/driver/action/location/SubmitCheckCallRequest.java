/*
 * Records the event of submitting a check call, carrying the request, the listener for its result
 * and the check call itself for whoever handles the event. The constructor sets a default
 * Crashlytics log at Android's INFO priority and sends an info line to Datadog straight away. The
 * three payload fields stay null until their setters are called, so a handler must set them after
 * construction.
 */
package com.brabevo.navispherecarrier.driver.action.location;

import android.util.Log;

import com.brabevo.navispherecarrier.domain.driverlog.CheckCall;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;
import com.brabevo.navispherecarrier.services.checkcall.CheckCallRequest;
import com.brabevo.navispherecarrier.services.checkcall.ICheckCallVolleyService;

public class SubmitCheckCallRequest extends DriverEventBase {
    private static final String TAG = SubmitCheckCallRequest.class.getSimpleName();
    private CheckCallRequest checkCallRequest;
    private ICheckCallVolleyService.SubmitCheckCallListener submitCheckCallListener;
    private CheckCall checkCall;

    public SubmitCheckCallRequest(ActionLocation actionLocation) {
        super(actionLocation);
        setDefaultCrashlyticsLog(Log.INFO);
        // Runs before any setter can be called. That works because the Datadog line uses only the
        // fixed name and description, giving "SubmitCheckCallRequest Submitting Check Call".
        logDatadog();
    }

    public String getEventName() {
        return TAG;
    }

    public CheckCallRequest getCheckCallRequest() {
        return checkCallRequest;
    }

    public void setCheckCallRequest(CheckCallRequest checkCallRequest) {
        this.checkCallRequest = checkCallRequest;
    }

    public ICheckCallVolleyService.SubmitCheckCallListener getSubmitCheckCallListener() {
        return submitCheckCallListener;
    }

    public void setSubmitCheckCallListener(ICheckCallVolleyService.SubmitCheckCallListener submitCheckCallListener) {
        this.submitCheckCallListener = submitCheckCallListener;
    }

    public CheckCall getCheckCall() {
        return checkCall;
    }

    public void setCheckCall(CheckCall checkCall) {
        this.checkCall = checkCall;
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "Submitting Check Call";
    }
}
