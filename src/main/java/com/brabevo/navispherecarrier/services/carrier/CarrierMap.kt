/*
 * Builds a new Carrier from a carrier endpoint response by copying only its code and name, and can
 * serve as an Rx map function.
 */
package com.brabevo.navispherecarrier.services.carrier

import com.brabevo.navispherecarrier.domain.carrier.Carrier
import rx.functions.Func1

class CarrierMap : Func1<CarrierResponse, Carrier> {

    override fun call(response: CarrierResponse): Carrier {
        val carrier = Carrier()
        carrier.carrierCode = response.carrierCode
        carrier.name = response.name
        return carrier
    }
}
