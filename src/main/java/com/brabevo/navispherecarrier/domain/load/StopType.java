package com.brabevo.navispherecarrier.domain.load;

/**
 * What happens at a stop: a pick-up or a drop-off.
 */
public enum StopType {
    Pick,
    Drop,
    Unknown
}
