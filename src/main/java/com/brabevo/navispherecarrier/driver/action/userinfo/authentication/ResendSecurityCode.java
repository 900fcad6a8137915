/*
 * Records a request to resend the security code, holding the phone number and hCaptcha string
 * passed in. The constructor stores both and sets Crashlytics to info. It then attaches an
 * onboarding Answers custom event, a Firebase resend-SMS-token event and an Adobe resend-token
 * action, followed by one Datadog info line. Unlike the other authentication events, it extends
 * DriverEventBase directly and carries no branch load.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.authentication;

import android.os.Bundle;
import android.util.Log;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeActionEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCategory;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCustomEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents;
import com.brabevo.navispherecarrier.driver.enums.ActionName;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;
import com.google.i18n.phonenumbers.Phonenumber;

public class ResendSecurityCode extends DriverEventBase {

    private static final String TAG = ResendSecurityCode.class.getSimpleName();
    private Phonenumber.PhoneNumber phoneNumber;
    private String hCaptcha;

    public ResendSecurityCode(ActionLocation actionLocation, Phonenumber.PhoneNumber phoneNumber, String hCaptcha) {
        super(actionLocation);

        // Stored before any logging, but none of the analytics payloads or the Datadog line
        // include them; they are reachable only through the getters.
        this.phoneNumber = phoneNumber;
        this.hCaptcha = hCaptcha;

        setDefaultCrashlyticsLog(Log.INFO);
        initializeAnswers();
        initializeFirebase();
        initAdobe();

        logDatadog();
    }

    public String gethCaptcha() {

        return hCaptcha;
    }

    public Phonenumber.PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    private void initializeAnswers() {
        // The third argument is an empty string.
        setAnswersEvent(new AnswersCustomEvent(AnswersCategory.ON_BOARDING.getName(), AnswersEvent.RESEND_TOKEN.getName(), ""));

    }

    private void initAdobe() {
        // Passes null as the second argument of the Adobe event.
        setAdobeLog(new AdobeActionEvent(ActionName.RESEND_TOKEN,null));
    }

    private void initializeFirebase() {
        // The bundle stays empty, so the Firebase event carries no parameters.
        Bundle bundle = new Bundle();
        setFirebaseLog(new FirebaseLog(FirebaseEvents.RESEND_SMS_TOKEN.getName(), bundle));

    }

    @Override
    public void logDatadog() {
        // Logs "ResendSecurityCode Resend the security code for authentication".
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "Resend the security code for authentication";
    }
}
