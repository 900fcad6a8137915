/*
 * Event raised when a user starts a check call request. It carries the selected load detail and
 * the user so that code receiving the event can read them through the getters. Its Datadog line
 * and description are fixed text and do not include either object.
 */
package com.brabevo.navispherecarrier.driver.action.load;

import android.util.Log;

import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class RequestCheckCall extends DriverEventBase {
    private static final String TAG = "RequestCheckCall";

    /**
     * Stored as given and not checked for null; none of the logging methods below read it.
     */
    private IMyLoadDetail myLoadDetail;
    private IUser user;

    /**
     * Used to track when a user has started a request for a check call.
     *
     * @param location tracking location
     */
    public RequestCheckCall(final ActionLocation location, final IMyLoadDetail myLoadDetail, final IUser user) {
        super(location);
        this.myLoadDetail = myLoadDetail;
        this.user = user;
        setDefaultCrashlyticsLog(Log.INFO);
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    public IMyLoadDetail getMyLoadDetail() {
        return myLoadDetail;
    }

    public IUser getUser() {
        return user;
    }

    @Override
    public void logDatadog() {
        // Sends one info-level line made of a literal prefix, the event name and the fixed
        // description.
        DatadogLogger.INSTANCE.logInfo("TAG "+getEventName()+" "+getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "Requesting a check call";
    }
}
