/*
 * Holds a driver account as Gson reads it from JSON, each field mapped to the JSON name in its
 * @SerializedName. Most values are read-only; the id, user name, phones and the OAuth and hCaptcha
 * tokens can be changed after parsing. createFakeUser builds a filled-in instance without any
 * network call.
 */
package com.brabevo.navispherecarrier.domain.account;

import com.brabevo.navispherecarrier.domain.account.driver.DriverEmail;
import com.brabevo.navispherecarrier.domain.account.driver.DriverPhone;
import com.google.gson.annotations.SerializedName;

/**
 * A driver account. The user name is "&lt;dialing code&gt;.&lt;national number&gt;".
 */
public class DriverUser implements IDriverUser {

    @SerializedName("userId")
    private int userId;

    @SerializedName("userName")
    private String userName;

    @SerializedName("givenName")
    private String givenName;

    @SerializedName("surname")
    private String surname;

    @SerializedName("status")
    private int status;

    @SerializedName("phones")
    private DriverPhone[] phones;

    @SerializedName("emails")
    private DriverEmail[] emails;

    @SerializedName("authToken")
    private String authToken;

    @SerializedName("oAuthToken")
    private String oAuthToken;

    @SerializedName("hCaptchaToken")
    private String hCaptchaToken;

    /**
     * Gson calls this no-argument constructor when building from JSON and then sets the fields by
     * their serialized names.
     */
    public DriverUser() {
    }

    /**
     * A complete, signed-in looking driver for the demo services.
     */
    public static IDriverUser createFakeUser() {
        DriverUser user = new DriverUser();
        user.userId = 42;
        // Matches the phone below: dialing code "1" and number "5551234567" give "1.5551234567".
        user.userName = "1.5551234567";
        user.givenName = "Pat";
        user.surname = "Driver";
        user.status = 1;
        DriverPhone phone = new DriverPhone();
        phone.setNumber("5551234567");
        phone.setDialingCode("1");
        phone.setType(1);
        phone.setStatus(1);
        user.phones = new DriverPhone[]{phone};
        user.emails = new DriverEmail[]{new DriverEmail("pat.driver@example.test")};
        user.authToken = "demo_auth_token_0123456789";
        // The OAuth token is left empty, and hCaptchaToken stays null.
        user.oAuthToken = "";
        return user;
    }

    @Override
    public int getUserId() {
        return userId;
    }

    @Override
    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String getGivenName() {
        return givenName;
    }

    @Override
    public String getSurname() {
        return surname;
    }

    @Override
    public DriverPhone[] getPhoneNumbers() {
        // Returns the stored array itself, so a caller that changes an element changes this user;
        // null if the JSON had no phones.
        return phones;
    }

    public void setPhones(DriverPhone[] phones) {
        this.phones = phones;
    }

    @Override
    public DriverEmail[] getEmails() {
        // Like the phones, this is the stored array, or null when the JSON had none.
        return emails;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public String getAuthToken() {
        return authToken;
    }

    @Override
    public String getoAuthToken() {
        return oAuthToken;
    }

    @Override
    public void setOAuthToken(String oAuthToken) {
        this.oAuthToken = oAuthToken;
    }

    @Override
    public String getHCaptchaToken() {
        return hCaptchaToken;
    }

    @Override
    public void setHCaptchaToken(String hCaptchaToken) {
        this.hCaptchaToken = hCaptchaToken;
    }

    @Override
    public boolean isAnonymous() {
        // AnonymousDriver overrides this to return true.
        return false;
    }
}
