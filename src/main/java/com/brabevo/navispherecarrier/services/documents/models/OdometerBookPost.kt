/*
 * Adds an odometer mileage to a DocumentBookPost and passes every other constructor argument on
 * unchanged; Gson writes mileage under the key held in Json.
 */
package com.brabevo.navispherecarrier.services.documents.models

import com.google.gson.annotations.SerializedName

class OdometerBookPost(@SerializedName(Json.MILEAGE) val mileage: Double, fileName: String, fileType: Int,
                       loadNumber: Int, bookSequenceNumber: Int, carrierCode: String, stopSeqNum: Int) :
    DocumentBookPost(fileName, fileType, loadNumber, bookSequenceNumber, carrierCode, stopSeqNum) {

    private interface Json {
        companion object {
            /**
             * Const, so the annotation can take it as a compile-time constant.
             */
            const val MILEAGE = "Mileage"
        }
    }

}
