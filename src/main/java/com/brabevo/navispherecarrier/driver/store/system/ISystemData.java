/*
 * Saves and loads the app's SystemState as a single object.
 */
package com.brabevo.navispherecarrier.driver.store.system;

import com.brabevo.navispherecarrier.driver.store.model.SystemState;

public interface ISystemData {
    void save(SystemState state);
    SystemState get();
}
