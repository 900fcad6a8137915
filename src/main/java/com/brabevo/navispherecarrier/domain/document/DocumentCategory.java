package com.brabevo.navispherecarrier.domain.document;

/**
 * A group of document types the backend lists documents by; the server id is its id there.
 */
public enum DocumentCategory {
    GENERAL(1);

    private final int serverId;

    DocumentCategory(int serverId) {
        this.serverId = serverId;
    }

    public int getServerId() {
        return serverId;
    }
}
