/*
 * Requests a check call, carrying the user, the load detail and an Address for whichever handler
 * performs it. The constructor stores them, sets an info-level default Crashlytics log and builds
 * an Adobe action event named DRIVER_CHECK_CALL. That event's map is filled by addAllLoadData from
 * the load detail. logDatadog writes only when a user with a non-null carrier code is present.
 */
package com.brabevo.navispherecarrier.driver.action.load.requests;

import android.location.Address;
import android.util.Log;

import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeActionEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeMapBuilder;
import com.brabevo.navispherecarrier.driver.enums.ActionName;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class InTransitRequest extends DriverEventBase {
    private static final String TAG = "InTransitRequest";
    private IUser user;
    private IMyLoadDetail loadDetail;
    /**
     * Android Address supplied by the caller; stored and returned unchanged.
     */
    private Address address;

    public InTransitRequest(ActionLocation actionLocation, IUser user, IMyLoadDetail loadDetail, Address address) {
        super(actionLocation);
        this.user = user;
        this.loadDetail = loadDetail;
        this.address = address;
        setDefaultCrashlyticsLog(Log.INFO);
        initAdobe();
    }

    public IUser getUser() {
        return user;
    }

    public IMyLoadDetail getLoadDetail() {
        return loadDetail;
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    public Address getAddress() {
        return address;
    }

    private void initAdobe() {
        AdobeMapBuilder mapBuilder = new AdobeMapBuilder();
        // Needs loadDetail already set, which is why initAdobe runs last in the constructor.
        mapBuilder.addAllLoadData(loadDetail);

        setAdobeLog(new AdobeActionEvent(ActionName.DRIVER_CHECK_CALL, mapBuilder.build()));
    }

    @Override
    public void logDatadog() {
        // Skips logging when the user or carrier code is null; the carrier code follows TAG with
        // no space, e.g. code X gives "InTransitRequestX InTransitRequest Requesting a Check
        // Call".
        if (getUser() != null && getUser().getCarrierCode() != null)
            DatadogLogger.INSTANCE.logInfo(TAG + getUser().getCarrierCode() + " " + getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "Requesting a Check Call";
    }
}
