package com.brabevo.navispherecarrier.domain.account.user

import com.google.gson.annotations.SerializedName

/**
 * A carrier's qualification status for a T-code, as the carrier service answers it.
 */
data class CarrierInfo(
    @SerializedName("userName") val userName: String?,
    @SerializedName("carrierCode") val carrierCode: String?,
    @SerializedName("qualificationStatus") val qualificationStatus: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("isQualified") val isQualified: Boolean,
    @SerializedName("isBlocked") val isBlocked: Boolean,
    @SerializedName("onboardingStatus") val onboardingStatus: String?
)
