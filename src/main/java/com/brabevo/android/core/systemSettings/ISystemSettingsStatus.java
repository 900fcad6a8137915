package com.brabevo.android.core.systemSettings;

import com.brabevo.android.core.diagnostics.DiagnosticStats;

/**
 * Rates one device setting for tracking.
 */
public interface ISystemSettingsStatus {
    SystemSettingsStatus getSettingStatus(DiagnosticStats diagnosticStats);
}
