/*
 * Turns an object of type T into a Gson JSON tree, then overwrites named date properties with
 * strings in the "yyyy-MM-dd'T'HH:mm:ss" format. For each pair of JSON key and field name, the
 * field is read by reflection. A Date is formatted in UTC and a Calendar in its own time zone, and
 * the string is written under the key, replacing any existing member of that name. Null values,
 * unknown fields and other types leave Gson's output unchanged, and exceptions are logged.
 */
package com.brabevo.navispherecarrier.serialization;

import android.util.Log;

import com.brabevo.navispherecarrier.domain.contact.Phone;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class GenericSerializer<T> {
    /**
     * This format instance is shared across calls and loop iterations, and its zone is changed per
     * field below.
     */
    protected SimpleDateFormat EXPECTED_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    public static String DEFAULT_TIMEZONE = "UTC";
    protected Gson GSON_INTERNAL_DEFAULT;
    public static String TAG = "GenericSerializer";
    protected JsonObject root;
    protected TimeZone defaultTimeZone;

    public GenericSerializer() {
        this.defaultTimeZone = TimeZone.getTimeZone(DEFAULT_TIMEZONE);

        GSON_INTERNAL_DEFAULT = GsonFactory.getNewBuilder()
                .registerTypeAdapter(Phone.class, new Phone.CustomDeserializer())
                .create();
    }

    // jsonDateKeys and classDateProps are parallel: each field at an index is written under the JSON key at the same index.
    public JsonElement serialize(T src, String[] jsonDateKeys, String[] classDateProps, Type typeOfsrc, JsonSerializationContext context) {

        // src must serialize to a JSON object; otherwise getAsJsonObject throws before any date
        // handling.
        this.root = GSON_INTERNAL_DEFAULT.toJsonTree(src).getAsJsonObject();

        TimeZone tz = TimeZone.getTimeZone(DEFAULT_TIMEZONE);
        // Resets the shared format to UTC at the start of every call, because a Calendar in an
        // earlier call may have left it in another zone.
        EXPECTED_DATE_FORMAT.setTimeZone(tz);

        if (root != null) {
            Class localClass = src.getClass();

            int index = 0;
            for (String jsonKey: jsonDateKeys) {

                try {

                    // index++ runs before the lookup, so the key/field pairing stays aligned even
                    // when the lookup throws.
                    Field classField = localClass.getDeclaredField(classDateProps[index++]);
                    classField.setAccessible(true);

                    Object value = classField.get(src);

                    String fieldType = classField.getType().getSimpleName();

                    if (value != null) {


                        switch (fieldType) {
                            case "Date":
                                // The zone is set back to UTC each time because an earlier
                                // Calendar field in this loop may have switched the format to its
                                // own zone.
                                EXPECTED_DATE_FORMAT.setTimeZone(tz);
                                this.root.addProperty(jsonKey, EXPECTED_DATE_FORMAT.format(value));
                                break;

                            case "Calendar":

                                Calendar calendar = (Calendar)value;
                                // The pattern has no offset, so a Calendar in UTC+2 showing 10:00
                                // local is written as "...T10:00:00", its local wall time.
                                EXPECTED_DATE_FORMAT.setTimeZone(calendar.getTimeZone());
                                this.root.addProperty(jsonKey, EXPECTED_DATE_FORMAT.format(calendar.getTime()));
                                break;

                            default:
                                Log.d(TAG, "field type: ${name}");

                        }
                    }

                } catch (Exception ex) {
                    Log.d(TAG, "ex: ${ex}");
                }


            }

        }
        // Returns the tree held in root; the next call replaces root with a new tree.
        return root;
    }
}
