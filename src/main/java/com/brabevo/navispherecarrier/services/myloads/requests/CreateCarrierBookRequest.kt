/*
 * Defines the request body for booking a load as a carrier and converts it to and from JSON with
 * Gson. The data class maps each property to a fixed JSON key through the companion constants.
 * Both nested adapters hand the whole object to a separate Gson instance from GsonFactory, then
 * handle emptyDateTime on its own with one date pattern. The deserializer sets that date after the
 * object is built, which is why it is the one var.
 */
package com.brabevo.navispherecarrier.services.myloads.requests

import com.brabevo.navispherecarrier.domain.annotation.SkipAutomaticDeserialization
import com.brabevo.navispherecarrier.domain.selfBook.BinRateCost
import com.brabevo.navispherecarrier.domain.selfBook.RateConfirmationContact
import com.brabevo.navispherecarrier.serialization.GsonParsing
import com.brabevo.navispherecarrier.services.serialization.GsonFactory
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class CreateCarrierBookRequest(
    @field:SerializedName(LOAD_NUMBER) val loadNumber: Int,
    @field:SerializedName(SEQUENCE_NUMBER) val sequenceNumber: Int? = null,
    @field:SerializedName(BOOKED_WITH) val bookedWith: String,
    @field:SerializedName(RATE_CONFIRMATION) val rateConfirmation: RateConfirmationContact?,
    @field:SerializedName(DRIVER) val driver: CarrierBookDriver? = null,
    @field:SerializedName(EMPTY_LOCATION) val emptyLocation: CarrierBookEmptyLocation? = null,
    @field:SerializedName(TRACTOR_NUMBER) val tractorNumber: String? = null,
    @field:SerializedName(TRAILER_NUMBER) val trailerNumber: String? = null,
    @field:SkipAutomaticDeserialization @field:SerializedName(EMPTY_DATE_TIME) var emptyDateTime: Date? = null,
    @field:SerializedName(BIN_RATE) val binRate: BinRateCost? = null,
    @field:SerializedName(BOOK_SEQUENCE_NUMBER) val bookSequenceNumber: Int? = null
) {
    companion object {

        const val LOAD_NUMBER = "loadNumber"
        const val SEQUENCE_NUMBER = "sequenceNumber"
        const val BOOKED_WITH = "bookedWith"
        const val RATE_CONFIRMATION = "rateConfirmation"
        const val DRIVER = "driver"
        const val EMPTY_LOCATION = "emptyLocation"
        const val TRACTOR_NUMBER = "tractorNumber"
        const val TRAILER_NUMBER = "trailerNumber"
        const val EMPTY_DATE_TIME = "emptyDateTime"
        /**
         * The property is named binRate, but its JSON key is binRateCost.
         */
        const val BIN_RATE = "binRateCost"
        const val BOOK_SEQUENCE_NUMBER = "bookSequenceNumber"
    }

    class CustomSerializer : JsonSerializer<CreateCarrierBookRequest> {
        companion object {
            /**
             * Converting through this separate instance rather than the passed context keeps the
             * call from reaching this serializer again if it is registered on that context.
             */
            private val GSON_INTERNAL_DEFAULT = GsonFactory.getNewBuilder().create()
            /**
             * With Z, the offset is written with no colon, such as +0000 or -0500. Times are
             * formatted in the JVM default time zone.
             */
            private val EXPECTED_DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        }

        override fun serialize(
            src: CreateCarrierBookRequest,
            typeOfSrc: Type,
            context: JsonSerializationContext
        ): JsonElement {
            // The empty date is written in the expected format instead of Gson's default date form
            return GSON_INTERNAL_DEFAULT.toJsonTree(src).asJsonObject.also {
                // JsonObject.add replaces any emptyDateTime entry the default tree already wrote.
                // When the date is null, the tree stays as Gson produced it.
                src.emptyDateTime?.let { date ->
                    it.add(EMPTY_DATE_TIME, GSON_INTERNAL_DEFAULT.toJsonTree(EXPECTED_DATE_FORMAT.format(date)))
                }
            }
        }
    }

    class CustomDeserializer : JsonDeserializer<CreateCarrierBookRequest> {
        companion object {
            private val GSON_INTERNAL_DEFAULT = GsonFactory.getNewBuilder().create()
            private val EXPECTED_DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        }

        @Throws(JsonParseException::class)
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): CreateCarrierBookRequest {
            // Gson fills every other field here, and the date is then set again from the raw JSON.
            return GSON_INTERNAL_DEFAULT.fromJson(
                json,
                CreateCarrierBookRequest::class.java
            ).also { request ->
                if (json.isJsonObject) {
                    // If the key is missing, or the input is not a JSON object, emptyDateTime
                    // keeps whatever fromJson gave it.
                    json.asJsonObject.takeIf { it.has(EMPTY_DATE_TIME) }
                        ?.let { request.emptyDateTime = GsonParsing.date(it.get(EMPTY_DATE_TIME), EXPECTED_DATE_FORMAT) }
                }
            }
        }
    }
}
