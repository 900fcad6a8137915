/*
 * Implements every IDocumentRetroService call with Observable.just, which emits at once and
 * ignores the arguments. All five upload calls share one helper that answers with status 200. Both
 * list calls return a fresh, empty DocumentList. The types call returns the DocumentType constants
 * in declaration order, with None removed.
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
import java.net.HttpURLConnection

/**
 * Demo stand-in: every upload succeeds (200), lists are empty and every document type but None is
 * accepted. No network calls.
 */
class DemoDocumentRetroService : IDocumentRetroService {

    /**
     * Overrides the deprecated interface member and carries its annotation; the result is the same
     * 200 as for a book upload.
     */
    @Deprecated("Upload to a book with the DocumentBookPost overload")
    override fun uploadDocument(document: ByteArray, documentParams: DocumentPost): Observable<NetworkResponse<Void>> = uploaded()

    override fun uploadDocument(document: ByteArray, documentParams: DocumentBookPost): Observable<NetworkResponse<Void>> = uploaded()

    /**
     * The invoice details in InvoicePost are dropped; only the status comes back.
     */
    @Deprecated("Upload to a book with uploadDocument(ByteArray, DocumentBookPost)")
    override fun uploadInvoice(invoice: ByteArray, invoiceParams: InvoicePost): Observable<NetworkResponse<Void>> = uploaded()

    @Deprecated("Upload to a book with uploadDocument(ByteArray, DocumentBookPost)")
    override fun uploadLumper(lumper: ByteArray, lumperParams: LumperPost): Observable<NetworkResponse<Void>> = uploaded()

    /**
     * Not deprecated in the interface, yet it behaves exactly like the other uploads.
     */
    override fun uploadOdometer(odometer: ByteArray, odometerParams: OdometerPost): Observable<NetworkResponse<Void>> = uploaded()

    override fun getDocuments(loadNumber: Int, categories: List<Int>?): Observable<DocumentList> =
            Observable.just(DocumentList())

    override fun getDocuments(loadNumber: Int, bookSeqNumber: Int, categories: List<Int>): Observable<DocumentList> =
            Observable.just(DocumentList())

    /**
     * values() is read on each call, so a newly added DocumentType constant shows up here without
     * any change to this class.
     */
    override fun getDocumentTypes(loadNumber: Int): Observable<List<DocumentType>> =
            Observable.just(DocumentType.values().filter { it != DocumentType.None })

    /**
     * Each call builds a new NetworkResponse that holds only the status code 200.
     */
    private fun uploaded(): Observable<NetworkResponse<Void>> =
            Observable.just(NetworkResponse<Void>(HttpURLConnection.HTTP_OK))
}
