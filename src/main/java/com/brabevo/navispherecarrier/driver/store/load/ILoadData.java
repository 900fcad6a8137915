/*
 * Contract for saving, reading and clearing the persisted LoadState.
 */
package com.brabevo.navispherecarrier.driver.store.load;

import com.brabevo.navispherecarrier.driver.store.model.LoadState;

public interface ILoadData {
    void save(LoadState loadState);
    LoadState get();
    void clear();
}
