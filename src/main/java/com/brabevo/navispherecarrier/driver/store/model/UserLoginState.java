/*
 * Tracks a driver's progress through phone-number login: the entered phone text and parsed number,
 * the security code, authentication, installation id and legal consent. Each asynchronous step has
 * its own ProcessingState, named for logging and created idle in the constructor; clearPhoneNumber
 * stops the login steps. Once authentication yields a driver user, setDriverUser stores it and
 * pushes it into the TranslatedUser that getUser exposes. isAuthenticatedUser combines phone
 * validity with that user's tokens.
 */
package com.brabevo.navispherecarrier.driver.store.model;

import com.brabevo.android.core.view.PhoneNumberUtils;
import com.brabevo.java.core.lang.StringUtils;
import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.domain.account.userlegalagreement.ILegalAgreement;
import com.brabevo.navispherecarrier.domain.annotation.SkipAutomaticDeserialization;
import com.brabevo.navispherecarrier.driver.store.userinfo.InvalidPhoneException;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Date;
import java.util.List;

/**
 * This class is the user login State for the driver application
 */

public class UserLoginState {

    /**
     * Annotated to be skipped by automatic deserialization. setPhoneNumberUtils supplies it when
     * an instance is obtained without this class's constructor, and setPhoneNumber and
     * hasValidPhone dereference it.
     */
    @SkipAutomaticDeserialization
    PhoneNumberUtils phoneNumberUtils;

    private String textToken;
    private Phonenumber.PhoneNumber phoneNumber;
    /**
     * Load id from a deep link; clearPhoneNumber resets it to 0.
     */
    private int deeplinkedLoad;

    private ProcessingState isValidPhoneNumber;
    private ProcessingState submittingPhoneNumber;
    private String cellPhoneTextField;

    private String securityCode;
    private ProcessingState authenticatingState;

    private ProcessingState incomingInstallationID;

    private IDriverUser driverUser;
    /**
     * Built in the constructor and rebuilt by clearPhoneNumber, so getUser still has a user object
     * to return after the login is cleared.
     */
    private TranslatedUser translatedUser;
    private long lastUserRefresh;

    private boolean acceptedToS;
    private boolean acceptCommunications;
    private boolean newUser = false;
    private List<ILegalAgreement> legalConsentDetails;
    private ProcessingState getUserConsent;
    private ProcessingState incomingUserConsent;

    public UserLoginState(PhoneNumberUtils phoneNumberUtils) {
        this.phoneNumberUtils = phoneNumberUtils;
        isValidPhoneNumber = new ProcessingState("Is ValidPhoneNumber", false);
        submittingPhoneNumber = new ProcessingState("Submitting Phone Number", false);
        authenticatingState = new ProcessingState("Authenticating security token", false);
        incomingInstallationID = new ProcessingState("Receiving InstallationID", false);
        getUserConsent = new ProcessingState("Getting user consent", false);
        incomingUserConsent = new ProcessingState("Receiving user consent", false);
        translatedUser = new TranslatedUser();
    }

    /**
     * Resets what belongs to the current login attempt so a different number can be entered. Text
     * fields become empty strings rather than null, errors on the submit and authenticate steps
     * are cleared, and each login step stops processing. isValidPhoneNumber, textToken,
     * acceptedToS, acceptCommunications, newUser and the consent details are left as they are.
     */
    public void clearPhoneNumber() {
        this.phoneNumber = null;
        this.cellPhoneTextField = "";
        this.securityCode = "";

        submittingPhoneNumber.clearError();
        submittingPhoneNumber.stopProcessing();
        authenticatingState.clearError();
        authenticatingState.stopProcessing();
        incomingInstallationID.stopProcessing();
        driverUser = null;
        // A new wrapper is created rather than cleared, so a TranslatedUser handed out earlier
        // keeps the old driver user.
        translatedUser = new TranslatedUser();

        getUserConsent.stopProcessing();
        incomingUserConsent.stopProcessing();

        setDeeplinkedLoad(0);
    }

    public Phonenumber.PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String mobilePhoneString) throws NumberParseException, InvalidPhoneException{
        // parse the number, possibly throws NumberParseException
        this.phoneNumber = phoneNumberUtils.getPhoneNumber(mobilePhoneString);
        if (!phoneNumberUtils.isValidPhone(this.phoneNumber)) {
            // The exception carries its own new ProcessingState, not this object's
            // submittingPhoneNumber.
            throw new InvalidPhoneException("Invalid Phone Number", new ProcessingState("Submitting Phone Number", false));
        }
    }

    public ProcessingState getSubmittingPhoneNumberState() {
        return submittingPhoneNumber;
    }

    public void setSubmittingPhoneNumberState(ProcessingState newState) {
        this.submittingPhoneNumber = newState;
    }

    public String getCellPhoneTextField() {
        return cellPhoneTextField;
    }

    public void setCellPhoneTextField(String text) {
        this.cellPhoneTextField = text;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public ProcessingState getAuthenticatingState() {
        return authenticatingState;
    }

    public ProcessingState getIncomingInstallationID() {
        return incomingInstallationID;
    }

    public void setAuthenticatingState(ProcessingState newState) {
        authenticatingState = newState;
    }

    public IDriverUser getDriverUser() {
        return driverUser;
    }

    public void setDriverUser(IDriverUser driverUser) {
        this.driverUser = driverUser;
        // Updates the existing wrapper in place, so TranslatedUser references obtained before this
        // call see the new driver user.
        this.translatedUser.setDriverUser(driverUser);
        // Records the refresh time in epoch milliseconds.
        lastUserRefresh = new Date().getTime();
    }

    // checks that a phone number is set and valid
    public boolean hasValidPhone() {
        if (phoneNumber != null && phoneNumberUtils.isValidPhone(phoneNumber)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True only when the phone is valid, a non-anonymous driver user is present, and either its
     * auth token or its OAuth token is non-empty. For example, a valid phone plus a user holding
     * only an OAuth token counts as authenticated.
     */
    public boolean isAuthenticatedUser() {
        return hasValidPhone() && getDriverUser() != null && !getDriverUser().isAnonymous() &&
                (StringUtils.isNotNullOrEmpty(getDriverUser().getAuthToken()) ||
                StringUtils.isNotNullOrEmpty(getDriverUser().getoAuthToken()));
    }

    public TranslatedUser getTranslatedUser() {
        return translatedUser;
    }

    /**
     * Replaces the wrapper that setDriverUser writes into; later setDriverUser calls update this
     * new object.
     */
    public void setTranslatedUser(TranslatedUser tUser) {
        translatedUser = tUser;
    }

    public IUser getUser() {
        return this.translatedUser;
    }

    public boolean isAcceptedToS() {
        return acceptedToS;
    }

    public void setAcceptedToS(boolean acceptedToS) {
        this.acceptedToS = acceptedToS;
    }

    public int getDeeplinkedLoad() {
        return deeplinkedLoad;
    }

    public void setDeeplinkedLoad(int deeplinkedLoad) {
        this.deeplinkedLoad = deeplinkedLoad;
    }

    public String getTextToken() {
        return textToken;
    }

    public void setTextToken(String token) {
        this.textToken = token;
    }

    public boolean isAcceptCommunications() {
        return acceptCommunications;
    }

    public void setAcceptCommunications(boolean acceptCommunications) {
        this.acceptCommunications = acceptCommunications;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public List<ILegalAgreement> getUserConsentDetails() {
        return legalConsentDetails;
    }

    public ProcessingState getGetUserConsent() {
        return getUserConsent;
    }

    public ProcessingState getIncomingUserConsent() {
        return incomingUserConsent;
    }

    public void setUserConsentDetail(List<ILegalAgreement> agreements) {
        this.legalConsentDetails = agreements;
    }

    public void setPhoneNumberUtils(PhoneNumberUtils phoneNumberUtils) {
        this.phoneNumberUtils = phoneNumberUtils;
    }

    /**
     * Always reports the user as current.
     */
    public boolean isUserCurrent() {
        return true;
    }
}
