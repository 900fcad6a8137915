/*
 * Models one entry of an API error list: a message plus an optional detailed APIErrorDescription,
 * which Gson reads under the keys in Json.
 */
package com.brabevo.navispherecarrier.services.responses

import com.google.gson.annotations.SerializedName

data class APIErrorOverview(
        @SerializedName(Json.MESSAGE)
        val message: String,
        @SerializedName(Json.CODE)
        val code: APIErrorDescription?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as APIErrorOverview

        if (message != other.message) return false
        if (code != other.code) return false

        return true
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        // A null code contributes 0, so two overviews with the same message and no code hash
        // alike.
        result = 31 * result + (code?.hashCode() ?: 0)
        return result
    }

    interface Json {
        companion object {
            const val MESSAGE = "message"
            const val CODE = "code"
        }
    }
}
