package com.brabevo.navispherecarrier.driver.settingsReportCard

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object NavigateGeneralAppSettings {

    // The purpose of this class is to navigate to this app's own page in the system settings
    fun openGeneralSettings(context: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent)
    }

}
