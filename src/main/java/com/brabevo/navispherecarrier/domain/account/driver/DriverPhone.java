/*
 * Holds a phone as Gson reads it, with setters so that code can also build one, and prints it in
 * international form.
 */
package com.brabevo.navispherecarrier.domain.account.driver;

import com.google.gson.annotations.SerializedName;

/**
 * One phone of a driver: the national number and its country dialing code.
 */
public class DriverPhone {

    @SerializedName("number")
    private String number;

    @SerializedName("dialingCode")
    private String dialingCode;

    /**
     * type and status are plain integers; their meaning is not defined here, and a value missing
     * from the JSON reads as 0.
     */
    @SerializedName("type")
    private int type;

    @SerializedName("status")
    private int status;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDialingCode() {
        return dialingCode;
    }

    public void setDialingCode(String dialingCode) {
        this.dialingCode = dialingCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Puts "+" before the dialing code: "1" and "5551234567" give "+1 5551234567"; an unset field
     * prints as "null".
     */
    @Override
    public String toString() {
        return "+" + dialingCode + " " + number;
    }
}
