/*
 * Mutable data class holding one PreferredCurrencyCode string, compared by value.
 */
package com.brabevo.navispherecarrier.services.currency.request

data class PropertiesRequest(
        var PreferredCurrencyCode: String)
