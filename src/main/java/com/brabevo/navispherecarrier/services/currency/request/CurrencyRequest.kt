/*
 * Mutable data class pairing an Int UserId with a PropertiesRequest.
 */
package com.brabevo.navispherecarrier.services.currency.request

data class CurrencyRequest(
        var UserId: Int,
        var Properties: PropertiesRequest)
