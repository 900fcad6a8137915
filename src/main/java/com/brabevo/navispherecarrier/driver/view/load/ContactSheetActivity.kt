/*
 * Shows the contacts and support channels for the load currently held in the load store, and lets
 * the driver call or email them. onCreate injects dependencies, reads the load detail once, fills
 * a RecyclerView with its contacts and sets the support phone and email text. Click listeners read
 * that displayed text or the clicked contact to build dial intents or hand off to the mailer. The
 * load's region and rule type change which text and views appear, and non-production builds also
 * show installation debug data.
 */
package com.brabevo.navispherecarrier.driver.view.load

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.brabevo.java.core.annotation.NeedsRefactor
import com.brabevo.navisherecarrier.sharedprefs.store.IConfigStore
import com.brabevo.navispherecarrier.domain.contact.Contact
import com.brabevo.navispherecarrier.domain.load.RegionCode
import com.brabevo.navispherecarrier.domain.load.TMCRuleType
import com.brabevo.navispherecarrier.driver.NavDriverApp
import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeMapBuilder
import com.brabevo.navispherecarrier.driver.databinding.ActivityContactSheetBinding
import com.brabevo.navispherecarrier.driver.enums.ScreenName
import com.brabevo.navispherecarrier.driver.store.load.LoadStore
import com.brabevo.navispherecarrier.driver.store.userinfo.UserInfoStore
import com.brabevo.navispherecarrier.driver.util.BuildUtil
import com.brabevo.navispherecarrier.driver.util.extensions.startActivity
import com.brabevo.navispherecarrier.driver.util.implicit.IDialer
import com.brabevo.navispherecarrier.driver.util.implicit.IMailer
import com.brabevo.navispherecarrier.driver.view.BaseActivity
import com.brabevo.navispherecarrier.driver.view.adapters.ContactSheetAdapter
import javax.inject.Inject

class ContactSheetActivity : BaseActivity() {

    // region LifeCycle && Initialization

    companion object {
        /**
         * Static entry point, so Java callers can open this screen with only a context.
         */
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ContactSheetActivity::class.java), true)
        }
    }

    /**
     * Tags this screen as CONTACT_SHEET; setOnCreateAnalytics passes eventLocation with the screen
     * update.
     */
    override fun getEventLocation(): ActionLocation {
        return ActionLocation.CONTACT_SHEET
    }

    // endregion

    // region Dependencies

    @Inject
    lateinit var analyticsActionCreator: AnalyticsActionCreator

    @Inject
    lateinit var dialer: IDialer

    /**
     * Both email listeners send through this mailer rather than building mail intents here.
     */
    @Inject
    lateinit var mailer: IMailer

    @Inject
    lateinit var loadStore: LoadStore

    @Inject
    lateinit var userInfoStore: UserInfoStore

    @Inject
    lateinit var configStore: IConfigStore

    // endregion

    // region Fields

    private lateinit var adapter: ContactSheetAdapter
    /**
     * Copied from the load detail in onCreate; being lateinit, it must not be read before onCreate
     * runs.
     */
    private lateinit var contactList: Array<Contact>
    private lateinit var activityBinding: ActivityContactSheetBinding
    /**
     * Load number shown in the header; stays 0 until onCreate reads it.
     */
    private var load = 0

    // endregion

    // region Listeners

    private val repPhoneClickListener = ContactView.PhoneListener { contact: Contact ->
        if (contact.phone.number != null) {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // so no call permission is involved.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + contact.phone.number)
            startActivity(intent, true)
        }
    }

    /**
     * Fires for a contact row's email; contacts with a null email are ignored, and the subject is
     * formatted with the current load number.
     */
    private val repEmailClickListener = ContactView.EmailListener { contact: Contact ->
        if (contact.email != null) {
            mailer.compose(this, contact.email, getString(R.string.load_contact_support_email_subject, loadStore.loadState.loadDetail.number))
        }
    }

    /**
     * Routed through callSupport so it dials whatever support number is on screen at click time.
     */
    private val supportPhoneClickListener = View.OnClickListener { _: View? -> callSupport() }

    private val supportEmailClickListener = View.OnClickListener {
        // Sends to the displayed email text, so the EU address set in onCreate is used when it
        // applies.
        mailer.compose(
            this,
            activityBinding.contactSupportEmail.text.toString(),
            getString(R.string.load_contact_support_email_subject, loadStore.loadState.loadDetail?.number))
    }

    // endregion

    // region Initialization
    @NeedsRefactor(explanation = "Should handle EU logic through a viewmodel with a strategy pattern as the NA values are set in the xml")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Listeners above touch injected fields only when clicked, so building them before
        // injection here is fine.
        super.onCreate(savedInstanceState)
        activityBinding = ActivityContactSheetBinding.inflate(layoutInflater)
        setContentView(activityBinding.root)
        val injector = NavDriverApp.injector(this.application)!!
        // Injection must finish before the next lines read loadStore, or the lateinit access would
        // throw.
        injector.viewComponent.inject(this)
        setupToolbar()
        contactList = loadStore.loadState.loadDetail.contacts
        load = loadStore.loadState.loadDetail.number
        // Shows the app's versionName from the package manager.
        activityBinding.contactVersionNumber.text = resources.getString(R.string.version_text, packageManager.getPackageInfo(packageName, 0).versionName)
        activityBinding.contactListRecycler.setHasFixedSize(true)
        activityBinding.contactListRecycler.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        activityBinding.contactListRecycler.layoutManager = LinearLayoutManager(this)
        // Set contacts in the adapter, setting phone click listener
        adapter = ContactSheetAdapter(contactList, repPhoneClickListener, repEmailClickListener)
        activityBinding.contactListRecycler.adapter = adapter
        // Header reads the load number saved just above.
        activityBinding.contactDetailLoadNumber.text = resources.getString(R.string.load_tracking_load_number, load)
        // For EU loads the layout's support phone and email text is replaced; callSupport and the
        // email listener read this text, so the override also changes what is dialed and mailed.
        if (loadStore.loadState.loadDetail.regionCode == RegionCode.EU) {
            activityBinding.contactSupportPhone.text = getString(R.string.brabevo_eu_support_phone)
            activityBinding.contactSupportEmail.text = getString(R.string.brabevo_eu_support_email)
        }
        activityBinding.supportPhoneContainer.setOnClickListener(supportPhoneClickListener)
        activityBinding.supportEmailContainer.setOnClickListener(supportEmailClickListener)
        // Runs after the screen is filled; it reads the same load detail from the store.
        setOnCreateAnalytics()
        // TMC loads hide both the rep list and the support section and show a rep-contact message
        // instead.
        if (loadStore.loadState.loadDetail.tmcRuleType == TMCRuleType.TMC) {
            activityBinding.repInfoView.visibility = View.GONE
            activityBinding.supportView.visibility = View.GONE
            activityBinding.contactUnavailableTxt.visibility = View.VISIBLE
            activityBinding.contactUnavailableTxt.text = getString(R.string.tmc_contact_rep_text)
        }
        // Outside production, shows the installation id and Firebase token for debugging.
        if(BuildUtil.notProd()) {
            activityBinding.debugInfo.visibility = View.VISIBLE
            activityBinding.userInstallationID.text = userInfoStore.userState.installation.id.toString()
            activityBinding.userFirebaseToken.text = userInfoStore.userState.installation.fireBaseToken
        }
    }

    // endregion

    // region Support Phone Number
    private fun callSupport() {
        val intent = Intent(Intent.ACTION_DIAL)
        // The number comes from the view text, e.g. the EU string when the load's region is EU.
        intent.data = Uri.parse("tel:" + activityBinding.contactSupportPhone.text.toString())
        startActivity(intent, true)
    }
    // endregion

    // region Toolbar
    private fun setupToolbar() {
        setSupportActionBar(activityBinding.contactActivityToolbar)
        val actionBar = supportActionBar
        // supportActionBar can be null, so configuration is skipped rather than crashing.
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setTitle(R.string.contact_title_text)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        }
    }

    // endregion

    // region Left Arrow Click Handler
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The toolbar's up arrow arrives as android.R.id.home and is treated as a back press.
        return if (id == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
    // endregion

    //region Analytics
    private fun setOnCreateAnalytics() {
        val builder = AdobeMapBuilder()
        // Adds all load-detail fields to the analytics map before it is built and sent.
        builder.addAllLoadData(loadStore.loadState.loadDetail)
        analyticsActionCreator.sendScreenUpdate(eventLocation, ScreenName.CONTACT_SHEET, this, builder.build())
    }
    //endregion
}
