/*
 * Holds the load detail that the load view models share, and reports its status and delivered
 * flag, both computed by LoadExtensionsKt on that same detail.
 */
package com.brabevo.navispherecarrier.driver.store.model;

import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.driver.util.extensions.LoadExtensionsKt;

public class LoadDetailViewModelBase {

    protected IMyLoadDetail loadDetail;

    public LoadDetailViewModelBase(IMyLoadDetail loadDetail) {
        this.loadDetail = loadDetail;
    }

    public IMyLoadDetail getLoadDetail() {
        return this.loadDetail;
    }

    public int getStatus() { return LoadExtensionsKt.getStatus(loadDetail); }

    public boolean isDelivered() { return LoadExtensionsKt.isDelivered(loadDetail); }
}
