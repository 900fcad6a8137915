/*
 * Models one detailed API error that Gson deserializes, with its JSON keys taken from the nested
 * Json constants. Equality and hashing are written by hand, but they compare the same five fields
 * that a data class would compare.
 */
package com.brabevo.navispherecarrier.services.responses

import com.google.gson.annotations.SerializedName

data class APIErrorDescription(
        @SerializedName(Json.CODE)
        val code: String,
        @SerializedName(Json.DESCRIPTION)
        val description: String,
        @SerializedName(Json.APINAME)
        val apiName: Int,
        @SerializedName(Json.CATEGORY)
        val category: Int,
        @SerializedName(Json.SHORTCODE)
        val shortCode: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as APIErrorDescription

        if (code != other.code) return false
        if (description != other.description) return false
        if (apiName != other.apiName) return false
        if (category != other.category) return false
        if (shortCode != other.shortCode) return false

        return true
    }

    /**
     * Combines the fields with the usual multiply-by-31 scheme, adding the Int fields apiName and
     * category directly; for example, a running result of 10 with apiName 2 becomes 312.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + apiName
        result = 31 * result + category
        result = 31 * result + shortCode.hashCode()
        return result
    }

    interface Json {
        companion object {
            const val CODE = "code"
            const val DESCRIPTION = "description"
            const val APINAME = "apiName"
            const val CATEGORY = "category"
            const val SHORTCODE = "shortCode"
        }
    }
}
