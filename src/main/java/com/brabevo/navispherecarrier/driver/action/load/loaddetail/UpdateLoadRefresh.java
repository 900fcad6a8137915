/*
 * RefreshLoad subtype that adds nothing, so it logs on construction and reports RefreshLoad's
 * event name.
 */
package com.brabevo.navispherecarrier.driver.action.load.loaddetail;

import androidx.annotation.NonNull;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;

public class UpdateLoadRefresh extends RefreshLoad {

    public UpdateLoadRefresh(@NonNull ActionLocation source, int loadNumber) {
        super(source, loadNumber);
    }
}
