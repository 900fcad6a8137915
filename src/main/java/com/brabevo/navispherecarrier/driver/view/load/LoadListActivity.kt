/*
 * Shows the load list screen. onCreate injects dependencies and inflates the drawer layout. It
 * then hands the drawer and navigation view to the MenuActivity parent, installs LoadListFragment,
 * and may launch TruckBannerActivity once. onResume marks the load list menu item as selected
 * before the parent resumes. The companion startActivity is the entry point that opens this screen
 * with task-clearing flags.
 */
package com.brabevo.navispherecarrier.driver.view.load

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.FragmentTransaction
import com.brabevo.android.core.store.SharedPrefEditor
import com.brabevo.navispherecarrier.driver.NavDriverApp
import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator
import com.brabevo.navispherecarrier.driver.databinding.ActivityLoadListBinding
import com.brabevo.navispherecarrier.driver.databinding.DriverNavigationViewBinding
import com.brabevo.navispherecarrier.driver.featureFlag.FeatureFlag
import com.brabevo.navispherecarrier.driver.store.load.LoadStore
import com.brabevo.navispherecarrier.driver.util.extensions.startActivity
import com.brabevo.navispherecarrier.driver.view.MenuActivity
import com.brabevo.navispherecarrier.driver.view.TruckBannerActivity
import com.brabevo.navispherecarrier.driver.view.settings.LightDark
import com.brabevo.navispherecarrier.featureFlag.IFeatureFlagState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

/**
 * Hosts the load list fragment inside the navigation drawer.
 */
class LoadListActivity : MenuActivity() {

    private var _binding: ActivityLoadListBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!
    @Inject
    lateinit var loadStore: LoadStore
    @Inject
    lateinit var systemActionCreator: SystemActionCreator
    @Inject
    lateinit var userLoginActionCreator: UserLoginActionCreator
    @Inject
    lateinit var sharedPrefEditor: SharedPrefEditor
    @Inject
    lateinit var featureFlag: IFeatureFlagState

    init {
        // Logs the instance hash so that separate creations of this activity can be told apart in
        // crash logs.
        FirebaseCrashlytics.getInstance().log("LoadListActivity - Creating new LoadListActivity: " + hashCode())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come after super.onCreate and before any use of the injected fields below, which
        // stay uninitialized until this line runs.
        NavDriverApp.injector(application)!!.viewComponent.inject(this)
        _binding = ActivityLoadListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navigation = DriverNavigationViewBinding.bind(binding.navigationView.root)
        // navigationView and drawerRoot are inherited fields, and they are set here before
        // setupToolbar is called.
        navigationView = navigation.navigationViewParent
        drawerRoot = binding.drawerRoot

        // Set up the App bar with the navigation menu.
        val toolbar = binding.activityToolbar
        setupToolbar(toolbar)

        // Add the fragment
        supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // Uses replace rather than add, so a recreated activity swaps in a fresh fragment
            // instead of stacking a second one on top.
            replace(R.id.load_list_fragment_container, LoadListFragment.newInstance())
            // Commits synchronously, so the fragment is attached before onCreate continues, and it
            // does not throw if the activity state was already saved.
            commitNowAllowingStateLoss()
        }

        if (LightDark.isLightTheme(resources)) {
            // Only the light theme swaps the map backdrop; any other theme keeps the drawable set
            // in the layout.
            findViewById<ImageView>(R.id.mapback).setImageResource(R.drawable.map_light_square)
        }

        if (featureFlag.shouldShowFeature(FeatureFlag.WELCOME_TRUCK_BANNER)) {
            // Needs both the feature flag and an unset preference. The preference is written right
            // after the launch, so the banner opens once until that preference is cleared.
            if (!sharedPrefEditor.getPreferenceBoolean(TRUCK_BANNER_APPRECIATION)) {
                TruckBannerActivity.startActivity(this)
                sharedPrefEditor.setPreferenceBoolean(TRUCK_BANNER_APPRECIATION, true)
            }
        }
    }

    override fun onResume() {
        FirebaseCrashlytics.getInstance().log("LoadListActivity.onResume - Resuming LoadListActivity: " + hashCode())

        // Assigned before super.onResume() so the value is already in place when the parent's
        // onResume runs.
        selected_menu_id = R.id.load_list_menu_item

        super.onResume()
    }


    override fun getEventLocation(): ActionLocation {
        return ActionLocation.LOAD_LIST_ACTIVITY
    }

    companion object {
        const val TRUCK_BANNER_APPRECIATION = "Driver-TrucksAppreciationBanner"

        /**
         * @param context Context used to launch the activity
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, LoadListActivity::class.java)
            // NEW_TASK allows starting from a non-activity context. CLEAR_TOP, when an instance
            // already exists in the task, finishes the activities above it instead of opening
            // another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent, true)
        }
    }

}
