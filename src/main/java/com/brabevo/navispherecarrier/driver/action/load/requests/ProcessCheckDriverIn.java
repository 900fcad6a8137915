/*
 * Event for processing a driver check-in, holding the load detail and user given at construction.
 * A LoadRequest is attached later through setLoadRequest. The event sets an info-level default
 * Crashlytics log and builds no analytics events. CheckDriverInCompleted and CheckDriverInFail
 * wrap it and read its load detail for their Firebase bundles.
 */
package com.brabevo.navispherecarrier.driver.action.load.requests;

import android.util.Log;

import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.domain.load.request.LoadRequest;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class ProcessCheckDriverIn extends DriverEventBase {

    private static final String TAG = "ProcessCheckDriverIn";
    private IMyLoadDetail loadDetail;
    private IUser user;
    /**
     * Null until setLoadRequest is called; getLoadRequest returns whatever was last set, so
     * readers must handle null.
     */
    private LoadRequest loadRequest;

    public ProcessCheckDriverIn(ActionLocation actionLocation, IMyLoadDetail loadDetail, IUser user) {
        super(actionLocation);
        this.loadDetail = loadDetail;
        this.user = user;
        setDefaultCrashlyticsLog(Log.INFO);
    }

    @Override
    public String getEventName() {
        return TAG;
    }


    public IMyLoadDetail getLoadDetail() {
        return loadDetail;
    }

    /**
     * The only mutable field; the other values are fixed by the constructor.
     */
    public void setLoadRequest(LoadRequest loadRequest) {
        this.loadRequest = loadRequest;
    }

    public LoadRequest getLoadRequest() {
        return loadRequest;
    }

    public IUser getUser() {
        return user;
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "Processing load ready for pickup";
    }
}
