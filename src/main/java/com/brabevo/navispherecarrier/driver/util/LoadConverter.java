/*
 * Builds load summaries from load details. Scalar fields are copied one to one, stops are
 * converted one by one in order, and distance and weight are taken from the metric or the default
 * fields based on the load's measurement type. Stops with no warehouse location are reported to
 * Crashlytics and get zero coordinates.
 */
package com.brabevo.navispherecarrier.driver.util;

import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.domain.load.IMyLoadSummary;
import com.brabevo.navispherecarrier.domain.load.MeasurementType;
import com.brabevo.navispherecarrier.domain.load.MyLoadSummary;
import com.brabevo.navispherecarrier.domain.load.StopDetail;
import com.brabevo.navispherecarrier.domain.load.StopSummary;
import com.brabevo.navispherecarrier.domain.location.Address;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class LoadConverter {

    /**
     * loadDetail and its stop array must be non-null; no null checks are made here.
     */
    public static IMyLoadSummary toMyLoadSummary(IMyLoadDetail loadDetail) {
        MyLoadSummary summary = new MyLoadSummary();

        summary.setCheckCallFrequency(loadDetail.getCheckCallFreq());
        summary.setBillingStatus(loadDetail.getBillingStatus());
        summary.setBookSequenceNumber(loadDetail.getBookSequenceNumber());
        summary.setCurrentStopNumber(loadDetail.getCurrentStopNumber());
        summary.setDriver(loadDetail.getDriver());
        summary.setIsRegulatedBySTF(loadDetail.isRegulatedBySTF());
        summary.setLoadStatus(loadDetail.getLoadStatus());
        summary.setMeasurementType(loadDetail.getMeasurementType());
        summary.setMode(loadDetail.getMode());
        summary.setNumber(loadDetail.getNumber());
        summary.setProNumber(loadDetail.getProNumber());
        summary.setTractorNumber(loadDetail.getTractorNumber());
        summary.setTrailerNumber(loadDetail.getTrailerNumber());

        summary.setStops(LoadConverter.toStopSummaryArray(loadDetail.getStopDetails()));

        // Only Metric picks the metric fields. Any other measurement type, including null, uses
        // the default distance and weight.
        if (loadDetail.getMeasurementType() == MeasurementType.Metric) {
            summary.setDistance(loadDetail.getDistanceMetric());
            summary.setWeight(loadDetail.getWeightMetric());
        } else {
            summary.setDistance(loadDetail.getDistance());
            summary.setWeight(loadDetail.getWeight());
        }

        return summary;
    }

    public static StopSummary toStopSummary(StopDetail stopDetail) {

        // A missing warehouse leaves city, state and country code null in the summary.
        Address address = stopDetail.getWarehouse() == null ? null : stopDetail.getWarehouse().getAddress();
        double latitude;
        double longitude;

        // A missing warehouse or geolocation is recorded as a non-fatal event, and the stop is
        // placed at 0.0, 0.0 rather than failing the conversion.
        if (stopDetail.getWarehouse() == null || stopDetail.getWarehouse().getGeolocation() == null) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("Null warehouse data"));
            latitude = 0.0;
            longitude = 0.0;
        } else {
            latitude = stopDetail.getWarehouse().getGeolocation().getLatitude();
            longitude = stopDetail.getWarehouse().getGeolocation().getLongitude();
        }

        StopSummary summary = new StopSummary(
                address == null ? null : address.getCity(),
                address == null ? null : address.getState(),
                address == null ? null : address.getCountryCode(),
                stopDetail.getNumber(),
                latitude,
                longitude,
                stopDetail.getArrived(),
                stopDetail.getDeparted()
        );

        return summary;
    }

    /**
     * The output has the same length and order as the input; stop i maps to summary i. A null
     * element throws when its warehouse is read.
     */
    public static StopSummary[] toStopSummaryArray(StopDetail[] stopDetails) {
        StopSummary[] stops = new StopSummary[stopDetails.length];

        int index = 0;

        for (StopDetail s : stopDetails) {
            StopSummary summary = LoadConverter.toStopSummary(s);
            stops[index] = summary;
            index++;
        }

        return stops;
    }
}
