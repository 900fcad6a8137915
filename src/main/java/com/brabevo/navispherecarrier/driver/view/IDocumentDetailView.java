/*
 * View contract for a single document's detail screen. It covers showing the image bytes or an
 * unsupported-type notice, and opening unsupported files by URL. It also covers launching the
 * camera, showing or hiding the stop dropdown and its divider, and switching to read-only.
 */
package com.brabevo.navispherecarrier.driver.view;

import com.brabevo.navispherecarrier.domain.document.DocumentType;
import com.brabevo.navispherecarrier.driver.view.documents.DocumentDetailViewModel;

public interface IDocumentDetailView {
    /**
     * Receives raw image bytes to render.
     */
    void showDocumentImage(byte[] byteData);

    void loadNewDocument(DocumentDetailViewModel detailModel);

    void showDocumentTypeSelected(DocumentType docType);

    /**
     * noticeText is the message shown for a document type the screen cannot render.
     */
    void showUnsupported(DocumentType docType, String noticeText);

    void openUnsupportedFile(String url);

    void showErrorLoadingDocumentImage();

    void launchCamera();

    void showStopDropDown(boolean show);

    void setReadOnly();

    void showStopDropDownDivider(boolean show);
}
