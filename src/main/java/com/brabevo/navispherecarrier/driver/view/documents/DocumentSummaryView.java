/*
 * A FrameLayout card that inflates the document-summary layout, keeps its bound child views in a
 * Views holder and fills them from a DocumentSummary. setDocumentSummary sets the title from the
 * document type, an upload line built from the created date, and an icon chosen by status. It also
 * wires a click on the row container to the listener given through setDocumentActionListener. That
 * listener is read when the row is clicked, not when the click handler is installed, so the two
 * setters may be called in either order.
 */
package com.brabevo.navispherecarrier.driver.view.documents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brabevo.java.core.lang.DateTimeUtils;
import com.brabevo.java.core.lang.StringUtils;
import com.brabevo.navispherecarrier.domain.document.DocumentSummary;
import com.brabevo.navispherecarrier.driver.R;
import com.brabevo.navispherecarrier.driver.util.DocumentUtils;
import com.brabevo.navispherecarrier.driver.view.BaseViews;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class DocumentSummaryView extends FrameLayout {

    private DocumentSummary documentSummary;
    private SimpleDateFormat dateFormatter;
    private Views views;
    private Date localeDate;
    private DocumentActionListener listener;

    public DocumentSummaryView(Context context) {
        super(context);
        init(context);
    }

    public DocumentSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DocumentSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor calls this, so the layout is inflated into this view and the Views holder
     * is bound before any setter can run.
     */
    public void init(Context context) {
        inflate(context, R.layout.card_document_summary, this);
        views = new Views(this);
        dateFormatter = new SimpleDateFormat("M/dd/yy h:mm a", Locale.US);
    }

    public DocumentSummary getDocumentSummary() {
        return documentSummary;
    }

    public void setDocumentSummary(DocumentSummary documentSummary) {
        this.documentSummary = documentSummary;
        // A null summary is stored but the texts, icon and click handler from the previous call
        // stay in place, so the card keeps showing the old document while a click now reports
        // null.
        if (documentSummary == null) {
            return;
        }

        views.documentTitle.setText(DocumentUtils.displayableDocumentType(this.documentSummary.getType(), getContext()));
        views.uploadDate.setText(documentUploadString(documentSummary.getCreatedDate()));
        views.icon.setImageResource(DocumentUtils.iconForStatus(this.documentSummary.getStatus()));

        // The handler reads the documentSummary field at click time rather than capturing the
        // argument, so a card rebound to another summary reports the new one; each call installs a
        // fresh handler replacing the old.
        views.rowContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDocumentClick(DocumentSummaryView.this.documentSummary);
            }
        });
    }

    /**
     * Null gives "". An offset of 0 gives the today string plus the date-time, and -1 gives the
     * yesterday string. Any other offset is negated, so past days count up from zero, and
     * formatted into the days-ago string, joined with one space.
     */
    private String documentUploadString(Date date) {
        if (date == null) {
            return "";
        }
        Context context = getContext();
        // If daysAwayFromToday returns -3, the else branch formats 3 into the days-ago string; a
        // return of 2 would be formatted as -2.
        int daysAgo = DateTimeUtils.daysAwayFromToday(date);
        ArrayList<String> parts = new ArrayList<>();
        if (daysAgo == 0) {
            parts.add(context.getString(R.string.day_context_today));
        } else if (daysAgo == -1) {
            parts.add(context.getString(R.string.day_context_yesterday));
        } else {
            parts.add(context.getString(R.string.day_context_days_ago, -daysAgo));
        }
        // The date-time part comes from DateTimeUtils and is appended after the day phrase in all
        // three branches, yesterday included.
        parts.add(DateTimeUtils.toDateTimeLocale(date));
        return StringUtils.join(parts, " ");
    }

    public void setDocumentActionListener(DocumentActionListener listener) {
        this.listener = listener;
    }

    public interface DocumentActionListener {
        void onDocumentClick(DocumentSummary document);
    }

    /**
     * Holds the four row children; it is built in init with the card itself as root, after
     * inflation, so each annotated id must exist in the card_document_summary layout.
     */
    static class Views extends BaseViews {

        @BindView(R.id.document_type) TextView documentTitle;
        @BindView(R.id.document_upload_date) TextView uploadDate;
        @BindView(R.id.document_icon) ImageView icon;
        @BindView(R.id.row_container) RelativeLayout rowContainer;

        protected Views(View root) {
            super(root);
        }
    }
}
