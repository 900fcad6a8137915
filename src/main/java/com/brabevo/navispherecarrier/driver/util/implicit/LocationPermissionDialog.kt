/*
 * Shows an alert whose positive button opens this app's system details page so location permission
 * can be changed, and whose negative button only dismisses it. The caller supplies the title and
 * message, and each call builds and shows a fresh dialog.
 */
package com.brabevo.navispherecarrier.driver.util.implicit

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.appcompat.app.AlertDialog

import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.util.extensions.startActivity

object LocationPermissionDialog
{
    @JvmStatic
    fun initShow(context: Context?, message: String?, title: String?)
    {
        // The context must be non-null, because the !! operator throws a NullPointerException
        // otherwise.
        val builder = AlertDialog.Builder(context!!, R.style.ChrAlertDialog)
        builder
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(
                R.string.gps_disabled_dialog_positive,
                { di, i ->

                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.fromParts("package", context.packageName, null)
                    // NO_HISTORY keeps the settings screen off the back stack once the user leaves
                    // it. NEW_TASK allows the launch from a context that is not an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent, true)
                    di.dismiss()
                }
            )
            .setNegativeButton(
                R.string.location_permissions_disabled_ok,
                { di, i -> di.dismiss() }
            )

        builder.create().show()
    }
}
