/*
 * Event for a successfully fetched document list; the list itself is kept by
 * ReceiveDocumentListBase. The constructor sets info-level Crashlytics logging, a Firebase log
 * tagged as a list success with load and current-stop data, and an Answers event with outcome
 * "success". It then sends a Datadog info line that names the load.
 */
package com.brabevo.navispherecarrier.driver.action.documents.list;

import android.os.Bundle;
import android.util.Log;

import com.brabevo.navispherecarrier.domain.document.DocumentList;
import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCategory;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCustomEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseUtil;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class ReceiveDocumentListSuccess extends ReceiveDocumentListBase {

    private static final String TAG = "ReceiveDocumentListSuccess";

    public ReceiveDocumentListSuccess(ActionLocation location, IMyLoadDetail loadDetail, DocumentList documentList) {
        // The base constructor calls logDatadog, which resolves to the override here. As a result,
        // the description, and with it getLoadDetail, is already used during that call.
        super(location, loadDetail, documentList);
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
        // Requires a load detail: with null, getNumber throws NullPointerException, and because
        // logDatadog runs during construction, so does the constructor. Load 1234 gives "Received
        // document list for load 1234".
        return "Received document list for load " + getLoadDetail().getNumber();
    }

    private void setFirebaseToken() {
        Bundle log = new Bundle();
        FirebaseUtil.addMyLoadToBundle(log, getLoadDetail());
        FirebaseUtil.addCurrentStopToBundle(log, getLoadDetail());
        FirebaseLog firebaseLog = new FirebaseLog(FirebaseEvents.DOCUMENT_LIST_SUCCESS.getName(), log);
        this.setFirebaseLog(firebaseLog);
    }

    private void setAnswersEvent() {
        AnswersCustomEvent answersCustomEvent = new AnswersCustomEvent(AnswersCategory.DOCUMENT_ACTION.getName(), AnswersEvent.DOCUMENT_LIST_RECEIVED.getName(), "success");
        this.setAnswersEvent(answersCustomEvent);
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }
}
