package com.brabevo.android.core.systemSettings;

import com.brabevo.android.core.diagnostics.DiagnosticStats;

/**
 * Location permission: ALWAYS with background access, LIMITED while in use only, NONE without any.
 */
public class LocationServiceSystemSettingStatus implements ISystemSettingsStatus {

    @Override
    public SystemSettingsStatus getSettingStatus(DiagnosticStats diagnosticStats) {
        if (!diagnosticStats.hasFineLocationGranted() && !diagnosticStats.hasCoarseLocationGranted()) {
            return SystemSettingsStatus.NONE;
        }
        return diagnosticStats.hasBackgroundLocation() ? SystemSettingsStatus.ALWAYS : SystemSettingsStatus.LIMITED;
    }
}
