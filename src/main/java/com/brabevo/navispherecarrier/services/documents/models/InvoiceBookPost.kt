/*
 * Adds the invoice number and invoiced total to the book document fields. Gson writes them next to
 * the inherited keys, under the names in the private Json below.
 */
package com.brabevo.navispherecarrier.services.documents.models

import com.google.gson.annotations.SerializedName

/**
 * An invoice upload: the invoice number and amount besides the document fields.
 */
class InvoiceBookPost(@field:SerializedName(Json.INVOICE_NUMBER) val invoiceNumber: String?,
                      @field:SerializedName(Json.TOTAL_AMOUNT_INVOICED) val totalAmountInvoiced: Double,
                      fileName: String?, fileType: Int, loadNumber: Int, bookSequenceNumber: Int,
                      carrierCode: String?, stopSeqNum: Int?) :
    DocumentBookPost(fileName, fileType, loadNumber, bookSequenceNumber, carrierCode, stopSeqNum) {

    /**
     * Within this class it shadows DocumentBookPost.Json, so the constructor's Json.INVOICE_NUMBER
     * and Json.TOTAL_AMOUNT_INVOICED resolve here.
     */
    private interface Json {
        companion object {
            const val INVOICE_NUMBER = "InvoiceNumber"
            const val TOTAL_AMOUNT_INVOICED = "TotalAmountInvoiced"
        }
    }
}
