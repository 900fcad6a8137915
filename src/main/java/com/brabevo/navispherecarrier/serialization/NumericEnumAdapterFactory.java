/*
 * Returns null for types that are not enums, so Gson moves on to other factories. For an enum it
 * builds two maps from each constant's SerializedName number, one used for writing and one for
 * reading, and returns a TypeAdapter over them. The maps are built once per create call and then
 * only read by the adapter.
 */
package com.brabevo.navispherecarrier.serialization;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * For enums whose wire value is a number: each constant carries its number as its
 * {@link SerializedName}, and goes on the wire as that JSON number (e.g. {@code "legalType": 1}).
 * A number given as a string ("1") is read too. Put it on an enum with
 * {@code @JsonAdapter(NumericEnumAdapterFactory.class)}.
 */
public class NumericEnumAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        if (!rawType.isEnum()) {
            return null;
        }
        Map<Long, T> byNumber = new HashMap<>();
        Map<T, Long> numbers = new HashMap<>();
        // Each constant's SerializedName value must parse as a long, for example "1" becomes 1L.
        // Otherwise Long.parseLong throws while the adapter is being built. If two constants share
        // a number, the later one wins in byNumber, while both still write that number.
        for (Object constant : rawType.getEnumConstants()) {
            String name = ((Enum<?>) constant).name();
            try {
                SerializedName serializedName = rawType.getField(name).getAnnotation(SerializedName.class);
                long number = Long.parseLong(serializedName.value());
                byNumber.put(number, (T) constant);
                numbers.put((T) constant, number);
            } catch (NoSuchFieldException e) {
                throw new IllegalStateException(e);
            }
        }
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                if (value == null) {
                    out.nullValue();
                } else {
                    out.value(numbers.get(value));
                }
            }

            @Override
            public T read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                // nextString accepts both a NUMBER and a STRING token, so 1 and " 1 " both read as
                // 1L after trim. A number with no constant reads as null. Text such as "1.0" fails
                // parseLong and is reported as a JsonParseException.
                String text = in.nextString();
                try {
                    return byNumber.get(Long.parseLong(text.trim()));
                } catch (NumberFormatException e) {
                    throw new JsonParseException("Not a number for " + rawType.getSimpleName() + ": " + text, e);
                }
            }
        };
    }
}
