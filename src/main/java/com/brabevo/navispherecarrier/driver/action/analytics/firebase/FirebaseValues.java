/*
 * Gives the integer codes used as analytics values. BRANCH_LINK and SUCCESS both map to 1, and
 * MANUAL_ENTRY and FAIL both map to 0.
 */
package com.brabevo.navispherecarrier.driver.action.analytics.firebase;

public enum FirebaseValues {

    BRANCH_LINK (1),
    MANUAL_ENTRY (0),
    SUCCESS (1),
    FAIL (0);

    private int value;

    FirebaseValues(int val) {
        this.value = val;
    }

    public int getValue() {
        return value;
    }
}
