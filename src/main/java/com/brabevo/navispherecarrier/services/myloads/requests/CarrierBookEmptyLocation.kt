/*
 * Holds the empty-location part of a carrier-book request, serialized by Gson under the
 * companion's keys. The Builder copies an Address, with state going to stateProvince and
 * countryCode to country, and build passes its fields to the private constructor. Equality and
 * hashing are written out over the same four fields.
 */
package com.brabevo.navispherecarrier.services.myloads.requests

import com.brabevo.navispherecarrier.domain.location.Address
import com.google.gson.annotations.SerializedName

data class CarrierBookEmptyLocation(
    @SerializedName(CITY) val city : String,
    @SerializedName(STATE_PROVINCE) val stateProvince: String,
    @SerializedName(POSTAL_CODE) val postalCode: String,
    @SerializedName(COUNTRY) val country: String
){


    /**
     * Every field defaults to an empty string, so the no-argument constructor yields a location of
     * four empty strings.
     */
    class Builder {

        var city: String = ""
        var state: String = ""
        var postalCode: String = ""
        var country: String = ""

        constructor() {

        }

        constructor(address: Address) {
            city = address.city
            state = address.state
            postalCode = address.postalCode
            country = address.countryCode
        }

        fun build(): CarrierBookEmptyLocation {
            return CarrierBookEmptyLocation(this)
        }
    }

    /**
     * Arguments are positional: builder.state fills stateProvince, and builder.country fills
     * country.
     */
    private constructor(builder: Builder):this(
        builder.city,
        builder.state,
        builder.postalCode,
        builder.country
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact runtime class, so an object of any other class is never equal.
        if (javaClass != other?.javaClass) return false

        other as CarrierBookEmptyLocation

        if (city != other.city) return false
        if (stateProvince != other.stateProvince) return false
        if (postalCode != other.postalCode) return false
        if (country != other.country) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the four field hashes with a multiplier of 31, in the same order equals compares
        // them, so equal objects hash alike.
        var result = city.hashCode()
        result = 31 * result + stateProvince.hashCode()
        result = 31 * result + postalCode.hashCode()
        result = 31 * result + country.hashCode()
        return result
    }

    companion object {
        const val CITY = "city"
        const val STATE_PROVINCE = "stateProvince"
        const val POSTAL_CODE = "postalCode"
        const val COUNTRY = "country"
    }
}
