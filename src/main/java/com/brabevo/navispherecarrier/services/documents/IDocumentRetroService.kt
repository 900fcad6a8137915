/*
 * Declares the document calls as Rx observables. The current calls are the book overload of
 * uploadDocument, the two getDocuments forms and getDocumentTypes. The whole-load document,
 * invoice and lumper uploads are deprecated in favour of the book upload. uploadOdometer has only
 * a whole-load form.
 */
package com.brabevo.navispherecarrier.services.documents

import com.brabevo.navispherecarrier.domain.document.DocumentList
import com.brabevo.navispherecarrier.domain.document.DocumentType
import com.brabevo.navispherecarrier.services.documents.models.DocumentBookPost
import com.brabevo.navispherecarrier.services.documents.models.DocumentPost
import com.brabevo.navispherecarrier.services.documents.models.InvoicePost
import com.brabevo.navispherecarrier.services.documents.models.LumperPost
import com.brabevo.navispherecarrier.services.documents.models.OdometerPost
import com.brabevo.navispherecarrier.services.responses.NetworkResponse
import rx.Observable

/**
 * Load documents over Retrofit: uploads (image plus its description), lists and the document
 * types a load accepts. Uploads report only the HTTP status.
 */
interface IDocumentRetroService {

    @Deprecated("Upload to a book with the DocumentBookPost overload")
    fun uploadDocument(document: ByteArray, documentParams: DocumentPost): Observable<NetworkResponse<Void>>

    /**
     * The current upload call. DocumentBookPost carries the book and stop, and subclasses such as
     * InvoiceBookPost and LumperBookPost add their own fields, so invoices and lumper receipts go
     * through this call too.
     */
    fun uploadDocument(document: ByteArray, documentParams: DocumentBookPost): Observable<NetworkResponse<Void>>

    @Deprecated("Upload to a book with uploadDocument(ByteArray, DocumentBookPost)")
    fun uploadInvoice(invoice: ByteArray, invoiceParams: InvoicePost): Observable<NetworkResponse<Void>>

    @Deprecated("Upload to a book with uploadDocument(ByteArray, DocumentBookPost)")
    fun uploadLumper(lumper: ByteArray, lumperParams: LumperPost): Observable<NetworkResponse<Void>>

    /**
     * Not deprecated, and it takes the whole-load OdometerPost, since no book form of it is
     * declared here.
     */
    fun uploadOdometer(odometer: ByteArray, odometerParams: OdometerPost): Observable<NetworkResponse<Void>>

    /**
     * categories may be null here; the book overload requires a list.
     */
    fun getDocuments(loadNumber: Int, categories: List<Int>?): Observable<DocumentList>

    fun getDocuments(loadNumber: Int, bookSeqNumber: Int, categories: List<Int>): Observable<DocumentList>

    /**
     * Typed as DocumentType, while DocumentsApi.getDocumentTypes yields Int ids, so an
     * implementation has to map them, as DocumentTypeMap does.
     */
    fun getDocumentTypes(loadNumber: Int): Observable<List<DocumentType>>
}
