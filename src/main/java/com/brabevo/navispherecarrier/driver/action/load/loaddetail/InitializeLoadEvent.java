/*
 * Event that hands a load detail object to ReceivedLoadBase, which stores it and returns it from
 * getMyLoadDetail. This subclass only supplies its own name and a fixed description. It writes
 * nothing to Datadog during construction; logDatadog must be called by whoever raises it.
 */
package com.brabevo.navispherecarrier.driver.action.load.loaddetail;

import androidx.annotation.NonNull;

import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class InitializeLoadEvent extends ReceivedLoadBase {
    private static final String TAG = InitializeLoadEvent.class.getSimpleName();

    public InitializeLoadEvent(@NonNull ActionLocation source, @NonNull IMyLoadDetail myLoadDetail) {
        super(source, myLoadDetail);
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "Initializing load event base";
    }
}
