package com.brabevo.navispherecarrier.services.user;

import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.domain.account.user.DeleteReason;
import com.brabevo.navispherecarrier.domain.device.Installation;
import com.brabevo.navispherecarrier.domain.device.UserInstallationSetting;
import com.brabevo.navispherecarrier.domain.device.UserInstallationSettingsType;
import com.brabevo.navispherecarrier.services.responses.NetworkResponse;
import com.brabevo.navispherecarrier.services.user.requests.ResetRequest;
import com.brabevo.navispherecarrier.services.user.requests.SubmitTokenRequest;

import rx.Observable;

/**
 * The user endpoints: lookup, creation, reset and login of a driver, their installations and
 * installation settings, and account deletion.
 * <p>
 * Declared in Java so that implementations may differ in the nullability of type arguments
 * (the demo and the real service do).
 */
public interface IUserService {

    /**
     * Each installation of the user as its own item.
     */
    Observable<Installation> getInstallations(String userName);

    /**
     * All installations of the user in one array; deleted ones only when {@code deleted} is true.
     */
    Observable<Installation[]> getInstallations(String userName, boolean deleted);

    Observable<Installation> createInstallation(String userName, Installation installation);

    Observable<Installation> updateInstallation(String userName, Installation installation);

    Observable<NetworkResponse<Void>> deleteInstallation(String userName, int installationId);

    /**
     * Status 200 when the user exists; any other status when not. Not an error either way.
     */
    Observable<NetworkResponse<Void>> searchUser(String username);

    Observable<NetworkResponse<IDriverUser>> login(String username, String password);

    Observable<IDriverUser> postDriverUser(IDriverUser user);

    Observable<IDriverUser> getUser(String username);

    Observable<NetworkResponse<Void>> resetUser(String username, ResetRequest resetRequest);

    /**
     * Status 204 when the security code is accepted.
     */
    Observable<NetworkResponse<Void>> submitToken(String username, SubmitTokenRequest token);

    Observable<UserInstallationSetting[]> getInstallationSettings(String username, int installationId, UserInstallationSettingsType settingsType);

    Observable<UserInstallationSetting> createInstallationSetting(String username, UserInstallationSetting installationSetting);

    Observable<UserInstallationSetting> updateInstallationSetting(String username, UserInstallationSetting installationSetting);

    Observable<DeleteReason> fetchDeleteReasons();

    Observable<NetworkResponse<Void>> deleteUserWithReasonReasons(String userId, String username, String reasonKey, String reasonsDescription);
}
