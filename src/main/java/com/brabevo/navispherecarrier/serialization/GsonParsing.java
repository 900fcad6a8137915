package com.brabevo.navispherecarrier.serialization;

import com.google.gson.JsonElement;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Helpers for custom deserializers that read members by hand.
 */
public final class GsonParsing {

    private GsonParsing() {
    }

    /**
     * The date in a JSON string member, read with the given format; null when the member is
     * missing, JSON null, not a string, or not in the format.
     */
    public static Date date(JsonElement element, SimpleDateFormat format) {
        if (element == null || element.isJsonNull() || !element.isJsonPrimitive()
                || !element.getAsJsonPrimitive().isString()) {
            return null;
        }
        try {
            return format.parse(element.getAsString());
        } catch (ParseException e) {
            return null;
        }
    }
}
