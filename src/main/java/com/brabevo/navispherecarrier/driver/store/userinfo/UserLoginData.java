/*
 * Stores and restores the driver's login state under a single preferences key through a generic
 * repository. save hands the whole state object to the repository. get always returns a non-null
 * state: a fresh one when nothing is stored, otherwise the stored one with the current phone
 * number helper attached again. clearPreferences writes to the same key through the preference
 * editor instead of the repository.
 */
package com.brabevo.navispherecarrier.driver.store.userinfo;

import android.content.Context;

import com.brabevo.android.core.diagnostics.IApplicationInfo;
import com.brabevo.android.core.store.IRepository;
import com.brabevo.android.core.store.SharedPrefBaseStore;
import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.android.core.view.PhoneNumberUtils;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.driver.store.model.UserLoginState;

public class UserLoginData extends SharedPrefBaseStore implements IUserLoginData {
    private final static String TAG = "UserLoginData";
    /**
     * Prefixed with the application id, so each application id gets its own key; built per
     * instance, after the superclass constructor has run.
     */
    private final String PREF_USER_KEY = getApplicationInfo().getApplicationId() + "UserLoginData";
    private PhoneNumberUtils phoneNumberUtils;
    private IRepository<UserLoginState> userInfoDataIRepository;

    public UserLoginData(
            Context context,
            ILogger logger,
            SharedPrefEditor sharedPrefEditor,
            IApplicationInfo applicationInfo,
            IRepository<UserLoginState> userInfoDataIRepository,
            PhoneNumberUtils phoneNumberUtils) {

        super(context, logger, sharedPrefEditor, applicationInfo);
        this.phoneNumberUtils = phoneNumberUtils;
        this.userInfoDataIRepository = userInfoDataIRepository;

    }

    @Override
    public void save(UserLoginState userLoginData) {
        userInfoDataIRepository.saveData(PREF_USER_KEY, userLoginData, UserLoginState.class);
    }

    @Override
    public UserLoginState get() {
        UserLoginState savedPreferences = userInfoDataIRepository.getData(PREF_USER_KEY, UserLoginState.class);

        // A missing record yields a new default state instead of null, so callers never need a
        // null check.
        if (savedPreferences == null) {
            savedPreferences = new UserLoginState(phoneNumberUtils);
        } else {
            // The helper is set again on every load, so a restored state has the same phone number
            // helper as a freshly built one.
            savedPreferences.setPhoneNumberUtils(phoneNumberUtils);
        }
        return savedPreferences;
    }

    @Override
    protected String getTAG() {
        return TAG;
    }

    @Override
    public void clearPreferences() {
        // Overwrites the key with an empty string rather than removing it.
        mSharedPrefEditor.setPreferenceString(PREF_USER_KEY, "");
    }
}
