/*
 * Event for a load detail that arrived successfully, built on ReceivedLoadBase, which holds the
 * detail object. After storing branchLoad, the constructor prepares three analytics records in
 * turn. First is a Firebase "view_item" event whose bundle gets load and current-stop fields from
 * FirebaseUtil plus a source tag. Next is an info-level Crashlytics log naming the load number.
 * Last is an Answers content view. A positive branchLoad marks the load as coming from a branch
 * link; zero or a negative value marks it as manual entry in both the Firebase and Answers
 * records.
 */
package com.brabevo.navispherecarrier.driver.action.load.loaddetail;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.analytics.CrashlyticsLog;
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersContentView;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseUtil;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class ReceivedLoad extends ReceivedLoadBase {

    private static final String TAG = ReceivedLoad.class.getSimpleName();

    private int branchLoad;

    public ReceivedLoad(@NonNull ActionLocation source, @NonNull IMyLoadDetail myLoadDetail,
                        int branchLoad) {
        super(source, myLoadDetail);
        // The field must be set before setFirebaseToken runs, because that method reads it to
        // choose the source tag.
        this.branchLoad = branchLoad;
        setFirebaseToken();
        setCrashlyticsLog();
        setAnswersEvent(branchLoad);
    }

    private void setFirebaseToken() {
        Bundle details = new Bundle();
        FirebaseUtil.addMyLoadToBundle(details, getMyLoadDetail());
        FirebaseUtil.addCurrentStopToBundle(details, getMyLoadDetail());

        if (branchLoad > 0) {
            details.putString("source", "branch_link");
        } else {
            details.putString("source", "manual_entry");
        }

        setFirebaseLog(new FirebaseLog("view_item", details));
    }

    private void setCrashlyticsLog() {
        setCrashlyticsLog(new CrashlyticsLog(Log.INFO, "Received load", "Successfully received load " + getMyLoadDetail().getNumber()));
    }

    private void setAnswersEvent(int branchLoad) {
        String source = branchLoad > 0 ? "Branch Link Entry" : "Manual Entry";

        // The load number is passed as a decimal string, so load 42 becomes "42" as the content
        // identifier.
        setAnswersEvent(new AnswersContentView(source, "LoadAction", Integer.toString(getMyLoadDetail().getNumber())));
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "My Load Detail Received: " + getMyLoadDetail().getNumber();
    }
}
