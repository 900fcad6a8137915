package com.brabevo.navispherecarrier.services.documents

import com.brabevo.navispherecarrier.domain.document.DocumentType
import rx.functions.Func1

/**
 * Turns the document type ids of a load into document types.
 */
class DocumentTypeMap : Func1<List<Int>, List<DocumentType>> {

    override fun call(documentTypeIds: List<Int>): List<DocumentType> {
        return documentTypeIds.map { DocumentType.from(it) }
    }
}
