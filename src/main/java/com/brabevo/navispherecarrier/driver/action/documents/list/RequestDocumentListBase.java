/*
 * Base for document-list request events. It stores the login state given at construction and
 * exposes it through getUserLoginState, and sets no Crashlytics, Firebase or Answers data itself.
 */
package com.brabevo.navispherecarrier.driver.action.documents.list;

import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.documents.DocumentsEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;
import com.brabevo.navispherecarrier.driver.store.model.UserLoginState;

import java.util.Objects;

public class RequestDocumentListBase extends DocumentsEventBase {

    private static final String TAG = "RequestDocumentListBase";
    private UserLoginState userLoginState;

    public RequestDocumentListBase(ActionLocation location, IMyLoadDetail loadDetail, UserLoginState userLoginState) {
        super(location, loadDetail);
        this.userLoginState = userLoginState;
        // This runs the most-derived logDatadog. The login-state field above is set first, so an
        // override may read it. When this class is built directly, its description calls
        // requireNonNull, so a null load detail throws here.
        this.logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public String getEventDescription() {
        return "Requesting document list for load " + Objects.requireNonNull(getLoadDetail()).getNumber();
    }

    public UserLoginState getUserLoginState() {
        return userLoginState;
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }
}
