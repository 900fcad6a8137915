package com.brabevo.navispherecarrier.driver.service.firebaseMessages

/**
 * Reported to Crashlytics when a push token is refreshed while the user has no installation record.
 */
class MissingInstallationException(message: String) : Exception(message)
