package com.brabevo.navispherecarrier.domain.selfBook

import com.brabevo.navispherecarrier.domain.carrier.CarrierDriver
import com.brabevo.navispherecarrier.domain.location.Address
import java.util.Date

/**
 * A carrier booking a load for itself: who booked, the driver and equipment, and where and when
 * the truck is empty before the pick-up.
 */
data class CarrierBook(
    val loadNumber: Int,
    val sequenceNumber: Int?,
    val bookedWith: String,
    val rateConfirmation: RateConfirmationContact?,
    val driver: CarrierDriver?,
    val emptyLocation: Address?,
    val tractorNumber: String?,
    val trailerNumber: String?,
    val emptyDateTime: Date?,
    val binRateCost: BinRateCost?,
    val bookSequenceNumber: Int?
)
