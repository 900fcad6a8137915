/*
 * Stands in for a real login service: every login or user-info request succeeds at once with a
 * wrapped fake driver user.
 */
package com.brabevo.navispherecarrier.driver.util;

import com.brabevo.navispherecarrier.domain.account.DriverUser;
import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.driver.store.model.TranslatedUser;
import com.brabevo.navispherecarrier.services.ILoginService;

public class DemoLoginService implements ILoginService {

    /**
     * The credentials and device values are ignored. The listener is called synchronously, before
     * login returns.
     */
    public void login(String username, String validatedPassword, String deviceId, String deviceType, LoginListener listener){
        listener.onLoginSuccess(new TranslatedUser(DriverUser.createFakeUser()));
    }
    public void getUserInfo(IUser user, LoginListener listener){
        listener.onLoginSuccess(new TranslatedUser(DriverUser.createFakeUser()));
    }
    /**
     * No token is fetched in this service.
     */
    public void getNotificationToken(){
        //no-op
    }
}
