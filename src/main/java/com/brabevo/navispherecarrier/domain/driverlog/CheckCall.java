/*
 * Builds a check call to send: the setters fill notes, late flag, time and location, and Gson
 * writes them under the annotated names. Only getDisplayLocation reads anything back, joining the
 * location's city and state for display.
 */
package com.brabevo.navispherecarrier.domain.driverlog;

import com.brabevo.navispherecarrier.domain.location.CheckCallLocation;
import com.brabevo.navispherecarrier.domain.location.Geolocation;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A check call: the driver reports where they are on a load, at a time, with notes.
 */
public class CheckCall {

    @SerializedName("notes")
    private String notes;

    @SerializedName("internalNotes")
    private String internalNotes;

    @SerializedName("isLate")
    private boolean isLate;

    @SerializedName("logDateTime")
    private Date logDateTime;

    @SerializedName("location")
    private CheckCallLocation location;

    /**
     * A check call from Eagan, MN, sent now, for the demo services.
     */
    public static CheckCall createFake() {
        // Location of Eagan, MN 55121, US, with coordinates that match the Eagan stop of
        // MyLoadDetail.createFake.
        CheckCallLocation location = new CheckCallLocation();
        location.setCity("Eagan");
        location.setState("MN");
        location.setPostalCode("55121");
        location.setCountryCode("US");
        location.setGeolocation(new Geolocation(44.8041, -93.1669));

        CheckCall checkCall = new CheckCall();
        checkCall.setNotes("Automated check call from the driver app");
        checkCall.setInternalNotes("Automated check call from the driver app");
        checkCall.setIsLate(false);
        // Time of the call, so each check call built here carries a fresh timestamp.
        checkCall.setLogDateTime(new Date());
        checkCall.setLocation(location);
        return checkCall;
    }

    public static CheckCall[] createFakeArray() {
        return new CheckCall[]{createFake()};
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setInternalNotes(String internalNotes) {
        this.internalNotes = internalNotes;
    }

    public void setIsLate(boolean isLate) {
        this.isLate = isLate;
    }

    public void setLogDateTime(Date logDateTime) {
        this.logDateTime = logDateTime;
    }

    public void setLocation(CheckCallLocation location) {
        this.location = location;
    }

    /**
     * "City, ST" of the check call's location; an empty string without a location.
     */
    public String getDisplayLocation() {
        if (location == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // A null city and an empty city are treated alike and skipped.
        if (location.getCity() != null && !location.getCity().isEmpty()) {
            builder.append(location.getCity());
        }
        if (location.getState() != null && !location.getState().isEmpty()) {
            // The separator goes in only when a city came first. City Eagan and state MN give
            // "Eagan, MN"; a state alone gives "MN"; a city alone gives "Eagan"; neither gives an
            // empty string.
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(location.getState());
        }
        return builder.toString();
    }
}
