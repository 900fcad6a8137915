package com.brabevo.navispherecarrier.domain.load;

import android.os.Parcelable;

import com.brabevo.navispherecarrier.domain.contact.Contact;

import java.util.Date;

/**
 * A load with everything the load screens show: its stops, contacts, equipment and measurements.
 * Screens pass it to each other in their arguments, so it is Parcelable.
 */
public interface IMyLoadDetail extends IMyLoad, Parcelable {

    String getCarrierCode();

    String getProNumber();

    String getTractorNumber();

    String getTrailerNumber();

    String getBillingStatus();

    Integer getCheckCallFreq();

    Date getDeliverByDate();

    RegionCode getRegionCode();

    Mode[] getMode();

    MeasurementType getMeasurementType();

    Double getDistance();

    Double getDistanceMetric();

    Double getWeight();

    Double getWeightMetric();

    Integer getEquipmentLength();

    Integer getEquipmentLengthMetric();

    Integer getEquipmentWidth();

    Integer getEquipmentWidthMetric();

    Integer getEquipmentHeight();

    Integer getEquipmentHeightMetric();

    String getTmcRule();

    TMCRuleType getTmcRuleType();

    boolean isTMC();

    boolean isRegulatedBySTF();

    boolean isReadyForPickup();

    void setReadyForPickup(boolean readyForPickup);

    Contact[] getContacts();

    StopDetail[] getStopDetails();

    /**
     * The number of the stop the driver is at or heading to; null before the load has a current
     * stop.
     */
    Integer getCurrentStopNumber();

    StopDetail getCurrentStop();
}
