package com.brabevo.navispherecarrier.driver.action.userinfo.login;

import android.util.Log;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCategory;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersContentView;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

/**
 * Event for opening the privacy policy. It records an INFO Crashlytics entry and an onboarding
 * content view named "Privacy Policy". Nothing is sent to Datadog when it is built.
 */
public class RequestViewPrivacyPolicy extends DriverEventBase {


    private static final String TAG = RequestViewPrivacyPolicy.class.getSimpleName();

    public RequestViewPrivacyPolicy(ActionLocation location) {
        super(location);
        setDefaultCrashlyticsLog(Log.INFO);
        initializeAnswers();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    private void initializeAnswers() {
        setAnswersEvent(new AnswersContentView("Privacy Policy", AnswersCategory.ON_BOARDING.getName(), ""));
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "User wants to view Privacy Policy";
    }
}
