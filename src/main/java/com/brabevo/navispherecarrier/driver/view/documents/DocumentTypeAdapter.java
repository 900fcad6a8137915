package com.brabevo.navispherecarrier.driver.view.documents;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Spinner adapter for the document types of a load. Each row shows the type's displayable name,
 * which DocumentTypeViewModel gives through toString.
 */
public class DocumentTypeAdapter extends ArrayAdapter<DocumentTypeViewModel> {

    public DocumentTypeAdapter(Context context) {
        super(context, android.R.layout.simple_spinner_item);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
