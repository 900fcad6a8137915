/*
 * Supplies a RecyclerView with one DocumentSummaryView card for each entry in a DocumentList's
 * document array. showLoadDocuments swaps in the list and redraws everything. Each row is inflated
 * once with the shared action listener and then rebound to whichever summary sits at its position.
 */
package com.brabevo.navispherecarrier.driver.view.documents;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brabevo.navispherecarrier.domain.document.DocumentList;
import com.brabevo.navispherecarrier.domain.document.DocumentSummary;
import com.brabevo.navispherecarrier.driver.R;

public class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.ViewHolder> {
    @SuppressWarnings("unused")
    private final Context mContext;
    private final DocumentSummaryView.DocumentActionListener mListener;

    /**
     * Null until showLoadDocuments is first called. getItemCount reports 0 while the list or its
     * array is null, so no row is bound before data arrives.
     */
    private DocumentList mDocumentList;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View docView;
        DocumentSummaryView documentSummaryView;

        public ViewHolder(View documentView, DocumentSummaryView view) {
            super(documentView);
            docView = documentView;
            documentSummaryView = view;
        }
    }


    public DocumentAdapter(Context context, DocumentSummaryView.DocumentActionListener action) {
        mContext = context;
        mListener = action;
    }


    public void showLoadDocuments(DocumentList documentList) {
        mDocumentList = documentList;
        // Redraws every row instead of working out which ones changed.
        notifyDataSetChanged();
    }

    @Override
    public DocumentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.inflatable_document_summary, parent, false);
        DocumentSummaryView documentSummaryView = view.findViewById(R.id.document_summary_card);
        // The listener is attached once, when the holder is created. Recycled holders keep it, and
        // only their summary changes on bind.
        documentSummaryView.setDocumentActionListener(mListener);
        return new DocumentAdapter.ViewHolder(view, documentSummaryView);
    }

    @Override
    public void onBindViewHolder(DocumentAdapter.ViewHolder holder, int position) {
        if (mDocumentList != null) {
            // Position indexes the array directly, which relies on getItemCount having returned
            // this array's length.
            DocumentSummary documentSummary = mDocumentList.getDocuments()[position];
            holder.documentSummaryView.setDocumentSummary(documentSummary);
        }
    }

    @Override
    public int getItemCount() {
        if (mDocumentList != null && mDocumentList.getDocuments() != null)
            return (mDocumentList.getDocuments().length);
        else
            return 0;
    }
}
