/*
 * Enumerates the outcomes of checking a document before upload; InvalidDocumentEvent sends a
 * constant's name() to analytics as the invalid reason.
 */
package com.brabevo.navispherecarrier.driver.action.documents.upload;

public enum DocumentUploadState {

    DOCUMENT_ALREADY_UPLOADED,
    DOCUMENT_FILE_NOT_FOUND,
    DOCUMENT_TYPE_NOT_SELECTED,
    INVALID_INVOICE_NUMBER,
    INVALID_INVOICE_AMOUNT,
    INVALID_LUMPER_AMOUNT,
    INVALID_ODOMETER_MILEAGE,
    INVALID_ODOMETER_STOP,
    VALID_DOCUMENT,
    VALID_INVOICE,
    VALID_LUMPER,
    VALID_ODOMETER,
    VIEW_MODEL_NULL

}
