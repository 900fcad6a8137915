/*
 * Handles taps in the navigation drawer. It checks the tapped item, closes the drawer and starts
 * the activity mapped to the item's id. Its Context and action creators come from field injection,
 * run in init through the app's view component, so they are set once construction returns. The
 * constructor's Context is used only to reach that injector, while activities start from the
 * injected Context.
 */
package com.brabevo.navispherecarrier.driver.view.controls

import android.content.Context
import android.view.MenuItem

import androidx.drawerlayout.widget.DrawerLayout

import com.brabevo.navispherecarrier.driver.NavDriverApp
import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.action.load.LoadActionCreator
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator
import com.brabevo.navispherecarrier.driver.view.legal.LegalMenuActivity
import com.brabevo.navispherecarrier.driver.view.load.LoadListActivity
import com.brabevo.navispherecarrier.driver.view.load.LoadTrackingActivity
import com.brabevo.navispherecarrier.driver.view.settings.SettingsActivity
import com.google.android.material.navigation.NavigationView

import javax.inject.Inject

class NavigationItemSelectedListener(
    context: Context,
    drawerLayout: DrawerLayout?
) : NavigationView.OnNavigationItemSelectedListener {

    /**
     * Filled by inject in init; this field, not the constructor argument, is what each
     * startActivity receives.
     */
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var loadActionCreator: LoadActionCreator

    @Inject
    lateinit var userLoginActionCreator: UserLoginActionCreator

    /**
     * May be null; without a drawer the listener still starts activities but closes nothing.
     */
    private val drawerLayout: DrawerLayout?

    init {
        this.drawerLayout = drawerLayout
        // The !! throws if the injector lookup yields null; the injected fields exist only after
        // this line runs.
        NavDriverApp.injector(context)!!.viewComponent.inject(this)
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean{
        // The item is checked before navigating, so the menu marks it even when its id matches no
        // branch.
        menuItem.isChecked = true
        drawerLayout?.closeDrawers()
        // Ids other than these four start nothing, yet the item is still checked and the drawer
        // closed.
        when (menuItem.itemId) {
            R.id.active_load_menu_item -> LoadTrackingActivity.startActivity(context)
            R.id.load_list_menu_item -> LoadListActivity.startActivity(context)
            R.id.legal_menu_item -> LegalMenuActivity.startActivity(context)
            R.id.settings_menu_item -> SettingsActivity.startActivity(context)
        }
        // Returning true tells NavigationView to display the item as the selected one.
        return true
    }
}
