/*
 * Adds the lumper total to the book document fields. Gson writes it next to the inherited keys,
 * under the key in the private Json below.
 */
package com.brabevo.navispherecarrier.services.documents.models

import com.google.gson.annotations.SerializedName

/**
 * A lumper receipt upload: the lumper total besides the document fields.
 */
class LumperBookPost(@field:SerializedName(Json.LUMPER_TOTAL) val lumperTotal: Double,
                     fileName: String?, fileType: Int, loadNumber: Int, bookSequenceNumber: Int,
                     carrierCode: String?, stopSeqNum: Int?) :
    DocumentBookPost(fileName, fileType, loadNumber, bookSequenceNumber, carrierCode, stopSeqNum) {

    /**
     * Declares only the extra key; the inherited keys stay in DocumentBookPost.Json.
     */
    private interface Json {
        companion object {
            const val LUMPER_TOTAL = "LumperTotal"
        }
    }
}
