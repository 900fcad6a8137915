/*
 * Maps a full US state, District of Columbia, Puerto Rico, or Canadian province or territory name
 * to its two-letter postal code. The static block fills one lookup map through put, which
 * lower-cases each name. toShortAdminArea trims and lower-cases its input the same way before the
 * lookup, so a match ignores letter case and surrounding spaces.
 */
package com.brabevo.navispherecarrier.driver.util.location;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LocationUtils {

    /**
     * Keys are lower-cased full names and values are codes; put writes to the map only during
     * class initialization.
     */
    private static final Map<String, String> SHORT_ADMIN_AREAS = new HashMap<>();

    static {
        // United States
        put("Alabama", "AL");
        put("Alaska", "AK");
        put("Arizona", "AZ");
        put("Arkansas", "AR");
        put("California", "CA");
        put("Colorado", "CO");
        put("Connecticut", "CT");
        put("Delaware", "DE");
        put("District of Columbia", "DC");
        put("Florida", "FL");
        put("Georgia", "GA");
        put("Hawaii", "HI");
        put("Idaho", "ID");
        put("Illinois", "IL");
        put("Indiana", "IN");
        put("Iowa", "IA");
        put("Kansas", "KS");
        put("Kentucky", "KY");
        put("Louisiana", "LA");
        put("Maine", "ME");
        put("Maryland", "MD");
        put("Massachusetts", "MA");
        put("Michigan", "MI");
        put("Minnesota", "MN");
        put("Mississippi", "MS");
        put("Missouri", "MO");
        put("Montana", "MT");
        put("Nebraska", "NE");
        put("Nevada", "NV");
        put("New Hampshire", "NH");
        put("New Jersey", "NJ");
        put("New Mexico", "NM");
        put("New York", "NY");
        put("North Carolina", "NC");
        put("North Dakota", "ND");
        put("Ohio", "OH");
        put("Oklahoma", "OK");
        put("Oregon", "OR");
        put("Pennsylvania", "PA");
        put("Rhode Island", "RI");
        put("South Carolina", "SC");
        put("South Dakota", "SD");
        put("Tennessee", "TN");
        put("Texas", "TX");
        put("Utah", "UT");
        put("Vermont", "VT");
        put("Virginia", "VA");
        put("Washington", "WA");
        put("West Virginia", "WV");
        put("Wisconsin", "WI");
        put("Wyoming", "WY");
        put("Puerto Rico", "PR");
        // Canada
        put("Alberta", "AB");
        put("British Columbia", "BC");
        put("Manitoba", "MB");
        put("New Brunswick", "NB");
        put("Newfoundland and Labrador", "NL");
        put("Northwest Territories", "NT");
        put("Nova Scotia", "NS");
        put("Nunavut", "NU");
        put("Ontario", "ON");
        put("Prince Edward Island", "PE");
        put("Quebec", "QC");
        // Both spellings map to QC, because an accented input would not match the unaccented key.
        put("Québec", "QC");
        put("Saskatchewan", "SK");
        put("Yukon", "YT");
    }

    private static void put(String name, String code) {
        // Locale.US keeps the keys the same on any device language; a Turkish locale, for
        // instance, would lower "I" to a dotless i and miss the match.
        SHORT_ADMIN_AREAS.put(name.toLowerCase(Locale.US), code);
    }

    /**
     * The geocoder gives the full state or province name ("Minnesota"); check calls carry its
     * postal code ("MN"). A name not in the list (or a code already) is returned as given; null
     * stays null.
     */
    public static String toShortAdminArea(String adminArea) {
        if (adminArea == null) {
            return null;
        }
        // For example, " Ontario " trims and lowers to "ontario" and gives ON. On a miss, the
        // untrimmed argument comes back, so " Bavaria " keeps its spaces.
        String code = SHORT_ADMIN_AREAS.get(adminArea.trim().toLowerCase(Locale.US));
        return code != null ? code : adminArea;
    }
}
