/*
 * Turns one load detail into display strings for the tracking screen: stop info, the next action
 * button, appointment or warehouse hours, equipment dimensions and modes, and the load number. The
 * constructor picks an EU or NA mode-string strategy from the region code, and getEquipmentType
 * applies it to each mode. getAppointmentTime and showAppointmentInfo use the same cutoff test, so
 * they stay in step.
 */
package com.brabevo.navispherecarrier.driver.store.model;

import android.content.Context;

import com.brabevo.java.core.lang.DateTimeUtils;
import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.domain.load.MeasurementType;
import com.brabevo.navispherecarrier.domain.load.Mode;
import com.brabevo.navispherecarrier.domain.load.RegionCode;
import com.brabevo.navispherecarrier.domain.load.StopDetail;
import com.brabevo.navispherecarrier.driver.R;
import com.brabevo.navispherecarrier.driver.store.model.modeStrategy.EUModeStrategy;
import com.brabevo.navispherecarrier.driver.store.model.modeStrategy.IModeStringStrategy;
import com.brabevo.navispherecarrier.driver.store.model.modeStrategy.NAModeStrategy;
import com.brabevo.navispherecarrier.driver.util.extensions.LoadExtensionsKt;

import java.util.Calendar;

public class LoadDetailViewModel extends LoadDetailViewModelBase {

    /**
     * This is the cutoff for appointment starts, and a start on or before it counts as no
     * appointment. Calendar.set keeps the current time of day, so the exact instant depends on
     * when the object was built.
     */
    private final Calendar TEST_DATE;

    private Context context;
    private IModeStringStrategy modeStringStrategy;

    public LoadDetailViewModel(IMyLoadDetail loadDetail, Context context) {

        super(loadDetail);
        this.context = context;
        if (loadDetail.getRegionCode() == RegionCode.EU) {
            modeStringStrategy = new EUModeStrategy(context);
        } else {
            modeStringStrategy = new NAModeStrategy(context);
        }

        TEST_DATE = Calendar.getInstance();
        TEST_DATE.set(2010, 1, 1);
    }

    public String getStopInfo() {


        String stopInfo = LoadExtensionsKt.stopInfo(loadDetail, context);

        // The location name stays empty when there is no current stop, so the resource string
        // still gets both of its arguments.
        String locationName = "";

        if (loadDetail.getCurrentStop() != null) {

            locationName = loadDetail.getCurrentStop().getLocationName();
        }

        return context.getString(R.string.load_tracking_stop_info, stopInfo, locationName);
    }

    /**
     * CHECK_IN is returned until the load is ready for pickup. After that, ARRIVE is returned
     * until a current stop exists with an arrival time, and then DEPART. IN_TRANSIT_UPDATE is
     * never returned here.
     */
    public ActionButtonType getActionButton() {
        if (!loadDetail.isReadyForPickup()) {
            return ActionButtonType.CHECK_IN;

        } else if (!(loadDetail.getCurrentStop() != null && loadDetail.getCurrentStop().getArrived() != null)) {
            return ActionButtonType.ARRIVE;

        } else {
            return ActionButtonType.DEPART;
        }
    }

    /**
     * Needs a non-null current stop. The appointment window is used when its start is after the
     * cutoff; otherwise warehouse hours are used if a start exists, else an empty string is
     * returned. Both ends are formatted as 12-hour times and joined by " - ".
     */
    public String getAppointmentTime() {

        if (loadDetail.getCurrentStop().getAppointmentStart() != null && loadDetail.getCurrentStop().getAppointmentStart().after(TEST_DATE)) {

            final String times = (DateTimeUtils.toSimple12HourTimeCal(loadDetail.getCurrentStop().getAppointmentStart()) + " - " + DateTimeUtils.toSimple12HourTimeCal(loadDetail.getCurrentStop().getAppointmentEnd()));

            return context.getString(R.string.load_tracking_appointment_time, times);

        }
        else if (loadDetail.getCurrentStop().getWarehouseHoursStart() != null) {

            final String times = (DateTimeUtils.toSimple12HourTimeCal(loadDetail.getCurrentStop().getWarehouseHoursStart()) + " - " + DateTimeUtils.toSimple12HourTimeCal(loadDetail.getCurrentStop().getWarehouseHoursEnd()));

            return context.getString(R.string.load_tracking_warehouse_hours, times);
        }
        else
            return "";
    }

    public boolean showAppointmentInfo() {
        return loadDetail.getCurrentStop().getAppointmentStart() != null && loadDetail.getCurrentStop().getAppointmentStart().after(TEST_DATE);
    }

    public boolean hasDriverWork() {
        // Null stops are skipped. The loop returns true at the first stop that has work, and an
        // empty list gives false.
        for (StopDetail stop : loadDetail.getStopDetails()) {
            if (stop != null) {
                if (stop.getHasWork()) {
                    return true;
                }
            }
        }
        return false;
    }

    public String getEquipmentDimensionsAndType() {
        final StringBuilder sb = new StringBuilder();
        sb.append(getEquipmentDimensions());
        // The space is added only when there are dimensions, so a load without any shows just the
        // mode text.
        if (sb.length() > 0) {
            sb.append(" ");
        }
        sb.append(getEquipmentType());
        return sb.toString();
    }

    public String getEquipmentType() {
        final StringBuilder sb = new StringBuilder();
        int index = 0;
        // A " | " goes between entries, so two modes give "A | B" and no modes give an empty
        // string.
        for (final Mode mode: getLoadDetail().getMode()) {
            if (index > 0) {
                sb.append(" | ");
            }
            final String modeString = modeStringStrategy.toModeString(mode);
            sb.append(modeString);
            index++;
        }
        return sb.toString();
    }

    /**
     * Builds length x width x height and skips any part that is null or not positive; an "x" goes
     * in only after a part already added. For example, an imperial length of 53, width 102 and
     * height 110 give 53'x102''x110''.
     */
    public String getEquipmentDimensions() {
        final StringBuilder sb = new StringBuilder();
        boolean dimensionsAdded = false;

        final boolean isMetric = loadDetail.getMeasurementType() == MeasurementType.Metric;

        // Length
        if (isMetric) {
            // Metric length gets the meters abbreviation, and imperial length gets a single quote
            // mark.
            if (loadDetail.getEquipmentLengthMetric() != null && loadDetail.getEquipmentLengthMetric() > 0) {
                sb.append(loadDetail.getEquipmentLengthMetric());
                sb.append(" " + context.getString(R.string.meters_abbreviation));
                dimensionsAdded = true;
            }
        } else {
            if (loadDetail.getEquipmentLength() != null && loadDetail.getEquipmentLength() > 0) {
                sb.append(loadDetail.getEquipmentLength());
                sb.append("'");
                dimensionsAdded = true;
            }
        }

        // Width
        if (loadDetail.getEquipmentWidth() != null && loadDetail.getEquipmentWidth() > 0) {
            if (dimensionsAdded) {
                sb.append("x");
            }

            // Width appears only when the imperial width is positive. In metric mode the metric
            // width replaces it when that value is positive, and either way it gets the '' suffix.
            if (isMetric && loadDetail.getEquipmentWidthMetric() != null && loadDetail.getEquipmentWidthMetric() > 0) {
                sb.append(loadDetail.getEquipmentWidthMetric());
            } else {
                sb.append(loadDetail.getEquipmentWidth());
            }

            sb.append("''");
            dimensionsAdded = true;
        }

        // Height
        if (loadDetail.getEquipmentHeight() != null && loadDetail.getEquipmentHeight() > 0) {
            if (dimensionsAdded) {
                sb.append("x");
            }

            if (isMetric && loadDetail.getEquipmentHeightMetric() != null && loadDetail.getEquipmentHeightMetric() > 0) {
                sb.append(loadDetail.getEquipmentHeightMetric());
            } else {
                sb.append(loadDetail.getEquipmentHeight());
            }
            sb.append("''");
        }

        return sb.toString();
    }

    public String getLoadNumber() {
        return context.getString(R.string.load_tracking_load_number, getLoadDetail().getNumber());
    }
}
