/*
 * Starts a driver check-in as ready for pickup, carrying the load detail and user for the handler
 * that does the work. The constructor stores both and sets an info-level default Crashlytics log.
 * It also records an Adobe action event named DRIVER_CHECK_IN, whose map addAllLoadData fills from
 * the load detail. The analytics setup matches InTransitRequest's, but logDatadog here writes
 * without any user check.
 */
package com.brabevo.navispherecarrier.driver.action.load.requests;

import android.util.Log;

import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeActionEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeMapBuilder;
import com.brabevo.navispherecarrier.driver.enums.ActionName;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class RequestCheckDriverIn extends DriverEventBase {

    private static final String TAG = "RequestCheckDriverIn";

    private IMyLoadDetail loadDetail;
    private IUser user;

    public RequestCheckDriverIn(ActionLocation actionLocation, IMyLoadDetail loadDetail, IUser user) {
        super(actionLocation);
        this.loadDetail = loadDetail;
        // Both fields are set before initAdobe, which reads loadDetail.
        this.user = user;
        setDefaultCrashlyticsLog(Log.INFO);
        initAdobe();
    }

    @Override
    public String getEventName() {
        return TAG;
    }


    public IMyLoadDetail getLoadDetail() {
        return loadDetail;
    }

    public IUser getUser() {
        return user;
    }

    private void initAdobe() {
        AdobeMapBuilder mapBuilder = new AdobeMapBuilder();
        // Receives the stored loadDetail directly, so whatever the caller passed, including null,
        // reaches the builder as is.
        mapBuilder.addAllLoadData(loadDetail);

        setAdobeLog(new AdobeActionEvent(ActionName.DRIVER_CHECK_IN, mapBuilder.build()));
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "Driver is checking in as ready for pickup";
    }
}
