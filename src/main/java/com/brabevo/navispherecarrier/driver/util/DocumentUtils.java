/*
 * Turns document data into UI values: a localized label for each document type, a drawable for
 * each processing status, and a list of view models for the document types that can be picked.
 */
package com.brabevo.navispherecarrier.driver.util;

import android.content.Context;

import com.brabevo.navispherecarrier.domain.document.DocumentStatus;
import com.brabevo.navispherecarrier.domain.document.DocumentType;
import com.brabevo.navispherecarrier.driver.R;
import com.brabevo.navispherecarrier.driver.view.documents.DocumentTypeViewModel;

import java.util.ArrayList;
import java.util.List;

public class DocumentUtils {
    /**
     * A null type or context yields an empty string rather than an exception.
     */
    public static String displayableDocumentType(DocumentType docType, Context context) {
        if (docType == null || context == null) return "";

        String display;

        switch (docType) {
            case BOL:
                display = context.getString(R.string.document_type_bol);
                break;
            case POD:
                display = context.getString(R.string.document_type_pod);
                break;
            case Invoice:
                display = context.getString(R.string.document_type_invoice);
                break;
            case Lumper:
                display = context.getString(R.string.document_type_lumper);
                break;
            case Pallets:
                display = context.getString(R.string.document_type_pallets);
                break;
            case Thermoscript:
                display = context.getString(R.string.document_type_thermoscript);
                break;
            case Accessorial:
                display = context.getString(R.string.document_type_accessorial);
                break;
            case PackingList:
                display = context.getString(R.string.document_tupe_packing_list);
                break;
            case Customs:
                display = context.getString(R.string.document_type_customs);
                break;
            case CMR:
                display = context.getString(R.string.document_type_crm);
                break;
            case WeightTicket:
                display = context.getString(R.string.document_type_weightticket);
                break;
            case Odometer:
                display = context.getString(R.string.document_type_odometer);
                break;
            case Other:
                display = context.getString(R.string.document_type_other);
                break;
            case CleaningCertificate:
                display = context.getString(R.string.document_type_cleaning_certificate);
                break;
            // INTL_POD reuses the POD label, so both show the same text.
            case INTL_POD:
                display = context.getString(R.string.document_type_pod);
                break;
            // Any type not listed, such as one added to the enum later, falls back to the Other
            // label.
            default:
                display = context.getString(R.string.document_type_other);
                break;
        }

        return display;
    }

    /**
     * Deleted shares the check icon with Indexed. The four queue or processing states get the
     * progress icon, and every other status gets the error icon. A null status throws, because
     * switching on a null enum raises NullPointerException.
     */
    public static int iconForStatus(DocumentStatus status){
        switch(status){
            case Deleted:
            case Indexed:
                return R.drawable.ic_doc_check;
            case ReadyForAutoIndexing:
            case Processing:
            case ReadyForIndexing:
            case ReadyForBucketing:
                return R.drawable.ic_doc_progress;
            default:
                return R.drawable.ic_doc_error;
        }
    }

    /**
     * Keeps input order and skips AWB. The check compares ids, so any type that shares AWB's id is
     * also left out. A null list throws.
     */
    public  static List<DocumentTypeViewModel> toDocumentTypeViewModel(List<DocumentType> documentTypes, Context context) {
        List<DocumentTypeViewModel> documentTypeViewModels = new ArrayList<DocumentTypeViewModel>();


        for (DocumentType documentType : documentTypes) {
            if (documentType.getDocumentTypeId() != DocumentType.AWB.getDocumentTypeId()){
                documentTypeViewModels.add(new DocumentTypeViewModel(documentType, context));
            }
        }

        return documentTypeViewModels;
    }
}
