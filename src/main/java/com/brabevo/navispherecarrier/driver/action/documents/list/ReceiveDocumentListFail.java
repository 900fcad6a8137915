/*
 * Event for a failed document-list fetch. Its constructor fills in an error-level Crashlytics
 * setting, then a Firebase log tagged as a list failure with load and current-stop data, then an
 * Answers event in the document-action category, and finally sends a Datadog line. Each private
 * helper builds one of these objects and hands it to a base-class setter.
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
import com.brabevo.navispherecarrier.driver.action.documents.DocumentsEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class ReceiveDocumentListFail extends DocumentsEventBase {

    private static final String TAG = "ReceiveDocumentListFail";

    public ReceiveDocumentListFail(ActionLocation location, IMyLoadDetail loadDetail) {
        super(location, loadDetail);
        this.setDefaultCrashlyticsLog(Log.ERROR);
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
        // Unlike the success event, this tolerates a missing load. Load 1234 gives "Failed to
        // receive documents for load 1234", while a null load detail leaves nothing after "load ".
        String loadNumber = getLoadDetail() != null ? Integer.toString(getLoadDetail().getNumber()) : "";
        return "Failed to receive documents for load " + loadNumber;
    }

    private void setFirebaseToken() {
        Bundle log = new Bundle();
        FirebaseUtil.addMyLoadToBundle(log, getLoadDetail());
        FirebaseUtil.addCurrentStopToBundle(log, getLoadDetail());
        FirebaseLog firebaseLog = new FirebaseLog(FirebaseEvents.DOCUMENT_LIST_FAIL.getName(), log);
        this.setFirebaseLog(firebaseLog);
    }

    private void setAnswersEvent() {
        // The outcome label "fail" pairs with "success" in ReceiveDocumentListSuccess under the
        // same list-received event, so the two outcomes can be told apart.
        AnswersCustomEvent answersCustomEvent = new AnswersCustomEvent(AnswersCategory.DOCUMENT_ACTION.getName(), AnswersEvent.DOCUMENT_LIST_RECEIVED.getName(), "fail");
        this.setAnswersEvent(answersCustomEvent);
    }

    @Override
    public void logDatadog() {
        // This line is sent at info level, even though the Crashlytics setting above is error.
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }
}
