/*
 * Contract for reading, saving and clearing the persisted documents state.
 */
package com.brabevo.navispherecarrier.driver.store.documents;

import com.brabevo.navispherecarrier.driver.store.model.documents.DocumentsState;

public interface IDocumentsData {
    void clear();
    DocumentsState get();
    void set(DocumentsState state);
}
