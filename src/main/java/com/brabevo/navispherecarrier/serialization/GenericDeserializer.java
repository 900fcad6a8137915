/*
 * Rebuilds an object of type T from JSON in two passes. Gson, built by GsonFactory with Phone's
 * custom deserializer, first maps the whole object. Then each named date key is parsed through
 * GsonParsing.date with the UTC "yyyy-MM-dd'T'HH:mm:ss" format. The result is written by
 * reflection into the matching field, either as a Date or as a Calendar set to UTC. A null parse
 * result, an unknown field, or a field of another type is logged and skipped, leaving whatever
 * Gson put there.
 */
package com.brabevo.navispherecarrier.serialization;

import android.util.Log;

import com.brabevo.navispherecarrier.domain.contact.Phone;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class GenericDeserializer<T> {
    /**
     * The constructor sets this format to UTC, and nothing in this class changes that zone
     * afterwards.
     */
    protected SimpleDateFormat EXPECTED_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    public static String DEFAULT_TIMEZONE = "UTC";
    protected Gson GSON_INTERNAL_DEFAULT;
    public static String TAG = "GenericDeserializer";
    /**
     * Holds the input object from the most recent call; each call overwrites it.
     */
    protected JsonObject root;
    protected TimeZone defaultTimeZone;

    public GenericDeserializer() {
        this.defaultTimeZone = TimeZone.getTimeZone(DEFAULT_TIMEZONE);
        EXPECTED_DATE_FORMAT.setTimeZone(defaultTimeZone);

        GSON_INTERNAL_DEFAULT = GsonFactory.getNewBuilder()
                .registerTypeAdapter(Phone.class, new Phone.CustomDeserializer())
                .create();
    }


    // jsonDateKeys and classDateProps are parallel: each JSON key maps to the field at the same index.
    public T deserialize(JsonElement json, Type typeOfT, String[] jsonDateKeys, String[] classDateProps, JsonDeserializationContext context) throws JsonParseException, IllegalAccessException {
        // json must be a JSON object. getAsJsonObject throws otherwise, and a JSON null makes Gson
        // return null, so getClass fails. Neither case is caught.
        T reconstructedObject = (T) GSON_INTERNAL_DEFAULT.fromJson(json, typeOfT);
        this.root = json.getAsJsonObject();
        // getDeclaredField on the runtime class finds only fields declared there. An inherited
        // date field throws NoSuchFieldException, which the catch below only logs.
        Class localClass = reconstructedObject.getClass();
        int index = 0;
        // For example, keys {"a","b"} with props {"x","y"} put the date under "a" into x and the
        // one under "b" into y. index advances after every pair, failures included, so later pairs
        // stay aligned.
        for (String jsonKey: jsonDateKeys ) {
            Date jsonDate = GsonParsing.date(root.get(jsonKey), EXPECTED_DATE_FORMAT);
            try{
                if (jsonDate != null) {
                    Field classField = localClass.getDeclaredField(classDateProps[index]);
                    classField.setAccessible(true);
                    switch (classField.getType().getSimpleName()) {
                        case "Date":
                            classField.set(reconstructedObject, jsonDate);
                            break;
                        case "Calendar":
                            Calendar cal = Calendar.getInstance();
                            // The Calendar is given the UTC zone, so serializing it again writes
                            // UTC wall time.
                            cal.setTimeZone(defaultTimeZone);
                            cal.setTime(jsonDate);
                            classField.set(reconstructedObject, cal);
                            break;
                        default:
                            Log.d(TAG, "field type: ${name}");

                    }

                } else {
                    // Throwing here sends a null date to the shared catch, which only logs; the
                    // field keeps the value Gson set.
                    throw new Exception("date: null key: ${key}");
                }
            } catch (Exception ex) {
                Log.d(TAG, "ex: ${ex}");
            }
            index += 1;

        }
        return reconstructedObject;
    }
}
