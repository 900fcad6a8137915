/*
 * Shows an alert whose positive button opens this app's system details page and whose negative
 * button only declines. newInstance stores the title and message in the fragment arguments and
 * keeps the SystemStore in the companion, where every instance reads the latest one. Either button
 * dismisses the dialog and marks the no-background-location dialog as seen. The settings page is
 * launched only from the positive button, after the flag is recorded.
 */
package com.brabevo.navispherecarrier.driver.util.implicit

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.store.system.SystemStore

class LocationOnAndroid10NoDialog : DialogFragment() {

    companion object {
        private const val DIALOG_TITLE = "com.brabevo.navispherecarrier.driverDialog box title"
        private const val DIALOG_MESSAGE = "com.brabevo.navispherecarrier.driverDialog box message"
        /**
         * This field is shared by every instance and set again on each newInstance call. A null
         * value makes the handlers skip the state update.
         */
        private var systemStore: SystemStore? = null

        @JvmStatic
        fun newInstance(title: String?, message: String?, systemStore: SystemStore): LocationOnAndroid10NoDialog {
            val frag = LocationOnAndroid10NoDialog()

            val args = Bundle()
            args.putString(DIALOG_TITLE, title)
            args.putString(DIALOG_MESSAGE, message)
            frag.arguments = args
            this.systemStore = systemStore

            return frag
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val title = arguments?.getString(DIALOG_TITLE)
        val message = arguments?.getString(DIALOG_MESSAGE)

        val alertBuilder = AlertDialog.Builder(
            activity as Context,
            R.style.ChrAlertDialog
        )
        alertBuilder.setTitle(title)
        alertBuilder.setMessage(message)

        alertBuilder.setPositiveButton(R.string.background_tracking_services_noSelected_10, DialogInterface.OnClickListener { dialog, which ->

            dialog.dismiss()
            // The flag is recorded before the settings launch, so it is already set even if
            // starting the activity throws.
            systemStore?.systemState?.setSawNoBackgroundLocationDialog()

            // ACTION_APPLICATION_DETAILS_SETTINGS with a package: URI opens the system details
            // page for the named package, here the hosting activity's own.
            val settingsintent = Intent(
                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity?.packageName)
            )
            settingsintent.addCategory(Intent.CATEGORY_DEFAULT)
            // Assigning the flags replaces any flags already set, leaving only NEW_TASK so
            // settings starts in its own task.
            settingsintent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity?.startActivity(settingsintent)
        })

        alertBuilder.setNegativeButton(R.string.dialog_box_dont_update, DialogInterface.OnClickListener { dialog, which ->

            dialog.dismiss()
            systemStore?.systemState?.setSawNoBackgroundLocationDialog()
        })

        return alertBuilder.show()
    }
}
