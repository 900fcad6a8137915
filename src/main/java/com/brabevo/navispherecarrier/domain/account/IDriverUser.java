package com.brabevo.navispherecarrier.domain.account;

import com.brabevo.navispherecarrier.domain.account.driver.DriverEmail;
import com.brabevo.navispherecarrier.domain.account.driver.DriverPhone;

/**
 * The driver account as the user service knows it: identity, phones, e-mails and the tokens the
 * backend issues.
 */
public interface IDriverUser {

    int getUserId();

    void setUserId(int userId);

    String getUserName();

    String getGivenName();

    String getSurname();

    DriverPhone[] getPhoneNumbers();

    DriverEmail[] getEmails();

    int getStatus();

    String getAuthToken();

    String getoAuthToken();

    void setOAuthToken(String oAuthToken);

    String getHCaptchaToken();

    void setHCaptchaToken(String hCaptchaToken);

    boolean isAnonymous();
}
