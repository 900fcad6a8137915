/*
 * Base activity that adds a navigation drawer and a menu button in the toolbar to user-scoped
 * screens. Subclasses assign drawerRoot and navigationView, then call setupToolbar. On every
 * resume the drawer binding is rebound to navigationView, the logout button is wired, the saved
 * item is checked again, and the Active Load entry is disabled when there is no load detail. The
 * home button opens the drawer, and logout clicks pass through onClick to the login and system
 * action creators.
 */
package com.brabevo.navispherecarrier.driver.view

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.system.ui.NotMyNumberLinkClick
import com.brabevo.navispherecarrier.driver.databinding.DriverNavigationViewBinding
import com.brabevo.navispherecarrier.driver.view.controls.NavigationItemSelectedListener
import com.google.android.material.navigation.NavigationView

open class MenuActivity : UserScopeActivity(), View.OnClickListener {

    /**
     * Begins as a detached binding inflated in onCreate; onResume replaces it with one bound to
     * navigationView when that is set, so the logout listener goes on the drawer actually shown.
     */
    private lateinit var driverNavigationMenu: DriverNavigationViewBinding
    var drawerRoot: DrawerLayout? = null
    var navigationView: NavigationView? = null
    /**
     * Item id checked again in the drawer on each resume; 0 until a subclass sets it.
     */
    var selected_menu_id: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        driverNavigationMenu = DriverNavigationViewBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        // Binding here picks up a navigationView assigned after onCreate.
        navigationView?.let { driverNavigationMenu = DriverNavigationViewBinding.bind(it) }
        driverNavigationMenu.btnLogout?.setOnClickListener(this)
        navigationView?.setCheckedItem(selected_menu_id)

        // This branch only disables the item and never enables it again.
        if (loadStore?.loadState?.loadDetail == null) {
            // disable not only the Active Load menu item, but also its text view
            val activeLoadMenuItem = navigationView?.menu?.findItem(
                R.id.active_load_menu_item
            )
            activeLoadMenuItem?.isEnabled = false
            activeLoadMenuItem?.actionView?.findViewById<TextView>(
                com.brabevo.navispherecarrier.driver.R.id
                    .txt_menu_active_load
            )?.isEnabled = false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home button shows the ic_menu icon set in setupToolbar, so it opens the drawer
            // from the start edge instead of navigating up.
            android.R.id.home -> {
                drawerRoot?.openDrawer(GravityCompat.START)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        val ab: ActionBar? = supportActionBar
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(true)
            ab.setDisplayHomeAsUpEnabled(true)
            ab.setHomeButtonEnabled(true)
            ab.setHomeAsUpIndicator(R.drawable.ic_menu)
        }

        // navigationView must be assigned before this call; otherwise the safe call skips it and
        // no listener is set.
        navigationView?.setNavigationItemSelectedListener(
            NavigationItemSelectedListener(
                this, drawerRoot
            )
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Logout first runs notMyNumber, then reports the click as a UI event.
            driverNavigationMenu.btnLogout?.id -> {
                // logout
                userLoginActionCreator.notMyNumber(ActionLocation.ENTER_LOAD_NUMBER)
                systemActionCreator.sendUiEvent(
                    NotMyNumberLinkClick(ActionLocation.LOAD_LIST_ACTIVITY)
                )
            }
        }
    }
}
