package com.brabevo.navispherecarrier.services

/**
 * Told when a request could not be sent because the device has no connection.
 */
interface IConnectivityCallback {
    fun connectionFailed()
}
