/*
 * Shows the list of account-deletion reasons, lets the driver pick one (or type a free-text
 * "Other" reason), and then opens DADeleteAccountActivity with that choice. onCreate injects
 * dependencies, builds the views and calls getDeleteReasons. The reasons arrive through the
 * deleteReasonsPublishProcessor subscription made in onStart, and each emitted DeleteReason
 * rebuilds the list via initSelectReasonsAdapter. Item clicks and typing both toggle the continue
 * button and set reasonKey and reasonDesc, which the continue click forwards. The subscription
 * exists only between onStart and onStop.
 */
package com.brabevo.navispherecarrier.driver.view.deleteAccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brabevo.navispherecarrier.domain.account.user.DeleteReason
import com.brabevo.navispherecarrier.driver.NavDriverApp
import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.action.userinfo.UserActionCreator
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator
import com.brabevo.navispherecarrier.driver.databinding.ActivityDaselectReasonBinding
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore
import com.brabevo.navispherecarrier.driver.util.DividerItemDecorator
import com.brabevo.navispherecarrier.driver.util.extensions.startActivity
import com.brabevo.navispherecarrier.driver.view.UserScopeActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import javax.inject.Inject

class DASelectReasonActivity : UserScopeActivity() {

    @Inject lateinit var userActionCreator: UserActionCreator
    @Inject lateinit var userLoginActionCreator: UserLoginActionCreator
    @Inject lateinit var userStore: UserLoginStore

    private var _binding: ActivityDaselectReasonBinding? = null
    /**
     * checkNotNull throws IllegalStateException if the binding is read before onCreate inflates
     * it.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Null while the activity is stopped; a new one is created on every onStart.
     */
    private var disposables: CompositeDisposable? = null

    /**
     * Null until the driver picks a reason; reasonKey and reasonDesc are passed as-is to
     * DADeleteAccountActivity.
     */
    var reasonKey: String? = null
    var reasonDesc: String? = null

    private lateinit var deleteReasonListSubscriber: DisposableSubscriber<DeleteReason>

    /**
     * Set only by initSelectReasonsAdapter, so onItemClick must not run before reasons have
     * arrived.
     */
    lateinit var reasonsList: List<SelectReason>

    override fun onStart() {
        super.onStart()
        // A DisposableSubscriber can be subscribed only once, so each onStart needs a fresh one
        // after onStop disposed the previous one.
        deleteReasonListSubscriber = createDeleteReasonListSubscriber()
        // Work is subscribed on the io scheduler but delivered on the main thread, because onNext
        // updates RecyclerView and binding views.
        userActionCreator.deleteReasonsPublishProcessor
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(deleteReasonListSubscriber)

        // Wrapped so onStop can dispose the subscription in one call.
        disposables = CompositeDisposable(deleteReasonListSubscriber)
    }

    override fun onStop() {
        // Nulling after dispose makes a repeated onStop a no-op.
        disposables?.dispose()
        disposables = null
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any @Inject field is used; the !! throws if the application returns no
        // injector.
        NavDriverApp.injector(application)!!.viewComponent.inject(this)

        _binding = ActivityDaselectReasonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()

        // The button stays disabled until a reason is selected or "Other" text is typed.
        binding.selectReasonContinue.isEnabled = false
        binding.selectReasonContinue.isClickable = false
        binding.selectReasonContinue.setOnClickListener(continueClick)

        // Any non-empty text enables the button and becomes reasonDesc; emptying the field
        // disables the button again.
        binding.otherReasonEt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isNotEmpty()) {
                    binding.selectReasonContinue.isEnabled = true
                    binding.selectReasonContinue.isClickable = true
                    binding.selectReasonContinue.setBackgroundColor(resources.getColor(R.color.button_enabled))
                    reasonDesc = s.toString()
                } else {
                    binding.selectReasonContinue.isEnabled = false
                    binding.selectReasonContinue.isClickable = false
                    binding.selectReasonContinue.setBackgroundColor(resources.getColor(R.color.button_disabled))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // The result is not returned here; it reaches initSelectReasonsAdapter through the
        // processor subscription made in onStart.
        userActionCreator.getDeleteReasons()
    }

    /**
     * Builds eight entries in a fixed order with "other" last. onItemClick treats the last index
     * as the free-text option, so the order matters. Each entry uses the server-provided text for
     * both of its text values.
     */
    fun initSelectReasonsAdapter(reasons: DeleteReason) {

        reasonsList = listOf(
            SelectReason(
                "noLongerEmployedWithCompany",
                reasons.noLongerEmployedWithCompany,
                reasons.noLongerEmployedWithCompany
            ),
            SelectReason(
                "companyNoLongerInBusiness",
                reasons.companyNoLongerInBusiness,
                reasons.companyNoLongerInBusiness
            ),
            SelectReason(
                "cantFindProperLoads",
                reasons.cantFindProperLoads,
                reasons.cantFindProperLoads
            ),
            SelectReason(
                "dontLikeTheApp",
                reasons.dontLikeTheApp,
                reasons.dontLikeTheApp
            ),
            SelectReason(
                "issuesWithSupport",
                reasons.issuesWithSupport,
                reasons.issuesWithSupport
            ),
            SelectReason(
                "changedMyJob",
                reasons.changedMyJob,
                reasons.changedMyJob
            ),
            SelectReason(
                "wantToTakeABreak",
                reasons.wantToTakeABreak,
                reasons.wantToTakeABreak
            ),
            SelectReason(
                "other",
                reasons.other,
                reasons.other
            )
        )

        // Replaces the adapter each time reasons are emitted.
        binding.reasonsRecyclerview.setHasFixedSize(true)
        binding.reasonsRecyclerview.layoutManager = LinearLayoutManager(this)
        addItemDecorationWithoutLastItem(binding.reasonsRecyclerview)
        val adapter = SelectReasonAdapter(reasonsList)
        binding.reasonsRecyclerview.adapter = adapter
        // Choosing the last item scrolls the page to the bottom so the now-visible text field can
        // be seen, then hands off to onItemClick for selection state.
        adapter.onItemClick = { position ->

            if (reasonsList.isNotEmpty()) {
                if (position == reasonsList.size - 1) {
                    binding.reasonScrollView.isSmoothScrollingEnabled = true
                    // Posting defers the scroll until after the visibility change has been laid
                    // out.
                    binding.reasonScrollView.post {
                        binding.reasonScrollView.fullScroll(View.FOCUS_DOWN)
                    }
                }
            }
            onItemClick(position)
        }
    }

    /**
     * Does nothing unless the layout manager is already a LinearLayoutManager, so callers must set
     * it first.
     */
    private fun addItemDecorationWithoutLastItem(recyclerView: RecyclerView) {
        if (recyclerView.layoutManager !is LinearLayoutManager) {
            return
        }
        val context = recyclerView.context
        recyclerView.addItemDecoration(DividerItemDecorator(context))
    }


    /**
     * With eight reasons, position 7 shows the text field and sets reasonKey to "other". If text
     * was already typed, it enables the button, copies the text and returns; otherwise it falls
     * through and disables the button. Position 2 hides the field, enables the button and sets
     * reasonKey to "cantFindProperLoads" with an empty reasonDesc.
     */
    private fun onItemClick(position: Int) {

        // The last entry is "Other", which takes a free-text reason
        if (position == reasonsList.size - 1) {

            binding.otherReasonEt.visibility = View.VISIBLE
            reasonKey = reasonsList[position].key

            val length = binding.otherReasonEt.text.toString().length
            if (length > 0) {
                binding.selectReasonContinue.isEnabled = true
                binding.selectReasonContinue.isClickable = true
                binding.selectReasonContinue.setBackgroundColor(resources.getColor(R.color.button_enabled))
                reasonDesc = binding.otherReasonEt.text.toString()
                return
            }

        } else {
            binding.otherReasonEt.visibility = View.GONE
        }

        // Position -1 (no selection) also disables the button; it first passes the else branch
        // above, which hides the text field.
        if (position == -1 || position == (reasonsList.size - 1)) {
            binding.selectReasonContinue.isEnabled = false
            binding.selectReasonContinue.isClickable = false
            binding.selectReasonContinue.setBackgroundColor(resources.getColor(R.color.button_disabled))

        } else {
            binding.selectReasonContinue.isEnabled = true
            binding.selectReasonContinue.isClickable = true
            binding.selectReasonContinue.setBackgroundColor(resources.getColor(R.color.button_enabled))
            reasonKey = reasonsList[position].key
            reasonDesc = ""
        }
    }

    /**
     * Shows a titled toolbar with a back arrow; onOptionsItemSelected handles taps on the arrow.
     */
    private fun setToolbar() {
        setSupportActionBar(binding.selectReasonToolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(com.brabevo.navispherecarrier.driver.R.drawable.ic_arrow_back)
            setTitle(R.string.select_reason_title)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow behaves like the system back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Errors are only reported to Crashlytics and the current list stays on screen. After onError
     * this subscriber receives nothing more, so no reasons are delivered until the next onStart.
     */
    private fun createDeleteReasonListSubscriber(): DisposableSubscriber<DeleteReason> {
        return object : DisposableSubscriber<DeleteReason>() {
            override fun onNext(t: DeleteReason?) {
                // Null emissions are ignored.
                if (t != null) {
                    initSelectReasonsAdapter(t)
                }
            }

            override fun onError(t: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(t)
            }

            override fun onComplete() {}
        }
    }

    /**
     * Reads reasonKey and reasonDesc at click time, so it sends whatever the latest selection or
     * typed text set.
     */
    private val continueClick = View.OnClickListener {
        DADeleteAccountActivity.startActivity(this, reasonKey, reasonDesc)
    }

    /**
     * Same keys and order as initSelectReasonsAdapter, but with fixed English labels instead of
     * server text; the "other" entry uses "other" and "Other" for its two texts.
     */
    fun getReasons(): List<SelectReason> {
        return listOf(
            SelectReason(
                "noLongerEmployedWithCompany",
                "No longer employed with company",
                "No longer employed with company"
            ),
            SelectReason(
                "companyNoLongerInBusiness",
                "Company no longer in business",
                "Company no longer in business"
            ),
            SelectReason(
                "cantFindProperLoads",
                "Can't find proper loads",
                "Can't find proper loads"
            ),
            SelectReason(
                "dontLikeTheApp",
                "Don't like the app",
                "Don't like the app"
            ),
            SelectReason(
                "issuesWithSupport",
                "Issues with support",
                "Issues with support"
            ),
            SelectReason(
                "changedMyJob",
                "Changed my job",
                "Changed my job"
            ),
            SelectReason(
                "wantToTakeABreak",
                "Want to take a break",
                "Want to take a break"
            ),
            SelectReason(
                "other",
                "other",
                "Other"
            )
        )
    }

    companion object {
        /**
         * NEW_TASK lets callers start this from a non-activity Context. CLEAR_TOP closes any
         * activities above an existing instance in the task.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, DASelectReasonActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent, true)
        }
    }
}
