/*
 * Base event for a successful security-token submission, holding the driver user, branch load and
 * token that come with it. The constructor stores the fields, attaches a fixed info-level
 * Crashlytics log labelled "Login", then logs to Datadog. The new-user and existing-user
 * subclasses override logDatadog and add analytics.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.authentication;

import android.util.Log;

import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.analytics.CrashlyticsLog;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class TokenSuccessResponse extends DriverEventBase {

    private static final String TAG = TokenSuccessResponse.class.getSimpleName();
    private IDriverUser user;
    private int branchLoad;
    private String token;

    @Override
    public String getEventName() {
        return TAG;
    }

    /**
     * Package-private, so only classes in this package, such as the two user-type subclasses, can
     * construct it.
     */
    TokenSuccessResponse(ActionLocation actionLocation, IDriverUser user, int branchLoad, String token) {
        super(actionLocation);
        this.user = user;
        this.branchLoad = branchLoad;
        this.token = token;
        // Calls the private no-argument helper, which builds the CrashlyticsLog and passes it to
        // the inherited one-argument setter.
        setCrashlyticsLog();

        // Dispatches to a subclass override when one exists, so this default line, e.g.
        // "TokenSuccessResponse Success response from API after submitting security token Branch
        // Load 2", appears only for a plain instance.
        logDatadog();
    }

    private void setCrashlyticsLog() {
        setCrashlyticsLog(new CrashlyticsLog(Log.INFO, "Login", "User logged in with phone number"));
    }

    public IDriverUser getUser() {
        return user;
    }

    /**
     * Get Branch Load
     *
     * @return branch load number(int)
     */
    public int getBranchLoad() {
        return branchLoad;
    }

    public String getToken() {
        return token;
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription() + " Branch Load " + getBranchLoad());
    }

    @Override
    public String getEventDescription() {
        return "Success response from API after submitting security token";
    }
}
