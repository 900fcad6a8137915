package com.brabevo.navispherecarrier.domain.tracking

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * An entry for the backend's tracking error log: which tracking (when known), which installation,
 * what happened ([message]) and the [TrackingErrorType.value] of the error.
 */
class TrackingError(
    @field:SerializedName("trackingId") val trackingId: Int?,
    @field:SerializedName("trackingKey") val trackingKey: String?,
    @field:SerializedName("userInstallationId") val userInstallationId: Int,
    @field:SerializedName("message") val message: String?,
    @field:SerializedName("trackingErrorType") val trackingErrorType: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Write order must match the read order in [Creator.createFromParcel].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(trackingId)
        dest.writeString(trackingKey)
        dest.writeInt(userInstallationId)
        dest.writeString(message)
        dest.writeInt(trackingErrorType)
    }

    /**
     * Makes errors from a parcel, and from their fields: `TrackingError.CREATOR(id, key,
     * installationId, message, type)`.
     */
    class Creator : Parcelable.Creator<TrackingError> {

        operator fun invoke(
            trackingId: Int?,
            trackingKey: String?,
            userInstallationId: Int,
            message: String?,
            trackingErrorType: Int
        ): TrackingError = TrackingError(trackingId, trackingKey, userInstallationId, message, trackingErrorType)

        override fun createFromParcel(source: Parcel): TrackingError = TrackingError(
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readInt()
        )

        override fun newArray(size: Int): Array<TrackingError?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
