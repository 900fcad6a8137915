/*
 * Shows a drawer-menu screen that lists three legal notices and opens the matching notice screen
 * when one is tapped. onCreate injects the dependencies, inflates the view binding, gives the
 * drawer views and toolbar to the MenuActivity base, and registers this activity as the click
 * listener for each row. onClick then routes taps by view id and passes any other view to the
 * base. onResume marks the legal menu item as selected before the base resume runs.
 */
package com.brabevo.navispherecarrier.driver.view.legal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.brabevo.navispherecarrier.domain.account.NoticeType
import com.brabevo.navispherecarrier.driver.NavDriverApp
import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator
import com.brabevo.navispherecarrier.driver.databinding.ActivityLegalMenuBinding
import com.brabevo.navispherecarrier.driver.store.load.LoadStore
import com.brabevo.navispherecarrier.driver.util.extensions.startActivity
import com.brabevo.navispherecarrier.driver.view.MenuActivity
import com.brabevo.navispherecarrier.driver.view.welcome.LegalActivity
import javax.inject.Inject

class LegalMenuActivity: MenuActivity() {
    private var _binding: ActivityLegalMenuBinding? = null
    /**
     * Non-null accessor for _binding; reading it before onCreate assigns _binding throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var loadStore: LoadStore

    @Inject
    lateinit var systemActionCreator: SystemActionCreator

    @Inject
    lateinit var userLoginActionCreator: UserLoginActionCreator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @Inject fields; the !! throws if the application has no injector.
        NavDriverApp.injector(application)!!.viewComponent.inject(this)
        _binding = ActivityLegalMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)

        navigationView = binding.navigationView.root
        drawerRoot = binding.drawerRoot
        setupToolbar(binding.activityToolbar)

        binding.legalTermsOfUse.setOnClickListener(this)
        binding.legalPrivacyPolicy.setOnClickListener(this)
        binding.legalCcpaDisclaimer.setOnClickListener(this)
    }

    override fun onResume() {
        // Set before super.onResume, so the value is already in place when the base resume runs.
        selected_menu_id = R.id.legal_menu_item
        super.onResume()
    }

    companion object {
        fun startActivity(context: Context){
            val intent = Intent(context, LegalMenuActivity::class.java).apply {
                // CLEAR_TOP removes activities above an existing instance of this screen, and
                // NEW_TASK lets a non-activity context start it.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent, true)
        }
    }

    override fun getEventLocation(): ActionLocation {
        return ActionLocation.LEGAL_LIST_ACTIVITY
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches none of the rows and falls through to
        // super.onClick.
        when(v?.id){
            binding.legalTermsOfUse.id -> LegalActivity.startLegalActivity(this, NoticeType.ToS, false, false)
            binding.legalPrivacyPolicy.id -> LegalActivity.startLegalActivity(this, NoticeType.PrivacyPolicy, false, false)
            binding.legalCcpaDisclaimer.id -> LegalActivity.startLegalActivity(this, NoticeType.CCPA, false, false)
            else -> super.onClick(v)
        }
    }
}
