/*
 * Collects analytics key/value pairs for one event into a HashMap through chained add calls, each
 * returning this builder, and hands the map back from build(). Each add method reads fields from a
 * domain object: the user, load, stop, warehouse, diagnostics, document view model or a bare load
 * number. It turns them into strings and passes them to maybeAddValue, which prefixes the key and
 * also writes the site name entry. The load, stop, warehouse, diagnostic and document methods
 * return with no change on a null argument.
 */
package com.brabevo.navispherecarrier.driver.action.analytics.adobe;

import com.brabevo.android.core.diagnostics.DiagnosticStats;
import com.brabevo.java.core.lang.StringUtils;
import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.domain.document.DocumentType;
import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.domain.load.StopDetail;
import com.brabevo.navispherecarrier.domain.load.StopType;
import com.brabevo.navispherecarrier.domain.location.Warehouse;
import com.brabevo.navispherecarrier.driver.view.documents.DocumentDetailViewModel;

import java.util.HashMap;

/**
 * Helper to create data that can be over written
 */
public class AdobeMapBuilder {

    /**
     * The site name value, and the unprefixed key it is written under on every maybeAddValue call.
     */
    public static final String NAVISPHERE_DRIVER = "Navisphere Driver App";
    public static final String DRIVER_APP_NAME = "site.name";

    /**
     * Key fragments that maybeAddValue prefixes with "navispheredriver." before storing.
     */
    private static final String USER_ID = "user.user_id";

    private static final String LOAD_NUMBER = "load.number";
    private static final String CARRIER_CODE = "load.carrier_code";
    private static final String BOOK_SEQ_NUM = "load.book_seq_num";
    private static final String DELIVER_BY = "load.deliver_by_date";
    private static final String EQUIPMENT_LENGTH = "load.equipment_length";
    private static final String IS_TMC = "load.tmc_rule";
    private static final String WEIGHT = "load.weight";
    private static final String CURRENT_STOP = "load.current_stop";

    private static final String STOP_NUMBER = "stop.number";
    private static final String STOP_TYPE = "stop.type";

    private static final String DOCUMENT_DOC_TYPE = "document.document_type";

    private static final String WAREHOUSE_CODE = "warehouse.code";
    private static final String WAREHOUSE_OPEN_TIME = "warehouse.open_time";
    private static final String WAREHOUSE_CLOSE_TIME = "warehouse.close_time";

    private static final String DIAGNOSTIC_LOCATION_SERVICES_STATE = "device.permissions.location_services";
    private static final String DIAGNOSTIC_GPS_ENABLED = "device.permissions.gps_enabled";
    private static final String DIAGNOSTIC_WRITE_STORAGE_ENABLED = "device.permissions.write_storage";
    private static final String DIAGNOSTIC_READ_STORAGE_ENABLED = "device.permissions.read_storage";

    /**
     * Created empty for each builder and returned as is by build().
     */
    private HashMap<String, String> map;

    public AdobeMapBuilder() {
        map = new HashMap<>();
    }

    /**
     * Prefixes the user id, so id 42 is stored as "OAuth-42" under navispheredriver.user.user_id.
     */
    public AdobeMapBuilder addUser(IDriverUser driverUser) {
        String userId = "OAuth-" + driverUser.getUserId();
        maybeAddValue(USER_ID, userId);
        return this;
    }

    /**
     * Runs the load, stop and warehouse steps for the load's current stop. The extra null check is
     * needed because addStopDetail accepts a null stop, but calling getWarehouse() on it would
     * fail.
     */
    public AdobeMapBuilder addAllLoadData(IMyLoadDetail load) {
        addLoadDetail(load);
        addStopDetail(load.getCurrentStop());

        if (load.getCurrentStop() != null)
            addWarehouse(load.getCurrentStop().getWarehouse());

        return this;
    }

    public AdobeMapBuilder addLoadDetail(IMyLoadDetail load) {
        if (load == null)
            return this;

        maybeAddValue(LOAD_NUMBER, Integer.toString(load.getNumber()));
        maybeAddValue(CARRIER_CODE, load.getCarrierCode());
        maybeAddValue(DELIVER_BY, load.getDeliverByDate().toString());
        // The raw rule text is reduced to one of three labels before storing; see getTMCRuleName.
        maybeAddValue(IS_TMC, getTMCRuleName(load.getTmcRule()));

        // The current stop number is written only when the load has a current stop; otherwise no
        // key is added.
        if (load.getCurrentStop() != null)
            maybeAddValue(CURRENT_STOP, Integer.toString(load.getCurrentStop().getNumber()));

        maybeAddValue(BOOK_SEQ_NUM, Integer.toString(load.getBookSequenceNumber()));
        // Double.toString keeps a decimal part, so a weight of 42000 is stored as "42000.0".
        maybeAddValue(WEIGHT, Double.toString(load.getWeight()));
        maybeAddValue(EQUIPMENT_LENGTH, Integer.toString(load.getEquipmentLength()));

        return this;
    }

    public AdobeMapBuilder addStopDetail(StopDetail stop) {
        if (stop == null)
            return this;

        maybeAddValue(STOP_NUMBER, Integer.toString(stop.getNumber()));

        // Stored as the lowercase label from getStopName, or an empty string for an unlisted
        // value.
        maybeAddValue(STOP_TYPE, getStopName(stop.getStopType()));
        return this;
    }

    public AdobeMapBuilder addWarehouse(Warehouse warehouse) {
        if (warehouse == null)
            return this;

        maybeAddValue(WAREHOUSE_CODE, warehouse.getWarehouseCode());

        // Open and close times are written only when present, as the decimal string of getTime().
        // A missing time leaves no key at all.
        if (warehouse.getOpenTime() != null)
            maybeAddValue(WAREHOUSE_OPEN_TIME, String.valueOf(warehouse.getOpenTime().getTime()));

        if (warehouse.getCloseTime() != null)
            maybeAddValue(WAREHOUSE_CLOSE_TIME, String.valueOf(warehouse.getCloseTime().getTime()));

        return this;
    }

    public AdobeMapBuilder addDiagnosticData(DiagnosticStats stats) {
        if (stats == null)
            return this;

        // Each permission or provider flag becomes the string "true" or "false".
        maybeAddValue(DIAGNOSTIC_LOCATION_SERVICES_STATE, Boolean.toString(stats.hasFineLocationGranted()));
        maybeAddValue(DIAGNOSTIC_GPS_ENABLED, Boolean.toString(stats.hasGPSProviderEnabled()));

        maybeAddValue(DIAGNOSTIC_WRITE_STORAGE_ENABLED, Boolean.toString(stats.hasWriteStorageGranted()));
        maybeAddValue(DIAGNOSTIC_READ_STORAGE_ENABLED, Boolean.toString(stats.hasReadStorageGranted()));

        return this;
    }

    public AdobeMapBuilder addDocumentViewModel(DocumentDetailViewModel vm) {
        if (vm == null)
            return this;

        // Writes the same load number, carrier code and book sequence keys that addLoadDetail
        // uses, so both calls on one builder target the same entries.
        maybeAddValue(LOAD_NUMBER, Integer.toString(vm.getLoadNumber()));
        maybeAddValue(CARRIER_CODE, vm.getCarrierCode());
        maybeAddValue(BOOK_SEQ_NUM, Integer.toString(vm.getBookSequenceNumber()));
        maybeAddValue(DOCUMENT_DOC_TYPE, getDocumentTypeName(vm.getDocumentType()));

        return this;
    }

    public AdobeMapBuilder addMyLoadNumber(int loadNumber) {
        // Zero or negative numbers add nothing. For example, 1234 adds
        // navispheredriver.load.number = "1234", while 0 is skipped.
        if (loadNumber <= 0)
            return this;

        maybeAddValue(LOAD_NUMBER, Integer.toString(loadNumber));
        return this;
    }

    /**
     * Null, blank or unrecognized rules all map to "Broker". "tmc" and "transfer" are matched
     * ignoring case, so "TmC" yields "TMC".
     */
    private String getTMCRuleName(String tmcRule) {
        String name = "Broker";

        if (StringUtils.isNullOrWhitespace(tmcRule))
            return name;
        else if (tmcRule.compareToIgnoreCase("tmc") == 0)
            return "TMC";
        else if (tmcRule.compareToIgnoreCase("transfer") == 0)
            return "Transfer";

        return name;
    }

    /**
     * Gives each listed DocumentType constant its own label. Any constant not listed falls through
     * to "Unknown".
     */
    private String getDocumentTypeName(DocumentType docType) {
        switch (docType) {
            case Accessorial:
                return "Accessorial";
            case BOL:
                return "BOL";
            case Invoice:
                return "Invoice";
            case Lumper:
                return "Lumper";
            case Odometer:
                return "Odometer";
            case POD:
                return "POD";
            case WeightTicket:
                return "WeightTicket";
            case Other:
                return "Other";
        }

        return "Unknown";
    }

    /**
     * Compares by reference, so Drop, Pick and Unknown give lowercase labels, and any other value,
     * including null, gives an empty string.
     */
    private String getStopName(StopType stopType) {
        if (stopType == StopType.Drop)
            return "drop";
        else if (stopType == StopType.Pick)
            return "pick";
        else if (stopType == StopType.Unknown)
            return "unknown";

        return "";
    }

    /**
     * Builds the stored key by prefixing "navispheredriver." and lowercasing, and writes the site
     * name entry on every call. For example, ("load.number", "1234") stores site.name → Navisphere
     * Driver App and navispheredriver.load.number → 1234.
     */
    private void maybeAddValue(String key, String value) {
        // Looks up the key as passed, before prefixing. The only entry this class writes
        // unprefixed is site.name.
        if (map.containsKey(key))
            return;

        String assembledValue = "navispheredriver." + key;

        map.put(DRIVER_APP_NAME, NAVISPHERE_DRIVER);
        map.put(assembledValue.toLowerCase(), value);
    }

    /**
     * Every maybeAddValue call already writes site.name, so this returns unchanged once any other
     * value has been added. Called first, it stores site.name and navispheredriver.site.name.
     */
    public AdobeMapBuilder addDriverAppName() {
        maybeAddValue(DRIVER_APP_NAME, NAVISPHERE_DRIVER);
        return this;
    }

    /**
     * Returns the builder's own map, not a copy, so later add calls on this builder still change
     * it.
     */
    public HashMap<String, String> build() {
        return map;
    }

}
