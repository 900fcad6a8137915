/*
 * Shows a legal notice either as HTML in a web view or, for privacy and CCPA notices, by opening a
 * URL in an external viewer and closing. When acceptance is required, the action button drives a
 * two-step flow. Accepting the terms sends an action through userLoginActionCreator, and an
 * emission on the store's ToS processor switches the screen to communications consent. Accepting
 * consent and the matching emission open WelcomeActivity. Store subscriptions live from onStart to
 * onStop, and the current notice type is saved across recreation and restored in onCreate.
 */
package com.brabevo.navispherecarrier.driver.view.welcome

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import com.brabevo.android.core.view.ViewUtils
import com.brabevo.navispherecarrier.domain.account.NoticeType
import com.brabevo.navispherecarrier.driver.NavDriverApp
import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator
import com.brabevo.navispherecarrier.driver.action.userinfo.login.AcceptCommunications
import com.brabevo.navispherecarrier.driver.action.userinfo.login.AcceptLegalTOS
import com.brabevo.navispherecarrier.driver.databinding.ActivityLegalBinding
import com.brabevo.navispherecarrier.driver.enums.ScreenName
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore
import com.brabevo.navispherecarrier.driver.transformers.io.IoNetworkThreading
import com.brabevo.navispherecarrier.driver.util.AssetService
import com.brabevo.navispherecarrier.driver.util.extensions.startActivity
import com.brabevo.navispherecarrier.driver.view.BaseActivity
import com.brabevo.navispherecarrier.driver.view.settings.LightDark
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subscribers.DisposableSubscriber
import javax.inject.Inject

class LegalActivity : BaseActivity() {

    companion object {
        private const val ARG_NOTICE_TYPE = "com.brabevo.navispherecarrier.driver" + "notice_type"
        private const val ARG_NOTICE_ACCEPT_REQUIRED = "com.brabevo.navispherecarrier.driver" + "accept_required"

        fun startLegalActivity(
            context: Context,
            noticeType: NoticeType = NoticeType.ToS,
            clearBackStack: Boolean = true,
            requireAccept: Boolean = true
        ) {
            val intent = Intent(context, LegalActivity::class.java)
            // The type travels as its enum ordinal, and onCreate indexes NoticeType.values() with
            // it, so ordinal 0 comes back as types[0].
            intent.putExtra(ARG_NOTICE_TYPE, noticeType.ordinal)
            intent.putExtra(ARG_NOTICE_ACCEPT_REQUIRED, requireAccept)
            // Requiring acceptance forces clear-top and new-task even when clearBackStack is
            // false, so callers cannot keep a back stack behind a mandatory notice.
            if (clearBackStack || requireAccept) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent, true)
        }
    }

    private lateinit var legalToSSubscriber: DisposableSubscriber<AcceptLegalTOS>
    private lateinit var acceptCommunicationsDisposableSubscriber: DisposableSubscriber<AcceptCommunications>

    @Inject
    lateinit var userLoginStore: UserLoginStore
    @Inject
    lateinit var analyticsActionCreator: AnalyticsActionCreator
    @Inject
    lateinit var assetService: AssetService
    @Inject
    lateinit var userLoginActionCreator: UserLoginActionCreator
    /**
     * This is the bundle key under which onSaveInstanceState stores the current notice type's
     * name.
     */
    private val ORIENTATION_STATE = "Orientation_state"

    private var _binding: ActivityLegalBinding? = null

    private val binding get() = _binding!!

    private var requiresAccept = false

    /**
     * This is null only until the first gotoState call; the state methods, setWebContent and
     * onBackPressed all read it.
     */
    private var noticeType: NoticeType? = null

    private var disposable: CompositeDisposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before gotoState, because gotoState uses assetService.
        NavDriverApp.injector(application)!!.userlessViewComponent.inject(this)

        _binding = ActivityLegalBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val types = NoticeType.values()
        // Missing extras fall back to index 0, the same index getInt returns when the key is
        // absent.
        var noticeType = types[intent?.extras?.getInt(ARG_NOTICE_TYPE) ?: 0]
        requiresAccept = intent!!.extras!!.getBoolean(ARG_NOTICE_ACCEPT_REQUIRED, false)
        // Saved state overrides the intent only for Communications or ToS. For example, an
        // activity started for ToS and recreated during the consent step resumes on
        // Communications. A null or other saved name keeps the intent's type.
        if (savedInstanceState?.get(ORIENTATION_STATE) == NoticeType.Communications.name) {
            noticeType = NoticeType.Communications
        } else if (savedInstanceState?.get(ORIENTATION_STATE) == NoticeType.ToS.name) {
            noticeType = NoticeType.ToS
        }

        gotoState(noticeType)
    }

    private fun gotoState(noticeType: NoticeType) {
        // The field is set first because setWebContent and the enterState methods read
        // this.noticeType, not the parameter.
        this.noticeType = noticeType
        val isLightTheme = LightDark.isLightTheme(resources)
        // For PrivacyPolicy and CCPA, setWebContent finishes the activity, but the rest of this
        // method still runs.
        setWebContent(assetService.getNoticeContent(noticeType, isLightTheme))
        if (requiresAccept) {
            ViewUtils.setToVisible(binding.noticeActionButton)
        } else {
            ViewUtils.setToGone(binding.noticeActionButton)
        }
        when (noticeType) {
            NoticeType.ToS -> {
                enterStateTermsOfUse()
            }
            NoticeType.Communications -> enterStateCommConsent()
            else -> {
                enterStateDefault()
            }
        }
    }

    private fun enterStateTermsOfUse() {
        // The up arrow is hidden while acceptance is pending, so the terms step offers no toolbar
        // exit.
        setupToolbar(!requiresAccept)
        setTitle(noticeType)
        binding?.noticeActionButton?.setOnClickListener(null)
        binding?.noticeActionButton?.setOnClickListener {
            userLoginActionCreator.acceptLegalToS(ActionLocation.LEGAL_ACTIVITY)
        }
        binding?.noticeActionButton?.setText(R.string.notice_accept)
    }

    private fun enterStateCommConsent() {
        // The consent step always shows the up arrow. When acceptance is required, onBackPressed
        // turns that into a return to the terms step.
        setupToolbar(true)
        setTitle(noticeType)
        binding?.noticeActionButton?.setOnClickListener(null)
        binding?.noticeActionButton?.setOnClickListener {
            userLoginActionCreator.acceptLegalCommunicationsConsent(eventLocation)
        }
        binding?.noticeActionButton?.setText(R.string.communications_accept)
        // This sends the consent screen update on entering the step, since onStart reports only
        // the type current when the activity starts.
        analyticsActionCreator.sendScreenUpdate(
            ActionLocation.LEGAL_ACTIVITY,
            ScreenName.COMMUNICATION_AGREEMENT,
            this,
            null
        )
    }

    private fun enterStateDefault() {
        setupToolbar(true)
        setTitle(noticeType)
    }

    private fun setAnalyticsOnStart() {
        // Every type other than ToS, including PrivacyPolicy and CCPA, is reported as
        // COMMUNICATION_AGREEMENT.
        val screenName = if (noticeType == NoticeType.ToS) {
            ScreenName.TOS
        } else {
            ScreenName.COMMUNICATION_AGREEMENT
        }
        analyticsActionCreator.sendScreenUpdate(ActionLocation.LEGAL_ACTIVITY, screenName, this, null)
    }

    override fun onStart() {
        super.onStart()
        // Subscribers are rebuilt on each start because a disposed DisposableSubscriber cannot be
        // subscribed again.
        legalToSSubscriber = createToSSubscriber()

        acceptCommunicationsDisposableSubscriber = createAcceptCommunicationsSubscriber()

        setAnalyticsOnStart()
        userLoginStore.toSPublishProcessor
            .compose(IoNetworkThreading.of(AcceptLegalTOS::class.java))
            .subscribeWith(legalToSSubscriber)

        userLoginStore.acceptCommunicationsPublishProcessor
            .compose(IoNetworkThreading.of(AcceptCommunications::class.java))
            .subscribeWith(acceptCommunicationsDisposableSubscriber)

        // Both subscribers are grouped here so onStop can dispose them in one call.
        disposable = CompositeDisposable(legalToSSubscriber, acceptCommunicationsDisposableSubscriber)
    }

    private fun setWebContent(noticeContent: String) {
        // For PrivacyPolicy and CCPA, the noticeContent argument is ignored and the URL resource
        // is opened instead.
        when (noticeType) {
            NoticeType.PrivacyPolicy -> startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(resources.getString(R.string.privacy_policy_url))
                ),
                true
            ).also { finish() }
            NoticeType.CCPA -> startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(resources.getString(R.string.legal_ccpa_url_link))
                ),
                true
            ).also { finish() }
            else -> {
                // The asset base URL lets relative links and resources in the HTML resolve against
                // the app's bundled web folder.
                binding?.noticeWebView?.loadDataWithBaseURL(
                    "file:///android_asset/web/",
                    noticeContent,
                    "text/html",
                    "utf-8",
                    null
                )
                // A fully transparent background lets the themed layout show behind the page.
                binding?.noticeWebView?.setBackgroundColor(0x00000000)
            }
        }
    }

    private fun setupToolbar(btnHomeEnabled: Boolean) {
        setSupportActionBar(binding?.legalActivityToolbar)
        supportActionBar?.run {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(btnHomeEnabled)

            // The custom arrow is set only when up navigation is enabled.
            if (btnHomeEnabled) {
                setHomeAsUpIndicator(R.drawable.ic_arrow_back)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up button goes through onBackPressed so it obeys the same acceptance rules
        // as the system back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // While acceptance is required, back from consent returns to the terms step, and back from
        // the terms step does nothing. The user can leave only by accepting.
        if (requiresAccept) {
            if (noticeType == NoticeType.Communications) {
                gotoState(NoticeType.ToS)
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null name is stored if no state was entered, and onCreate then keeps the intent's
        // type.
        outState.putString(ORIENTATION_STATE, noticeType?.name)
    }

    override fun getEventLocation(): ActionLocation =
        ActionLocation.LEGAL_ACTIVITY

    override fun onStop() {
        super.onStop()
        // Nulling after dispose makes a later onStop a no-op until onStart builds a new composite.
        disposable?.apply {
            if (!isDisposed) {
                dispose()
                disposable = null
            }
        }
    }

    private fun createToSSubscriber(): DisposableSubscriber<AcceptLegalTOS> {
        return object : DisposableSubscriber<AcceptLegalTOS>() {
            /**
             * A ToS acceptance event advances the screen to the consent step, which then shows the
             * consent button text and listener.
             */
            override fun onNext(t: AcceptLegalTOS) {
                gotoState(NoticeType.Communications)
            }

            override fun onError(t: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(t)
            }

            override fun onComplete() {
            }
        }
    }
    private fun createAcceptCommunicationsSubscriber(): DisposableSubscriber<AcceptCommunications> {
        return object : DisposableSubscriber<AcceptCommunications>() {
            override fun onNext(t: AcceptCommunications) {
                // Consent acceptance opens the welcome screen and removes this one from the stack.
                WelcomeActivity.startActivity(this@LegalActivity)
                finish()
            }

            override fun onError(t: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(t)
            }

            override fun onComplete() {
            }
        }
    }

    /**
     * A null type or ToS falls through to the terms-of-use title.
     */
    private fun setTitle(noticeType: NoticeType?) {
        supportActionBar?.run {
            title = when (noticeType) {
                NoticeType.Communications -> getString(R.string.comm_consent_title)
                NoticeType.PrivacyPolicy -> getString(R.string.privacy_notice_menu_label)
                NoticeType.CCPA -> getString(R.string.legal_ccpa_title)
                else -> getString(R.string.terms_of_use_link)
            }
        }
    }
}
