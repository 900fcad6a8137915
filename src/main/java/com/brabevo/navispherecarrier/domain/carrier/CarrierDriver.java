package com.brabevo.navispherecarrier.domain.carrier;

import com.brabevo.navispherecarrier.domain.contact.Phone;
import com.google.gson.annotations.SerializedName;

/**
 * A driver of a carrier, as a contact.
 */
public class CarrierDriver {

    @SerializedName("contactId")
    private int contactId;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("defaultPhone")
    private Phone defaultPhone;

    public int getContactId() {
        return contactId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * The phone to reach the driver on, or null when none is on file.
     */
    public Phone getDefaultPhone() {
        return defaultPhone;
    }
}
