/*
 * Holds a postal address parsed by Gson and read through getters. The two combined getters build
 * display text from the parts through join.
 */
package com.brabevo.navispherecarrier.domain.location;

import com.google.gson.annotations.SerializedName;

/**
 * A postal address.
 */
public class Address {

    @SerializedName("line1")
    private String line1;

    @SerializedName("line2")
    private String line2;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @SerializedName("postalCode")
    private String postalCode;

    @SerializedName("countryCode")
    private String countryCode;

    public String getLine1() {
        return line1;
    }

    public String getLine2() {
        return line2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * "City, ST"; a missing part is left out with its comma.
     */
    public String getCityState() {
        return join(", ", city, state);
    }

    /**
     * City, state and postal code separated by spaces, e.g. "Eagan MN 55121"; missing parts are
     * left out.
     */
    public String getCityStatePostal() {
        return join(" ", city, state, postalCode);
    }

    /**
     * Joins the non-blank parts, each trimmed, with the separator between kept parts only; if
     * every part is missing, the result is an empty string. Example: join(", ", " Eagan ", null)
     * skips the null and yields "Eagan", and join(" ", "Eagan", "", "55121") yields "Eagan 55121".
     */
    private static String join(String separator, String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (part == null || part.trim().isEmpty()) {
                continue;
            }
            // The separator is added only once something is already written, so no leading or
            // doubled separator appears.
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(part.trim());
        }
        return builder.toString();
    }
}
