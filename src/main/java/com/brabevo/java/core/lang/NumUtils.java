package com.brabevo.java.core.lang;

public final class NumUtils {

    private NumUtils() {
    }

    /**
     * Parses value as a decimal int; null or text that is not an int gives defaultValue.
     */
    public static int tryParseInt(String value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
