/*
 * Event for a user-initiated refresh of a load's document list, reusing the login state held by
 * RequestDocumentListBase. Its constructor sets info-level Crashlytics logging, an Answers
 * list-request event labelled "user", and a Firebase log tagged as a user request with load and
 * current-stop data. It then sends a Datadog info line. RequestDocumentList builds the same pieces
 * labelled "system".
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

public class RefreshDocumentList extends RequestDocumentListBase {

    private static final String TAG = "RefreshDocumentList";

    public RefreshDocumentList(ActionLocation location, IMyLoadDetail loadDetail, UserLoginState userLoginState) {
        // The base constructor's logDatadog call dispatches to the override below, whose
        // description is a fixed string. So, unlike the base version, that call does not need a
        // load detail.
        super(location, loadDetail, userLoginState);
        this.setDefaultCrashlyticsLog(Log.INFO);
        this.setAnswersEvent();
        this.setFirebaseToken();
        this.logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    private void setFirebaseToken() {
        Bundle log = new Bundle();
        FirebaseUtil.addMyLoadToBundle(log, getLoadDetail());
        FirebaseUtil.addCurrentStopToBundle(log, getLoadDetail());
        FirebaseLog firebaseLog = new FirebaseLog(FirebaseEvents.DOCUMENT_LIST_USER_REQUEST.getName(), log);
        this.setFirebaseLog(firebaseLog);
    }

    private void setAnswersEvent() {
        AnswersCustomEvent answersCustomEvent = new AnswersCustomEvent(AnswersCategory.DOCUMENT_ACTION.getName(), AnswersEvent.DOCUMENT_LIST_REQUEST.getName(), "user");
        this.setAnswersEvent(answersCustomEvent);
    }

    @Override
    public void logDatadog() {
        // Produces "RefreshDocumentList User refreshed document list", with no load number.
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "User refreshed document list";
    }
}
