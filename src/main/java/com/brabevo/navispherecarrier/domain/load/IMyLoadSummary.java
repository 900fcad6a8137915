package com.brabevo.navispherecarrier.domain.load;

/**
 * A load as the load list shows it.
 */
public interface IMyLoadSummary extends IMyLoad {
}
