package com.brabevo.navispherecarrier.domain.load;

/**
 * The region a load is handled in: North America or Europe.
 */
public enum RegionCode {
    NA,
    EU
}
