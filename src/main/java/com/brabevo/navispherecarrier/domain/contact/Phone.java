package com.brabevo.navispherecarrier.domain.contact;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

/**
 * A phone number as the backend gives it: the number as written and its country dialing code.
 */
public class Phone {

    @SerializedName("number")
    private String number;

    @SerializedName("dialingCode")
    private String dialingCode;

    public String getNumber() {
        return number;
    }

    public String getDialingCode() {
        return dialingCode;
    }

    /**
     * The number reduced to what a dialer takes: "+", the dialing code, then the digits of the
     * number, e.g. "+16515550100" for code "1" and "(651) 555-0100". Without a dialing code only
     * the digits are returned; without a number, an empty string.
     */
    public String getDialableNumber() {
        String digits = number == null ? "" : number.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return "";
        }
        String code = dialingCode == null ? "" : dialingCode.replaceAll("[^0-9]", "");
        return code.isEmpty() ? digits : "+" + code + digits;
    }

    /**
     * Reads a phone given either as an object ({"number": …, "dialingCode": …}) or as a bare
     * string, which becomes the number.
     */
    public static class CustomDeserializer implements JsonDeserializer<Phone> {

        @Override
        public Phone deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            Phone phone = new Phone();
            if (json.isJsonPrimitive()) {
                phone.number = json.getAsString();
            } else if (json.isJsonObject()) {
                JsonObject jsonObject = json.getAsJsonObject();
                phone.number = string(jsonObject, "number");
                phone.dialingCode = string(jsonObject, "dialingCode");
            }
            return phone;
        }

        private static String string(JsonObject jsonObject, String key) {
            JsonElement element = jsonObject.get(key);
            return element == null || element.isJsonNull() ? null : element.getAsString();
        }
    }
}
