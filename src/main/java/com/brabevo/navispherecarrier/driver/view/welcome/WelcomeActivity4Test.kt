package com.brabevo.navispherecarrier.driver.view.welcome

import com.google.i18n.phonenumbers.Phonenumber

/**
 * Test variant of WelcomeActivity whose submitting display does nothing.
 */
class WelcomeActivity4Test : WelcomeActivity() {
    /**
     * No-op, so tests skip the submitting display.
     */
    override fun displaySubmitting(phoneNumber: Phonenumber.PhoneNumber) {}
}
