package com.brabevo.navispherecarrier.domain.load.request;

/**
 * A request about one load, identified by its number.
 */
public class LoadRequest {

    private final int loadNumber;

    public LoadRequest(int loadNumber) {
        this.loadNumber = loadNumber;
    }

    public int getLoadNumber() {
        return loadNumber;
    }
}
