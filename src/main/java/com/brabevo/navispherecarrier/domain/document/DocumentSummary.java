/*
 * Holds one entry of the document list as Gson fills it; there are no setters. The type arrives as
 * its numeric id and maps to DocumentType through its numeric adapter, while status matches a
 * DocumentStatus constant by name.
 */
package com.brabevo.navispherecarrier.domain.document;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A document uploaded for a load, as the document list gives it.
 */
public class DocumentSummary {

    @SerializedName("documentId")
    private int documentId;

    @SerializedName("type")
    private DocumentType type;

    @SerializedName("createdDate")
    private Date createdDate;

    @SerializedName("status")
    private DocumentStatus status;

    @SerializedName("fileExtension")
    private String fileExtension;

    public int getDocumentId() {
        return documentId;
    }

    public DocumentType getType() {
        return type;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public DocumentStatus getStatus() {
        return status;
    }

    public String getFileExtension() {
        return fileExtension;
    }
}
