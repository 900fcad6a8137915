package com.brabevo.navispherecarrier.services.numbersSuggestions

/**
 * What kind of identifier is being typed and what has been typed so far.
 */
data class NumbersSuggestionsRequest(val identifierType: Int, val partialTrackingIdentifier: String?)
