/*
 * Holds the documents screen's state: the fetched document list and when it was stored, the
 * selected summary and detail, the allowed document types, and four processing flags for upload
 * and fetch calls. Document types are kept as integer ids and rebuilt into sorted DocumentType
 * values on each read. Setting the list stamps the refresh time that isListCurrent checks. clear
 * resets the flags and drops the held documents, but it keeps the type ids and the refresh time.
 */
package com.brabevo.navispherecarrier.driver.store.model.documents;

import com.brabevo.java.core.lang.DateTimeUtils;
import com.brabevo.navispherecarrier.domain.document.DocumentList;
import com.brabevo.navispherecarrier.domain.document.DocumentSummary;
import com.brabevo.navispherecarrier.domain.document.DocumentType;
import com.brabevo.navispherecarrier.driver.store.model.ProcessingState;
import com.brabevo.navispherecarrier.driver.view.documents.DocumentDetailViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

public class DocumentsState {


    /**
     * Ids of the allowed document types. setDocumentTypeList replaces this list as a whole.
     */
    private List<Integer> documentTypeListSeralizable = new ArrayList<>();

    /**
     * UTC epoch milliseconds of the last setDocumentList call. It is zero until the first call.
     */
    private long lastDocumentRefresh;
    /**
     * Each ProcessingState starts out not processing, and its label names the call it tracks.
     */
    private ProcessingState uploadingState = new ProcessingState("Uploading Document", false);
    private ProcessingState gettingDocumentList = new ProcessingState("Getting Document List", false);
    private ProcessingState gettingDocument = new ProcessingState("Getting Document", false);
    private ProcessingState gettingDocumentTypeList = new ProcessingState("Getting Document Types", false);
    private DocumentList documentList;
    private DocumentSummary currentDocumentSummary;
    private DocumentDetailViewModel currentDocumentDetail;

    public DocumentsState() {}

    public DocumentList getDocumentList() {
        return documentList;
    }

    public void setDocumentList(DocumentList documentList) {
        this.documentList = documentList;
        // The timestamp is taken on every call, even when the list is null, so any set restarts
        // the freshness window.
        lastDocumentRefresh = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
    }

    /**
     * Document types are stored in the state as simple integers so they can be easily serialized.
     * AWB is left out.
     */
    public void setDocumentTypeList(List<DocumentType> documentTypes) {
        // A fresh list on each call keeps ids from an earlier type list from lingering. Types are
        // compared by id, so any type whose id equals AWB's is dropped.
        documentTypeListSeralizable = new ArrayList<>();
        for (DocumentType type : documentTypes) {
            if (type.getDocumentTypeId() == DocumentType.AWB.getDocumentTypeId()) {
                continue;
            }
            documentTypeListSeralizable.add(type.getDocumentTypeId());
        }
    }

    public List<DocumentType> getDocumentTypeList() {
        List<DocumentType> documentTypeList = new ArrayList<>();
        for (Integer id : documentTypeListSeralizable) {
            // Null ids are skipped rather than passed to DocumentType.from.
            if (id == null) {
                continue;
            }
            documentTypeList.add(DocumentType.from(id));
        }
        // Sorting uses DocumentType's natural ordering, so the returned order does not depend on
        // the order the ids were stored in.
        Collections.sort(documentTypeList);
        return documentTypeList;
    }


    /**
     * The bar shows only for uploads, list fetches and single-document fetches. Fetching the type
     * list does not show it.
     */
    public boolean progressBarDisplayed() {
        return (uploadingState.isProcessing() ||
                gettingDocumentList.isProcessing() ||
                gettingDocument.isProcessing());
    }

    public DocumentSummary getCurrentDocumentSummary() {
        return currentDocumentSummary;
    }

    public void setCurrentDocumentSummary(DocumentSummary currentDocumentSummary) {
        this.currentDocumentSummary = currentDocumentSummary;
    }

    public DocumentDetailViewModel getCurrentDocumentDetail() {
        return currentDocumentDetail;
    }

    public void setCurrentDocumentDetail(DocumentDetailViewModel currentDocumentDetail) {
        this.currentDocumentDetail = currentDocumentDetail;
    }

    public boolean isListCurrent() {
        // True while the last setDocumentList falls within the span given by
        // convertToMilliseconds(0, 0, 30, 0).
        return DateTimeUtils.isCurrent(lastDocumentRefresh, DateTimeUtils.convertToMilliseconds(0, 0, 30, 0));
    }

    /**
     * Stops all processing and drops the held documents.
     */
    public void clear() {
        // The type ids and lastDocumentRefresh are left as they are. As a result, isListCurrent
        // can still return true after clear even though documentList is null.
        uploadingState.stopProcessing();
        gettingDocumentList.stopProcessing();
        gettingDocument.stopProcessing();
        gettingDocumentTypeList.stopProcessing();
        documentList = null;
        currentDocumentSummary = null;
        currentDocumentDetail = null;
    }

    public ProcessingState getUploadingState() {
        return uploadingState;
    }

    public ProcessingState getGettingDocumentList() {
        return gettingDocumentList;
    }

    public ProcessingState getGettingDocument() {
        return gettingDocument;
    }

    public ProcessingState getGettingDocumentTypeList() {
        return gettingDocumentTypeList;
    }
}
