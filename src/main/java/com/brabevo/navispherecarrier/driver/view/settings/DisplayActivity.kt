/*
 * Provides a screen where the driver chooses whether the app's night mode follows the system or is
 * fixed to light or dark. onCreate sets up the toolbar and the switch and radio listeners, then
 * initControls reads the stored choice through LightDark and sets the switch, the manual control's
 * visibility and, when not following the system, one radio. Each user change is saved with
 * LightDark.persist and applied at once through AppCompatDelegate.setDefaultNightMode. The
 * isMatchSystem field is shared state: the switch listener updates it, and both radio listeners
 * ignore clicks while it is true.
 */
package com.brabevo.navispherecarrier.driver.view.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Switch

import androidx.appcompat.app.AppCompatDelegate

import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.databinding.ActivityDisplayBinding
import com.brabevo.navispherecarrier.driver.enums.LightDarkEnum
import com.brabevo.navispherecarrier.driver.util.extensions.startActivity
import com.brabevo.navispherecarrier.driver.view.UserScopeActivity

class DisplayActivity : UserScopeActivity() {

    private var _binding: ActivityDisplayBinding? = null
    /**
     * Throws NullPointerException if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Mirrors the switch: loaded from the stored preference in initControls and updated on each
     * switch click.
     */
    private var isMatchSystem = false

    companion object {
        fun startActivity(context: Context) {
            Intent(context, DisplayActivity::class.java).apply {
                // NEW_TASK lets a non-activity context start the screen, and CLEAR_TOP reuses an
                // instance already on the stack.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(this, true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityDisplayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar()
        toggleListener()
        radioListeners()
        initControls()
    }

    private fun toggleListener() {
        binding.btnMatchSystem?.setOnClickListener { view ->
            isMatchSystem = (view as Switch).isChecked
            // The light radio's state is the manual choice; turning the switch off with light
            // unchecked saves Dark and applies MODE_NIGHT_YES. If the radio view is absent,
            // nothing is saved or applied.
            binding.rdoLightMode?.isChecked?.let { isLightModeChecked ->
                LightDark.persist(isMatchSystem, isLightModeChecked)
                setLightDark(isMatchSystem, isLightModeChecked)
                // Re-syncs the radios so one of light or dark stays checked for when manual
                // control is shown again.
                setRadio(isLightModeChecked)
            }

            binding.manualThemeControl?.visibility = if (isMatchSystem) View.GONE else View.VISIBLE
        }
    }

    private fun radioListeners() {
        binding.rdoDarkMode?.setOnClickListener {
            if (!isMatchSystem) {
                // Light is cleared first, so the isChecked read on the next line is false and dark
                // mode is applied.
                binding.rdoLightMode?.isChecked = false

                setLightDark(false, binding.rdoLightMode?.isChecked == true)
                LightDark.persist(LightDarkEnum.Dark)
            }
        }

        binding.rdoLightMode?.setOnClickListener {
            if (!isMatchSystem) {
                binding.rdoDarkMode?.isChecked = false

                // The clicked light radio is checked, so this passes true and applies
                // MODE_NIGHT_NO.
                setLightDark(false, binding.rdoLightMode?.isChecked == true)
                LightDark.persist(LightDarkEnum.Light)
            }
        }
    }

    override fun getEventLocation(): ActionLocation = ActionLocation.SETTINGS_ACTIVITY

    private fun setToolbar() {
        setSupportActionBar(binding.displayActivityToolbar)

        supportActionBar?.also {
            it.setDisplayShowTitleEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
            it.setTitle(R.string.display_title)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun initControls() {
        isMatchSystem = LightDark.isMatchSystem()
        setToggleSwitch(isMatchSystem)

        binding.manualThemeControl?.visibility = if (isMatchSystem) View.GONE else View.VISIBLE

        if (!isMatchSystem) {
            // The radio reflects the current configuration's uiMode, not the stored Light or Dark
            // value.
            setRadio(LightDark.isLightTheme(resources))
        }
    }

    private fun setToggleSwitch(isOn: Boolean) {
        binding.btnMatchSystem?.isChecked = isOn
    }

    private fun setRadio(isLight: Boolean) {
        if (isLight) {
            binding.rdoGroup?.check(R.id.rdo_light_mode)
            binding.rdoDarkMode?.isChecked = false
        } else {
            binding.rdoGroup?.check(R.id.rdo_dark_mode)
            binding.rdoLightMode?.isChecked = false
        }
    }

    private fun setLightDark(
        isMatchSystem: Boolean,
        isLight: Boolean
    ) {
        // Example: (false, true) gives MODE_NIGHT_NO and (false, false) gives MODE_NIGHT_YES. When
        // isMatchSystem is true, isLight is ignored.
        val nightMode = when {
            isMatchSystem -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            !isMatchSystem && isLight -> AppCompatDelegate.MODE_NIGHT_NO
            else -> AppCompatDelegate.MODE_NIGHT_YES
        }

        // Applies app-wide, and AppCompat may recreate activities that have already started so
        // they pick up the new mode.
        AppCompatDelegate.setDefaultNightMode(nightMode)
    }

}
