package com.brabevo.navispherecarrier.services.documents

import com.brabevo.android.network.IRequestSender
import com.brabevo.android.network.NetworkRequest
import com.brabevo.java.core.lang.UriUtils
import com.brabevo.navispherecarrier.domain.document.DocumentList
import com.brabevo.navispherecarrier.services.AuthorizationBase
import com.brabevo.navispherecarrier.services.DirectRequests
import com.brabevo.navispherecarrier.services.documents.models.DocumentBookPost
import com.brabevo.navispherecarrier.services.documents.requests.DocumentBookListRequest
import com.brabevo.navispherecarrier.services.documents.requests.DocumentRequest
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext
import com.brabevo.navispherecarrier.services.responses.NetworkResponse
import com.google.gson.Gson
import okhttp3.Request
import rx.Observable

/**
 * Uploads and lists go through the Retrofit document service; a document's image is fetched from
 * the Documents URL template, where {loadNumber} and {documentId} are filled in.
 */
class DocumentService(serviceContext: IServiceContext,
                      private val requestSender: IRequestSender,
                      private val documentRetroService: IDocumentRetroService,
                      private val documentUrl: String,
                      private val gson: Gson)
    : AuthorizationBase(serviceContext), IDocumentService {

    override fun postDocument(document: ByteArray, documentParams: DocumentBookPost): Observable<NetworkResponse<Void>> =
            documentRetroService.uploadDocument(document, documentParams)

    override fun getDocumentList(request: DocumentBookListRequest): Observable<DocumentList> =
            documentRetroService.getDocuments(request.loadNumber, request.bookSeqNumber, request.categories)

    /**
     * The image comes back as raw bytes, which the request sender does not hand over, so it is
     * fetched directly. Any non-2xx answer or an empty body is a failure.
     */
    override fun getDocument(request: DocumentRequest) {
        val url = documentUrl
                .replace(LOAD_NUMBER_PLACEHOLDER, request.loadNumber.toString())
                .replace(DOCUMENT_ID_PLACEHOLDER, request.documentId.toString())
        val builder = Request.Builder().url(url).get()
        for ((name, value) in getHeader(NetworkRequest.Method.Get.toString(), null,
                UriUtils.getAbsoluteUri(url), request.user)) {
            builder.header(name, value)
        }
        DirectRequests.send(builder.build()) { statusCode, body ->
            if (statusCode in 200..299 && body != null && body.isNotEmpty()) {
                request.listener.onGetDocumentSuccess(body)
            } else {
                request.listener.onGetDocumentFailure()
            }
        }
    }

    companion object {
        const val LOAD_NUMBER_PLACEHOLDER = "{loadNumber}"
        const val DOCUMENT_ID_PLACEHOLDER = "{documentId}"
    }
}
