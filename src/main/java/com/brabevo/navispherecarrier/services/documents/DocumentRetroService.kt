/*
 * Uploads document images with JSON metadata and reads document lists and document types for a
 * load, all through one Retrofit DocumentsApi that returns Rx Observables. Each upload turns its
 * params into JSON with the shared mGson and sends two parts: the JSON as text/plain and the bytes
 * as image/jpeg. The post is keyed by load number, plus the book sequence number for
 * DocumentBookPost. Only the HTTP status of the reply is kept. The HTTP client and the Gson
 * instance come from AuthorizationRetroBase.
 */
package com.brabevo.navispherecarrier.services.documents

import com.brabevo.navispherecarrier.domain.account.user.IUser
import com.brabevo.navispherecarrier.domain.document.DocumentList
import com.brabevo.navispherecarrier.domain.document.DocumentType
import com.brabevo.navispherecarrier.services.AuthorizationRetroBase
import com.brabevo.navispherecarrier.services.adapters.RxErrorHandlingCallAdapterFactory
import com.brabevo.navispherecarrier.services.documents.models.DocumentBookPost
import com.brabevo.navispherecarrier.services.documents.models.DocumentPost
import com.brabevo.navispherecarrier.services.documents.models.InvoicePost
import com.brabevo.navispherecarrier.services.documents.models.LumperPost
import com.brabevo.navispherecarrier.services.documents.models.OdometerPost
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext
import com.brabevo.navispherecarrier.services.responses.NetworkResponse
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class DocumentRetroService(
        serviceContext: IServiceContext,
        baseUrl: String,
        user: IUser, gson: Gson)
    : AuthorizationRetroBase(serviceContext, user, gson, TIMOUT_DURATION, null), IDocumentRetroService {

    /**
     * The superclass constructor finishes before this initializer runs, so okHttpBuilder and mGson
     * are already set up by AuthorizationRetroBase when the Retrofit instance is built once per
     * service.
     */
    private val mDocumentUploadService = with(Retrofit.Builder()) {
        baseUrl(baseUrl)
        client(okHttpBuilder.build())
        // This call adapter factory lets DocumentsApi methods return Observables rather than plain
        // Retrofit calls.
        addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
        addConverterFactory(GsonConverterFactory.create(mGson))
        build()
    }.create(DocumentsApi::class.java)

    @Deprecated("")
    @Suppress("HasPlatformType") // ambiguous of non-void type within call to map
    override fun uploadDocument(document: ByteArray, documentParams: DocumentPost): Observable<NetworkResponse<Void>> {

        val json = mGson.toJson(documentParams)
        val jsonPart = RequestBody.create(MediaType.parse(MEDIA_TYPE_TEXT), json)
        val bitmapPart = RequestBody.create(MediaType.parse(MEDIA_TYPE_IMAGE), document)

        // The map drops any response body and keeps only the status, so a reply with code 201
        // becomes NetworkResponse(201, null); callers can check only the code.
        return mDocumentUploadService.postDocument(documentParams.loadNumber, jsonPart, bitmapPart)
                .map { response -> NetworkResponse<Void>(response.code(), null) }
    }

    @Suppress("HasPlatformType") // ambiguous of non-void type within call to map
    override fun uploadDocument(document: ByteArray, documentParams: DocumentBookPost): Observable<NetworkResponse<Void>> {
        val json = mGson.toJson(documentParams)
        val jsonPart = RequestBody.create(MediaType.parse(MEDIA_TYPE_TEXT), json)
        val bitmapPart = RequestBody.create(MediaType.parse(MEDIA_TYPE_IMAGE), document)

        // This overload passes bookSequenceNumber as well, so the upload is addressed to one book
        // of the load rather than to the load alone.
        return mDocumentUploadService.postDocument(documentParams.loadNumber,
            documentParams.bookSequenceNumber, jsonPart, bitmapPart)
            .map { response -> NetworkResponse<Void>(response.code(), null) }
    }

    @Deprecated("")
    @Suppress("HasPlatformType") // ambiguous of non-void type within call to map
    override fun uploadInvoice(invoice: ByteArray, invoiceParams: InvoicePost): Observable<NetworkResponse<Void>> {
        // The invoice follows the same two-part upload as the other documents and goes to the same
        // postDocument endpoint; only the metadata type differs.
        val json = mGson.toJson(invoiceParams)
        val jsonPart = RequestBody.create(MediaType.parse(MEDIA_TYPE_TEXT), json)
        val invoicePart = RequestBody.create(MediaType.parse(MEDIA_TYPE_IMAGE), invoice)

        return mDocumentUploadService.postDocument(invoiceParams.loadNumber, jsonPart, invoicePart)
                .map { response -> NetworkResponse<Void>(response.code(), null) }
    }

    @Deprecated("")
    @Suppress("HasPlatformType") // ambiguous of non-void type within call to map
    override fun uploadLumper(lumper: ByteArray, lumperParams: LumperPost): Observable<NetworkResponse<Void>> {

        // The lumper image and its LumperPost metadata use the same JSON-plus-JPEG parts and the
        // same status-only result.
        val json = mGson.toJson(lumperParams)
        val jsonPart = RequestBody.create(MediaType.parse(MEDIA_TYPE_TEXT), json)
        val lumperPart = RequestBody.create(MediaType.parse(MEDIA_TYPE_IMAGE), lumper)

        return mDocumentUploadService.postDocument(lumperParams.loadNumber, jsonPart, lumperPart)
                .map { response -> NetworkResponse<Void>(response.code(), null) }
    }

    /**
     * A null categories list is passed through unchanged. Unlike getDocumentTypes, no schedulers
     * are set here, so the subscriber chooses the threads.
     */
    override fun getDocuments(loadNumber: Int, categories: List<Int>?): Observable<DocumentList> =
            mDocumentUploadService.getDocuments(
                    loadNumber = loadNumber,
                    categories = categories)

    /**
     * Here categories is non-null and bookSeqNumber narrows the list to one book of the load.
     */
    override fun getDocuments(
        loadNumber: Int,
        bookSeqNumber: Int,
        categories: List<Int>
    ): Observable<DocumentList> =
        mDocumentUploadService.getDocuments(loadNumber, bookSeqNumber, categories)

    @Suppress("HasPlatformType") // ambiguous of non-void type within call to map
    override fun uploadOdometer(odometer: ByteArray, odometerParams: OdometerPost): Observable<NetworkResponse<Void>> {
        // Odometer uploads reuse the shared postDocument path keyed only by load number.
        val json = mGson.toJson(odometerParams)
        val jsonPart = RequestBody.create(MediaType.parse(MEDIA_TYPE_TEXT), json)
        val odometerPart = RequestBody.create(MediaType.parse(MEDIA_TYPE_IMAGE), odometer)

        return mDocumentUploadService.postDocument(odometerParams.loadNumber, jsonPart, odometerPart)
                .map { response -> NetworkResponse<Void>(response.code(), null) }
    }

    /**
     * DocumentTypeMap converts the API result into a List<DocumentType>. The network work runs on
     * the io scheduler and results arrive on the Android main thread, so subscribers can update
     * the UI directly.
     */
    override fun getDocumentTypes(loadNumber: Int): Observable<List<DocumentType>> =
            mDocumentUploadService.getDocumentTypes(loadNumber)
                    .map(DocumentTypeMap())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    companion object {
        private const val PART_HEADER_JSON = "DocumentJson"
        private const val PART_HEADER_PREFIX_DOCUMENT = "userfile\"; filename=\""
        private const val MEDIA_TYPE_TEXT = "text/plain"
        private const val MEDIA_TYPE_IMAGE = "image/jpeg"
        // Passed to AuthorizationRetroBase as its timeout duration; the unit is set by that base
        // class.
        private const val TIMOUT_DURATION = 500
    }
}
