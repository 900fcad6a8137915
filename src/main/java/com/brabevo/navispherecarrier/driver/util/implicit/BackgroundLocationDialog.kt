/*
 * Shows an alert that, on Android 10, asks the system for background location access, and on other
 * versions offers a button worded for going to settings. newInstance puts the title and message
 * into the fragment arguments and keeps the SystemStore in the companion. onCreateDialog reads
 * these back and chooses the buttons by SDK level. Every button first dismisses the dialog and
 * then marks it as seen in the system state, so accepting and declining both count as having seen
 * it.
 */
package com.brabevo.navispherecarrier.driver.util.implicit

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle

import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment

import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.store.system.SystemStore

class BackgroundLocationDialog : DialogFragment()
{
    companion object
    {
        // These are argument keys. The same strings appear in the sibling dialogs, and each
        // fragment reads only its own Bundle.
        private const val DIALOG_TITLE = "com.brabevo.navispherecarrier.driverDialog box title"
        private const val DIALOG_MESSAGE = "com.brabevo.navispherecarrier.driverDialog box message"
        // All instances share this field, so each one reads the store passed to the latest
        // newInstance call. The button handlers skip the state update when it is null.
        private var systemStore: SystemStore? = null

        @JvmStatic
        fun newInstance(title: String?, message: String?, systemStore: SystemStore): BackgroundLocationDialog
        {
            val frag = BackgroundLocationDialog()

            val args = Bundle()
            args.putString(DIALOG_TITLE, title)
            args.putString(DIALOG_MESSAGE, message)
            // The title and message go into the arguments, which the fragment framework restores
            // when it recreates the dialog.
            frag.arguments = args
            this.systemStore = systemStore

            return frag
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        val title = arguments?.getString(DIALOG_TITLE)
        val message = arguments?.getString(DIALOG_MESSAGE)

        val alertBuilder = AlertDialog.Builder(activity as Context, R.style.ChrAlertDialog)
        alertBuilder.setTitle(title)
        alertBuilder.setMessage(message)

        // Only API 29 (Android 10) takes this branch. API 28 and below, and API 30 and up, both
        // fall to the else branch.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q)
        {
            alertBuilder.setPositiveButton(R.string.background_tracking_services_noSelected_10, DialogInterface.OnClickListener { dialog, which ->

                dialog.dismiss()
                // The flag is recorded before the permission request, so it is set whatever the
                // user answers in the system prompt.
                systemStore?.systemState?.setSawBackgroundLocationDialog()

                // 9007 is the request code for the background location permission
                activity?.let {
                    ActivityCompat.requestPermissions(
                            it,
                            arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                            9007
                    )
                }
            })

            alertBuilder.setNegativeButton(R.string.dialog_box_dont_update, DialogInterface.OnClickListener { dialog, which ->

                dialog.dismiss()
                systemStore?.systemState?.setSawBackgroundLocationDialog()
            })
        }
        else
        {
            alertBuilder.setPositiveButton(R.string.background_tracking_services_goto_settings, DialogInterface.OnClickListener { dialog, which ->

                dialog.dismiss()
                systemStore?.systemState?.setSawBackgroundLocationDialog()

                // Below Android 10 this button only dismisses the dialog and records the flag.
                // From Android 11 it also requests background location.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                {
                    activity?.let {
                        ActivityCompat.requestPermissions(
                            it,
                            arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                            9007
                        )
                    }
                }
            })

            alertBuilder.setNegativeButton(R.string.dialog_box_dont_update, DialogInterface.OnClickListener { dialog, which ->

                dialog.dismiss()
                systemStore?.systemState?.setSawBackgroundLocationDialog()
            })
        }

        return alertBuilder.show()
    }
}
