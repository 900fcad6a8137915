/*
 * Holds a load's detail as Gson reads it from the load detail endpoint and serves it through
 * IMyLoadDetail. Most getters return the parsed fields unchanged. getCurrentStop finds the stop
 * matching currentStopNumber, getStops reshapes stop details into StopSummary entries, and the TMC
 * getters are derived from the tmcRule string on each call. The same GsonFactory setup builds the
 * fake load from a JSON string and carries the load through a Parcel, so all three paths share one
 * set of field names and adapters.
 */
package com.brabevo.navispherecarrier.domain.load;

import android.os.Parcel;

import com.brabevo.navispherecarrier.domain.carrier.CarrierDriver;
import com.brabevo.navispherecarrier.domain.contact.Contact;
import com.brabevo.navispherecarrier.domain.location.Address;
import com.brabevo.navispherecarrier.domain.location.Geolocation;
import com.brabevo.navispherecarrier.serialization.GsonFactory;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A load of the signed-in driver as the load detail endpoint answers it. The current stop is the
 * stop whose number is {@link #getCurrentStopNumber()}.
 */
public class MyLoadDetail implements IMyLoadDetail {

    @SerializedName("number")
    private int number;

    @SerializedName("bookSequenceNumber")
    private int bookSequenceNumber;

    @SerializedName("carrierCode")
    private String carrierCode;

    /**
     * Free-text status, kept apart from loadStatus, which is the numeric code mapped to
     * LoadStatus.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("loadStatus")
    private LoadStatus loadStatus;

    @SerializedName("driver")
    private CarrierDriver driver;

    @SerializedName("proNumber")
    private String proNumber;

    @SerializedName("tractorNumber")
    private String tractorNumber;

    @SerializedName("trailerNumber")
    private String trailerNumber;

    @SerializedName("billingStatus")
    private String billingStatus;

    @SerializedName("checkCallFreq")
    private Integer checkCallFreq;

    @SerializedName("deliverByDate")
    private Date deliverByDate;

    @SerializedName("regionCode")
    private RegionCode regionCode;

    /**
     * A load can need several modes, hence an array; it is null when the key is absent.
     */
    @SerializedName("mode")
    private Mode[] mode;

    /**
     * Tells which of each field pair below applies: the plain fields for Imperial, the Metric
     * fields for Metric. Both sets are parsed either way.
     */
    @SerializedName("measurementType")
    private MeasurementType measurementType;

    @SerializedName("distance")
    private Double distance;

    @SerializedName("distanceMetric")
    private Double distanceMetric;

    @SerializedName("weight")
    private Double weight;

    @SerializedName("weightMetric")
    private Double weightMetric;

    @SerializedName("equipmentLength")
    private Integer equipmentLength;

    @SerializedName("equipmentLengthMetric")
    private Integer equipmentLengthMetric;

    @SerializedName("equipmentWidth")
    private Integer equipmentWidth;

    @SerializedName("equipmentWidthMetric")
    private Integer equipmentWidthMetric;

    @SerializedName("equipmentHeight")
    private Integer equipmentHeight;

    @SerializedName("equipmentHeightMetric")
    private Integer equipmentHeightMetric;

    /**
     * The raw rule string; getTmcRuleType and isTMC are computed from it and not stored.
     */
    @SerializedName("tmcRule")
    private String tmcRule;

    /**
     * Gson matches on the annotated key, so renaming the field leaves the JSON unchanged.
     */
    @SerializedName("isRegulatedBySTF")
    private boolean regulatedBySTF;

    /**
     * Named readyForPickupValue in Java but read and written under readyForPickup;
     * setReadyForPickup changes it in place.
     */
    @SerializedName("readyForPickup")
    private boolean readyForPickupValue;

    @SerializedName("contacts")
    private Contact[] contacts;

    @SerializedName("stopDetails")
    private StopDetail[] stopDetails;

    /**
     * Boxed, so a missing key stays null, which getCurrentStop treats differently from stop number
     * 0.
     */
    @SerializedName("currentStopNumber")
    private Integer currentStopNumber;

    /**
     * A two-stop van load (pick in Eagan MN, drop in Omaha NE) with the given number, assigned and
     * not yet checked in, for the demo services.
     */
    public static MyLoadDetail createFake(int loadId) {
        // Written as JSON and parsed, rather than set field by field, so the fake goes through the
        // same keys and adapters as a backend answer. For example, loadStatus 30 becomes ASSIGNED
        // and loadId 5 gives proNumber PRO5. currentStopNumber 0 makes the Eagan pick the current
        // stop.
        String json = "{"
                + "\"number\":" + loadId + ",\"bookSequenceNumber\":1,\"carrierCode\":\"T123456\","
                + "\"status\":\"Assigned\",\"loadStatus\":30,"
                + "\"driver\":{\"contactId\":7,\"firstName\":\"Pat\",\"lastName\":\"Driver\","
                + "\"defaultPhone\":{\"number\":\"5551234567\",\"dialingCode\":\"1\"}},"
                + "\"proNumber\":\"PRO" + loadId + "\",\"tractorNumber\":\"TR-12\",\"trailerNumber\":\"TL-34\","
                + "\"billingStatus\":\"Open\",\"checkCallFreq\":4,\"deliverByDate\":\"2030-01-02T17:00:00\","
                + "\"regionCode\":\"NA\",\"mode\":[\"Van\"],\"measurementType\":\"Imperial\","
                + "\"distance\":380.0,\"distanceMetric\":611.5,\"weight\":42000.0,\"weightMetric\":19050.9,"
                + "\"equipmentLength\":53,\"equipmentLengthMetric\":16,\"equipmentWidth\":8,\"equipmentWidthMetric\":2,"
                + "\"equipmentHeight\":13,\"equipmentHeightMetric\":4,\"tmcRule\":\"\",\"isRegulatedBySTF\":false,"
                + "\"readyForPickup\":false,\"currentStopNumber\":0,"
                + "\"contacts\":[{\"firstName\":\"Sam\",\"lastName\":\"Planner\",\"email\":\"sam.planner@example.test\","
                + "\"phone\":{\"number\":\"6515550100\",\"dialingCode\":\"1\"}}],"
                + "\"stopDetails\":["
                + fakeStop(0, "Pick", "Eagan Distribution", "1 Main St", "Eagan", "MN", "55121", 44.8041, -93.1669,
                "2030-01-01T08:00:00", "2030-01-01T10:00:00") + ","
                + fakeStop(1, "Drop", "Omaha Grocery", "200 Market Ave", "Omaha", "NE", "68102", 41.2565, -95.9345,
                "2030-01-02T08:00:00", "2030-01-02T12:00:00")
                + "]}";
        // Uses a new Gson from GsonFactory on each call, built the same way as in the parcel code.
        return GsonFactory.getNewBuilder().create().fromJson(json, MyLoadDetail.class);
    }

    /**
     * Arguments are pasted between quotes without escaping, so none may contain a quote or
     * backslash. number fills number and sequenceNumber and builds the REF and W codes; for
     * example, 1 gives REF1 and W1.
     */
    private static String fakeStop(int number, String type, String name, String line1, String city, String state,
                                   String postalCode, double latitude, double longitude, String start, String end) {
        return "{\"number\":" + number + ",\"sequenceNumber\":" + number + ",\"stopType\":\"" + type + "\","
                + "\"locationName\":\"" + name + "\",\"hasWork\":true,\"refNumber\":\"REF" + number + "\","
                + "\"appointmentStart\":\"" + start + "\",\"appointmentEnd\":\"" + end + "\","
                + "\"warehouse\":{\"warehouseCode\":\"W" + number + "\",\"address\":{\"line1\":\"" + line1 + "\","
                + "\"city\":\"" + city + "\",\"state\":\"" + state + "\",\"postalCode\":\"" + postalCode + "\","
                + "\"countryCode\":\"US\"},\"geolocation\":{\"latitude\":" + latitude + ",\"longitude\":" + longitude + "},"
                + "\"phone\":{\"number\":\"4025550100\",\"dialingCode\":\"1\"}}}";
    }

    @Override
    public int getNumber() {
        return number;
    }

    @Override
    public int getBookSequenceNumber() {
        return bookSequenceNumber;
    }

    @Override
    public String getCarrierCode() {
        return carrierCode;
    }

    /**
     * The status as the backend words it (e.g. "In Transit").
     */
    public String getStatus() {
        return status;
    }

    @Override
    public LoadStatus getLoadStatus() {
        return loadStatus;
    }

    public void setLoadStatus(LoadStatus loadStatus) {
        this.loadStatus = loadStatus;
    }

    @Override
    public CarrierDriver getDriver() {
        return driver;
    }

    public void setDriver(CarrierDriver driver) {
        this.driver = driver;
    }

    @Override
    public String getProNumber() {
        return proNumber;
    }

    @Override
    public String getTractorNumber() {
        return tractorNumber;
    }

    @Override
    public String getTrailerNumber() {
        return trailerNumber;
    }

    @Override
    public String getBillingStatus() {
        return billingStatus;
    }

    @Override
    public Integer getCheckCallFreq() {
        return checkCallFreq;
    }

    @Override
    public Date getDeliverByDate() {
        return deliverByDate;
    }

    @Override
    public RegionCode getRegionCode() {
        return regionCode;
    }

    @Override
    public Mode[] getMode() {
        return mode;
    }

    @Override
    public MeasurementType getMeasurementType() {
        return measurementType;
    }

    @Override
    public Double getDistance() {
        return distance;
    }

    @Override
    public Double getDistanceMetric() {
        return distanceMetric;
    }

    @Override
    public Double getWeight() {
        return weight;
    }

    @Override
    public Double getWeightMetric() {
        return weightMetric;
    }

    @Override
    public Integer getEquipmentLength() {
        return equipmentLength;
    }

    @Override
    public Integer getEquipmentLengthMetric() {
        return equipmentLengthMetric;
    }

    @Override
    public Integer getEquipmentWidth() {
        return equipmentWidth;
    }

    @Override
    public Integer getEquipmentWidthMetric() {
        return equipmentWidthMetric;
    }

    @Override
    public Integer getEquipmentHeight() {
        return equipmentHeight;
    }

    @Override
    public Integer getEquipmentHeightMetric() {
        return equipmentHeightMetric;
    }

    @Override
    public String getTmcRule() {
        return tmcRule;
    }

    /**
     * Recomputed from tmcRule on every call; nothing is cached.
     */
    @Override
    public TMCRuleType getTmcRuleType() {
        return TMCRuleType.from(tmcRule);
    }

    /**
     * True only when the derived type is TMCRuleType.TMC.
     */
    @Override
    public boolean isTMC() {
        return getTmcRuleType() == TMCRuleType.TMC;
    }

    @Override
    public boolean isRegulatedBySTF() {
        return regulatedBySTF;
    }

    @Override
    public boolean isReadyForPickup() {
        return readyForPickupValue;
    }

    @Override
    public void setReadyForPickup(boolean readyForPickup) {
        this.readyForPickupValue = readyForPickup;
    }

    @Override
    public Contact[] getContacts() {
        return contacts;
    }

    @Override
    public StopDetail[] getStopDetails() {
        return stopDetails;
    }

    @Override
    public Integer getCurrentStopNumber() {
        return currentStopNumber;
    }

    /**
     * Lets the app move the current stop; getCurrentStop reads this field on each call, so the
     * change shows at once.
     */
    public void setCurrentStopNumber(Integer currentStopNumber) {
        this.currentStopNumber = currentStopNumber;
    }

    /**
     * The stop numbered {@link #getCurrentStopNumber()}; the first stop while no stop number is
     * set; null when the load has no such stop.
     */
    @Override
    public StopDetail getCurrentStop() {
        // A null or empty stop array gives null before currentStopNumber is looked at.
        if (stopDetails == null || stopDetails.length == 0) {
            return null;
        }
        // With no current stop number, the first stop is returned.
        if (currentStopNumber == null) {
            return stopDetails[0];
        }
        // Searches by stop number, not by array index. In the fake load, currentStopNumber 0 finds
        // the stop numbered 0 (Eagan), and a number no stop has, such as 5, gives null.
        for (StopDetail stop : stopDetails) {
            if (stop.getNumber() == currentStopNumber) {
                return stop;
            }
        }
        return null;
    }

    /**
     * The stops in the form of the load list: place, point, arrival and departure.
     */
    public StopSummary[] getStops() {
        // No stops give an empty array rather than null, so callers can iterate without a check.
        if (stopDetails == null) {
            return new StopSummary[0];
        }
        StopSummary[] stops = new StopSummary[stopDetails.length];
        for (int i = 0; i < stopDetails.length; i++) {
            StopDetail stop = stopDetails[i];
            // A stop without a warehouse gives null city, state and country. A warehouse without a
            // geolocation gives coordinates 0.0, 0.0 rather than null.
            Address address = stop.getWarehouse() == null ? null : stop.getWarehouse().getAddress();
            Geolocation geolocation = stop.getWarehouse() == null ? null : stop.getWarehouse().getGeolocation();
            // Entries keep the order of stopDetails, one per stop, with arrival and departure
            // taken unchanged from the stop.
            stops[i] = new StopSummary(
                    address == null ? null : address.getCity(),
                    address == null ? null : address.getState(),
                    address == null ? null : address.getCountryCode(),
                    stop.getNumber(),
                    geolocation == null ? 0.0 : geolocation.getLatitude(),
                    geolocation == null ? 0.0 : geolocation.getLongitude(),
                    stop.getArrived(),
                    stop.getDeparted());
        }
        return stops;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only a string, no file descriptors.
        return 0;
    }

    /**
     * The load goes into the parcel as its JSON, the same form the backend sends.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole load goes in as one JSON string. createFromParcel must read exactly that
        // single string back with the same GsonFactory setup, so any write added here needs a
        // matching read there.
        dest.writeString(GsonFactory.getNewBuilder().create().toJson(this));
    }

    public static final Creator<MyLoadDetail> CREATOR = new Creator<MyLoadDetail>() {
        @Override
        public MyLoadDetail createFromParcel(Parcel source) {
            // Parses the one string written by writeToParcel into a new MyLoadDetail, a copy of
            // the sent load rather than the same object.
            return GsonFactory.getNewBuilder().create().fromJson(source.readString(), MyLoadDetail.class);
        }

        @Override
        public MyLoadDetail[] newArray(int size) {
            return new MyLoadDetail[size];
        }
    };
}
