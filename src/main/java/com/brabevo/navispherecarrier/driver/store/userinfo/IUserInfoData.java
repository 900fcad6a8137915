/*
 * Contract for saving, loading and clearing a persisted UserState.
 */
package com.brabevo.navispherecarrier.driver.store.userinfo;

import com.brabevo.navispherecarrier.driver.store.model.UserState;

public interface IUserInfoData {

	void save(UserState value);

	UserState get();

	void clearPreferences();
}
