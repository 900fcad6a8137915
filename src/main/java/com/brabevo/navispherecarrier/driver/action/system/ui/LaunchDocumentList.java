/*
 * UI event recording that the document list view was opened. It sets an info Crashlytics level and
 * logs to Datadog on construction, with no Adobe or Firebase payload.
 */
package com.brabevo.navispherecarrier.driver.action.system.ui;

import android.util.Log;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class LaunchDocumentList extends UiEventBase {

    private static final String TAG = LaunchDocumentList.class.getSimpleName();

    public LaunchDocumentList(ActionLocation actionLocation) {
        super(actionLocation);
        setDefaultCrashlyticsLog(Log.INFO);
        logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public void logDatadog() {
        // No separator is added, so the line reads "LaunchDocumentListLaunching the document list
        // view".
        DatadogLogger.INSTANCE.logInfo(getEventName() + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "Launching the document list view";
    }
}
