/*
 * Event raised when the user opens the detail view of a particular load. It keeps the load detail
 * object, and during construction it records an Answers content view whose identifier is the load
 * number. Its Datadog line carries only the name and a fixed description.
 */
package com.brabevo.navispherecarrier.driver.action.load.loaddetail;

import androidx.annotation.NonNull;

import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersContentView;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class RequestLoadDetailView extends DriverEventBase {
    private static final String TAG = RequestLoadDetailView.class.getSimpleName();

    private IMyLoadDetail loadDetail;

    public RequestLoadDetailView(@NonNull ActionLocation source, @NonNull IMyLoadDetail loadDetail) {
        super(source);
        this.loadDetail = loadDetail;
        // This must follow the assignment of loadDetail, because initializeAnswers reads its
        // number; in the reverse order the field would still be null.
        initializeAnswers();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    private void initializeAnswers() {
        setAnswersEvent(new AnswersContentView("Detail View", "Load Detail", Integer.toString(loadDetail.getNumber())));
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "User wants to see the load detail view";
    }
}
