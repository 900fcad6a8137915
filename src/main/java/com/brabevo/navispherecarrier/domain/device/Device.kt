package com.brabevo.navispherecarrier.domain.device

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * The phone an installation runs on.
 */
class Device {

    var oSType: OSType? = null
    var make: String? = null
    var model: String? = null
    var version: String? = null

    /**
     * JSON names of a device.
     */
    interface Json {
        companion object {
            const val OS_TYPE = "osType"
            const val MAKE = "make"
            const val MODEL = "model"
            const val VERSION = "version"
        }
    }

    /**
     * Reads a device. The OS type is matched by name without regard to case ("android",
     * "ANDROID"); a name this app does not know leaves it null.
     */
    class CustomDeserializer : JsonDeserializer<Device> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Device {
            val jsonObject = json.asJsonObject
            return Device().apply {
                oSType = string(jsonObject, Json.OS_TYPE)?.let { name ->
                    OSType.values().firstOrNull { it.name.equals(name, ignoreCase = true) }
                }
                make = string(jsonObject, Json.MAKE)
                model = string(jsonObject, Json.MODEL)
                version = string(jsonObject, Json.VERSION)
            }
        }

        private fun string(jsonObject: JsonObject, key: String): String? {
            val element = jsonObject.get(key)
            return if (element == null || element.isJsonNull) null else element.asString
        }
    }

    /**
     * Writes a device, the OS type by its name. Null members are left out.
     */
    class CustomSerializer : JsonSerializer<Device> {
        override fun serialize(src: Device, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
            return JsonObject().apply {
                src.oSType?.let { addProperty(Json.OS_TYPE, it.name) }
                src.make?.let { addProperty(Json.MAKE, it) }
                src.model?.let { addProperty(Json.MODEL, it) }
                src.version?.let { addProperty(Json.VERSION, it) }
            }
        }
    }
}
