package com.brabevo.navispherecarrier.services.documents

import com.brabevo.navispherecarrier.domain.document.DocumentList
import com.brabevo.navispherecarrier.services.documents.models.DocumentBookPost
import com.brabevo.navispherecarrier.services.documents.requests.DocumentBookListRequest
import com.brabevo.navispherecarrier.services.documents.requests.DocumentRequest
import com.brabevo.navispherecarrier.services.responses.NetworkResponse
import rx.Observable

/**
 * The documents of a load as the screens use them: upload one, list a book's documents and fetch
 * one document's image.
 */
interface IDocumentService {

    fun postDocument(document: ByteArray, documentParams: DocumentBookPost): Observable<NetworkResponse<Void>>

    fun getDocumentList(request: DocumentBookListRequest): Observable<DocumentList>

    /**
     * Answers through the request's listener.
     */
    fun getDocument(request: DocumentRequest)

    interface DocumentListener {
        fun onGetDocumentSuccess(bytes: ByteArray)
        fun onGetDocumentFailure()
    }

    interface DocumentListListener {
        fun onGetDocumentListSuccess(list: DocumentList)
        fun onGetDocumentListFailure()
    }
}
