/*
 * Holds the phone number to be sent with this request, next to the action location passed up to
 * RequestBase; the number is set once here and only read afterwards.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.requests;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.creatorrequests.RequestBase;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

public class ResendSecurityCodeRequest extends RequestBase {

    private PhoneNumber phoneNumber;

    /**
     * The number is stored as given, with no null or format check.
     */
    public ResendSecurityCodeRequest(ActionLocation location, PhoneNumber phoneNumber) {
        super(location);
        this.phoneNumber = phoneNumber;
    }

    public PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

}
