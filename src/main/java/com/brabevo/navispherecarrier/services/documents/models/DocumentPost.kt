package com.brabevo.navispherecarrier.services.documents.models

import com.google.gson.annotations.SerializedName

/**
 * A document upload for a whole load (no book); replaced by [DocumentBookPost].
 */
open class DocumentPost(@field:SerializedName(DocumentBookPost.Json.FILE_NAME) val fileName: String?,
                        @field:SerializedName(DocumentBookPost.Json.FILE_TYPE) val fileType: Int,
                        @field:SerializedName(DocumentBookPost.Json.LOAD_NUMBER) val loadNumber: Int,
                        @field:SerializedName(DocumentBookPost.Json.CARRIER_CODE) val carrierCode: String?)
