package com.brabevo.java.core.lang;

import java.util.List;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isNull(String value) {
        return value == null;
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isNotNullOrEmpty(String value) {
        return !isNullOrEmpty(value);
    }

    /**
     * True for null, "" and text made only of whitespace.
     */
    public static boolean isNullOrWhitespace(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isNotNullOrWhitespace(String value) {
        return !isNullOrWhitespace(value);
    }

    /**
     * Joins the parts in order with the separator between them, e.g. ["a", "b"] and " " give
     * "a b".
     */
    public static String join(List<String> parts, String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(parts.get(i));
        }
        return sb.toString();
    }
}
