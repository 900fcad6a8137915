/*
 * Event signalling that stored load data should be cleared. It carries only its source location.
 * On construction it passes Log.WARN to setDefaultCrashlyticsLog and then writes its name and
 * description to Datadog as an info line.
 */
package com.brabevo.navispherecarrier.driver.action.load.loaddetail;

import android.util.Log;

import androidx.annotation.NonNull;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class ClearLoadData extends DriverEventBase {
    /**
     * The simple class name doubles as the event name, so the Datadog line reads "ClearLoadData
     * Load data needs to be cleared from storage".
     */
    private static final String TAG = ClearLoadData.class.getSimpleName();

    public ClearLoadData(@NonNull ActionLocation source) {
        super(source);
        setDefaultCrashlyticsLog(Log.WARN);
        logDatadog();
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
        return "Load data needs to be cleared from storage";
    }
}
