package com.brabevo.navispherecarrier.domain.document;

import com.google.gson.annotations.SerializedName;

/**
 * The documents uploaded for a load. A new list is empty.
 */
public class DocumentList {

    @SerializedName("documents")
    private DocumentSummary[] documents = new DocumentSummary[0];

    public DocumentSummary[] getDocuments() {
        return documents;
    }
}
