/*
 * Holds the secret and response token that hCaptcha verification takes.
 */
package com.brabevo.navispherecarrier.driver.service.hCaptcha

data class HCaptchaRequest(val secret: String, val response: String)
