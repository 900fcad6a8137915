/*
 * Stores one UserState through the injected repository under a per-application key. It clears that
 * entry by writing to the same key through the inherited shared-preferences editor.
 */
package com.brabevo.navispherecarrier.driver.store.userinfo;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brabevo.android.core.diagnostics.IApplicationInfo;
import com.brabevo.android.core.store.IRepository;
import com.brabevo.android.core.store.SharedPrefBaseStore;
import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.driver.store.model.UserState;

public class UserInfoData extends SharedPrefBaseStore implements IUserInfoData {

	private static final String TAG = UserInfoData.class.getSimpleName();

	private IRepository<UserState> userInfoDataIRepository;
	/**
	 * Application id followed by "UserInfoData", so each application id gets its own entry.
	 */
	private final String PREF_USER_KEY;

	public UserInfoData(@NonNull Context context,
	                    @NonNull ILogger logger,
	                    @NonNull SharedPrefEditor sharedPrefEditor,
	                    @NonNull IApplicationInfo applicationInfo,
	                    final @NonNull IRepository<UserState> userInfoDataIRepository) {

		super(context, logger, sharedPrefEditor, applicationInfo);

		this.PREF_USER_KEY = getApplicationInfo().getApplicationId() + "UserInfoData";

		this.userInfoDataIRepository = userInfoDataIRepository;
	}

	@Override
	public void save(UserState userState) {
		// Saves under the same key that get and clearPreferences use.
		userInfoDataIRepository.saveData(PREF_USER_KEY, userState, UserState.class);
	}

	@Override
	public UserState get() {
		UserState data = userInfoDataIRepository.getData(PREF_USER_KEY, UserState.class);
		// Never returns null: missing data becomes a new, empty UserState, which is not saved.
		return data == null ? new UserState() : data;
	}

	@Override
	public void clearPreferences() {
		// Bypasses the repository and overwrites the same key with an empty string through the
		// base class's editor.
		mSharedPrefEditor.setPreferenceString(PREF_USER_KEY, "");
	}

	@Override
	protected String getTAG() {
		return TAG;
	}
}
