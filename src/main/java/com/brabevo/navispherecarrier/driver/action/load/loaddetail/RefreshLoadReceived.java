/*
 * Event for a load detail returned by a refresh. It hands the detail to ReceivedLoadBase, passes
 * Log.INFO to setDefaultCrashlyticsLog and logs to Datadog straight away.
 */
package com.brabevo.navispherecarrier.driver.action.load.loaddetail;

import android.util.Log;

import androidx.annotation.NonNull;

import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class RefreshLoadReceived extends ReceivedLoadBase {

    private static final String TAG = RefreshLoadReceived.class.getSimpleName();

    public RefreshLoadReceived(@NonNull ActionLocation source, @NonNull IMyLoadDetail myLoadDetail) {
        super(source, myLoadDetail);
                setDefaultCrashlyticsLog(Log.INFO);
                // This runs after super has stored the detail, so the description can read its
                // number; load 42 logs "RefreshLoadReceived Load refreshed: 42".
                logDatadog();
    }

    @Override
    public String getEventName() {
                return TAG;
    }

    @Override
    public String getEventDescription() {
        return "Load refreshed: " + getMyLoadDetail().getNumber();
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }
}
