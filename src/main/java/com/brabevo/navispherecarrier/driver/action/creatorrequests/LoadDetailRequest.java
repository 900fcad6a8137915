/*
 * Wraps one load detail together with the ActionLocation from RequestBase. The load is returned as
 * given and may be null; nothing here checks it.
 */
package com.brabevo.navispherecarrier.driver.action.creatorrequests;

import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;

public class LoadDetailRequest extends RequestBase {

    private IMyLoadDetail myLoadDetail;

    public LoadDetailRequest(ActionLocation actionLocation, IMyLoadDetail myLoadDetail) {
        super(actionLocation);
        this.myLoadDetail = myLoadDetail;
    }

    public IMyLoadDetail getMyLoadDetail() {
        return myLoadDetail;
    }
}
