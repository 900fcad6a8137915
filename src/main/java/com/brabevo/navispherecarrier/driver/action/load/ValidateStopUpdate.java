/*
 * Event raised to check the time or date entered for a stop update. It carries the load detail,
 * the user and the stop request type for code that handles the event. A received location update
 * can also be attached after construction. Its description and Datadog line are fixed text.
 */
package com.brabevo.navispherecarrier.driver.action.load;

import android.util.Log;

import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.load.requests.StopRequestType;
import com.brabevo.navispherecarrier.driver.action.location.ReceiveLocationUpdate;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class ValidateStopUpdate extends DriverEventBase {

    private static final String TAG = "ValidateStopUpdate";
    private IMyLoadDetail myloadDetail;
    private IUser user;
    private StopRequestType stopRequestType;

    /**
     * The constructor does not set this, so it stays null until setReceiveLocationUpdate is
     * called; readers must allow for null.
     */
    private  ReceiveLocationUpdate receiveLocationUpdate;

    /**
     * Used to validate time or date for stop update
     *
     * @param location    tracking location
     * @param myloadDetail the selected load detail
     * @param user        user tracking the load
     * @param requestType type of the stop update
     */
    public ValidateStopUpdate(final ActionLocation location, final IMyLoadDetail myloadDetail,
                              final IUser user, final StopRequestType requestType) {
        super(location);
        this.myloadDetail = myloadDetail;
        this.user = user;
        this.stopRequestType = requestType;
        // Only this event's default Crashlytics level is set here; none of the carried objects is
        // logged.
        setDefaultCrashlyticsLog(Log.INFO);

    }

    @Override
    public String getEventName() {
        return TAG;
    }

    public IMyLoadDetail getMyloadDetail() {
        return myloadDetail;
    }

    public IUser getUser() {
        return user;
    }

    public ReceiveLocationUpdate getReceiveLocationUpdate() {
        return receiveLocationUpdate;
    }

    /**
     * Replaces any update attached earlier; passing null clears it.
     */
    public void setReceiveLocationUpdate(ReceiveLocationUpdate receiveLocationUpdate) {
        this.receiveLocationUpdate = receiveLocationUpdate;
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
        return "Validating time or date for stop update";
    }


}
