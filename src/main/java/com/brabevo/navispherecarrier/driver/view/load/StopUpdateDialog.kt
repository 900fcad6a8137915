/*
 * Confirms a stop update before it is sent. newInstance packs the title, message and request type
 * into fragment arguments, and onCreateDialog reads them back to build an alert. Dependencies are
 * injected in onAttach, before the dialog is created. Continue sends the stop update through
 * LoadActionCreator and then reports an override UI event; Cancel dismisses the dialog and reports
 * a heed event. Both paths read the current load detail from LoadStore at tap time and tag their
 * events with the load tracking screen location.
 */
package com.brabevo.navispherecarrier.driver.view.load

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.brabevo.navispherecarrier.driver.NavDriverApp
import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.load.LoadActionCreator
import com.brabevo.navispherecarrier.driver.action.load.requests.RequestUpdateStop
import com.brabevo.navispherecarrier.driver.action.load.requests.StopRequestType
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator
import com.brabevo.navispherecarrier.driver.action.system.ui.HeedStopUpdateWarning
import com.brabevo.navispherecarrier.driver.action.system.ui.OverrideStopUpdateWarning
import com.brabevo.navispherecarrier.driver.store.load.LoadStore
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore
import javax.inject.Inject
import kotlin.jvm.JvmStatic

/**
 * Warns drivers before a stop update is sent.  Continuing sends the update, cancelling heeds the warning.
 */
class StopUpdateDialog : DialogFragment() {

    @Inject lateinit var loadActionCreator: LoadActionCreator
    @Inject lateinit var loadStore: LoadStore
    @Inject lateinit var systemActionCreator: SystemActionCreator
    @Inject lateinit var userLoginStore: UserLoginStore

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs in onAttach so the injected fields exist before onCreateDialog and the button
        // handlers use them.
        NavDriverApp.injector(context)!!.viewComponent.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val message = requireArguments().getString(DIALOG_MESSAGE)
        // The type is stored as its ordinal, so this lookup depends on the enum order matching the
        // order used in newInstance. Reordering the StopRequestType values would change which type
        // is restored.
        val requestType = StopRequestType.values()[requireArguments().getInt(REQUEST_TYPE)]

        // Builds the dialog with the hosting activity as its context and the ChrAlertDialog style.
        val builder = AlertDialog.Builder(activity, R.style.ChrAlertDialog)

        builder.setTitle(requireArguments().getString(DIALOG_TITLE)).setMessage(message)
                .setPositiveButton("Continue") { _, _ ->
                    val actionLocation = ActionLocation.LOAD_TRACKING_SCREEN
                    // Read when the button is tapped rather than when the dialog is built, so it
                    // reflects the load state at that moment.
                    val loadDetail = loadStore.loadState.loadDetail

                    loadActionCreator.requestStopUpdate(
                        RequestUpdateStop(actionLocation, requestType, loadDetail))
                    // Sent after the update request. It reads loadDetail from the store again
                    // instead of reusing the value above.
                    systemActionCreator.sendUiEvent(
                        OverrideStopUpdateWarning(actionLocation, loadStore.loadState.loadDetail))
                }
                .setNegativeButton("Cancel") { _, _ ->
                    dismiss()

                    val actionLocation = ActionLocation.LOAD_TRACKING_SCREEN
                    val loadDetail = loadStore.loadState.loadDetail

                    systemActionCreator.sendUiEvent(
                        HeedStopUpdateWarning(actionLocation, loadDetail))
                }

        return builder.create()
    }


    companion object {
        /**
         * These argument keys are private to the companion, so the arguments can only be set
         * through newInstance.
         */
        private const val DIALOG_MESSAGE = "com.brabevo.navispherecarrier.driverDialog box message"
        private const val DIALOG_TITLE = "com.brabevo.navispherecarrier.driverDialog box title"
        private const val REQUEST_TYPE = "com.brabevo.navispherecarrier.driverStop request type"

        @JvmStatic
        fun newInstance(title: String?, requestType: StopRequestType,
                        message: String?): StopUpdateDialog {
            val dialog = StopUpdateDialog()
            val args = Bundle()
            args.putString(DIALOG_TITLE, title)
            // Saved as an ordinal; the lookup in onCreateDialog turns it back into the enum value.
            args.putInt(REQUEST_TYPE, requestType.ordinal)
            args.putString(DIALOG_MESSAGE, message)
            dialog.arguments = args
            return dialog
        }
    }
}
