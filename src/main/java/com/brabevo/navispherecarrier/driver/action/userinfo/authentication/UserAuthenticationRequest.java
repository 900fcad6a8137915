/*
 * Event for an authentication attempt, holding the driver user, the submitted token and the branch
 * load. The constructor stores them and then calls logDatadog, which subclasses may override. This
 * class's own line includes the user name, read from the driver user, and the branch load.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.authentication;

import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class UserAuthenticationRequest extends UserAuthenticationBase {

    private static final String TAG = UserAuthenticationRequest.class.getSimpleName();

    private IDriverUser driverUser;
    private String token;
    private int branchLoad;

    public UserAuthenticationRequest(ActionLocation actionLocation, IDriverUser driverUser, String token, int branchLoad) {

        super(actionLocation);
        this.driverUser = driverUser;
        this.token = token;
        this.branchLoad = branchLoad;

        // Fields are set first because the default logDatadog reads them; with that default, a
        // null driver user fails here inside getUserName.
        logDatadog();

    }


    @Override
    public String getEventName() {
        return TAG;
    }

    public String getUserName() {

        // Delegates to the driver user, so driverUser must be non-null.
        return driverUser.getUserName();
    }

    public IDriverUser getDriverUser() {
        return driverUser;
    }

    public String getToken() {

        return token;
    }

    /**
     * Get Branch Load
     *
     * @return branch load number(int)
     */
    public int getBranchLoad() {
        return branchLoad;
    }


    @Override
    public void logDatadog() {
        // Example: "UserAuthenticationRequest Authenticating User user name X Branch Load 0".
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription() + " user name " + getUserName() + " Branch Load " + getBranchLoad());
    }

    @Override
    public String getEventDescription() {
        return "Authenticating User";
    }
}
