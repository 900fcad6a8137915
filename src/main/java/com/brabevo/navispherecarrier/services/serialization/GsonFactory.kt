package com.brabevo.navispherecarrier.services.serialization

import com.brabevo.navispherecarrier.domain.account.DriverUser
import com.brabevo.navispherecarrier.domain.account.IDriverUser
import com.brabevo.navispherecarrier.domain.account.userlegalagreement.ILegalAgreement
import com.brabevo.navispherecarrier.domain.account.userlegalagreement.LegalAgreement
import com.brabevo.navispherecarrier.domain.contact.Phone
import com.brabevo.navispherecarrier.domain.device.Device
import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail
import com.brabevo.navispherecarrier.domain.load.MyLoadDetail
import com.brabevo.navispherecarrier.domain.tracking.ITracking
import com.brabevo.navispherecarrier.domain.tracking.ITrackingLocation
import com.brabevo.navispherecarrier.domain.tracking.Tracking
import com.brabevo.navispherecarrier.domain.tracking.TrackingLocation
import com.brabevo.navispherecarrier.services.myloads.requests.CreateCarrierBookRequest
import com.brabevo.navispherecarrier.services.user.response.InstallationResponse
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * The Gson the services parse and send with.
 *
 * [getNewBuilder] is the plain base of serialization.GsonFactory (dates in UTC, fields marked
 * SkipAutomaticDeserialization left for a custom deserializer); custom (de)serializers build their
 * internal Gson from it, so they never call themselves.
 *
 * [getDefault] adds the app's custom (de)serializers and, for each domain interface the services
 * send or receive, its implementation class.
 */
object GsonFactory {

    @JvmStatic
    fun getNewBuilder(): GsonBuilder = com.brabevo.navispherecarrier.serialization.GsonFactory.getNewBuilder()

    @JvmStatic
    fun getDefault(): Gson = getNewBuilder()
            .registerTypeAdapter(IDriverUser::class.java, InterfaceAdapter(DriverUser::class.java))
            .registerTypeAdapter(ILegalAgreement::class.java, InterfaceAdapter(LegalAgreement::class.java))
            .registerTypeAdapter(ITracking::class.java, InterfaceAdapter(Tracking::class.java))
            .registerTypeAdapter(ITrackingLocation::class.java, InterfaceAdapter(TrackingLocation::class.java))
            .registerTypeAdapter(IMyLoadDetail::class.java, InterfaceAdapter(MyLoadDetail::class.java))
            .registerTypeAdapter(Phone::class.java, Phone.CustomDeserializer())
            .registerTypeAdapter(Device::class.java, Device.CustomSerializer())
            .registerTypeAdapter(Device::class.java, Device.CustomDeserializer())
            .registerTypeAdapter(InstallationResponse::class.java, InstallationResponse.CustomSerializer())
            .registerTypeAdapter(InstallationResponse::class.java, InstallationResponse.CustomDeserializer())
            .registerTypeAdapter(CreateCarrierBookRequest::class.java, CreateCarrierBookRequest.CustomSerializer())
            .registerTypeAdapter(CreateCarrierBookRequest::class.java, CreateCarrierBookRequest.CustomDeserializer())
            .create()

    /**
     * Reads and writes a value declared as an interface through its implementation class.
     */
    private class InterfaceAdapter<T>(private val implementation: Class<out T>) : JsonSerializer<T>, JsonDeserializer<T> {
        override fun serialize(src: T, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
                context.serialize(src, (src as Any).javaClass)

        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): T =
                context.deserialize(json, implementation)
    }
}
