package com.brabevo.navispherecarrier.domain.load;

import com.brabevo.navispherecarrier.domain.carrier.CarrierDriver;

/**
 * What a load summary and a load detail have in common.
 */
public interface IMyLoad {

    int getNumber();

    int getBookSequenceNumber();

    LoadStatus getLoadStatus();

    /**
     * The driver assigned to the load, or null while none is.
     */
    CarrierDriver getDriver();
}
