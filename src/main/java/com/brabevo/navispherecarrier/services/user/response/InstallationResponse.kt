package com.brabevo.navispherecarrier.services.user.response

import com.brabevo.navispherecarrier.domain.annotation.SkipAutomaticDeserialization
import com.brabevo.navispherecarrier.domain.device.Device
import com.brabevo.navispherecarrier.serialization.GsonFactory
import com.brabevo.navispherecarrier.serialization.GsonParsing
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Setters are private, so values arrive only through Gson reflection or the deserializer below,
 * which writes them from inside the class.
 */
class InstallationResponse {

    @SerializedName(Json.ID)
    var id: Int = 0
        private set

    @SerializedName(Json.DEVICE)
    var deviceResponse: DeviceResponse? = null
        private set

    @SerializedName(Json.FIREBASE_TOKEN)
    var firebaseToken: String? = null
        private set

    @SerializedName(Json.USER_ID)
    var userId: Int = 0
        private set

    @SerializedName(Json.IS_DELETED)
    var isDeleted = false
        private set

    @SkipAutomaticDeserialization
    @SerializedName(Json.LAST_UPDATE)
    var lastUpdateDate: Date? = null
        private set

    @SerializedName(Json.VERSION_NUMBER)
    var versionNumber: String? = null
        private set

    /**
     * A static class containing all of the JSON object identifiers
     * for this object's JSON representation.
     */
    interface Json {
        companion object {
            const val ID = "id"
            const val DEVICE = "device"
            const val FIREBASE_TOKEN = "firebaseToken"
            const val USER_ID = "userId"
            const val IS_DELETED = "isDeleted"
            /**
             * The wire key is "updateDate" while the property is lastUpdateDate.
             */
            const val LAST_UPDATE = "updateDate"
            const val VERSION_NUMBER = "versionNumber"
        }
    }

    /**
     * A custom deserializer that handles the deserialization of
     * an [InstallationResponse].
     * Extended support is provided for custom dates.
     */
    class CustomDeserializer : JsonDeserializer<InstallationResponse> {

        /**
         * One instance is shared across calls, since a built Gson is thread-safe.
         */
        companion object {

            /**
             * Internal default gson object.
             * Used to control the serialization / deserialization
             * of the object fields, and object identifiers.
             * No additional control is required during the deserialization
             * of those standard types.
             * This object will be used to do an individual,
             * more controlled, parsing route of each field / object
             * identifier present.
             * This allows external configurations to remain untouched.
             */
            private val GSON_INTERNAL_DEFAULT: Gson = GsonFactory.getNewBuilder()
                .registerTypeAdapter(Device::class.java, Device.CustomDeserializer())
                .create()
        }

        override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): InstallationResponse {
            /**
             * Holds the formatter of choice for this deserializer.
             */
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }

            // The internal Gson has no adapter for InstallationResponse, so this parse cannot
            // re-enter this deserializer. The device and update date are then overwritten below.
            val returnable = GSON_INTERNAL_DEFAULT.fromJson<InstallationResponse>(
                json,
                type
            )

            // Gson throws IllegalStateException here when the element is not a JSON object.
            val jsonObject = json.asJsonObject

            if (jsonObject == null || jsonObject.isJsonNull) {
                return returnable
            }

            with(returnable) {

                if (jsonObject.has(Json.DEVICE) && !jsonObject[Json.DEVICE].isJsonNull) {
                    val deviceJson = jsonObject[Json.DEVICE]
                    // This goes through the caller's context so that any adapters registered there
                    // for DeviceResponse apply.
                    returnable.deviceResponse = context.deserialize<DeviceResponse>(
                        deviceJson.asJsonObject,
                        DeviceResponse::class.java
                    )
                }

                if (jsonObject.has(Json.LAST_UPDATE)) {
                    lastUpdateDate = GsonParsing.date(jsonObject[Json.LAST_UPDATE], formatter)
                }

                return this
            }
        }
    }

    /**
     * A custom serializer that handles the serialization of
     * an [InstallationResponse].
     * Extended support is provided for custom date fields.
     */
    class CustomSerializer : JsonSerializer<InstallationResponse> {

        companion object {

            /**
             * Internal default gson object.
             * Used to control the serialization / deserialization
             * of the object fields, and object identifiers.
             * No additional control is required during the serialization
             * of those standard types.
             * This object will be used to do an individual,
             * more controlled, parsing route of each field / object
             * identifier present.
             * This allows external configurations to remain untouched.
             */
            private val GSON_INTERNAL_DEFAULT: Gson = GsonFactory.getNewBuilder()
                .registerTypeAdapter(Device::class.java, Device.CustomSerializer())
                .create()
        }

        override fun serialize(src: InstallationResponse, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {

            /**
             * Holds the formatter of choice for this serializer.
             */
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }

            // Starts from a plain tree. add() replaces the existing date and device members with
            // the formatted versions.
            return GSON_INTERNAL_DEFAULT.toJsonTree(src).asJsonObject.also { jsonObject ->
                jsonObject.add(Json.LAST_UPDATE, GSON_INTERNAL_DEFAULT.toJsonTree(src.lastUpdateDate?.let { formatter.format(it) }))
                jsonObject.add(Json.DEVICE, GSON_INTERNAL_DEFAULT.toJsonTree(src.deviceResponse, DeviceResponse::class.java))
            }.asJsonObject
        }
    }
}
