package com.brabevo.navispherecarrier.driver.settingsReportCard

import android.app.Activity
import android.content.Intent
import android.os.Build

object NavigatePowerModeSetting {

    // The purpose of this class is to navigate to the power mode settings screen
    fun openPowerModeSettings(context: Activity) {
        // To ensure we dont open this screen on previous versions of android
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            context.startActivity(Intent(android.provider.Settings.ACTION_BATTERY_SAVER_SETTINGS))
        }
    }

}
