/*
 * Holds a carrier's code and name as Gson reads and writes them under the keys carrierCode and
 * name; both are plain mutable fields and stay null until set.
 */
package com.brabevo.navispherecarrier.domain.carrier;

import com.google.gson.annotations.SerializedName;

/**
 * A carrier company, known by its carrier code (T-code).
 */
public class Carrier {

    @SerializedName("carrierCode")
    private String carrierCode;

    @SerializedName("name")
    private String name;

    public String getCarrierCode() {
        return carrierCode;
    }

    public void setCarrierCode(String carrierCode) {
        this.carrierCode = carrierCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
