/*
 * Shows the final confirmation step for deleting a driver account, taking a reason key and
 * description from the launching Intent. The delete button stays inert until the terms radio is
 * checked. A click then submits the reason, with the current driver's name and id, through the
 * user action creator. Results come back on two processors from that same creator: success opens
 * AccountDeletedActivity and failure shows a toast. Those subscriptions exist only between onStart
 * and onStop, and they use the creator injected in onCreate.
 */
package com.brabevo.navispherecarrier.driver.view.deleteAccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.MenuItem
import android.view.View

import com.brabevo.android.core.view.PhoneNumberUtils
import com.brabevo.android.core.view.Toaster
import com.brabevo.navispherecarrier.driver.NavDriverApp
import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator
import com.brabevo.navispherecarrier.driver.action.userinfo.UserActionCreator
import com.brabevo.navispherecarrier.driver.databinding.ActivityDadeleteAccountBinding
import com.brabevo.navispherecarrier.driver.store.userinfo.UserInfoStore
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore
import com.brabevo.navispherecarrier.driver.util.extensions.startActivity
import com.brabevo.navispherecarrier.driver.view.UserScopeActivity
import com.brabevo.navispherecarrier.services.responses.NetworkResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import javax.inject.Inject

import timber.log.Timber

class DADeleteAccountActivity : UserScopeActivity() {
    /**
     * Rebuilt in every onStart, because a DisposableSubscriber can be subscribed only once and the
     * previous one was disposed in onStop.
     */
    private lateinit var deleteUserFailedSubscriber: DisposableSubscriber<Throwable>
    private lateinit var submittingDeleteUserSubscriber: DisposableSubscriber<NetworkResponse<Void>>

    private var _binding: ActivityDadeleteAccountBinding? = null

    /**
     * These defaults are overwritten in onCreate, so reasonDesc ends up null, not empty, when its
     * extra is absent.
     */
    var reasonKey: String? = null
    var reasonDesc: String? = ""

    /**
     * Null while the screen is stopped; onStop clears it after disposing.
     */
    private var disposables: CompositeDisposable? = null

    @Inject
    lateinit var analyticsActionCreator: AnalyticsActionCreator

    @Inject
    lateinit var userInfoStore: UserInfoStore

    @Inject
    lateinit var phoneUtils: PhoneNumberUtils

    @Inject
    lateinit var loginStore: UserLoginStore

    @Inject
    lateinit var telephonyManager: TelephonyManager

    @Inject
    lateinit var userAction: UserActionCreator

    @Inject
    lateinit var userStore: UserLoginStore

    @Inject
    lateinit var userActionCreator: UserActionCreator

    /**
     * Throws if read before onCreate has inflated the layout; the click and radio listeners rely
     * on it being set by then.
     */
    private val binding get() = _binding!!

    companion object {
        val REASON_KEY = "DADeleteAccountActivity.reasonKey"
        val REASON_DESC = "DADeleteAccountActivity.reasonDesc"

        /**
         * Either reason may be null. The receiving screen then stores null for it.
         */
        fun startActivity(context: Context, reasonKey: String?, reasonDesc: String?) {
            val intent = Intent(context, DADeleteAccountActivity::class.java).apply {
                putExtra(REASON_KEY, reasonKey)
                putExtra(REASON_DESC, reasonDesc)
                // CLEAR_TOP reuses an existing instance of this screen in the task instead of
                // stacking a second one above it.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent, true)
        }
    }

    override fun onStart() {
        super.onStart()

        deleteUserFailedSubscriber = createDeleteUserFailedSubscriber()
        submittingDeleteUserSubscriber = createSubmittingDeleteUserSubscriber()

        // Work runs on the io scheduler, but results are observed on the main thread, so the
        // subscribers may touch views, show toasts and start activities.
        this.userActionCreator.getSubmittingDeleteReasonProcessor()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(submittingDeleteUserSubscriber)

        this.userActionCreator.getSubmittingDeleteReasonFailedProcessor()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(deleteUserFailedSubscriber)


        // Grouping both subscribers lets onStop cancel them in one call, so no result reaches this
        // screen while it is stopped.
        disposables = CompositeDisposable(
            deleteUserFailedSubscriber,
            submittingDeleteUserSubscriber
        )
    }

    override fun onStop() {
        super.onStop()

        // The isDisposed check makes a second onStop without an onStart in between a no-op.
        disposables?.apply {
            if (!isDisposed) {
                dispose()
                disposables = null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any injected field is read; the `!!` throws if the application has no
        // injector.
        NavDriverApp.injector(application)!!.viewComponent.inject(this)

        _binding = ActivityDadeleteAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()

        // The button starts unclickable; only the radio listener below turns it on.
        binding.deleteAccountButton?.isClickable = false
        binding.deleteAccountButton?.setOnClickListener(deleteAccountButtonClick)

        // A missing extra leaves the field null, so the reason is sent as absent rather than as
        // text.
        this.reasonKey = intent?.extras?.get(REASON_KEY)?.toString()
        this.reasonDesc = intent?.extras?.get(REASON_DESC)?.toString()

        // Checking the radio enables the button and gives it the enabled colour, and unchecking
        // reverses both. The click handler still rechecks the radio, so a click that arrives with
        // it unchecked sends nothing.
        binding.deleteTermsRadio?.setOnCheckedChangeListener { _, b ->
            if(b) {
                binding.deleteAccountButton?.setBackgroundColor(resources.getColor(R.color.button_enabled))
                binding.deleteAccountButton?.isClickable = true
                binding.deleteAccountButton?.isEnabled = true
            } else {
                binding.deleteTermsRadio?.isChecked = false
                binding.deleteAccountButton?.setBackgroundColor(resources.getColor(R.color.button_disabled))
                binding.deleteAccountButton?.isClickable = false
                binding.deleteAccountButton?.isEnabled = false
            }
          }

    }

    private fun setToolbar() {
        setSupportActionBar(binding.deleteAccountToolbar)

        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_arrow_back)

            it.setTitle(R.string.delete_account)
        }
    }

    /**
     * Handles the toolbar's home button as back navigation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handled: Boolean
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            handled = true
        } else {
            handled = super.onOptionsItemSelected(item)
        }

        return handled
    }

    /**
     * Sends the reason only when the terms radio is checked. The name and id are null if no driver
     * user is stored. Nothing here waits for the reply, which arrives through the subscribers
     * created in onStart.
     */
    private val deleteAccountButtonClick = View.OnClickListener {
        val isChecked: Boolean = binding.deleteTermsRadio?.isChecked ?: false
        if(isChecked) {
            userActionCreator.submitDeleteReasonToApi(
                ActionLocation.DELETE_ACCOUNT,
                SubmitDeleteReason(
                    userName = userStore?.getDriverUser()?.getUserName(),
                    userId = userStore?.getDriverUser()?.getUserId()?.toString(),
                    key = reasonKey,
                    otherReason = reasonDesc
                )
            )
        }
    }

    private fun createDeleteUserFailedSubscriber(): DisposableSubscriber<Throwable> {
        return object : DisposableSubscriber<Throwable>() {
            override fun onComplete() {
                Timber.d("on complete - createDeleteUserFailedSubscriber")
            }

            /**
             * A failure of the failure stream itself gets the same toast, then ends that
             * subscription until the next onStart.
             */
            override fun onError(t: Throwable) {
                Toaster.l(this@DADeleteAccountActivity, "Unable to delete user account. Please try again")
            }

            /**
             * Each failure event shows a toast and leaves the user on this screen, so they can
             * press the button again.
             */
            override fun onNext(t: Throwable?) {
                Toaster.l(this@DADeleteAccountActivity, "Unable to delete user account. Please try again")
            }
        }
    }

    private fun createSubmittingDeleteUserSubscriber(): DisposableSubscriber<NetworkResponse<Void>> {
        return object : DisposableSubscriber<NetworkResponse<Void>>() {
            override fun onComplete() {
                Timber.d("on complete - submitting")
            }

            /**
             * An error on the success stream is only logged: the user sees no toast, and the
             * stream stays closed until the next onStart.
             */
            override fun onError(t: Throwable) {
                Timber.e(t, "on error submitting")
            }

            /**
             * Any success event moves on to the confirmation screen; the response body is not
             * inspected.
             */
            override fun onNext(t: NetworkResponse<Void>?) {
                AccountDeletedActivity.startActivity(this@DADeleteAccountActivity)
            }
        }
    }

}
