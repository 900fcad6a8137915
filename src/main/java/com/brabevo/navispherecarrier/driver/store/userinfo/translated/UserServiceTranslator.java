/*
 * Adapts the login store and the login action creator to the IUserService contract. Reads go
 * straight to the store: the current user and whether it holds an auth token. Logout goes out as
 * an action tagged with this class's ActionLocation. The warning and state-change flags hold no
 * state here: the getters return false and the setters do nothing.
 */
package com.brabevo.navispherecarrier.driver.store.userinfo.translated;

import com.brabevo.java.core.lang.StringUtils;
import com.brabevo.navispherecarrier.domain.account.NoticeType;
import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;
import com.brabevo.navispherecarrier.services.IUserService;
import com.google.common.base.Optional;

public class UserServiceTranslator implements IUserService {
    private UserLoginActionCreator userLoginActionCreator;
    private UserLoginStore userLoginStore;

    public UserServiceTranslator(UserLoginStore userLoginStore, UserLoginActionCreator userLoginActionCreator) {

        this.userLoginStore = userLoginStore;
        this.userLoginActionCreator = userLoginActionCreator;
    }

    public void createUserComponent() {
    }

    @Override
    public void updateUser(final IUser user) {

    }

    /**
     * The store may return null; fromNullable turns that into an absent Optional.
     */
    public Optional<IUser> getUser() {
        return Optional.fromNullable(userLoginStore.getTranslatedUser());
    }

    public void login(final IUser user) throws IllegalStateException {

    }

    /**
     * Logout is sent as the not-my-number action, tagged USER_SERVICE_TRANSLATOR so handlers and
     * error logs can tell where it came from.
     */
    public void logout() {
        userLoginActionCreator.notMyNumber(ActionLocation.USER_SERVICE_TRANSLATOR);
    }

    @Override
    public void acceptTerms(NoticeType noticeType) {

    }

    @Override
    public void clearPreferenceFlags() {

    }

    /**
     * Authenticated only when a driver user exists and its auth token is not null, empty or only
     * whitespace. For example, a token of "  " gives false.
     */
    @Override
    public boolean isAuthenticatedUser() {
        if (userLoginStore.getDriverUser() == null) {
            return false;
        } else {
            return !StringUtils.isNullOrWhitespace(userLoginStore.getDriverUser().getAuthToken());
        }
    }

    /**
     * These flag getters return a constant false whatever the setters below were given, because
     * the setters discard their argument.
     */
    public boolean didShowLocationWarning() { return false; }

    public boolean didShowGpsWarning() { return false; }

    public boolean didStopArrivalDepartureStateChange() { return false; }

    public boolean didAutomaticUpdateStateChange() { return false; }

    public void setDidShowLocationWarning(boolean didShowLocationWarning) { }

    public void setDidShowGpsWarning(boolean didShowGPSWarning) { }

    public void setDidStopArrivalDepartureStateChange(boolean didStopArrivalDepartureStateChange) { }

    public void setDidAutomaticUpdatesStateChange(boolean didAutomaticUpdatesStateChange) { }
}
