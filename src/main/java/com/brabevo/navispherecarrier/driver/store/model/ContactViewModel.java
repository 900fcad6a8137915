/*
 * Builds display text for a Contact: a name, a formatted phone number and an email, with Android
 * string resources used wherever a fallback is needed. A contact with no first or last name but
 * with a branch counts as a branch, so it is shown by branch name and gets a no-email placeholder.
 * The public methods take the contact as an argument, but the phone-presence check reads the
 * contact given to the constructor.
 */
package com.brabevo.navispherecarrier.driver.store.model;

import android.content.Context;
import android.telephony.PhoneNumberUtils;

import com.brabevo.android.core.view.DeviceUtils;
import com.brabevo.java.core.lang.StringUtils;
import com.brabevo.navispherecarrier.domain.contact.Contact;
import com.brabevo.navispherecarrier.driver.R;

public class ContactViewModel {

    private Contact contact;
    private Context context;

    public ContactViewModel(Context context, Contact contact) {
        this.contact = contact;
        this.context = context;
    }

    /**
     * Returns whether this contact is a branch instead of a person.
     */
    public boolean isBranchContact(Contact contact) {
        return StringUtils.isNullOrEmpty(contact.getFirstName()) && StringUtils.isNullOrEmpty(contact.getLastName()) && contact.getBranch() != null;
    }

    public String repName(Contact contact) {
        return isBranchContact(contact) ? contact.getBranch().getName() : context.getString(R.string.load_contact_firstlastname, contact.getFirstName(), contact.getLastName());
    }

    public String phoneNumber(Contact contact) {

        String phoneNumber;

        // The number is formatted only when DeviceUtils.hasLollipop() is true.
        // PhoneNumberUtils.formatNumber with region US returns null when it cannot format, and in
        // that case the raw number is kept.
        if (hasPhoneNumber()) {

            phoneNumber = contact.getPhone().getNumber();

            if (DeviceUtils.hasLollipop()) {
                String formattedNumber = PhoneNumberUtils.formatNumber(phoneNumber, "US");
                if (formattedNumber != null) {
                    phoneNumber = formattedNumber;
                }
            }

        } else {

            phoneNumber = context.getString(R.string.load_contact_no_phone_number_given);
        }

        return phoneNumber;
    }

    public String repEmail(Contact contact) {

        return isBranchContact(contact) ? context.getString(R.string.load_contact_no_email_available) : contact.getEmail();
    }

    private boolean hasPhoneNumber() {

        return this.contact.getPhone() != null && StringUtils.isNotNullOrEmpty(this.contact.getPhone().getNumber());
    }
}
