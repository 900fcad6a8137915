package com.brabevo.android.core.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

/**
 * Parses, checks and formats phone numbers with libphonenumber. Numbers typed without a country
 * code are read in the device's region (its locale country, "US" when the locale has none).
 */
public class PhoneNumberUtils {

    private static final String DEFAULT_REGION = "US";

    // Transient: the stores save states that hold this helper as JSON, and set it again on reading.
    private final transient PhoneNumberUtil mPhoneNumberUtil = PhoneNumberUtil.getInstance();
    private final String mRegion;
    private final transient TextWatcher mTextWatcher = new FormattingTextWatcher();

    public PhoneNumberUtils(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        String country = locale == null ? "" : locale.getCountry();
        mRegion = country.isEmpty() ? DEFAULT_REGION : country.toUpperCase(Locale.US);
    }

    /**
     * Reads text such as "(612) 555-1234", "6125551234" or "+1 612-555-1234".
     *
     * @throws NumberParseException when the text is not a phone number at all
     */
    public Phonenumber.PhoneNumber getPhoneNumber(String text) throws NumberParseException {
        return mPhoneNumberUtil.parse(text, mRegion);
    }

    /**
     * True when the number is a real, assigned number pattern for its country.
     */
    public boolean isValidPhone(Phonenumber.PhoneNumber phoneNumber) {
        return mPhoneNumberUtil.isValidNumber(phoneNumber);
    }

    /**
     * E.g. "+1 612-555-1234".
     */
    public String formatAsInternational(Phonenumber.PhoneNumber phoneNumber) {
        return mPhoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
    }

    /**
     * Rewrites a phone field as the user types, in the region's national format, e.g. "6125551234"
     * becomes "(612) 555-1234".
     */
    public TextWatcher getTextWatcher() {
        return mTextWatcher;
    }

    private class FormattingTextWatcher implements TextWatcher {
        // Set while this watcher rewrites the text, so the rewrite is not formatted again.
        private boolean mSelfChange = false;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (mSelfChange) {
                return;
            }
            String formatted = format(s);
            if (!formatted.contentEquals(s)) {
                mSelfChange = true;
                s.replace(0, s.length(), formatted);
                mSelfChange = false;
            }
        }

        // Only digits and a leading '+' are kept; the formatter adds its own punctuation.
        private String format(CharSequence text) {
            AsYouTypeFormatter formatter = mPhoneNumberUtil.getAsYouTypeFormatter(mRegion);
            String result = "";
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (Character.isDigit(c) || (c == '+' && result.isEmpty())) {
                    result = formatter.inputDigit(c);
                }
            }
            return result;
        }
    }
}
