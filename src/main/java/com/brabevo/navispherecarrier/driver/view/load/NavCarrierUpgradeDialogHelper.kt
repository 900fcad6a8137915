/*
 * Decides when to prompt drivers to move to the carrier app, and shows that prompt. The two checks
 * take different phone string forms. The pre-login check matches the prefixes "1" or "52" and
 * needs the BLOCK_DRIVER_APP_UI flag. The in-session check matches "+1" or "+52" and needs the
 * user-info store's carrier-prompt check. showOpenNavisphereCarrierDialog picks a blocking or a
 * dismissible dialog from the same flag, and only the dismissible one sets the per-process
 * shownThisSession flag that shouldShowDialog reads.
 */
package com.brabevo.navispherecarrier.driver.view.load

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.featureFlag.FeatureFlag
import com.brabevo.navispherecarrier.driver.store.userinfo.UserInfoStore
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore
import com.brabevo.navispherecarrier.featureFlag.IFeatureFlagState

class NavCarrierUpgradeDialogHelper{
    companion object{
        /**
         * Lives in the companion object, so every caller shares it and it resets only when the
         * process restarts.
         */
        private var shownThisSession = false

        fun shouldShowPreLoginDialog(
                featureFlagState: IFeatureFlagState,
                phoneString: String
        ): Boolean {
            val showAppUpgradeBlock = featureFlagState.shouldShowFeature(FeatureFlag.BLOCK_DRIVER_APP_UI)
            // Example: with the flag on, "52..." returns true, while "+52..." returns false
            // because the prefix must be at the very start of the string.
            return (phoneString.startsWith("1") || phoneString.startsWith("52")) && showAppUpgradeBlock
        }

        fun shouldShowDialog(
                userLoginStore: UserLoginStore,
                userInfoStore: UserInfoStore
        ): Boolean {
            val showReminder = userInfoStore.shouldShowCarrierPrompt()
            // showReminder is evaluated first, so the phone prefixes are checked only when the
            // store allows the prompt.
            val userIsFromAUS = showReminder && (userLoginStore.phoneString.startsWith("+1") ||
                    userLoginStore.phoneString.startsWith("+52"))
            // Once the dismissible dialog has been shown, this returns false for the rest of the
            // process, even if the other checks pass.
            return userIsFromAUS && !shownThisSession
        }

        fun showOpenNavisphereCarrierDialog(
                featureFlagState: IFeatureFlagState,
                activity: Activity
        ) {
            val showDriverAppUiBlock: Boolean = featureFlagState.shouldShowFeature(FeatureFlag.BLOCK_DRIVER_APP_UI)
            // The blocking dialog has no close button and cannot be cancelled, and it leaves
            // shownThisSession unchanged.
            if (showDriverAppUiBlock){
                AlertDialog.Builder(activity)
                        .setTitle(R.string.carrier_app_alert_urgent)
                        .setMessage(R.string.carrier_app_blocked)
                        .setPositiveButton(R.string.open_navisphere_carrier){ _,_ ->
                            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(
                                    activity.getString(R.string.carrier_app_url))))

                        }
                        .setCancelable(false)
                        .show()
            }
            else {
                // Set before the dialog is built, so the dialog counts as shown even if the user
                // never taps a button.
                shownThisSession = true
                AlertDialog.Builder(activity)
                        .setTitle(R.string.carrier_app_alert_important)
                        .setMessage(R.string.carrier_app_dialog_desc)
                        .setPositiveButton("      " + activity.getString(R.string.open_navisphere_carrier)) { dialog, _ ->
                            activity.startActivity(Intent(Intent.ACTION_VIEW,
                                    Uri.parse(activity.getString(R.string.carrier_app_url))))
                            dialog.dismiss()
                        }
                        .setNegativeButton("      " + activity.getString(R.string.notice_close)) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .setCancelable(false)
                        .show()
            }
        }
    }
}
