/*
 * Hands out Gson builders that read and write Date, and any Calendar subtype, as text in one fixed
 * format in UTC. When reading, they skip fields that carry the skip annotation. getNewBuilder
 * wires in one exclusion strategy and two adapters. Both adapters format through newDateFormat and
 * parse through the shared parse helper, which turns a bad date string into a JsonParseException.
 * Each format or parse call makes its own SimpleDateFormat, so threads share no formatter state.
 */
package com.brabevo.navispherecarrier.serialization;

import com.brabevo.navispherecarrier.domain.annotation.SkipAutomaticDeserialization;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The base Gson set-up of the domain models and their custom (de)serializers: dates and calendars
 * as "yyyy-MM-dd'T'HH:mm:ss" in UTC, and fields marked {@link SkipAutomaticDeserialization} left
 * unread, for a custom deserializer to fill.
 */
public final class GsonFactory {

    /**
     * Milliseconds are dropped on write. On read, DateFormat.parse(String) stops after the
     * seconds, so a trailing fraction or zone suffix is ignored and the value is taken as UTC.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String DATE_TIME_ZONE = "UTC";

    private GsonFactory() {
    }

    /**
     * A new builder with the base set-up; callers add their own adapters before creating.
     */
    public static GsonBuilder getNewBuilder() {
        // The hierarchy registration also covers Calendar subclasses such as GregorianCalendar.
        // The Date registration matches only the exact Date type.
        return new GsonBuilder()
                .addDeserializationExclusionStrategy(new SkipAutomaticDeserializationStrategy())
                .registerTypeAdapter(Date.class, new DateAdapter())
                .registerTypeHierarchyAdapter(Calendar.class, new CalendarAdapter());
    }

    /**
     * A new formatter for the wire date format (SimpleDateFormat is not thread-safe).
     */
    public static SimpleDateFormat newDateFormat() {
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone(DATE_TIME_ZONE));
        return format;
    }

    private static Date parse(JsonElement json) {
        try {
            // getAsString throws when the element is not a primitive. Text whose start does not
            // match the format becomes a JsonParseException, which reaches the fromJson caller.
            return newDateFormat().parse(json.getAsString());
        } catch (ParseException e) {
            throw new JsonParseException(e);
        }
    }

    private static class SkipAutomaticDeserializationStrategy implements ExclusionStrategy {

        @Override
        public boolean shouldSkipField(FieldAttributes field) {
            // The strategy is registered for deserialization only, so marked fields are still
            // written out.
            return field.getAnnotation(SkipAutomaticDeserialization.class) != null;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }

    private static class DateAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {

        @Override
        public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(newDateFormat().format(src));
        }

        @Override
        public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            return parse(json);
        }
    }

    private static class CalendarAdapter implements JsonSerializer<Calendar>, JsonDeserializer<Calendar> {

        @Override
        public JsonElement serialize(Calendar src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(newDateFormat().format(src.getTime()));
        }

        @Override
        public Calendar deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            // The result is a UTC calendar, so get(HOUR_OF_DAY) returns the hour as written on the
            // wire, not the local hour.
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(DATE_TIME_ZONE));
            calendar.setTime(parse(json));
            return calendar;
        }
    }
}
