/*
 * Shows the documents attached to the current load, with pull-to-refresh, tap-to-open and a
 * floating menu for adding a document from the camera or the photo library. onCreateView fills the
 * adapter from the list the DocumentsStore already holds and asks DocumentsActionCreator for a
 * conditional refresh. The subscription made in onStart then re-renders from the store on each
 * emission, and onStop disposes it. Injection in onAttach must happen before any other callback
 * touches the lateinit fields. A camera result is parked in newImagePath by onCameraReturn and
 * turned into navigation to the detail screen on the next onResume.
 */
package com.brabevo.navispherecarrier.driver.view.documents

import android.animation.Animator
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Nullable
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.brabevo.android.core.view.ViewUtils
import com.brabevo.navispherecarrier.domain.document.DocumentList
import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail
import com.brabevo.navispherecarrier.driver.NavDriverApp
import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeMapBuilder
import com.brabevo.navispherecarrier.driver.action.documents.DocumentsActionCreator
import com.brabevo.navispherecarrier.driver.action.documents.list.ReceiveDocumentListBase
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator
import com.brabevo.navispherecarrier.driver.action.system.ui.CameraClick
import com.brabevo.navispherecarrier.driver.action.system.ui.PhotoLibraryClick
import com.brabevo.navispherecarrier.driver.enums.ScreenName
import com.brabevo.navispherecarrier.driver.store.documents.DocumentsStore
import com.brabevo.navispherecarrier.driver.store.load.LoadStore
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore
import com.brabevo.navispherecarrier.driver.transformers.io.IoNetworkThreading
import com.brabevo.navispherecarrier.driver.view.BaseViews
import com.brabevo.navispherecarrier.driver.view.IDocumentListView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subscribers.DisposableSubscriber
import javax.inject.Inject

/**
 * List updates reach the screen through the store subscription created in onStart, which re-reads
 * documentsStore.documentList on each emission. The host activity must implement ITitleAction.
 */
class DocumentListFragment : DocBaseFragment(), IDocumentListView {

    /**
     * Holds the views BaseViews binds from the inflated root by id. Most of them are later
     * dereferenced with !!, so fragment_document_list must contain every one of these ids.
     */
    class Views(root: View) : BaseViews(root) {
        @BindView(R.id.document_list_no_documents_container)
        @Nullable
        @JvmField
        var noDocumentView: View? = null

        @BindView(R.id.document_list_recycler_view)
        @Nullable
        @JvmField
        var recyclerView: RecyclerView? = null

        @BindView(R.id.document_list_recycler_swipeRefresh)
        @Nullable
        @JvmField
        var swipeRefreshLayout: SwipeRefreshLayout? = null

        @BindView(R.id.document_list_expand_collapse)
        @Nullable
        @JvmField
        var menuFab: FloatingActionButton? = null

        @BindView(R.id.document_camera_roll_container)
        @Nullable
        @JvmField
        var cameraRollContainer: LinearLayout? = null

        @BindView(R.id.document_camera_container)
        @Nullable
        @JvmField
        var cameraContainer: LinearLayout? = null

        @BindView(R.id.document_camera_roll_label)
        @Nullable
        @JvmField
        var cameraRollLabel: TextView? = null

        @BindView(R.id.document_camera_label)
        @Nullable
        @JvmField
        var cameraLabel: TextView? = null

        @BindView(R.id.document_camera_fab)
        @Nullable
        @JvmField
        var cameraFab: FloatingActionButton? = null

        @BindView(R.id.document_camera_roll_fab)
        @Nullable
        @JvmField
        var cameraRollFab: FloatingActionButton? = null

    }

    /**
     * Set to true at the end of expandFabMenu and to false by collapseFabMenu. The menu button
     * uses it to choose between the two, and the collapse animation's end listener reads it to
     * decide whether to hide the buttons.
     */
    private var menuOpen: Boolean = false

    @Inject
    lateinit var analyticsActionCreator: AnalyticsActionCreator

    @Inject
    lateinit var documentsStore: DocumentsStore

    @Inject
    lateinit var documentsActionCreator: DocumentsActionCreator

    @Inject
    lateinit var userLoginStore: UserLoginStore

    @Inject
    lateinit var systemActionCreator: SystemActionCreator

    @Inject
    lateinit var loadStore: LoadStore

    /**
     * Recreated in each onStart and disposed in onStop, so the store subscription only exists
     * while the fragment is started.
     */
    private var disposable: CompositeDisposable? = null
    private var views: Views? = null
    private var documentAdapter: DocumentAdapter? = null
    private var receiveDocumentListBaseDisposableSubscriber: DisposableSubscriber<ReceiveDocumentListBase>? = null
    private var cameraActivity: ICameraActivity? = null
    /**
     * The host activity, captured in onAttach; onResume uses it to hide the title action while
     * this list is shown.
     */
    private var documentAddAction: ITitleAction? = null
    /**
     * Set by onCameraReturn and consumed exactly once by onResume, which clears it before
     * navigating.
     */
    private var newImagePath: String? = null
    private val requestCode: Int = 20

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restores the same two values onSaveInstanceState writes, read back under the same keys.
        if (savedInstanceState != null) {
            selectedImagePath = savedInstanceState.getString(SAVED_STATE_IMAGE_PATH)
            cameraReturnListenerTag = savedInstanceState.getString(SAVED_STATE_LISTENER_TAG)
        }

        // Replaces the arguments with an empty Bundle on every creation, discarding whatever
        // arguments the fragment was created with.
        arguments = Bundle()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(SAVED_STATE_LISTENER_TAG, cameraReturnListenerTag)
        outState.putString(SAVED_STATE_IMAGE_PATH, selectedImagePath)
    }

    /**
     * Injection happens here so that the lateinit stores and action creators are set before
     * onCreateView and onStart read them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val injector = NavDriverApp.injector(context)
        // Throws if the application returns no injector.
        injector!!.viewComponent.inject(this)

        val activity = activity
        if (activity is ITitleAction) {
            documentAddAction = activity
        } else {
            // Fails fast when attached to an activity that cannot show or hide the title action
            // used in onResume.
            throw ClassCastException("Activity must implement ITitleAction")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val view = inflater.inflate(R.layout.fragment_document_list, container, false)
        // If binding throws, views stays null and the views?.also wiring block below is skipped.
        try {
            views = Views(view)
        } catch (e: Exception) {
            Log.d("", "")
        }

        val context = activity as Context?

        // Opens the tapped document, or refreshes the list when it has no id yet
        val documentActionListener = DocumentSummaryView.DocumentActionListener { documentSummary ->
            val viewModel = DocumentDetailViewModel(
                loadStore.loadState.loadDetail.number,
                loadStore.loadState.loadDetail.bookSequenceNumber,
                documentSummary
            )
            // A documentId that is null or converts to 0 is treated as not yet processed. The user
            // gets a toast and a forced reload instead of an empty detail screen.
            viewModel.carrierCode = loadStore.loadState.loadDetail.carrierCode
            if (viewModel.documentId == null || viewModel.documentId!!.toInt() == 0) {
                systemActionCreator!!.sendSystemToast(
                    ActionLocation.DOCUMENTS_LIST,
                    getString(R.string.document_list_document_not_ready)
                )
                forceDocumentListRefresh()
            } else {
                navigateToDocumentDetail(viewModel, loadStore.loadState.loadDetail)
            }
        }

        documentAdapter = DocumentAdapter(context, documentActionListener)

        views?.also {
            // The label row and its small button start the same action, so tapping either opens
            // the camera. This fragment is passed as the return listener, which routes the result
            // to onCameraReturn here.
            it.cameraContainer!!.setOnClickListener {
                this@DocumentListFragment.onUserRequestTakePicture(
                    this@DocumentListFragment
                )
            }
            it.cameraFab!!.setOnClickListener {
                this@DocumentListFragment.onUserRequestTakePicture(
                    this@DocumentListFragment
                )
            }
            // Same pairing for the photo library: container and button both start the picture
            // chooser.
            it.cameraRollContainer!!.setOnClickListener {
                this@DocumentListFragment.onUserRequestChoosePicture(
                    this@DocumentListFragment
                )
            }
            it.cameraRollFab!!.setOnClickListener {
                this@DocumentListFragment.onUserRequestChoosePicture(
                    this@DocumentListFragment
                )
            }
            it.recyclerView!!.layoutManager = LinearLayoutManager(activity)
            it.recyclerView!!.adapter = documentAdapter
            // The spinner is cleared straight after the request is sent. The subscriber's onNext
            // and onError clear it again when the result arrives.
            it.swipeRefreshLayout!!.setOnRefreshListener {
                forceDocumentListRefresh()
                views!!.swipeRefreshLayout!!.isRefreshing = false
            }
        }

        // The adapter is seeded from the cached list because the subscription that delivers later
        // updates only begins in onStart. maybeRefreshDocumentList then lets the action creator
        // decide whether a reload is needed.
        documentAdapter!!.showLoadDocuments(documentsStore!!.documentList)
        documentsActionCreator!!.maybeRefreshDocumentList(
            ActionLocation.DOCUMENTS_LIST,
            loadStore!!.loadState.loadDetail
        )
        // Sets the empty-state placeholder from the cached list before any refresh result arrives.
        updateDocumentVisibility()

        views!!.menuFab!!.setOnClickListener {
            if(menuOpen) {
                collapseFabMenu()
            } else {
                expandFabMenu()
            }
        }

        return view
    }

    /**
     * Unlike maybeRefreshDocumentList, this always asks for a reload, and it also passes the
     * user's login state. Results come back through the store subscription.
     */
    private fun forceDocumentListRefresh() {
        documentsActionCreator!!.refreshDocumentList(
            ActionLocation.DOCUMENTS_LIST,
            loadStore!!.loadState.loadDetail,
            userLoginStore!!.userLoginState
        )
    }

    /**
     * Shows the placeholder when the list is null, its documents are null, or it has zero
     * documents. For example, 0 documents makes the recycler invisible and the placeholder
     * visible; 3 documents does the reverse. INVISIBLE keeps both views' space in the layout.
     */
    private fun updateDocumentVisibility() {
        if (documentsStore!!.documentList == null
            || documentsStore!!.documentList.documents == null
            || documentsStore!!.documentList.documents.size == 0
        ) {
            ViewUtils.setToInvisible(views!!.recyclerView)
            ViewUtils.setToVisible(views!!.noDocumentView)
        } else {
            ViewUtils.setToInvisible(views!!.noDocumentView)
            ViewUtils.setToVisible(views!!.recyclerView)
        }
    }

    override fun onStart() {
        super.onStart()

        // A fresh composite is needed because onStop disposed the previous one, and RxJava
        // disposes anything added to an already disposed CompositeDisposable.
        disposable = CompositeDisposable()

        // Reports a screen view with the current load's data on every start, including returns
        // from the detail screen.
        setAnalyticsOnStart()

        receiveDocumentListBaseDisposableSubscriber = createReceiveDocumentListBaseDisposableSubscriber()
        documentsStore?.receiveDocumentListBasePublishProcessor
            ?.compose(IoNetworkThreading.of(ReceiveDocumentListBase::class.java))
            ?.subscribeWith(receiveDocumentListBaseDisposableSubscriber)
        // Adding the subscriber to the composite is what lets onStop cancel it.
        disposable!!.add(receiveDocumentListBaseDisposableSubscriber!!)
    }

    private fun setAnalyticsOnStart() {
        val builder = AdobeMapBuilder()
        builder.addAllLoadData(loadStore!!.loadState.loadDetail)

        analyticsActionCreator!!.sendScreenUpdate(
            ActionLocation.DOCUMENTS_LIST,
            ScreenName.DOCUMENT_LIST,
            activity,
            builder.build()
        )
    }

    override fun onResume() {
        super.onResume()
        // Hides the title action each time the list becomes visible again, since the detail screen
        // may have shown it.
        documentAddAction!!.showTitleAction(false)
        // A non-null path means the camera returned while the fragment was paused. The detail
        // screen is opened for that new file, marked with setNewFile(true), and posted to run
        // after onResume finishes rather than inside the lifecycle callback.
        if (newImagePath != null) {
            Handler().post {
                val documentDetailViewModel = DocumentDetailViewModel(
                    loadStore.loadState.loadDetail.number,
                    loadStore.loadState.loadDetail.bookSequenceNumber,
                    newImagePath
                )
                documentDetailViewModel.carrierCode = loadStore.loadState.loadDetail.carrierCode
                documentDetailViewModel.setNewFile(true)

                // Cleared before navigating so that a later onResume does not open the same photo
                // twice.
                newImagePath = null
                navigator.navigateTo(
                    DocumentDetailFragment.newInstance(
                        documentDetailViewModel,
                        loadStore.loadState.loadDetail
                    )
                )
            }
        }
    }

    /**
     * The myLoadDetail parameter is not used. The detail fragment always receives the load detail
     * currently held by LoadStore.
     */
    override fun navigateToDocumentDetail(documentDetailViewModel: DocumentDetailViewModel, myLoadDetail: IMyLoadDetail?) {
        Handler().post {
            navigator.navigateTo(DocumentDetailFragment.newInstance(documentDetailViewModel, loadStore.loadState.loadDetail))
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Disposing here stops store emissions from touching views and the adapter after the fragment
     * stops. onStart builds a new subscription on return.
     */
    override fun onStop() {
        disposable?.also {
            if(!it.isDisposed) {
                disposable!!.dispose()
            }
        }
        super.onStop()
    }

    /**
     * Drops view and adapter references. onStop has already disposed the subscription that
     * dereferences them.
     */
    override fun onDestroyView() {
        views = null
        documentAdapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Shows both small buttons, slides the camera roll row up by standard_115 and the camera row
     * by standard_60 so they stack above the menu button, and rotates the menu button by 45
     * degrees. The labels start fully transparent and fade in over 250 ms after a 62 ms delay (250
     * / 4 in integer arithmetic), so the text appears once the rows are moving.
     */
    private fun expandFabMenu() {
        views?.also {
            ViewUtils.setToVisible(views!!.cameraRollFab)
            ViewUtils.setToVisible(views!!.cameraFab)
            views!!.cameraLabel!!.alpha = 0f
            views!!.cameraRollLabel!!.alpha = 0f
            ViewUtils.setToVisible(views!!.cameraLabel)
            ViewUtils.setToVisible(views!!.cameraRollLabel)

            val interpolator = AccelerateDecelerateInterpolator()

            var cameraRollTranlationAnim: ViewPropertyAnimator? = null
            var cameraTranslationAnim: ViewPropertyAnimator? = null
            if( views!!.cameraContainer != null) {
                cameraRollTranlationAnim = views!!.cameraRollContainer?.animate()
                    ?.translationY(-resources.getDimension(R.dimen.standard_115))
                    ?.setDuration(250)
                    ?.setInterpolator(interpolator)
                cameraTranslationAnim = views!!.cameraContainer?.animate()
                    ?.translationY(-resources.getDimension(R.dimen.standard_60))
                    ?.setDuration(250)
                    ?.setInterpolator(interpolator)

                cameraRollTranlationAnim?.start()
                cameraTranslationAnim?.start()
            }

            var rotateAnim: ViewPropertyAnimator? = null
            if( views!!.menuFab != null) {
                rotateAnim = views!!.menuFab?.animate()
                    ?.rotationBy(45f)
                    ?.setDuration(250)
                    ?.setInterpolator(interpolator)

                rotateAnim?.start()
            }

            var textAnim: ViewPropertyAnimator? = null
            if( views!!.cameraLabel != null) {
                textAnim = views!!.cameraLabel?.animate()
                    ?.alpha(1f)
                    ?.setDuration(250)
                    ?.setStartDelay(250L / 4)
                    ?.setInterpolator(interpolator)

                textAnim?.start()
            }

            var cameraRollTextAnim: ViewPropertyAnimator? = null
            if( views!!.cameraRollLabel != null) {
                cameraRollTextAnim = views!!.cameraRollLabel?.animate()
                    ?.alpha(1f)
                    ?.setDuration(250)
                    ?.setStartDelay(250L / 4)
                    ?.setInterpolator(interpolator)

                cameraRollTextAnim?.start()
            }
            // Marked open at the end of the method; the collapse end listener relies on this flag.
            menuOpen = true
        }
    }

    /**
     * Reverses the expand animation: rows slide back to translation 0 and the button rotates back
     * by 45 degrees. The labels fade out over 188 ms (250 - 62) with no delay, so the text is gone
     * before the 250 ms slide ends.
     */
    private fun collapseFabMenu() {
        val interpolator = AccelerateDecelerateInterpolator()
        val cameraRollTranlationAnim = views!!.cameraRollContainer?.animate()
            ?.translationY(0f)
            ?.setDuration(250)
            ?.setInterpolator(interpolator)
        val cameraTranslationAnim = views!!.cameraContainer?.animate()
            ?.translationY(0f)
            ?.setDuration(250)
            ?.setInterpolator(interpolator)
        val cameraTextAnim = views!!.cameraLabel?.animate()
            ?.alpha(0f)
            ?.setDuration(250L - 250L / 4)
            ?.setStartDelay(0)
            ?.setInterpolator(interpolator)
        val cameraRollTextAnim = views!!.cameraRollLabel?.animate()
            ?.alpha(0f)
            ?.setDuration(250L - 250L / 4)
            ?.setStartDelay(0)
            ?.setInterpolator(interpolator)
        val rotateAnim = views!!.menuFab?.animate()
            ?.rotationBy(-45f)
            ?.setDuration(250)
            ?.setInterpolator(interpolator)
            ?.setListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    if(!menuOpen) {
                        // After collapse the buttons are set to GONE and the labels to INVISIBLE.
                        // expandFabMenu makes all four visible again.
                        ViewUtils.setToGone(views!!.cameraRollFab)
                        ViewUtils.setToGone(views!!.cameraFab)
                        ViewUtils.setToInvisible(views!!.cameraRollLabel)
                        ViewUtils.setToInvisible(views!!.cameraLabel)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })

        cameraRollTranlationAnim?.start()
        cameraTranslationAnim?.start()
        rotateAnim?.start()
        cameraRollTextAnim?.start()
        cameraTextAnim?.start()

        // Set immediately, before the animations end, which is the state the end listener checks.
        menuOpen = false
    }

    override fun showUpdatedList(documentList: DocumentList) {
    }

    override fun showFailNotice(message: Int) {
    }

    override fun showProgress(show: Boolean) {
    }

    override fun reportDocumentListTime(label: String, time: Long) {
    }

    /**
     * Each emission is only a signal. The payload is ignored, and the list is re-read from
     * documentsStore.documentList, so the adapter always mirrors the store.
     */
    private fun createReceiveDocumentListBaseDisposableSubscriber(): DisposableSubscriber<ReceiveDocumentListBase> {
        return object : DisposableSubscriber<ReceiveDocumentListBase>() {
            override fun onComplete() {
            }

            /**
             * Logs the failure to Crashlytics and restores the spinner and empty state from
             * whatever the store still holds. After onError this subscription receives nothing
             * more until the next onStart subscribes again.
             */
            override fun onError(t: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(t)
                views!!.swipeRefreshLayout!!.isRefreshing = false
                updateDocumentVisibility()
            }

            override fun onNext(receiveDocumentListBase: ReceiveDocumentListBase) {
                documentAdapter!!.showLoadDocuments(documentsStore!!.documentList)
                views!!.swipeRefreshLayout!!.isRefreshing = false
                updateDocumentVisibility()
            }
        }
    }

    /**
     * Closes the menu before the base class starts the camera flow, then sends a CameraClick UI
     * event tagged with the documents list location.
     */
    override fun <F> onUserRequestTakePicture(listener: F) where F : Fragment?, F : ICameraActivity.CameraReturnListener?  {
        collapseFabMenu()
        super.onUserRequestTakePicture(listener)
        systemActionCreator!!.sendUiEvent(CameraClick(ActionLocation.DOCUMENTS_LIST))
    }

    /**
     * Same sequence for the photo library, reporting a PhotoLibraryClick event.
     */
    override fun <F> onUserRequestChoosePicture(listener: F) where F : Fragment?, F : ICameraActivity.CameraReturnListener? {
        collapseFabMenu()
        super.onUserRequestChoosePicture(listener)
        systemActionCreator!!.sendUiEvent(PhotoLibraryClick(ActionLocation.DOCUMENTS_LIST))
    }

    override fun getScreenName() = ""

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Starts false for an empty result, which happens when the permission request is
        // cancelled, so that case counts as denied. Any entry that is not granted also makes it
        // false; for example, [GRANTED, DENIED] yields false.
        var hasAllConsent = grantResults.isNotEmpty()
        for (permission in grantResults) {
            if (permission != PackageManager.PERMISSION_GRANTED) {
                hasAllConsent = false
                break
            }
        }

        // Only the read and write request codes are handled; any other code is ignored.
        when(requestCode) {
            // choose picture permission request
            REQUEST_CODE_READ -> {
                // The read permission gates the picture chooser; on denial the user gets a toast
                // and nothing is launched.
                if(hasAllConsent) {
                    dispatchChoosePictureIntentInternal()
                } else {
                    systemActionCreator!!.sendSystemToast(ActionLocation.DOCUMENTS_LIST, getString(R.string.document_pick_permission_error))
                }
            }
            // camera permission request
            REQUEST_CODE_WRITE -> {
                // The write permission gates the camera flow, with its own denial toast.
                if(hasAllConsent) {
                    dispatchTakePictureIntentInternal()
                } else {
                    systemActionCreator!!.sendSystemToast( ActionLocation.DOCUMENTS_LIST, getString(R.string.document_camera_permission_error))
                }
            }
        }
    }

    /**
     * Only records the path. Navigation waits for onResume, where the fragment is resumed again
     * and can safely post a fragment transaction.
     */
    override fun onCameraReturn(filepath: String) {
        super.onCameraReturn(filepath)

        newImagePath = filepath
    }

    /**
     * The two SAVED_STATE keys pair the writes in onSaveInstanceState with the reads in onCreate.
     */
    companion object {
        private const val ARG_LOAD = "com.brabevo.navispherecarrier.driverdocument_load"
        private const val SAVED_STATE_LISTENER_TAG = "com.brabevo.navispherecarrier.camera_return_listener"
        private const val SAVED_STATE_IMAGE_PATH = "com.brabevo.navispherecarrier.image_path"
        private const val INTENT_ARG_LOAD = "com.brabevo.navispherecarrier.driverEXTRA_LOAD"
    }
}
