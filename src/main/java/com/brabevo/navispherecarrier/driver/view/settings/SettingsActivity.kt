/*
 * Shows the settings screen inside the MenuActivity drawer layout and sends taps on its rows to
 * the display, tracking and delete-account screens. onCreate injects dependencies, inflates the
 * layout and passes the drawer views to the inherited fields before calling setupToolbar. onResume
 * registers this activity as the click listener for each row and marks the settings menu item as
 * selected before calling the base onResume. onClick sends ids that do not match a row to the base
 * class.
 */
package com.brabevo.navispherecarrier.driver.view.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.brabevo.navispherecarrier.driver.NavDriverApp
import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator
import com.brabevo.navispherecarrier.driver.databinding.ActivitySettingsBinding
import com.brabevo.navispherecarrier.driver.settingsReportCard.TrackingSettingsActivity
import com.brabevo.navispherecarrier.driver.store.load.LoadStore
import com.brabevo.navispherecarrier.driver.util.extensions.startActivity
import com.brabevo.navispherecarrier.driver.view.MenuActivity
import com.brabevo.navispherecarrier.driver.view.deleteAccount.DAEnterPhoneNumberActivity

import javax.inject.Inject

class SettingsActivity : MenuActivity() {

    private var _binding: ActivitySettingsBinding? = null
    private val binding get() = _binding!!
    /**
     * Filled by the injection call in onCreate, so these fields must not be read before it runs.
     */
    @Inject lateinit var loadStore: LoadStore
    @Inject lateinit var systemActionCreator: SystemActionCreator
    @Inject lateinit var userLoginActionCreator: UserLoginActionCreator

    companion object {
        fun startActivity(context: Context) {
            Intent(context, SettingsActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(this, true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the application returns no injector.
        NavDriverApp.injector(application)!!.viewComponent.inject(this)

        _binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The inherited drawer fields are assigned before setupToolbar runs.
        navigationView = binding.navigationView.root
        drawerRoot = binding.drawerRoot
        setupToolbar(binding.activityToolbar)
    }

    override fun getEventLocation(): ActionLocation = ActionLocation.SETTINGS_ACTIVITY

    override fun onResume() {
        // Set again on every resume. Each call replaces the previous listener, so clicks are not
        // handled twice.
        binding.settingsDisplay?.setOnClickListener(this)
        binding.settingsTracking?.setOnClickListener(this)
        binding.settingsDeleteAccount?.setOnClickListener(this)

        // Assigned before super.onResume, so the value is already set when the base class's
        // onResume runs.
        selected_menu_id = R.id.settings_menu_item
        super.onResume()
    }

    override fun onClick(v: View?) {
        val id = v?.id

        // Matches the tapped view's id against the three rows. Any other id goes to
        // MenuActivity.onClick.
        when (id) {
            binding.settingsDisplay?.id -> {
                DisplayActivity.startActivity(this)
            }
            binding.settingsTracking?.id -> {
                TrackingSettingsActivity.startActivity(this)
            }
            binding.settingsDeleteAccount?.id -> {
                DAEnterPhoneNumberActivity.startActivity(this)
            }
            else -> super.onClick(v)
        }
    }

}
