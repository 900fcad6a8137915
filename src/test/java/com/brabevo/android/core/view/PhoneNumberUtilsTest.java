/*
 * Robolectric tests of PhoneNumberUtils under an en-US configuration, so text typed without a
 * country code is read as a US number. Each test parses text with getPhoneNumber and then checks
 * the result with isValidPhone and formatAsInternational. The last test drives the TextWatcher one
 * character at a time, then with pasted text, and checks the field as it is rewritten.
 */
package com.brabevo.android.core.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.Phonenumber;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The phone rules sign-in rests on: what parses, what is valid, and the international form the
 * login store compares and shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
public class PhoneNumberUtilsTest {

    private PhoneNumberUtils utils;

    @Before
    public void setUp() {
        // The application context carries the en-US configuration set by @Config.
        utils = new PhoneNumberUtils(RuntimeEnvironment.getApplication());
    }

    @Test
    public void nationalNumbersAreReadInTheDeviceRegion() throws NumberParseException {
        // Five spellings of one number: parentheses with a dash, bare digits, dots, a +1 prefix
        // and a bare leading 1. Each must give country 1 and national number 6125551234.
        for (String typed : new String[]{"(612) 555-1234", "6125551234", "612.555.1234", "+1 612 555 1234", "1 612 555 1234"}) {
            Phonenumber.PhoneNumber number = utils.getPhoneNumber(typed);
            // typed is the assertion message, so a failure names the spelling that broke.
            assertEquals(typed, 1, number.getCountryCode());
            assertEquals(typed, 6125551234L, number.getNationalNumber());
            assertTrue(typed, utils.isValidPhone(number));
            assertEquals(typed, "+1 612-555-1234", utils.formatAsInternational(number));
        }
    }

    @Test
    public void numbersWithACountryCodeKeepTheirCountry() throws NumberParseException {
        // The + prefix overrides the US default, so the country code is taken from the text.
        Phonenumber.PhoneNumber mexico = utils.getPhoneNumber("+52 55 1234 5678");

        assertEquals(52, mexico.getCountryCode());
        assertTrue(utils.isValidPhone(mexico));
        assertEquals("+52 55 1234 5678", utils.formatAsInternational(mexico));
    }

    @Test
    public void incompleteOrImpossibleNumbersParseButAreNotValid() throws NumberParseException {
        // Seven digits parse as a number but are too short to be a valid US number.
        assertFalse(utils.isValidPhone(utils.getPhoneNumber("555-1234")));
        // Ten digits with an area code starting with 0 parse but are not a valid US number.
        assertFalse(utils.isValidPhone(utils.getPhoneNumber("(012) 555-1234")));
    }

    @Test(expected = NumberParseException.class)
    public void textWithoutANumberDoesNotParse() throws NumberParseException {
        // Text with no digits cannot be read as a number, so parsing throws instead of returning a
        // result.
        utils.getPhoneNumber("not a phone");
    }

    @Test
    public void textWatcherFormatsTheFieldAsTheUserTypes() {
        TextWatcher watcher = utils.getTextWatcher();
        Editable field = new SpannableStringBuilder();

        // Appends one character at a time and calls afterTextChanged after each, as typing would.
        // The watcher rewrites the Editable in place.
        for (char c : "6125551234".toCharArray()) {
            field.append(c);
            watcher.afterTextChanged(field);
        }
        // 14 characters: the length the phone screens wait for before enabling Continue.
        assertEquals("(612) 555-1234", field.toString());

        // Pasted text is reformatted as a whole.
        field.replace(0, field.length(), "612-555-12");
        // The pasted dashes are stripped and the eight digits are regrouped, so 61255512 becomes
        // (612) 555-12.
        watcher.afterTextChanged(field);
        assertEquals("(612) 555-12", field.toString());
    }
}
