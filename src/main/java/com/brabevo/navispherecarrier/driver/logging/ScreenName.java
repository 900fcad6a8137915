/*
 * Maps each screen constant to a display string that is fixed in the constructor and returned by
 * getDisplayName. Three constants (DocumentsActivity, LegalActivity and MainActivity) carry an
 * empty string, and two constants share the same text. A display name therefore cannot always be
 * turned back into one constant.
 */
package com.brabevo.navispherecarrier.driver.logging;

public enum ScreenName {

    About("About"),
    AppTutorialActivity("App Tutorial"),
    AvailableLoadPreview("Available Load Preview"),
    AvailableLoads("Available Loads"),
    AvailableLoadsList("Available Loads - List"),
    AvailableLoadsMap("Available Loads - Map"),
    BillingStatus("Billing Status"),
    CompanyInfoFragment("Company Info"),
    ContactSupportFragment("Contact Support"),
    CreateAccountActivity("Create Account"),
    CreateAccountCheckList("Create Account Checklist"),
    CreatePinActivity("Create Pin"),
    CredentialsFragment("Account Credentials"),
    DocumentDetailsFragment("Document Details"),
    /**
     * Gives "" rather than null from getDisplayName, as do LegalActivity and MainActivity.
     */
    DocumentsActivity(""),
    DocumentsListFragment("Documents List"),
    DriverAddActivity("Driver Add"),
    DriverAssignFragment("Driver Assign"),
    DriverCheckinFragment("Driver Check-in"),
    DriverDetailActivity("Driver Detail"),
    DriverEditActivity("Driver Edit"),
    DriverFragment("Driver"),
    DriverListFragment("Driver List"),
    DriverUpdateSuccessFragment("Driver Update Success"),
    Feedback("Feedback"),
    FilterSearchFragment("Find Loads Filter"),
    InTransitUpdateFragment("In Transit Update"),
    LegalActivity(""),
    LegalFragment("Legal Notice Display"),
    LoadContactFragment("Load Contact"),
    LoadDetailActivity("Load Detail"),
    /**
     * Shares "Load History" with LoadHistoryFragment, so the two report the same display name.
     */
    LoadHistoryActivity("Load History"),
    LoadHistoryFragment("Load History"),
    LoginActivity("Login"),
    MainActivity(""),
    MapFragment("Map View"),
    MyLoads("My Loads"),
    MyLoadsList("My Loads - List"),
    MyLoadsMap("My Loads - Map"),
    MyLoadsPreview("My Load Preview"),
    NotificationsList("Notifications List"),
    PersonalInfoFragment("Personal Info"),
    PostTruckActivity("Post Truck"),
    PostTruckListFragment("Post Truck List"),
    PrivacyPolicy("Privacy Policy"),
    Settings("Settings"),
    SettingsNotification("Notification Settings"),
    StackedListFragment("Clustered Pin List"),
    StopDetailFragment("Stop Detail"),
    StopUpdateFragment("Stop Update"),
    TermsOfUse("Terms of Use"),
    /**
     * These come after the alphabetical run. ordinal() and values() follow declaration order, so
     * inserting a constant earlier shifts the ordinals of everything after it.
     */
    AboutMenu("About Menu"),
    LegalMenu("Legal Menu"),
    TrackingSettingsActivity("Tracking Settings");

    /**
     * Set once per constant in the constructor; no code here changes it afterwards.
     */
    private String mDisplayName;

    ScreenName(String displayString) {
        mDisplayName = displayString;
    }

    public String getDisplayName() {
        return mDisplayName;
    }
}
