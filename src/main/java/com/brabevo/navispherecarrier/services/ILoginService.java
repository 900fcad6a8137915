package com.brabevo.navispherecarrier.services;

import com.brabevo.navispherecarrier.domain.account.user.IUser;

/**
 * The legacy user-name/password login against the Login endpoint.
 */
public interface ILoginService {

    void login(String username, String password, String clientId, String clientAuthKey, LoginListener listener);

    void getUserInfo(IUser user, LoginListener listener);

    void getNotificationToken();

    /**
     * Exactly one of these is called per request.
     */
    interface LoginListener {
        void onLoginSuccess(IUser user);

        void onLockOut();

        void onLoginFailure();
    }
}
