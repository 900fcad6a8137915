package com.brabevo.navispherecarrier.domain.load;

/**
 * Transport modes and equipment types a load can need.
 */
public enum Mode {
    Van,
    Reefer,
    Flatbed,
    Taut,
    Bulk,
    Intermodal,
    Dray,
    LTL,
    PowerOnly,
    Air,
    Ocean,
    Parcel,
    FinOnly
}
