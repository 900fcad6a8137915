/*
 * Builds an alert dialog on the given activity and shows it at once. It has two buttons: the
 * positive one opens the system location settings and then dismisses the dialog, and the negative
 * one only dismisses it.
 */
package com.brabevo.navispherecarrier.driver.util.implicit

import android.app.Activity
import android.content.Intent
import android.provider.Settings

import androidx.appcompat.app.AlertDialog

import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.util.extensions.startActivity

/**
 * Tells the driver that location services are off and offers the system location settings.
 */
object GpsDialog
{
    // Lets Java callers write GpsDialog.initShow(activity) without going through INSTANCE.
    @JvmStatic
    fun initShow(activity: Activity)
    {
        val builder = AlertDialog.Builder(activity, R.style.ChrAlertDialog)
        builder
            .setTitle(R.string.location_permissions_disabled_title)
            .setMessage(R.string.location_permissions_disabled_warning)
            .setPositiveButton(
                R.string.gps_disabled_dialog_positive,
                { di, _ ->
                    activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), true)
                    di.dismiss()
                }
            )
            .setNegativeButton(
                R.string.location_permissions_disabled_ok,
                { di, _ -> di.dismiss() }
            )

        builder.create().show()
    }
}
