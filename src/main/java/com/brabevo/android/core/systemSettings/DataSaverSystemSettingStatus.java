package com.brabevo.android.core.systemSettings;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import com.brabevo.android.core.diagnostics.DiagnosticStats;

/**
 * Data Saver (Android N on): ALWAYS when off or when this app is exempt, LIMITED when it restricts
 * the app's background data, NA before N.
 */
public class DataSaverSystemSettingStatus implements ISystemSettingsStatus {

    private final Context mContext;

    public DataSaverSystemSettingStatus(Context context) {
        mContext = context;
    }

    @Override
    public SystemSettingsStatus getSettingStatus(DiagnosticStats diagnosticStats) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return SystemSettingsStatus.NA;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getRestrictBackgroundStatus() == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED
                ? SystemSettingsStatus.LIMITED
                : SystemSettingsStatus.ALWAYS;
    }
}
