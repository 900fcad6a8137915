package com.brabevo.navispherecarrier.domain.load;

/**
 * Which set of measurements of a load applies: the metric fields or the default (imperial) ones.
 */
public enum MeasurementType {
    Imperial,
    Metric
}
