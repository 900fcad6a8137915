/*
 * Collects a four-digit security code typed into four one-character boxes, then moves on to
 * DASelectReasonActivity once the code is accepted. Each box's text watcher stores its digit and
 * moves focus forward, key listeners move focus back when delete is pressed in an empty box, and
 * enableButton rebuilds the code after every change to decide whether verify is clickable. Tapping
 * verify submits the code and sets a flag. When the store's update-user-info stream later emits
 * while that flag is set, the activity requests user consent and navigates. Subscribers to three
 * store streams live from onStart to onStop, and a 60-second countdown keeps the resend link
 * disabled until the user passes an hCaptcha check.
 */
package com.brabevo.navispherecarrier.driver.view.deleteAccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import com.brabevo.android.core.view.Toaster
import com.brabevo.navispherecarrier.driver.NavDriverApp
import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator
import com.brabevo.navispherecarrier.driver.action.userinfo.authentication.AuthenticationFailed
import com.brabevo.navispherecarrier.driver.action.userinfo.record.UpdateUserInfoSucceeded
import com.brabevo.navispherecarrier.driver.databinding.ActivityDaverifyPhoneNumberBinding
import com.brabevo.navispherecarrier.driver.service.hCaptcha.HCaptchaRetrofitHelper
import com.brabevo.navispherecarrier.driver.service.hCaptcha.IHCaptchaService
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore
import com.brabevo.navispherecarrier.driver.transformers.io.IoNetworkThreading
import com.brabevo.navispherecarrier.driver.util.extensions.startActivity
import com.brabevo.navispherecarrier.driver.view.UserScopeActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.hcaptcha.sdk.HCaptcha

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import javax.inject.Inject

import timber.log.Timber

/**
 * Injection happens in onCreate, so the lateinit fields below must not be read before that call.
 */
class DAVerifyPhoneNumberActivity : UserScopeActivity(), View.OnKeyListener {

    /**
     * Supplies the phone text, the login state sent with the code, and the three processors
     * observed in attachListeners.
     */
    @Inject
    lateinit var userStore: UserLoginStore

    /**
     * Issues the submit, resend, consent and missing-phone actions for this screen.
     */
    @Inject
    lateinit var userLoginActionCreator: UserLoginActionCreator

    @Inject
    lateinit var analyticsActionCreator: AnalyticsActionCreator

    private var _binding: ActivityDaverifyPhoneNumberBinding? = null
    /**
     * The getter asserts non-null, so reading binding before onCreate assigns _binding throws.
     */
    private val binding get() = _binding!!
    /**
     * Reused buffer holding the four digits joined together; enableButton clears and rebuilds it
     * on every text change.
     */
    private val otp = StringBuilder()
    /**
     * Holds the box's character, or null when the box does not hold exactly one character.
     */
    private var digit1: String? = null
    private var digit2: String? = null
    private var digit3: String? = null
    private var digit4: String? = null
    /**
     * New instances are built in each onStart because onStop disposes the previous ones.
     */
    private var submittedTokenSubscriber: DisposableSubscriber<String>? = null
    private var authenticatedSubscriber: DisposableSubscriber<UpdateUserInfoSucceeded>? = null
    private var authenticationFailedDisposableSubscriber: DisposableSubscriber<AuthenticationFailed>? =
        null
    /**
     * Groups the three subscribers so that onStop can dispose them together.
     */
    private var disposables: CompositeDisposable? = null
    var ihCaptchaService: IHCaptchaService? = null
    /**
     * Set after a submit so that only this screen's submission triggers navigation; it is cleared
     * on the first success event.
     */
    private var isCodeEntered = false
    /**
     * Kept so startTimer can cancel a running countdown before starting a new one, and so
     * onDestroy can stop it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Ignores emitted values; it only logs completion and records errors.
     */
    private fun createSubmittedTokenSubscriber(): DisposableSubscriber<String> {
        return object : DisposableSubscriber<String>() {
            override fun onNext(next: String?) {
            }

            override fun onError(error: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(error)
            }

            override fun onComplete() {
                Timber.d("on completed - submitted")
            }
        }
    }

    private fun createAuthenticatedSubscriber(): DisposableSubscriber<UpdateUserInfoSucceeded> {
        return object : DisposableSubscriber<UpdateUserInfoSucceeded>() {
            override fun onNext(updateUserInfoSucceeded: UpdateUserInfoSucceeded?) {
                // Example: tapping verify sets the flag to true, and when the store then emits,
                // consent is requested, the reason screen opens and the flag is set back to false.
                // A second emission does nothing.
                if (isCodeEntered) {
                    isCodeEntered = false
                    userLoginActionCreator.getUserConsent(
                        ActionLocation.ENTER_SECURITY_CODE,
                        userStore.translatedUser
                    )
                    DASelectReasonActivity.startActivity(this@DAVerifyPhoneNumberActivity)
                }
            }

            override fun onError(error: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(error)
            }

            override fun onComplete() {
            }
        }
    }

    private fun createAuthenticationFailedSubscriber(): DisposableSubscriber<AuthenticationFailed> {
        return object : DisposableSubscriber<AuthenticationFailed>() {
            /**
             * Shows the invalid-code label on each failure, and no code in this class hides it
             * again.
             */
            override fun onNext(authenticationFailed: AuthenticationFailed) {
                binding?.tvInvalidOtp?.setText(resources.getString(R.string.invalid_otp))
                binding?.tvInvalidOtp?.visibility = View.VISIBLE
            }

            override fun onError(error: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(error)
            }

            override fun onComplete() {
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so that the keyboard shows when the window opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        super.onCreate(savedInstanceState)
        // Must run before userStore is read for the phone text a few lines below.
        NavDriverApp.injector(application)!!.viewComponent.inject(this)

        _binding = ActivityDaverifyPhoneNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()

        binding?.verifyOtpButton?.setOnClickListener(verifyOtpClick)
        binding?.tvResend?.setText(Html.fromHtml(getString(R.string.resend_string)))
        // Resend starts disabled and is enabled only when the countdown finishes.
        binding?.tvResend?.isEnabled = false
        binding?.tvPhone?.text = userStore.phoneString
        binding?.tvResend?.setOnClickListener(resendCodeClick)
        // Verify starts unclickable, and enableButton makes it clickable once all four digits are
        // present.
        binding?.verifyOtpButton?.isClickable = false
        startTimer()

        binding?.etOtp1?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, st: Int, c: Int, a: Int) {
                }

                override fun onTextChanged(s: CharSequence?, st: Int, b: Int, c: Int) {
                    // One character records the digit and moves focus to the next box. Any other
                    // length, such as an empty box, clears the digit, so the code is no longer
                    // complete.
                    if (s?.length == 1) {
                        digit1 = s.toString()
                        binding?.etOtp2?.requestFocus()
                        enableButton()
                    } else {
                        digit1 = null
                        enableButton()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }

        binding?.etOtp2?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, st: Int, c: Int, a: Int) {
                }

                override fun onTextChanged(s: CharSequence?, st: Int, b: Int, c: Int) {
                    if (s?.length == 1) {
                        digit2 = s.toString()
                        binding?.etOtp3?.requestFocus()
                        enableButton()
                    } else {
                        digit2 = null
                        enableButton()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }

        binding?.etOtp3?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, st: Int, c: Int, a: Int) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    st: Int,
                    b: Int,
                    c: Int
                ) {
                    if (s?.length == 1) {
                        digit3 = s.toString()
                        binding?.etOtp4?.requestFocus()
                        enableButton()
                    } else {
                        digit3 = null
                        enableButton()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }

        binding?.etOtp4?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, st: Int, c: Int, a: Int) {
                }

                override fun onTextChanged(s: CharSequence?, st: Int, b: Int, c: Int) {
                    // The last box hides the keyboard instead of moving focus, because there is no
                    // next box.
                    if (s?.length == 1) {
                        digit4 = s.toString()
                        enableButton()
                        // Close keyboard
                        val view = currentFocus
                        if (view != null) {
                            val systemService = getSystemService(Context.INPUT_METHOD_SERVICE)
                            // If the service is not an InputMethodManager, the as? cast yields
                            // null and the hide is skipped.
                            val imm = systemService as? InputMethodManager
                            imm?.hideSoftInputFromWindow(view.windowToken, 0)
                        }
                    } else {
                        digit4 = null
                        enableButton()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }

        binding?.etOtp2?.apply {
            setOnKeyListener { _, keyCode, event ->
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    // Backspace in an empty box moves focus to the previous box and consumes the
                    // key. With text present, the key falls through so the box deletes its own
                    // character.
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if (binding?.etOtp2?.text.isNullOrEmpty()) {
                            binding?.etOtp1?.requestFocus()
                            return@setOnKeyListener true
                        }
                    } else {
                        if (binding?.etOtp2?.text.isNullOrEmpty()) {
                            binding?.etOtp2?.text?.clear()
                        }
                    }
                }
                // Returning false lets the box handle the key normally.
                false
            }
        }
        binding?.etOtp3?.apply {
            setOnKeyListener { _, keyCode, event ->
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if (binding?.etOtp3?.text.isNullOrEmpty()) {
                            binding?.etOtp2?.requestFocus()
                            return@setOnKeyListener true
                        }
                    } else {
                        if (binding?.etOtp3?.text.isNullOrEmpty()) {
                            binding?.etOtp3?.text?.clear()
                        }
                    }
                }
                false
            }
        }
        binding?.etOtp4?.apply {
            setOnKeyListener { _, keyCode, event ->
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if (binding?.etOtp4?.text.isNullOrEmpty()) {
                            binding?.etOtp3?.requestFocus()
                            return@setOnKeyListener true
                        }
                    } else {
                        if (binding?.etOtp4?.text.isNullOrEmpty()) {
                            binding?.etOtp4?.text?.clear()
                        }
                    }
                }
                false
            }
        }
    }

    private fun enableButton() {
        otp.clear()
        // Appending a null String? writes the four characters "null". The length is therefore 4
        // only when every digit is set: "1","2",null,null gives "12nullnull", length 10, and
        // verify stays disabled.
        otp.append(digit1).append(digit2).append(digit3).append(digit4)
        if (otp.length == 4) {
            binding?.verifyOtpButton?.isClickable = true
            // Verify is made clickable here and recolored to match.
            binding?.verifyOtpButton?.setBackgroundColor(resources.getColor(R.color.button_enabled))
        } else {
            binding?.verifyOtpButton?.setBackgroundColor(resources.getColor(R.color.button_disabled))
            binding?.verifyOtpButton?.isClickable = false
        }
    }

    /**
     * The countdown lasts 60 seconds and ticks each second. time starts at 59 and drops after each
     * display, so the label reads (0:59), (0:58) and so on, and onFinish sets (0:00). Because time
     * is local, each call starts again from 59.
     */
    private fun startTimer() {
        var time = 59
        // Cancelling first stops an older timer from writing to the label after a resend restarts
        // the countdown.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding?.tvTimer?.text = "(0:" + checkDigit(time) + ")"
                time--
            }

            // Enables resend and colors it as active.
            override fun onFinish() {
                binding?.tvResend?.isEnabled = true
                binding?.tvTimer?.text = "(0:00)"
                binding?.tvResend?.setTextColor(resources.getColor(R.color.accent_material))
            }
        }
        countDownTimer?.start()
    }

    private val verifyOtpClick = View.OnClickListener {
        // Only a complete four-character code is submitted, together with the user, deeplink and
        // new-user fields of the login state. Otherwise a toast asks for the code.
        if (otp?.length == 4) {
            userLoginActionCreator.submitSecurityToken(
                ActionLocation.ENTER_SECURITY_CODE,
                userStore.userLoginState.driverUser,
                otp.toString(),
                userStore.userLoginState.deeplinkedLoad,
                userStore.userLoginState.isNewUser
            ).also {
                // The success subscriber reads this flag to decide whether to navigate.
                isCodeEntered = true
            }
        } else {
            Toaster.l(this, "Please enter security code")
        }
    }

    fun checkDigit(number: Int): String {
        // Pads single digits to two characters: 7 gives "07", while 42 stays "42".
        return if (number <= 9) "0$number" else number.toString()
    }

    private val resendCodeClick = View.OnClickListener {
        showHCaptcha()
    }

    fun showHCaptcha() {
        // Asks hCaptcha for a token. Only a success with a non-null token requests a new code,
        // restarts the countdown and disables resend again. Any other outcome leaves resend
        // enabled.
        HCaptcha.getClient(this)
            .verifyWithHCaptcha("YOUR_HCAPTCHA_SITE_KEY")
            .addOnSuccessListener { hCaptchaTokenResponse ->
                ihCaptchaService =
                    HCaptchaRetrofitHelper.getInstance().create(IHCaptchaService::class.java)
                if (hCaptchaTokenResponse != null) {
                    if (hCaptchaTokenResponse.tokenResult != null) {
                        userLoginActionCreator.resendSecurityCode(
                            ActionLocation.ENTER_SECURITY_CODE,
                            userStore.phone,
                            hCaptchaTokenResponse.tokenResult
                        )
                        // Resend is dimmed here, and onFinish restores its active color when the
                        // new countdown ends.
                        binding?.tvResend?.setTextColor(resources.getColor(R.color.accent_light))
                        startTimer()
                        binding?.tvResend?.isEnabled = false
                    }
                }
            }
    }

    private fun setToolbar() {
        // Must run after setContentView, because it takes the toolbar from binding.
        setSupportActionBar(binding?.verifyPhoneToolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
            actionBar.setTitle(R.string.verify_phone_number)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Makes the toolbar's up arrow act like the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // Subscriptions exist only between onStart and onStop, and fresh subscribers are built on
        // each start.
        authenticatedSubscriber = createAuthenticatedSubscriber()
        submittedTokenSubscriber = createSubmittedTokenSubscriber()
        authenticationFailedDisposableSubscriber = createAuthenticationFailedSubscriber()
        disposables = CompositeDisposable(
            submittedTokenSubscriber,
            authenticatedSubscriber,
            authenticationFailedDisposableSubscriber
        )

        attachListeners()
        validateState()
    }

    /**
     * Only reports a missing phone number to the action creator when the login state has no valid
     * phone.
     */
    private fun validateState() {
        if (!userStore.userLoginState.hasValidPhone()) {
            userLoginActionCreator.missingPhoneNumber(ActionLocation.ENTER_SECURITY_CODE)
        }
    }

    private fun attachListeners() {
        // The first two streams are subscribed on io and observed on the main thread, which the
        // view updates in their subscribers need. The third stream takes its threading from
        // IoNetworkThreading. subscribeWith returns the subscriber it is given, which is already
        // in disposables, so the return values are not kept.
        userStore.updateUserInfoPublishProcessor
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(authenticatedSubscriber)

        userStore.submittingTokenProcessor
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(submittedTokenSubscriber)

        userStore.authenticationFailedPublishProcessor
            .compose(IoNetworkThreading.of(AuthenticationFailed::class.java))
            .subscribeWith(authenticationFailedDisposableSubscriber)
    }

    override fun onStop() {
        super.onStop()
        // Disposing ends all three subscriptions, and the next onStart creates a new
        // CompositeDisposable.
        if (disposables?.isDisposed == false) {
            disposables?.dispose()
        }
    }

    override fun onDestroy() {
        // Cancelling stops further onTick and onFinish calls from touching views after the
        // activity is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        TODO("Not yet implemented")
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(
                context,
                DAVerifyPhoneNumberActivity::class.java
            )
            // CLEAR_TOP finishes any activities above an existing instance of this screen, and
            // NEW_TASK allows launching from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent, true)
        }
    }
}
