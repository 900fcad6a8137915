package com.brabevo.navispherecarrier.domain.document;

/**
 * Where an uploaded document is in the backend's processing.
 */
public enum DocumentStatus {
    Processing,
    ReadyForBucketing,
    ReadyForAutoIndexing,
    ReadyForIndexing,
    Indexed,
    Deleted,
    Failed
}
