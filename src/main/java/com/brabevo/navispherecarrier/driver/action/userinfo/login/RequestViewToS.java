package com.brabevo.navispherecarrier.driver.action.userinfo.login;

import android.util.Log;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCategory;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersContentView;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

/**
 * Event for opening the terms of service. It records an INFO Crashlytics entry and a "Terms of
 * Service" content view. It sends no Datadog log on construction.
 */
public class RequestViewToS extends DriverEventBase {


    private static final String TAG = RequestViewToS.class.getSimpleName();

    public RequestViewToS(ActionLocation location) {
        super(location);
        setDefaultCrashlyticsLog(Log.INFO);
        initialize();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    private void initialize() {
        setAnswersEvent(new AnswersContentView("Terms of Service", AnswersCategory.ON_BOARDING.getName(), ""));
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "User wants to view Terms of Service";
    }
}
