package com.brabevo.navispherecarrier.services.numbersSuggestions

import rx.Observable

/**
 * Completes a partly typed tracking identifier (e.g. a load number).
 */
interface INumbersSuggestionsService {
    fun postNumbersSuggestions(partialTrackingIdentifier: String?, identifierType: Int): Observable<List<String>>
}
