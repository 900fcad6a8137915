package com.brabevo.android.core.systemSettings;

import android.os.Build;

import com.brabevo.android.core.diagnostics.DiagnosticStats;

/**
 * Location accuracy, which the user chooses from Android S on: ALWAYS precise, LIMITED approximate,
 * NONE without location permission, NA before S.
 */
public class FineLocationServiceSystemSettingStatus implements ISystemSettingsStatus {

    @Override
    public SystemSettingsStatus getSettingStatus(DiagnosticStats diagnosticStats) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return SystemSettingsStatus.NA;
        }
        if (diagnosticStats.hasFineLocationGranted()) {
            return SystemSettingsStatus.ALWAYS;
        }
        return diagnosticStats.hasCoarseLocationGranted() ? SystemSettingsStatus.LIMITED : SystemSettingsStatus.NONE;
    }
}
