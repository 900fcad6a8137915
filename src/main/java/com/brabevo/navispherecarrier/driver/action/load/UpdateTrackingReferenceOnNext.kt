/*
 * Singleton callback taking a nullable Void that does nothing when invoked.
 */
package com.brabevo.navispherecarrier.driver.action.load

object UpdateTrackingReferenceOnNext : (Void?) -> Unit {
    override fun invoke(params: Void?) {
    }
}
