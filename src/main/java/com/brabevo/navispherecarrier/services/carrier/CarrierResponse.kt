package com.brabevo.navispherecarrier.services.carrier

/**
 * A carrier as the carrier endpoint returns it.
 */
class CarrierResponse(val carrierCode: String?, val name: String?)
