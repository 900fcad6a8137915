package com.brabevo.navispherecarrier.domain.device

import com.google.gson.annotations.SerializedName

/**
 * The kinds of per-installation setting the backend keeps. [value] is the wire name, also used as
 * the query filter.
 */
enum class UserInstallationSettingsType(val value: String) {
    @SerializedName("LOCATION")
    LOCATION("LOCATION"),
    @SerializedName("NOTIFICATION")
    NOTIFICATION("NOTIFICATION"),
    @SerializedName("UNKNOWN")
    UNKNOWN("UNKNOWN")
}
