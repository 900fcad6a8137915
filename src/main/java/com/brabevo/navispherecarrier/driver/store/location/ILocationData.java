/*
 * Contract for saving and reading the persisted LocationState; it has no clear operation.
 */
package com.brabevo.navispherecarrier.driver.store.location;

import com.brabevo.navispherecarrier.driver.store.model.LocationState;

public interface ILocationData {
    void save(LocationState locationState);
    LocationState get();
}
