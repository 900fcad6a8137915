/*
 * Turns a domain CarrierBook into the CreateCarrierBookRequest used for a self-book. The optional
 * driver and empty location are each built into request objects through their Builders and stay
 * null when absent, and every other field passes through unchanged.
 */
package com.brabevo.navispherecarrier.services.myloads.mappers

import com.brabevo.navispherecarrier.domain.selfBook.CarrierBook
import com.brabevo.navispherecarrier.services.myloads.requests.CarrierBookDriver
import com.brabevo.navispherecarrier.services.myloads.requests.CarrierBookEmptyLocation
import com.brabevo.navispherecarrier.services.myloads.requests.CreateCarrierBookRequest

class CreateCarrierBookMap {

    companion object {

        fun create(carrierBook: CarrierBook): CreateCarrierBookRequest {

            val driver = carrierBook.driver?.let{CarrierBookDriver.Builder (it).build() }
            val emptyLocation = carrierBook.emptyLocation?.let{CarrierBookEmptyLocation.Builder (it).build() }
            return with(carrierBook) {
                // Arguments are positional, so their order must match the parameter order of the
                // request constructor.
                CreateCarrierBookRequest(
                    loadNumber,
                    sequenceNumber,
                    bookedWith,
                    rateConfirmation,
                    driver,
                    emptyLocation,
                    tractorNumber,
                    trailerNumber,
                    emptyDateTime,
                    binRateCost,
                    bookSequenceNumber
                )
            }

        }
    }
}
