package com.brabevo.android.core.systemSettings;

import android.content.Context;
import android.os.PowerManager;

import com.brabevo.android.core.diagnostics.DiagnosticStats;

/**
 * Battery saver (power mode): ALWAYS when off, NONE when on, since it cuts background location.
 */
public class PowerModeSystemSettingStatus implements ISystemSettingsStatus {

    private final Context mContext;

    public PowerModeSystemSettingStatus(Context context) {
        mContext = context;
    }

    @Override
    public SystemSettingsStatus getSettingStatus(DiagnosticStats diagnosticStats) {
        PowerManager powerManager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        return powerManager.isPowerSaveMode() ? SystemSettingsStatus.NONE : SystemSettingsStatus.ALWAYS;
    }
}
