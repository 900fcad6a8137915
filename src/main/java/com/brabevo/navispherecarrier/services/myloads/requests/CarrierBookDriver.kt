/*
 * Holds the driver part of a carrier-book request, serialized by Gson under the keys in the
 * companion object. The Builder fills its fields from a CarrierDriver or keeps defaults, and build
 * hands them to the private constructor.
 */
package com.brabevo.navispherecarrier.services.myloads.requests

import com.brabevo.navispherecarrier.domain.carrier.CarrierDriver
import com.google.gson.annotations.SerializedName

data class CarrierBookDriver(
    @SerializedName(FIRST_NAME) val firstName: String,
    @SerializedName(LAST_NAME) val lastName: String,
    @SerializedName(PHONE_NUMBER) val phoneNumber: String,
    @SerializedName(CONTACT_ID) val contactId: Int
) {

    class Builder {

        var firstName: String = ""
        var lastName: String = ""
        var phoneNumber: String = ""
        /**
         * Stays -1 when the no-argument constructor is used.
         */
        var contactId: Int = -1

        constructor()

        constructor(driver: CarrierDriver) {
            firstName = driver.firstName
            lastName = driver.lastName
            // phoneNumber stays empty when the driver has no default phone.
            driver.defaultPhone?.let { phoneNumber = it.number }
            contactId = driver.contactId
        }

        fun build(): CarrierBookDriver {
            return CarrierBookDriver(this)
        }
    }

    companion object {

        const val FIRST_NAME = "firstName"

        const val LAST_NAME = "lastName"

        const val PHONE_NUMBER = "phoneNumber"

        /**
         * The JSON key differs from the property name, so the field is written as mdmContactId.
         */
        const val CONTACT_ID = "mdmContactId"
    }

    private constructor(builder: Builder) : this(
        builder.firstName,
        builder.lastName,
        builder.phoneNumber,
        builder.contactId
    )
}
