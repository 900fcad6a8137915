/*
 * View contract for a document list screen. It covers progress and failure notices, showing a
 * refreshed list, reporting list load timing, and navigating to one document's detail with its
 * load.
 */
package com.brabevo.navispherecarrier.driver.view;

import com.brabevo.navispherecarrier.domain.document.DocumentList;
import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.driver.view.documents.DocumentDetailViewModel;

public interface IDocumentListView {
    /**
     * loadTime is reported under the given tag.
     */
    void reportDocumentListTime(String tag, long loadTime);

    void showProgress(boolean showProgress);

    /**
     * Takes a string resource id, not text.
     */
    void showFailNotice(int noticeTextResId);
    void showUpdatedList(DocumentList list);

    void navigateToDocumentDetail(DocumentDetailViewModel model, IMyLoadDetail loadDetail);
}
