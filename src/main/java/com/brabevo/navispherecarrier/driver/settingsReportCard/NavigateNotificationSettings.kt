package com.brabevo.navispherecarrier.driver.settingsReportCard

import android.app.Activity
import android.content.Intent
import android.provider.Settings

object NavigateNotificationSettings {

    // The purpose of this class is to navigate to this app's notification settings screen
    fun openAppNotificationSettings(context: Activity) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        context.startActivity(intent)
    }

}
