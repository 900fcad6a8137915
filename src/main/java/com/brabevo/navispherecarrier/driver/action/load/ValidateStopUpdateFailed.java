/*
 * Event raised when stop update validation fails and a dialog is shown instead. It carries the
 * failure message, the load detail and the stop request type for whoever shows the dialog. Its
 * Datadog description is fixed and does not include the message.
 */
package com.brabevo.navispherecarrier.driver.action.load;

import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.load.requests.StopRequestType;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class ValidateStopUpdateFailed extends DriverEventBase {

    private static final String TAG = "ValidateStopUpdateFailed";
    /**
     * Read through getMessage by consumers; it is not part of getEventDescription or the Datadog
     * line.
     */
    private String message;
    private IMyLoadDetail myLoadDetails;
    private StopRequestType stopRequestType;

    public ValidateStopUpdateFailed(final ActionLocation location, final IMyLoadDetail loadDetail,
                                    final String message, final StopRequestType stopType) {
        // No default Crashlytics level is set in this constructor.
        super(location);
        this.message = message;
        this.myLoadDetails = loadDetail;
        this.stopRequestType = stopType;
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    public String getMessage() {
        return message;
    }

    public IMyLoadDetail getMyLoadDetails() {
        return myLoadDetails;
    }

    public StopRequestType getStopRequestType() {
        return stopRequestType;
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName()+" "+getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "Stop update dialog box generated since validation failed";
    }
}
