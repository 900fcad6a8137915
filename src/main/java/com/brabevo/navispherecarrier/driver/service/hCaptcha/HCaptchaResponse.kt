/*
 * Holds the siteverify reply that Gson parses, mapping the hyphenated error-codes key to
 * errorCodes.
 */
package com.brabevo.navispherecarrier.driver.service.hCaptcha

import com.google.gson.annotations.SerializedName

data class HCaptchaResponse(
    @SerializedName("success")
    var success: Boolean? = null,

    @SerializedName("error-codes")
    var errorCodes: ArrayList<String> = ArrayList()
)
