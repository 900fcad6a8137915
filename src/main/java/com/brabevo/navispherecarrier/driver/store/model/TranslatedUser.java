/*
 * Adapts an IDriverUser to the IUser interface so a driver account can be used wherever a general
 * user is expected. First and last name, email, user id, user name and the auth and OAuth tokens
 * are read through from the wrapped driver user. Carrier, installation, permission and profile
 * members instead return fixed values such as null, empty strings, zero or false, and their
 * setters ignore the value passed. isDriver is true and isDispatcher is false.
 */
package com.brabevo.navispherecarrier.driver.store.model;

import com.brabevo.navispherecarrier.domain.account.DriverUser;
import com.brabevo.navispherecarrier.domain.account.GroupSettings;
import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.domain.account.user.CarrierRollup;
import com.brabevo.navispherecarrier.domain.account.user.DivisionSet;
import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.domain.account.user.UserPermissionSet;
import com.brabevo.navispherecarrier.domain.account.user.UserProperties;
import com.brabevo.navispherecarrier.domain.carrier.Carrier;
import com.brabevo.navispherecarrier.domain.device.Installation;

public class TranslatedUser implements IUser {

    /**
     * Every read-through getter dereferences this. The no-argument constructor fills it with a
     * fresh DriverUser.
     */
    private IDriverUser driverUser;

    public TranslatedUser() {
        driverUser = new DriverUser();
        // Gives the placeholder user an empty OAuth token.
        driverUser.setOAuthToken("");
    }

    public TranslatedUser(IDriverUser driverUser) {
        this.driverUser = driverUser;
    }


    public IDriverUser getDriverUser() {
        return driverUser;
    }

    public void setDriverUser(IDriverUser driverUser) {
        this.driverUser = driverUser;
    }

    @Override
    public void setOktaToken(String oktaToken) {
        //noop
    }

    @Override
    public String getOktaToken() {
        return "";
    }

    public Installation getInstallation() {
        return null;
    }

    public void setInstallation(Installation installation) {

    }

    public void setCarrierHasCashAdvance(Boolean CarrierHasCashAdvance) {

    }

    public void setCarrierRollup(CarrierRollup[] carrierRollup) {

    }

    @Override
    public Carrier getCarrier() {
        return null;
    }

    @Override
    public void setCarrier(Carrier carrier) {

    }

    /**
     * Returns the first address when the driver has any emails, and an empty string when the array
     * is null or empty.
     */
    public String getEmail() {
        if (driverUser.getEmails() == null || driverUser.getEmails().length == 0)
            return "";

        return driverUser.getEmails()[0].getEmailAddress();
    }

    public boolean hasAcceptedToS() { return false;}

    public void setAcceptedToS(boolean newValue) {}

    public String getFirstName() {
        return driverUser.getGivenName();
    }

    public String getLastName() {
        return driverUser.getSurname();
    }

    public boolean isAnonymous() {
        return false;
    }

    @Override
    public UserPermissionSet getPermissions() {
        // A new UserPermissionSet is built on each call, so changes made to a returned set are not
        // seen by later calls.
        return new UserPermissionSet();
    }

    public int getUserId() {
        return driverUser.getUserId();
    }

    public String getLanID() {
        return null;
    }

    public String getAuthToken() {
        return driverUser.getAuthToken();
    }

    public String getUserName() {
        return driverUser.getUserName();
    }

    public String getoAuthToken() {
        return driverUser.getoAuthToken();
    }

    public String getCarrierName() {
        return "";
    }

    public int getContactId() {
        return 0;
    }

    public CarrierRollup[] getCarrierRollup() {
        // An empty array rather than null.
        return new CarrierRollup[0];

    }
    public int getContactSeqNumber() {
        return 0;
    }

    public boolean getCarrierHasCashAdvance() {
        return false;
    }

    public String getCarrierCode() {
        return "";
    }

    public DivisionSet getDivision() {
        return null;
    }

    public UserProperties getUserProperties() {
        return null;
    }

    public GroupSettings getGroupSettings() {
        return null;
    }

    /**
     * Every wrapped user is reported as a driver and never as a dispatcher.
     */
    public boolean isDriver() {
        return true;
    }

    public boolean isDispatcher() {
        return false;
    }
}
