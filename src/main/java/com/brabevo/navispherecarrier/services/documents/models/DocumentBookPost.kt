package com.brabevo.navispherecarrier.services.documents.models

import com.google.gson.annotations.SerializedName

/**
 * Describes an uploaded image: what it is (fileType is a DocumentType id) and which load, book and
 * stop it belongs to. Sent as the JSON part of the upload.
 */
open class DocumentBookPost(@field:SerializedName(Json.FILE_NAME) val fileName: String?,
                            @field:SerializedName(Json.FILE_TYPE) val fileType: Int,
                            @field:SerializedName(Json.LOAD_NUMBER) val loadNumber: Int,
                            @field:SerializedName(Json.BOOK_SEQUENCE_NUMBER) val bookSequenceNumber: Int,
                            @field:SerializedName(Json.CARRIER_CODE) val carrierCode: String?,
                            @field:SerializedName(Json.STOP_SEQ_NUM) val stopSeqNum: Int?) {

    interface Json {
        companion object {
            const val FILE_NAME = "FileName"
            const val FILE_TYPE = "FileType"
            const val LOAD_NUMBER = "LoadNumber"
            const val BOOK_SEQUENCE_NUMBER = "BookSequenceNumber"
            const val CARRIER_CODE = "CarrierCode"
            const val STOP_SEQ_NUM = "StopSeqNum"
        }
    }
}
