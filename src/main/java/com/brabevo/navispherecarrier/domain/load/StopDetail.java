/*
 * Holds one stop of a load as Gson parses it, with a getter for each field. A changed stop is made
 * through the copy constructor, which copies every field by reference. The setters then change
 * arrival, departure, bolNumber, podNumber, recordedTemperature and commodities; every other field
 * stays as parsed.
 */
package com.brabevo.navispherecarrier.domain.load;

import com.brabevo.navispherecarrier.domain.location.Warehouse;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

/**
 * One stop of a load: where, what happens there, the appointment, and when the driver arrived and
 * departed. Stops are numbered from 0 in driving order; the sequence number is the backend's key
 * for the stop within its book.
 */
public class StopDetail {

    /**
     * Primitive, so a missing key leaves 0, the same value as the first stop. sequenceNumber below
     * is boxed and stays null instead.
     */
    @SerializedName("number")
    private int number;

    @SerializedName("sequenceNumber")
    private Integer sequenceNumber;

    @SerializedName("stopType")
    private StopType stopType;

    @SerializedName("locationName")
    private String locationName;

    @SerializedName("warehouse")
    private Warehouse warehouse;

    @SerializedName("appointmentStart")
    private Calendar appointmentStart;

    @SerializedName("appointmentEnd")
    private Calendar appointmentEnd;

    @SerializedName("warehouseHoursStart")
    private Calendar warehouseHoursStart;

    @SerializedName("warehouseHoursEnd")
    private Calendar warehouseHoursEnd;

    @SerializedName("arrived")
    private Calendar arrived;

    @SerializedName("departed")
    private Calendar departed;

    @SerializedName("hasWork")
    private boolean hasWork;

    @SerializedName("refNumber")
    private String refNumber;

    @SerializedName("specialInstructionText")
    private String specialInstructionText;

    @SerializedName("bolNumber")
    private String bolNumber;

    @SerializedName("podNumber")
    private String podNumber;

    @SerializedName("recordedTemperature")
    private Double recordedTemperature;

    @SerializedName("commodities")
    private String[] commodities;

    /**
     * Private, so outside code gets a StopDetail only from Gson, which can still call this
     * constructor by reflection, or by copying an existing stop.
     */
    private StopDetail() {
    }

    /**
     * A copy of the stop, to be changed and sent as a stop update. The warehouse and the commodity
     * list are shared with the original.
     */
    public StopDetail(StopDetail stop) {
        number = stop.number;
        sequenceNumber = stop.sequenceNumber;
        stopType = stop.stopType;
        locationName = stop.locationName;
        warehouse = stop.warehouse;
        // The Calendar objects are shared with the original as well. To change a time, pass a new
        // Calendar to setArrived or setDeparted rather than mutating the one returned, which would
        // alter both stops.
        appointmentStart = stop.appointmentStart;
        appointmentEnd = stop.appointmentEnd;
        warehouseHoursStart = stop.warehouseHoursStart;
        warehouseHoursEnd = stop.warehouseHoursEnd;
        arrived = stop.arrived;
        departed = stop.departed;
        hasWork = stop.hasWork;
        refNumber = stop.refNumber;
        specialInstructionText = stop.specialInstructionText;
        bolNumber = stop.bolNumber;
        podNumber = stop.podNumber;
        recordedTemperature = stop.recordedTemperature;
        commodities = stop.commodities;
    }

    public int getNumber() {
        return number;
    }

    public Integer getSequenceNumber() {
        return sequenceNumber;
    }

    public StopType getStopType() {
        return stopType;
    }

    public String getLocationName() {
        return locationName;
    }

    public Warehouse getWarehouse() {
        return warehouse;
    }

    public Calendar getAppointmentStart() {
        return appointmentStart;
    }

    public Calendar getAppointmentEnd() {
        return appointmentEnd;
    }

    public Calendar getWarehouseHoursStart() {
        return warehouseHoursStart;
    }

    public Calendar getWarehouseHoursEnd() {
        return warehouseHoursEnd;
    }

    public Calendar getArrived() {
        return arrived;
    }

    /**
     * Replaces the reference only; passing null clears the arrival.
     */
    public void setArrived(Calendar arrived) {
        this.arrived = arrived;
    }

    public Calendar getDeparted() {
        return departed;
    }

    public void setDeparted(Calendar departed) {
        this.departed = departed;
    }

    public boolean getHasWork() {
        return hasWork;
    }

    public String getRefNumber() {
        return refNumber;
    }

    public String getSpecialInstructionText() {
        return specialInstructionText;
    }

    public String getBolNumber() {
        return bolNumber;
    }

    public void setBolNumber(String bolNumber) {
        this.bolNumber = bolNumber;
    }

    public String getPodNumber() {
        return podNumber;
    }

    public void setPodNumber(String podNumber) {
        this.podNumber = podNumber;
    }

    public Double getRecordedTemperature() {
        return recordedTemperature;
    }

    /**
     * Boxed, so null stands for no recorded temperature, which is distinct from 0.0.
     */
    public void setRecordedTemperature(Double recordedTemperature) {
        this.recordedTemperature = recordedTemperature;
    }

    public String[] getCommodities() {
        return commodities;
    }

    /**
     * Stores the array itself, not a copy. Later changes to it show through getCommodities and
     * through any stop copied from this one.
     */
    public void setCommodities(String[] commodities) {
        this.commodities = commodities;
    }
}
