/*
 * Declares two lookups as observables: a carrier's details by carrier code, and its qualification
 * status as a CarrierInfo by tCode.
 */
package com.brabevo.navispherecarrier.services.carrier

import com.brabevo.navispherecarrier.domain.account.user.CarrierInfo
import com.brabevo.navispherecarrier.domain.carrier.Carrier
import rx.Observable

/**
 * A carrier's details and qualification status.
 */
interface ICarrierService {
    fun getCarrier(carrierCode: String): Observable<Carrier>
    fun getCarrierQualificationStatus(tCode: String): Observable<CarrierInfo>
}
