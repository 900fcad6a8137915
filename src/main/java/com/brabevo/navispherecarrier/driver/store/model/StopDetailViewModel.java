/*
 * Wraps a StopDetail and turns it into display strings for a stop screen: a title, a reference
 * label, an appointment range and the warehouse phone in dialable and display forms. Both
 * constructors copy the warehouse phone once through init. The three-argument constructor also
 * parses that phone into phoneNumber. getDisplayPhoneString falls back to the dialable string
 * whenever that parse was skipped or failed. Localized text comes from the Context passed in.
 */
package com.brabevo.navispherecarrier.driver.store.model;

import android.content.Context;

import com.brabevo.android.core.view.PhoneNumberUtils;
import com.brabevo.java.core.lang.DateTimeUtils;
import com.brabevo.java.core.lang.StringUtils;
import com.brabevo.navispherecarrier.domain.contact.Phone;
import com.brabevo.navispherecarrier.domain.load.StopDetail;
import com.brabevo.navispherecarrier.domain.load.StopType;
import com.brabevo.navispherecarrier.domain.location.Warehouse;
import com.brabevo.navispherecarrier.driver.R;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Calendar;

/**
 * Class that translates from a StopDetail to the View Model
 */

public class StopDetailViewModel {

    /**
     * Only the three-argument constructor sets this. The two-argument one leaves it null, and
     * phoneNumber then also stays null, so it is never read.
     */
    private PhoneNumberUtils phoneNumberUtils;
    private StopDetail wrappedStopDetail;
    private Context context;
    /**
     * init copies this from the warehouse. It is null when there is no warehouse or the warehouse
     * has no phone, and both phone getters then return an empty string.
     */
    private Phone wareHousePhone;
    /**
     * Parsed form of the warehouse phone; stays null when parsing is skipped or throws.
     */
    private Phonenumber.PhoneNumber phoneNumber;

    public StopDetailViewModel(StopDetail stopDetail, Context context) {
        this.wrappedStopDetail = stopDetail;
        init(context);
    }

    public StopDetailViewModel(final StopDetail stopDetail, final Context context, final PhoneNumberUtils phoneNumberUtils) {
        this.wrappedStopDetail = stopDetail;
        this.phoneNumberUtils = phoneNumberUtils;
        // init must run before the check below, because init is what fills wareHousePhone.
        init(context);

        if (wrappedStopDetail.getWarehouse() != null && wareHousePhone != null) {
            String phoneString = getWarehousePhoneString(wrappedStopDetail.getWarehouse());
            // An empty concatenation of dialing code and number is not parsed.
            if (phoneString.equals(""))
                return;
            try {
                phoneNumber = phoneNumberUtils.getPhoneNumber(phoneString);
            } catch (NumberParseException e) {
                // A parse failure leaves phoneNumber null, so the display string falls back to the
                // dialable one.
                e.printStackTrace();
            }
        }
    }

    private void init(Context context) {
        this.context = context;

        if (wrappedStopDetail.getWarehouse() != null) {
            if (wrappedStopDetail.getWarehouse().getPhone() != null) {
                this.wareHousePhone = wrappedStopDetail.getWarehouse().getPhone();
            }
        }
    }

    private String getWarehousePhoneString(Warehouse warehouse) {
        if (wareHousePhone == null) {
            return "";
        } else {
            // Joins dialing code and number with no separator, e.g. "1" and "5551234567" give
            // "15551234567".
            return warehouse.getPhone().getDialingCode() + warehouse.getPhone().getNumber();
        }
    }

    public StopDetail getWrappedStopDetail() {
        return wrappedStopDetail;
    }

    // returns the number formatted in international format when it could be parsed
    public String getDisplayPhoneString() {
        if (phoneNumber == null) {
            return getDialablePhoneString();
        } else {
            return phoneNumberUtils.formatAsInternational(phoneNumber);
        }
    }

    // returns dialable string
    public String getDialablePhoneString() {
        return wareHousePhone == null ? "" : wareHousePhone.getDialableNumber();
    }

    public String getAppointmentTime() {
        Calendar startTime = Calendar.getInstance();
        // Calendar months are zero-based, so this is 1 February 1999 at the current time of day.
        // Any appointment starting before it is reported as no appointment.
        startTime.set(1999, 1, 1);
        if (wrappedStopDetail.getAppointmentStart().before(startTime.getTime())) {
            return context.getString(R.string.stop_details_no_appointment);
        }

        // Builds "<date> | <start time> - <end time>". Only the start's date is shown.
        return DateTimeUtils.toMonthDayYearCal(this.wrappedStopDetail.getAppointmentStart()) + " | " + DateTimeUtils.toSimple12HourTimeCal(this.wrappedStopDetail.getAppointmentStart()) + " - " + DateTimeUtils.toSimple12HourTimeCal(this.wrappedStopDetail.getAppointmentEnd());
    }

    public String getStopTitle() {
        String title = "";
        if (wrappedStopDetail.getStopType() == StopType.Drop)
            title = context.getString(R.string.stop_type_drop);
        else if (wrappedStopDetail.getStopType() == StopType.Pick)
            title = context.getString(R.string.stop_type_pick);
        // The separator is added even for a stop type other than Drop or Pick, which gives a title
        // starting with ": ".
        title += ": ";

        // City and state are appended only when both the warehouse and its address exist;
        // otherwise the title ends after the separator.
        if (wrappedStopDetail.getWarehouse() != null && wrappedStopDetail.getWarehouse().getAddress() != null)
            title += wrappedStopDetail.getWarehouse().getAddress().getCityState();

        return title;
    }

    public String getReferenceTitle() {
        if (wrappedStopDetail.getStopType() == StopType.Drop)
            return context.getString(R.string.stop_details_delivery_number);
        if (wrappedStopDetail.getStopType() == StopType.Pick)
            return context.getString(R.string.stop_details_pick_up);
        // Stop types other than Drop and Pick get no reference label.
        return "";
    }

    /**
     * Whitespace-only instructions count as absent.
     */
    public boolean showSpecialInstructions() {
        return StringUtils.isNotNullOrWhitespace(wrappedStopDetail.getSpecialInstructionText());
    }

    public boolean showReferenceNumber() {
        return StringUtils.isNotNullOrWhitespace(wrappedStopDetail.getRefNumber());
    }
}
