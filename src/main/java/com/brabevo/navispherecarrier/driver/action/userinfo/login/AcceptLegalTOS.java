/*
 * Describes the user accepting the terms of service during onboarding. Building it sets an INFO
 * Crashlytics entry and an Answers custom event, while the Datadog line is written only when a
 * caller invokes logDatadog.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.login;

import android.util.Log;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCategory;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCustomEvent;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class AcceptLegalTOS extends DriverEventBase {

    private static final String TAG = AcceptLegalTOS.class.getSimpleName();

    public AcceptLegalTOS(ActionLocation location) {
        super(location);
        // INFO matches most login events here; InvalidPhoneEvent uses WARN.
        setDefaultCrashlyticsLog(Log.INFO);
        initializeAnswers();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    private void initializeAnswers() {
        setAnswersEvent(new AnswersCustomEvent(AnswersCategory.ON_BOARDING.getName(), "Accept ToS", ""));
    }

    @Override
    public void logDatadog() {
        // The text repeats the class name and appends "Accept ToS" straight after the description
        // with no separator, giving "AcceptLegalTOS AcceptLegalTOS User accepted ToSAccept ToS".
        DatadogLogger.INSTANCE.logInfo(TAG + " " + getEventName() + " " + getEventDescription() + "Accept ToS");
    }

    @Override
    public String getEventDescription() {
        return "User accepted ToS";
    }

}
