/*
 * Contract for a service that acts when the messaging token is refreshed.
 */
package com.brabevo.navispherecarrier.driver.service.firebaseMessages

interface IFirebaseIdService {
    fun onTokenRefresh()
}
