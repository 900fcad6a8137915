/*
 * Request carrying a phone number together with an hCaptcha token for submission.
 */
package com.brabevo.navispherecarrier.driver.action.creatorrequests

import com.brabevo.navispherecarrier.driver.action.ActionLocation

class SubmitPhoneRequest(
    location: ActionLocation,
    val phone: String,
    val hCaptchaToken: String,
) : RequestBase(location)
