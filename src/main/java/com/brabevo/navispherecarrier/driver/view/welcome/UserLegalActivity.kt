/*
 * Shows one legal notice, picked by a NoticeType ordinal passed in the intent, inside the app's
 * navigation drawer shell. For PrivacyPolicy the WebView loads a remote URL from resources with
 * JavaScript on. For every other type it renders HTML text from AssetService against the bundled
 * web assets. The toolbar's home button opens the drawer. onResume marks the load list entry as
 * checked and greys out the active load entry when no load is open.
 */
package com.brabevo.navispherecarrier.driver.view.welcome

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.core.view.GravityCompat
import com.brabevo.navispherecarrier.domain.account.NoticeType
import com.brabevo.navispherecarrier.driver.NavDriverApp
import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator
import com.brabevo.navispherecarrier.driver.databinding.ActivityUserLegalBinding
import com.brabevo.navispherecarrier.driver.enums.ScreenName
import com.brabevo.navispherecarrier.driver.store.load.LoadStore
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore
import com.brabevo.navispherecarrier.driver.util.AssetService
import com.brabevo.navispherecarrier.driver.util.extensions.startActivity
import com.brabevo.navispherecarrier.driver.view.UserScopeActivity
import com.brabevo.navispherecarrier.driver.view.controls.NavigationItemSelectedListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

/**
 * Activity presenting the legal notices captured during the welcome process.
 */
class UserLegalActivity : UserScopeActivity() {
    companion object {
        /**
         * The extra holds the enum's ordinal, so sender and receiver rely on the same order of
         * NoticeType constants.
         */
        const val ARG_NOTICE_TYPE = "com.brabevo.navispherecarrier.drivernotice_type"

        /**
         * Kick on the activity with the arguments specifying the type of
         * notice to be present.
         * @param context Context establishing the activity
         * @param noticeType NoticeType to be presented by the activity
         * @param clearBackStack Clear back stack of current activity
         */
        fun startLegalActivity(context: Context, noticeType: NoticeType, clearBackStack: Boolean) {
            val intent = Intent(context, UserLegalActivity::class.java)
            intent.putExtra(ARG_NOTICE_TYPE, noticeType.ordinal)
            if (clearBackStack) {
                // With CLEAR_TOP, if this activity already runs in the task, the activities above
                // it are finished.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            context.startActivity(intent, true)
        }
    }

    override fun getEventLocation(): ActionLocation {
        return ActionLocation.LEGAL_ACTIVITY
    }

    @Inject
    lateinit var assetService: AssetService
    @Inject
    lateinit var userLoginStore: UserLoginStore
    @Inject
    lateinit var analyticsActionCreator: AnalyticsActionCreator
    @Inject
    lateinit var loadStore: LoadStore

    private var _binding: ActivityUserLegalBinding? = null
    private val binding get() = _binding!!

    /**
     * Stays Unknown until onCreate reads the extra.
     */
    private var noticeType: NoticeType = NoticeType.Unknown

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NavDriverApp.injector(application)!!.viewComponent.inject(this)
        _binding = ActivityUserLegalBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra falls back to index 0, which is the first declared constant and not
        // necessarily Unknown. An ordinal outside the enum's range throws.
        noticeType = NoticeType.values()[intent
                .extras?.getInt(ARG_NOTICE_TYPE, 0) ?: 0]
        setupToolbar()
        // Content is fetched even for PrivacyPolicy, where setWebContent ignores it.
        setWebContent(assetService.getNoticeContent(noticeType))
    }

    override fun onStart() {
        super.onStart()
        // Any type other than ToS, including PrivacyPolicy, is reported as the communication
        // agreement screen.
        analyticsActionCreator.sendScreenUpdate(ActionLocation.LEGAL_ACTIVITY,
                if (noticeType == NoticeType.ToS) ScreenName.TOS else ScreenName.COMMUNICATION_AGREEMENT,
                this, null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == android.R.id.home) {
                // Home opens the drawer instead of navigating up; with no drawer layout the tap is
                // still consumed.
                binding.drawerLayout?.openDrawer(GravityCompat.START)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        binding.navigationView.navigationViewParent
                .setCheckedItem(R.id.load_list_menu_item)
        FirebaseCrashlytics.getInstance().log("LoadListActivity.onResume - Resuming LoadListActivity: " + this.hashCode())

        // With no load detail, the active load entry and its label are disabled. Nothing here
        // enables them again.
        if (loadStore.loadState.loadDetail == null) {
            val menuItem = binding.navigationView.navigationViewParent
                    .menu.findItem(R.id.active_load_menu_item)
            menuItem.isEnabled = false
            val actionView = menuItem.actionView
            if (actionView != null) {
                val loadTrackingItem = actionView
                        .findViewById<TextView>(R.id.txt_menu_active_load)
                loadTrackingItem.isEnabled = false
            }
        }

        super.onResume()
    }

    /**
     * Sets the WebView content.
     * @param noticeContent String loaded the desired HTML content
     */
    private fun setWebContent(noticeContent: String) {


        if (noticeType === NoticeType.PrivacyPolicy) {
            val webSettings = binding.noticeWebView?.settings
            webSettings?.javaScriptEnabled = true
            // JavaScript is turned on only for this remote page, not for the local HTML below.
            binding.noticeWebView?.loadUrl(getString(R.string.privacy_policy_url))
        } else {
            // The base URL makes relative links in the notice HTML resolve to files under
            // assets/web. The transparent background lets the layout behind show through.
            binding.noticeWebView?.loadDataWithBaseURL("file:///android_asset/web/", noticeContent, "text/html", "utf-8", null)
            binding.noticeWebView?.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    private fun setupToolbar() {
            setSupportActionBar(binding.legalActivityToolbar)
            if (supportActionBar != null) {
                supportActionBar?.setDisplayShowTitleEnabled(false)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_menu)
            }

            // Drawer item taps go to the shared listener, which is given the drawer layout.
            binding.navigationView.navigationViewParent?.setNavigationItemSelectedListener(NavigationItemSelectedListener(this, binding.drawerLayout))
        }

}
