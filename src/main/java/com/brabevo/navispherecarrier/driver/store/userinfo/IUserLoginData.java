package com.brabevo.navispherecarrier.driver.store.userinfo;

import com.brabevo.navispherecarrier.driver.store.model.UserLoginState;

/**
 * Storage contract for UserLoginState, the login counterpart of the UserState record kept by
 * IUserInfoData.
 */
public interface IUserLoginData {

	/**
	 * Persists the state of the user object.
	 * @param value The current state of the user.
	 */
	void save(UserLoginState value);

	/**
	 * gets the persisted data for the user.
	 * @return the state of the user login data that has been persisted.
	 */
	UserLoginState get();

	void clearPreferences();
}
