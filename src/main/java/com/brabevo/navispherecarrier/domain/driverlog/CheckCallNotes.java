package com.brabevo.navispherecarrier.domain.driverlog;

/**
 * The notes a check call carries. The app sends one fixed text (which says whether the driver or
 * the app sent the check call) both as the notes the customer sees and as the internal notes.
 */
public class CheckCallNotes {

    private final String notes;

    public CheckCallNotes(String notes) {
        this.notes = notes;
    }

    public String getExternalNotes() {
        return notes;
    }

    public String getInternalNotes() {
        return notes;
    }
}
