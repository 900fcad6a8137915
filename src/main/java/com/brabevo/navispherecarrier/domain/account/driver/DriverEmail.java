/*
 * Holds one e-mail address read from the "emailAddress" JSON field; the one-argument constructor
 * builds one in code.
 */
package com.brabevo.navispherecarrier.domain.account.driver;

import com.google.gson.annotations.SerializedName;

/**
 * One e-mail address of a driver.
 */
public class DriverEmail {

    @SerializedName("emailAddress")
    private String emailAddress;

    public DriverEmail() {
    }

    public DriverEmail(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getEmailAddress() {
        return emailAddress;
    }
}
