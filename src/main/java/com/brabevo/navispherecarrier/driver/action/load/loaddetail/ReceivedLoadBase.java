/*
 * Base event that holds a load detail object given at construction and returned by
 * getMyLoadDetail. Subclasses read the object for their descriptions and analytics and override
 * the name and description.
 */
package com.brabevo.navispherecarrier.driver.action.load.loaddetail;

import androidx.annotation.NonNull;

import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class ReceivedLoadBase extends DriverEventBase {
    private static final String TAG = ReceivedLoadBase.class.getSimpleName();

    /**
     * Set only in the constructor. Subclass constructors can read it once super returns.
     */
    private IMyLoadDetail myLoadDetail;

    public ReceivedLoadBase(@NonNull ActionLocation source, @NonNull IMyLoadDetail myLoadDetail) {
        super(source);
        this.myLoadDetail = myLoadDetail;
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    public IMyLoadDetail getMyLoadDetail() {
        return myLoadDetail;
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "Load Data updated";
    }
}
