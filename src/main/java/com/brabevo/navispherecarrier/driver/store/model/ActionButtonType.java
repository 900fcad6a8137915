/*
 * Lists the load-tracking action buttons, each holding the string resource id of its label, which
 * getTitle returns for display.
 */
package com.brabevo.navispherecarrier.driver.store.model;

import com.brabevo.navispherecarrier.driver.R;

public enum ActionButtonType {
    CHECK_IN(R.string.action_button_check_in),
    ARRIVE(R.string.action_button_arrive),
    DEPART(R.string.action_button_depart),
    IN_TRANSIT_UPDATE(R.string.action_button_in_transit_update);

    private int title;

    ActionButtonType(int title) {
        this.title = title;
    }

    public int getTitle() {
        return title;
    }
}
