package com.brabevo.navispherecarrier.services.documents.models

import com.google.gson.annotations.SerializedName

/**
 * An odometer photo upload for a whole load, with the mileage read.
 */
class OdometerPost(@field:SerializedName("Mileage") val mileage: Double,
                   fileName: String?, fileType: Int, loadNumber: Int, carrierCode: String?) :
    DocumentPost(fileName, fileType, loadNumber, carrierCode)
