package com.brabevo.navispherecarrier.services;

import com.brabevo.navispherecarrier.domain.account.NoticeType;
import com.brabevo.navispherecarrier.domain.account.user.IUser;

/**
 * The app-level view of the signed-in user (no network): whether someone is authenticated, the
 * terms they accepted and their preference flags. Not the same type as
 * services.user.IUserService, which talks to the user endpoints.
 */
public interface IUserService {

    void updateUser(IUser user);

    void acceptTerms(NoticeType noticeType);

    void clearPreferenceFlags();

    boolean isAuthenticatedUser();
}
