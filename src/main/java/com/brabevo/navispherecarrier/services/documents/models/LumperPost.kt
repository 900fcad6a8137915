package com.brabevo.navispherecarrier.services.documents.models

import com.google.gson.annotations.SerializedName

/**
 * A lumper receipt upload for a whole load; replaced by [LumperBookPost].
 */
class LumperPost(@field:SerializedName("LumperTotal") val lumperTotal: Double,
                 fileName: String?, fileType: Int, loadNumber: Int, carrierCode: String?) :
    DocumentPost(fileName, fileType, loadNumber, carrierCode)
