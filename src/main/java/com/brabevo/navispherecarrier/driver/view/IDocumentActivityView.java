/*
 * Callbacks a document activity presenter uses to update its screen: showing the load position,
 * loading the list, and reporting a load failure.
 */
package com.brabevo.navispherecarrier.driver.view;

public interface IDocumentActivityView {
    /**
     * position and total describe where the current load sits among all loads.
     */
    void updateLoadNumber(int position, int total);

    void loadList();

    void onLoadError();
}
