/*
 * Carries a parsed phone number and an hCaptcha token, along with the ActionLocation from
 * RequestBase. Both values are returned exactly as passed in.
 */
package com.brabevo.navispherecarrier.driver.action.creatorrequests;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.google.i18n.phonenumbers.Phonenumber;

public class PhoneRequest extends RequestBase {

    private Phonenumber.PhoneNumber phoneNumber;
    private String hCaptchaToken;

    public PhoneRequest(ActionLocation actionLocation, Phonenumber.PhoneNumber phoneNumber, String hCaptchaToken) {
        super(actionLocation);
        this.phoneNumber = phoneNumber;
        this.hCaptchaToken = hCaptchaToken;
    }

    public String getPhoneString() {
        // Joins the country code and the national number with a dot, so country code 1 and
        // national number 5550100 give "1.5550100". The national number is a long, so it never
        // keeps leading zeros.
        return this.phoneNumber.getCountryCode() + "." + this.phoneNumber.getNationalNumber();
    }

    public Phonenumber.PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    public String gethCaptchaToken() {
        return hCaptchaToken;
    }
}
