/*
 * Collects a phone number during account deletion and compares it with the phone held in the login
 * store. Only on a match does it run an hCaptcha challenge and submit the number with the token.
 * Each edit goes through the shared phone-formatting watcher and is forwarded to the login action
 * creator. The continue button becomes usable only when the text is at least 14 characters and
 * matches the stored phone. Between onStart and onStop, five store streams are observed on the
 * main thread: a submitted phone opens the verification screen, and invalid-phone or
 * invalid-captcha events show a toast.
 */
package com.brabevo.navispherecarrier.driver.view.deleteAccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import com.brabevo.android.core.view.PhoneNumberUtils
import com.brabevo.android.core.view.Toaster
import com.brabevo.navispherecarrier.domain.account.IDriverUser
import com.brabevo.navispherecarrier.driver.NavDriverApp
import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator
import com.brabevo.navispherecarrier.driver.action.userinfo.UserActionCreator
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator
import com.brabevo.navispherecarrier.driver.action.userinfo.authentication.InvalidHCaptchaToken
import com.brabevo.navispherecarrier.driver.action.userinfo.login.InvalidPhoneEvent
import com.brabevo.navispherecarrier.driver.action.userinfo.login.IsValidPhoneNumber
import com.brabevo.navispherecarrier.driver.databinding.ActivityEnterPhoneNumberBinding
import com.brabevo.navispherecarrier.driver.di.internal.IInjector
import com.brabevo.navispherecarrier.driver.service.hCaptcha.HCaptchaRetrofitHelper
import com.brabevo.navispherecarrier.driver.service.hCaptcha.IHCaptchaService
import com.brabevo.navispherecarrier.driver.store.userinfo.InvalidPhoneException
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore
import com.brabevo.navispherecarrier.driver.util.extensions.startActivity
import com.brabevo.navispherecarrier.driver.view.UserScopeActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.i18n.phonenumbers.Phonenumber
import com.hcaptcha.sdk.HCaptcha

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import javax.inject.Inject

import timber.log.Timber

class DAEnterPhoneNumberActivity : UserScopeActivity() {
    /**
     * Created in onStart and disposed then set to null in onStop, so it is non-null only while the
     * activity is started.
     */
    private var disposables: CompositeDisposable? = null
    /**
     * These five subscribers are recreated on every onStart, because a disposed
     * DisposableSubscriber stays disposed and cannot be subscribed again.
     */
    private lateinit var submittedPhoneSubscriber: DisposableSubscriber<IDriverUser>
    private lateinit var submittingPhoneSubscriber: DisposableSubscriber<Phonenumber.PhoneNumber>
    private lateinit var invalidPhoneEventDisposableSubscriber: DisposableSubscriber<InvalidPhoneEvent>
    private lateinit var invalidHCaptchaToken: DisposableSubscriber<InvalidHCaptchaToken>
    private lateinit var validPhoneNumberSubscriber: DisposableSubscriber<IsValidPhoneNumber>
    private var _binding: ActivityEnterPhoneNumberBinding? = null
    /**
     * Throws until onCreate has inflated the layout, so nothing may read binding before that
     * point.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var phoneUtils: PhoneNumberUtils

    /**
     * Both welcomeStore and userStore are UserLoginStore. welcomeStore supplies the event streams
     * subscribed in onStart, while userStore supplies the phoneString that typed numbers are
     * compared against.
     */
    @Inject
    lateinit var welcomeStore: UserLoginStore

    @Inject
    lateinit var userLoginActionCreator: UserLoginActionCreator

    @Inject
    lateinit var telephonyManager: TelephonyManager

    @Inject
    lateinit var userStore: UserLoginStore

    @Inject
    lateinit var userAction: UserActionCreator

    @Inject
    lateinit var analyticsActionCreator: AnalyticsActionCreator

    /**
     * Stays null until an hCaptcha challenge succeeds, and is then replaced on each success.
     */
    public var ihCaptchaService: IHCaptchaService? = null

    override fun onCreate(bundle: Bundle?) {
        // Requested before super.onCreate so the soft keyboard is shown as the window first
        // appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        super.onCreate(bundle)
        // Injection must run before any injected field is used. The non-null assertion throws if
        // the application returns no injector.
        val userInjector: IInjector = NavDriverApp.injector(application)!!
        userInjector.viewComponent.inject(this)
        _binding = ActivityEnterPhoneNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()
        binding.enterPhoneContinueButton.setOnClickListener(enterPhoneNumberClick)
        binding.enterPhoneNumberEdittext.addTextChangedListener(cellFieldTextChange)
        // The button starts grey and non-clickable; only afterTextChanged turns it on.
        binding.enterPhoneContinueButton.setBackgroundColor(resources.getColor(R.color.button_disabled))
        binding.enterPhoneContinueButton.isClickable = false
    }

    override fun onResume() {
        super.onResume()
        // Setting the listener again marks the button clickable, so the clickable state it had
        // before is restored afterwards.
        val wasClickable = binding.enterPhoneContinueButton.isClickable
        binding.enterPhoneContinueButton.setOnClickListener(enterPhoneNumberClick)
        binding.enterPhoneContinueButton.isClickable = wasClickable
    }

    private fun setToolbar() {
        setSupportActionBar(binding.enterPhoneToolbar)
        val supportActionBar = supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(true)
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setHomeButtonEnabled(true)
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
            supportActionBar.setTitle(R.string.enter_phone_number)
        }
    }

    /**
     * Re-checks the text at click time: the typed number is parsed with getPhoneNumber, formatted
     * with formatAsInternational, and must equal userStore.phoneString exactly.
     */
    private val enterPhoneNumberClick = View.OnClickListener { view ->
        binding.tvInvalidPhone?.visibility = View.GONE
        if (phoneNumber.trim() != null && phoneNumber.isNotEmpty() && userStore.phoneString == phoneUtils.
            formatAsInternational(
                phoneUtils.getPhoneNumber(phoneNumber)
            )
        ) {
            hideKeyboard()
            showHCaptcha()
            // Made non-clickable while the challenge and submission run. It becomes clickable
            // again in the submitted-phone onError handler, or when afterTextChanged sees a
            // matching number.
            binding.enterPhoneContinueButton.isClickable = false
        } else {
            // A mismatch only shows the inline error; no submission or challenge starts.
            binding.tvInvalidPhone?.visibility = View.VISIBLE
        }


    }

    /**
     * Method for handling cell field text change events.
     */
    private val cellFieldTextChange = object : TextWatcher {
        // Reentrancy guard: the delegated formatting watcher may rewrite the Editable, which fires
        // these callbacks again. While the flag is set, those nested calls return at once.
        private var ignore = false

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            if (ignore) return
            ignore = true
            phoneUtils.textWatcher.beforeTextChanged(s, start, count, after)
            ignore = false
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (ignore) return
            ignore = true
            phoneUtils.textWatcher.onTextChanged(s, start, before, count)
            ignore = false
        }

        override fun afterTextChanged(s: Editable) {
            if (ignore) return
             ignore = true
            // Despite its name, filled is true when the text is empty.
            var filled = s.isNullOrEmpty()
            // For example, 13 characters disables the button, while 14 or more reaches the match
            // check.
            if (filled || s.length < 14) {
                binding.enterPhoneContinueButton.setBackgroundColor(resources.getColor(R.color.button_disabled))
                binding.enterPhoneContinueButton.isClickable = false
            } else if (s.length > 13) {
                // There is no else branch, so a button enabled earlier stays enabled if later text
                // of 14 or more characters no longer matches. The click handler then catches the
                // mismatch.
                if (phoneNumber != null && phoneNumber.isNotEmpty() && userStore.phoneString == phoneUtils.formatAsInternational(
                        phoneUtils.getPhoneNumber(phoneNumber)
                    )
                ) {
                    binding.enterPhoneContinueButton.isClickable =true
                    binding.tvInvalidPhone?.visibility = View.GONE
                    binding.enterPhoneContinueButton?.setBackgroundColor(
                        resources.getColor(R.color.button_enabled)
                    )
                }
            }
            // Runs after the length check, so the check sees the text as it was before this pass
            // of formatting.
            phoneUtils.textWatcher.afterTextChanged(s)
            // Forwards the raw text to the action creator, tagged with ENTER_PHONENUMBER.
            userLoginActionCreator.changeCellFieldValue(ActionLocation.ENTER_PHONENUMBER, s.toString())
            ignore = false

        }
    }

    private fun showHCaptcha() {
      // No failure listener is attached. After a failed or cancelled challenge, the button stays
      // non-clickable until afterTextChanged enables it.
      HCaptcha.getClient(this)
        .verifyWithHCaptcha("YOUR_HCAPTCHA_SITE_KEY")
        .addOnSuccessListener { response ->
            ihCaptchaService = HCaptchaRetrofitHelper.getInstance()
                .create(
                    IHCaptchaService::class.java
                )
            // Submit the phone number together with the hCaptcha token.
            if (response != null && response.tokenResult != null) {
                // Submission runs only when a token is present. The result comes back through
                // welcomeStore's submittedPhoneProcessor to the subscriber built below.
                userLoginActionCreator.submitPhone(ActionLocation.ENTER_PHONENUMBER, phoneNumber, response.tokenResult)
            }
        }

    }

    /**
     * Helper method for retrieving the value in the phone number edit text.
     */
    private val phoneNumber: String
        get() = binding.enterPhoneNumberEdittext.text.toString()

    /**
     * Createss a [DisposableSubscriber] for handling submitted phones.
     */
    private fun createSubmittedPhoneSubscriber() =
        object : DisposableSubscriber<IDriverUser>() {
            override fun onNext(driverUser: IDriverUser) {
                // This activity is not finished, so back navigation returns to the entry screen.
                DAVerifyPhoneNumberActivity.startActivity(this@DAEnterPhoneNumberActivity)

            }

            override fun onError(throwable: Throwable) {
                Timber.e(throwable, "on error - Submitted")
                // Makes the button clickable again so the driver can retry; its background colour
                // is left unchanged.
                binding.enterPhoneContinueButton.isClickable =true
            }

            override fun onComplete() {
                Timber.d("on completed - submitted")
            }
        }

    /**
     * Creates a [DisposableSubscriber] for handling submitting phones.
     */
    private fun createSubmittingPhoneSubscriber() =
        object : DisposableSubscriber<Phonenumber.PhoneNumber>() {
            // Values are ignored; only the error path of this stream is acted on.
            override fun onNext(phoneNumber: Phonenumber.PhoneNumber?) {

            }

            override fun onError(throwable: Throwable) {
                // Only InvalidPhoneException shows the toast; other errors are just logged. After
                // any error this subscriber is terminated and receives nothing more until the next
                // onStart.
                if (throwable is InvalidPhoneException) {
                    invalidPhoneNumber()
                }
                Timber.e(throwable, "on error submitting")
            }

            override fun onComplete() {
                Timber.d("on complete - submitting")
            }
        }

    /**
     * Createss a [DisposableSubscriber] for InvalidHCaptchaToken
     */
    private fun createInValidHCaptchaSubscriber() =
        object : DisposableSubscriber<InvalidHCaptchaToken>() {
            override fun onNext(invalidHCaptchaToken: InvalidHCaptchaToken?) {
                // A rejected hCaptcha token shows the same toast as an invalid phone.
                invalidPhoneNumber()
            }

            override fun onError(throwable: Throwable) {
                Timber.e(throwable, "on error submitting")
            }

            override fun onComplete() {
                Timber.d("on complete - submitting")
            }
        }

    /**
     * Creates a [DisposableSubscriber] for IsValidPhoneNumber
     */
    private fun createValidPhoneNumberSubscriber() =
        object : DisposableSubscriber<IsValidPhoneNumber>() {
            override fun onNext(isValidPhoneNumber: IsValidPhoneNumber?) {
                invalidPhoneNumber()
            }

            override fun onError(throwable: Throwable) {
                if (throwable is InvalidPhoneException) {
                    invalidPhoneNumber()
                }
                Timber.e(throwable, "on error submitting")
            }

            override fun onComplete() {
                Timber.d("on complete - submitting")
            }
        }

    /**
     * Createss a [DisposableSubscriber] for [InvalidPhoneEvent].
     */
    private fun createInvalidPhoneEventSubscriber() =
        object : DisposableSubscriber<InvalidPhoneEvent>() {
            override fun onNext(invalidPhoneEvent: InvalidPhoneEvent) {
                invalidPhoneNumber()
            }

            override fun onError(throwable: Throwable) {
                // Errors on this stream are reported to Crashlytics only; nothing is shown to the
                // driver.
                FirebaseCrashlytics.getInstance().recordException(throwable)
            }

            override fun onComplete() {

            }
        }

    /**
     * Subscribers are built fresh and then subscribed. subscribeOn(io) moves the subscription work
     * off the main thread, and observeOn(mainThread) lets the handlers touch views directly.
     */
    override fun onStart() {
        super.onStart()

        submittedPhoneSubscriber = createSubmittedPhoneSubscriber()
        submittingPhoneSubscriber = createSubmittingPhoneSubscriber()
        validPhoneNumberSubscriber = createValidPhoneNumberSubscriber()
        invalidHCaptchaToken = createInValidHCaptchaSubscriber()
        invalidPhoneEventDisposableSubscriber = createInvalidPhoneEventSubscriber()
        welcomeStore.submittedPhoneProcessor
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(submittedPhoneSubscriber)
        welcomeStore.submittingPhoneProcessor
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(submittingPhoneSubscriber)
        welcomeStore.invalidPhoneEventPublishProcessor
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(invalidPhoneEventDisposableSubscriber)
        welcomeStore.isValidPhoneEventPublishProcessor
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(validPhoneNumberSubscriber)
        welcomeStore.invalidHCaptchaEventPublishProcessor
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(invalidHCaptchaToken)
        // All five subscribers are grouped so onStop can dispose them in one call.
        disposables = CompositeDisposable(
            submittedPhoneSubscriber,
            submittingPhoneSubscriber,
            invalidPhoneEventDisposableSubscriber,
            invalidHCaptchaToken,
            validPhoneNumberSubscriber
        )
    }

    override fun onStop() {
        super.onStop()
        // The check plus reset to null make a repeated onStop, or one without a matching onStart,
        // do nothing.
        if (disposables != null && !disposables!!.isDisposed) {
            disposables!!.dispose()
            disposables = null
        }
    }

    /**
     * Passes the fixed text "Invalid Phone" to Toaster.l with this activity as context.
     */
    fun invalidPhoneNumber() {
        Toaster.l(this, "Invalid Phone")

    }

    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            // Used only when nothing has focus, so that there is a view to read a window token
            // from.
            view = View(this)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The toolbar's home arrow, set up in setToolbar, acts as back; other items go to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        public fun startActivity(context: Context) {
            val intent = Intent(context, DAEnterPhoneNumberActivity::class.java)
            // NEW_TASK allows starting from a non-activity context. CLEAR_TOP reuses an existing
            // instance in the task and removes any activities above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent, true)
        }
    }
}
