/*
 * Holds the user Gson reads from a login answer and serves it through IUser. Each field maps to
 * its @SerializedName JSON name, and only the Okta token and the carrier have setters for changing
 * them after parsing. isAnonymous is false for every instance.
 */
package com.brabevo.navispherecarrier.domain.account.user;

import com.brabevo.navispherecarrier.domain.carrier.Carrier;
import com.brabevo.navispherecarrier.domain.device.Installation;
import com.google.gson.annotations.SerializedName;

/**
 * The user in the body of a successful answer from the legacy login endpoint.
 */
public class User implements IUser {

    @SerializedName("userId")
    private int userId;

    @SerializedName("userName")
    private String userName;

    @SerializedName("authToken")
    private String authToken;

    @SerializedName("oAuthToken")
    private String oAuthToken;

    /**
     * This is the only token with a setter, so it can be filled in after the login answer is
     * parsed.
     */
    @SerializedName("oktaToken")
    private String oktaToken;

    /**
     * Stays null when the JSON has no carrier; getCarrierCode relies on that null check.
     */
    @SerializedName("carrier")
    private Carrier carrier;

    @SerializedName("installation")
    private Installation installation;

    @SerializedName("permissions")
    private UserPermissionSet permissions;

    @Override
    public int getUserId() {
        return userId;
    }

    @Override
    public String getUserName() {
        return userName;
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
    public String getOktaToken() {
        return oktaToken;
    }

    @Override
    public void setOktaToken(String oktaToken) {
        this.oktaToken = oktaToken;
    }

    /**
     * The code of the user's carrier, or null when the answer named no carrier.
     */
    @Override
    public String getCarrierCode() {
        // Reads through the carrier on each call, so a carrier replaced with setCarrier is
        // reflected at once.
        return carrier == null ? null : carrier.getCarrierCode();
    }

    @Override
    public Carrier getCarrier() {
        return carrier;
    }

    @Override
    public void setCarrier(Carrier carrier) {
        this.carrier = carrier;
    }

    @Override
    public Installation getInstallation() {
        return installation;
    }

    @Override
    public UserPermissionSet getPermissions() {
        return permissions;
    }

    @Override
    public boolean isAnonymous() {
        return false;
    }
}
