/*
 * Abstract common parent of the authentication request and failure events; it only passes the
 * action location up to DriverEventBase.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.authentication;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;

public abstract class UserAuthenticationBase extends DriverEventBase {

    public UserAuthenticationBase(ActionLocation actionLocation) {
        super(actionLocation);
    }

}
