package com.brabevo.navispherecarrier.services.documents.models

import com.google.gson.annotations.SerializedName

/**
 * An invoice upload for a whole load; replaced by [InvoiceBookPost].
 */
class InvoicePost(@field:SerializedName("InvoiceNumber") val invoiceNumber: String?,
                  @field:SerializedName("TotalAmountInvoiced") val totalAmountInvoiced: Double,
                  fileName: String?, fileType: Int, loadNumber: Int, carrierCode: String?) :
    DocumentPost(fileName, fileType, loadNumber, carrierCode)
