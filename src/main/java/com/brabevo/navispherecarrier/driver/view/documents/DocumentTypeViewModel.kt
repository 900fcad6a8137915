/*
 * Wraps a DocumentType with a Context so that it reads as its localized display name, and can set
 * CMR as the default type on a detail view model.
 */
package com.brabevo.navispherecarrier.driver.view.documents

import android.content.Context

import com.brabevo.navispherecarrier.domain.document.DocumentType
import com.brabevo.navispherecarrier.driver.util.DocumentUtils

class DocumentTypeViewModel(val documentType: DocumentType,
    private val context: Context
) {
    override fun toString(): String {
        // Any view that renders this object as text shows the name from DocumentUtils.
        return DocumentUtils.displayableDocumentType(documentType, context)
    }

    fun setDefaultDocumentType(viewModel: DocumentDetailViewModel) {
        // Only a CMR type sets the default. For any other type the view model is left unchanged.
        if (documentType.documentTypeId == DocumentType.CMR.getDocumentTypeId()) {
            viewModel.documentType = DocumentType.CMR
        }
    }
}
