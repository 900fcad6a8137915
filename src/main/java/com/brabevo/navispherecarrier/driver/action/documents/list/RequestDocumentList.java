/*
 * Event for a system-initiated request of a load's document list, carrying the login state kept in
 * RequestDocumentListBase. Its constructor sets info-level Crashlytics logging, a Firebase log
 * tagged as a system request with load and current-stop data, and an Answers list-request event
 * labelled "system". It then sends a Datadog info line.
 */
package com.brabevo.navispherecarrier.driver.action.documents.list;

import android.os.Bundle;
import android.util.Log;

import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCategory;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCustomEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseUtil;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;
import com.brabevo.navispherecarrier.driver.store.model.UserLoginState;

import java.util.Objects;

public class RequestDocumentList extends RequestDocumentListBase {

    private static final String TAG = "RequestDocumentList";

    public RequestDocumentList(ActionLocation location, IMyLoadDetail loadDetail, UserLoginState userLoginState) {
        // The base constructor calls logDatadog, which resolves to the override below and so to
        // this class's description. A null load detail therefore fails with NullPointerException
        // before this constructor body runs.
        super(location, loadDetail, userLoginState);
        this.setDefaultCrashlyticsLog(Log.INFO);
        this.setFirebaseToken();
        this.setAnswersEvent();
        this.logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public String getEventDescription() {
        // Load 1234 gives "System requesting document list for load 1234".
        return "System requesting document list for load " + Objects.requireNonNull(getLoadDetail()).getNumber();
    }

    private void setFirebaseToken() {
        Bundle log = new Bundle();
        // requireNonNull throws right here if the load detail is null; the next call passes the
        // same value without a check.
        FirebaseUtil.addMyLoadToBundle(log, Objects.requireNonNull(getLoadDetail()));
        FirebaseUtil.addCurrentStopToBundle(log, getLoadDetail());
        FirebaseLog firebaseLog = new FirebaseLog(FirebaseEvents.DOCUMENT_LIST_SYSTEM_REQUEST.getName(), log);
        this.setFirebaseLog(firebaseLog);
    }

    private void setAnswersEvent() {
        AnswersCustomEvent answersCustomEvent = new AnswersCustomEvent(AnswersCategory.DOCUMENT_ACTION.getName(), AnswersEvent.DOCUMENT_LIST_REQUEST.getName(), "system");
        this.setAnswersEvent(answersCustomEvent);
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }
}
