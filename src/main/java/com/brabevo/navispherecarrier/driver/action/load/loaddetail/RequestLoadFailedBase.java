/*
 * Base event for a failed load-detail request. It holds the load number and a Throwable that can
 * be attached after construction through setThrowable. The constructor passes Log.ERROR to
 * setDefaultCrashlyticsLog. The description includes the throwable's message only when one has
 * been set.
 */
package com.brabevo.navispherecarrier.driver.action.load.loaddetail;

import android.util.Log;

import androidx.annotation.NonNull;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class RequestLoadFailedBase extends DriverEventBase {
    private static final String TAG = RequestLoadFailedBase.class.getSimpleName();

    private int loadNumber;
    private Throwable throwable;

    public RequestLoadFailedBase(@NonNull ActionLocation source, int loadNumber) {
        super(source);
        this.loadNumber = loadNumber;
                setDefaultCrashlyticsLog(Log.ERROR);
    }

    @Override
    public String getEventName() {
        return  TAG;
    }

    @Override
    public String getEventDescription() {
        // With no throwable the message part is empty, so load 42 gives "Request for my load
        // detail failed - 42: ". With a throwable whose message is "timeout", the description ends
        // "42: timeout".
        String message =  throwable != null ? throwable.getMessage() : "";
        return "Request for my load detail failed - " + loadNumber + ": " + message;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public int getLoadNumber() {
        return loadNumber;
    }

    @Override
    public void logDatadog() {
                DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }
}
