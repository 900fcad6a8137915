package com.brabevo.navispherecarrier.services.documents

import com.brabevo.navispherecarrier.domain.document.DocumentList
import com.brabevo.navispherecarrier.services.documents.models.DocumentBookPost
import com.brabevo.navispherecarrier.services.documents.requests.DocumentBookListRequest
import com.brabevo.navispherecarrier.services.documents.requests.DocumentRequest
import com.brabevo.navispherecarrier.services.responses.NetworkResponse
import rx.Observable
import java.net.HttpURLConnection

/**
 * Demo stand-in: uploads succeed (200), the list is empty and, as no document is ever stored, no
 * image can be fetched. No network calls.
 */
class DemoDocumentService : IDocumentService {

    override fun postDocument(document: ByteArray, documentParams: DocumentBookPost): Observable<NetworkResponse<Void>> =
            Observable.just(NetworkResponse<Void>(HttpURLConnection.HTTP_OK))

    override fun getDocumentList(request: DocumentBookListRequest): Observable<DocumentList> =
            Observable.just(DocumentList())

    override fun getDocument(request: DocumentRequest) {
        request.listener.onGetDocumentFailure()
    }
}
