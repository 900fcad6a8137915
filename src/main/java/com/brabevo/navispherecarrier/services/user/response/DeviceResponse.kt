/*
 * Gson-filled holder for the device part of an installation answer. Each field is read from the
 * JSON key named in Json and stays null when that key is absent. InstallationMap copies it into a
 * Device.
 */
package com.brabevo.navispherecarrier.services.user.response

import com.google.gson.annotations.SerializedName

/**
 * The device of an installation as the installation endpoints return it.
 */
class DeviceResponse {

    @SerializedName(Json.OS_TYPE)
    var osType: String? = null
        /**
         * The setter is private, so values come only from Gson, which writes fields by reflection.
         */
        private set

    @SerializedName(Json.MAKE)
    var make: String? = null
        private set

    @SerializedName(Json.MODEL)
    var model: String? = null
        private set

    @SerializedName(Json.VERSION)
    var version: String? = null
        private set

    interface Json {
        companion object {
            const val OS_TYPE = "osType"
            const val MAKE = "make"
            const val MODEL = "model"
            const val VERSION = "version"
        }
    }
}
