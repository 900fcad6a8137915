/*
 * Holds app-wide cached state that expires: the app config, diagnostic stats and the times certain
 * permission dialogs were last shown. Each setter records the current time. The matching
 * has/hasSeen check asks DateTimeUtils.isCurrent whether that time is still within a fixed window,
 * so callers can refetch or reshow once it lapses. processingAppConfig tracks a config fetch in
 * progress.
 */
package com.brabevo.navispherecarrier.driver.store.model;

import com.brabevo.android.core.diagnostics.DiagnosticStats;
import com.brabevo.java.core.lang.DateTimeUtils;
import com.brabevo.navispherecarrier.domain.config.AppConfig;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class SystemState {


    private AppConfig appConfig;
    private ProcessingState processingAppConfig;
    // The last time the app config was set
    private long appConfigLastUpdated;
    // cache for diagnostic stats
    private transient DiagnosticStats diagnosticStats;
    // The last time the diagnostic stats were set
    private transient long diagnosticStatsLastUpdated;
    /**
     * Epoch milliseconds; these three stay 0 until their setter runs.
     */
    private long lastSawPermissionRequestTime;
    private long lastShownNoBackgroundPermissionDialog;
    private long lastBackgroundPermissionDialog;

    public SystemState() {
        processingAppConfig = new ProcessingState("appConfig Processing");
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public void setAppConfig(AppConfig appConfig) {
        // Epoch milliseconds do not depend on time zone, so the UTC calendar yields the same value
        // as the new Date().getTime() used by the permission setters.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        this.appConfigLastUpdated = calendar.getTimeInMillis();
        this.appConfig = appConfig;
    }

    public ProcessingState getProcessingAppConfig() {
        return processingAppConfig;
    }

    public boolean hasValidConfig() {
        // A missing config is invalid regardless of its timestamp.
        if (this.getAppConfig() == null) {
            return false;
        } else {
            // The config window is convertToMilliseconds(1, 0, 0, 0), compared with (0, 5, 0, 0)
            // for stats and the permission request, and (0, 10, 0, 0) for the location dialogs.
            boolean isCurrent = DateTimeUtils.isCurrent(new Date(appConfigLastUpdated), DateTimeUtils.convertToMilliseconds(1, 0, 0, 0));
            return isCurrent;
        }
    }

    public boolean hasValidDiagnosticStats() {
        if (diagnosticStats == null) {
            return false;
        } else {
            boolean isCurrent = DateTimeUtils.isCurrent(new Date(diagnosticStatsLastUpdated), DateTimeUtils.convertToMilliseconds(0, 5, 0, 0));
            return isCurrent;
        }
    }

    public DiagnosticStats getDiagnosticStats() {
        return diagnosticStats;
    }

    public void setDiagnosticStats(DiagnosticStats newDiagnosticStats) {
        // The value and its timestamp are set together, so hasValidDiagnosticStats measures age
        // from this call.
        this.diagnosticStats = newDiagnosticStats;
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        this.diagnosticStatsLastUpdated = calendar.getTimeInMillis();
    }

    public boolean hasSeenPermissionRequest() {
        return DateTimeUtils.isCurrent(lastSawPermissionRequestTime, DateTimeUtils.convertToMilliseconds(0, 5, 0, 0));
    }

    public void setSawPermissionRequest() {
        lastSawPermissionRequestTime = new Date().getTime();
    }

    public boolean hasSeenShowNoBackgroundLocationDialog() {
        return DateTimeUtils.isCurrent(lastShownNoBackgroundPermissionDialog, DateTimeUtils.convertToMilliseconds(0, 10, 0, 0));
    }

    public void setSawNoBackgroundLocationDialog() {
        lastShownNoBackgroundPermissionDialog = new Date().getTime();
    }

    public boolean hasSeenBackgroundLocationDialog() {
        return DateTimeUtils.isCurrent(lastBackgroundPermissionDialog, DateTimeUtils.convertToMilliseconds(0, 10, 0, 0));
    }

    public void setSawBackgroundLocationDialog() {
        lastBackgroundPermissionDialog = new Date().getTime();
    }

}
