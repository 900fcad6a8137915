/*
 * Rates notification permission for the settings checks by asking the system, through the context
 * held since construction, whether this app's notifications are enabled.
 */
package com.brabevo.android.core.systemSettings;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.brabevo.android.core.diagnostics.DiagnosticStats;

/**
 * Notifications for this app: ALWAYS when enabled, NONE when blocked.
 */
public class PushNotificationSystemSettingStatus implements ISystemSettingsStatus {

    private final Context mContext;

    public PushNotificationSystemSettingStatus(Context context) {
        mContext = context;
    }

    @Override
    public SystemSettingsStatus getSettingStatus(DiagnosticStats diagnosticStats) {
        // Read fresh on each call, so a change made in system settings shows at the next check.
        return NotificationManagerCompat.from(mContext).areNotificationsEnabled() ? SystemSettingsStatus.ALWAYS : SystemSettingsStatus.NONE;
    }
}
