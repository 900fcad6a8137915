/*
 * Hosts the document screens for the load held in LoadStore and keeps a progress spinner in step
 * with document events from DocumentsStore. onCreate injects the stores, binds the views, shows
 * the load number, requests the document type list and, on a fresh start only, places the list
 * fragment. Between onStart and onStop, subscribers on the store's processors react to events.
 * Request events show the spinner, and result events hide it. An upload success also pops a
 * fragment and asks for a new document list. Fragments drive navigation and the add action in the
 * title through the INavigator and ITitleAction methods.
 */
package com.brabevo.navispherecarrier.driver.view.documents;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.brabevo.android.core.view.AnimatorUtils;
import com.brabevo.android.core.view.Toaster;
import com.brabevo.android.core.view.ViewUtils;
import com.brabevo.navispherecarrier.domain.document.DocumentList;
import com.brabevo.navispherecarrier.domain.document.DocumentSummary;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.R;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.documents.DocumentsActionCreator;
import com.brabevo.navispherecarrier.driver.action.documents.detail.DocumentImageFail;
import com.brabevo.navispherecarrier.driver.action.documents.detail.DocumentImageSuccess;
import com.brabevo.navispherecarrier.driver.action.documents.detail.RequestDocumentImage;
import com.brabevo.navispherecarrier.driver.action.documents.list.ReceiveDocumentListBase;
import com.brabevo.navispherecarrier.driver.action.documents.list.ReceiveDocumentListFail;
import com.brabevo.navispherecarrier.driver.action.documents.list.RequestDocumentListBase;
import com.brabevo.navispherecarrier.driver.action.documents.type.ReceiveDocumentTypeListSuccess;
import com.brabevo.navispherecarrier.driver.action.documents.type.RequestDocumentTypeList;
import com.brabevo.navispherecarrier.driver.action.documents.type.RequestDocumentTypeListFailed;
import com.brabevo.navispherecarrier.driver.action.documents.upload.ReceiveDocumentUploadFail;
import com.brabevo.navispherecarrier.driver.action.documents.upload.ReceiveDocumentUploadSuccess;
import com.brabevo.navispherecarrier.driver.store.documents.DocumentsStore;
import com.brabevo.navispherecarrier.driver.store.load.LoadStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;
import com.brabevo.navispherecarrier.driver.transformers.io.IoNetworkThreading;
import com.brabevo.navispherecarrier.driver.util.extensions.ContextExtensionsKt;
import com.brabevo.navispherecarrier.driver.view.BaseFragment;
import com.brabevo.navispherecarrier.driver.view.BaseViews;
import com.brabevo.navispherecarrier.driver.view.IDocumentActivityView;
import com.brabevo.navispherecarrier.driver.view.INavigator;
import com.brabevo.navispherecarrier.driver.view.UserScopeActivity;
import com.brabevo.navispherecarrier.services.documents.IDocumentService;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import javax.inject.Inject;

/**
 * Hosting activity for the document fragments
 */

public class DocumentsActivity extends UserScopeActivity implements IDocumentActivityView,
                                                                    ITitleAction, INavigator,
                                                                    IDocumentService.DocumentListListener {

	/**
	 * Filled by the inject call in onCreate, so none of these may be read before that call.
	 */
	@Inject
	LoadStore                loadStore;
	@Inject
	DocumentsStore           documentsStore;
	@Inject
	UserLoginStore	         userStore;
	@Inject
	DocumentsActionCreator   actionCreator;

	/**
	 * Set in onCreate and cleared in onDestroy; showProgressBar returns early while it is null.
	 */
	private Views                          views;
	/**
	 * Holds every store subscription made in attachListeners; it is rebuilt on each onStart and
	 * disposed in onStop, so events reach this activity only while it is started.
	 */
	private CompositeDisposable            disposable;
	/**
	 * Set by the current fragment through setTitleListener; clicks on the add text do nothing
	 * while it is null.
	 */
	private ITitleAction.TitleActionListener titleActionListener;
	/**
	 * Created in onCreate only on a fresh start, then reused or replaced by
	 * initDocumentListFragmentInternal.
	 */
	DocumentListFragment                   listFragment = null;

	private static final String TAG                = DocumentsActivity.class.getSimpleName();
	private static final String INTENT_ARG_LOAD    = "com.brabevo.navispherecarrier.driverEXTRA_LOAD";

	/**
	 * The intent has no extras; the load shown is read from LoadStore, not from the intent.
	 */
	public static void startActivity(Context context) {
		ContextExtensionsKt.startActivity(context, new Intent(context, DocumentsActivity.class), true);
	}

	/**
	 * The toolbar up arrow enabled in onCreate goes through navigateBack, so it pops a fragment
	 * before it finishes the activity.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				navigateBack();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_documents);
		// Must run before the loadStore reads just below; every injected field is null until then.
		NavDriverApp.Companion.injector(getApplication()).getViewComponent().inject(this);
		// Views binds from the documents_root view, so setContentView has to come first.
		views = new Views(this);
		setSupportActionBar(views.toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
		views.documentsAddText.setOnClickListener(view -> {
			if (titleActionListener != null) {
				titleActionListener.onActionClick();
			}
		});

		views.loadNumber.setText(getString(R.string.document_load_number_prefix,
				loadStore.getLoadState().getLoadDetail().getNumber()));

		int loadNumber = loadStore.getLoadState().getLoadDetail().getNumber();
		// The type list is requested on every create, restores included, because this runs before
		// the early return below.
		actionCreator.requestDocumentTypeList(ActionLocation.DOCUMENTS_LIST,
				loadNumber, loadStore.getLoadState().getLoadDetail());

		// After a restore the fragment manager re-creates the fragments itself, so listFragment
		// stays null here.
		if (savedInstanceState != null) {
			// On restore, the first fragment is not added again
			return;
		}

		listFragment = new DocumentListFragment();

		firstFragment(listFragment);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-applies the spinner state kept by the store, so a spinner shown before a pause or
		// rotation comes back on resume.
		showProgressBar(documentsStore.getDocumentsState().progressBarDisplayed());
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Paired with onStop: subscriptions are live only while the activity is started.
		attachListeners();
	}

	//Listeners
	@Override
	protected void onStop() {
		// Nulling after dispose lets the next onStart build a fresh composite; a disposed
		// CompositeDisposable would dispose anything added to it straight away.
		if (disposable != null && !disposable.isDisposed()) {
			disposable.dispose();
			disposable = null;
		}
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		views = null;
		super.onDestroy();
	}

	@Override
	public ActionLocation getEventLocation() {
		return super.getEventLocation();
	}

	@Override
	protected void onUserReady() {
		super.onUserReady();
	}

	/**
	 * The replace is not added to the back stack, so navigateBack finishes the activity while this
	 * first fragment shows; it commits synchronously and does not throw if state was already
	 * saved.
	 */
	private void firstFragment(Fragment fragment) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		transaction.replace(R.id.documents_fragment_container, fragment, TAG);
		transaction.commitNowAllowingStateLoss();
	}

	/**
	 * Navigates to a new fragment in the {@link DocumentsActivity}
	 *
	 * @param fragment to navigate to
	 */
	@Override
	public void navigateTo(BaseFragment fragment) {
		BaseFragment currentFragment =
				(BaseFragment) getSupportFragmentManager().findFragmentById(R.id.documents_fragment_container);

		// When the current fragment reports that its state has been saved, the request is dropped,
		// not queued.
		if (currentFragment == null || !currentFragment.hasOnSaveInstanceStateBeenCalled()) {
			// The simple class name is both the tag and the back-stack name; for example, a
			// DocumentListFragment entry gets the tag "DocumentListFragment", which
			// initDocumentListFragmentInternal looks up.
			String fragmentName = fragment.getClass().getSimpleName();
			FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
			// The four animations are, in order, enter, exit, pop-enter and pop-exit, so the pop
			// slides this fragment back out at the bottom.
			fragmentTransaction.setCustomAnimations(R.anim.slide_in_bottom,
					R.anim.abc_fade_out,
					R.anim.abc_fade_in,
					R.anim.slide_out_bottom);
			fragmentTransaction.replace(R.id.documents_fragment_container,
					fragment,
					fragmentName)
					.addToBackStack(fragmentName)
					.commit();
			// Runs the queued commit at once, so the new fragment is in place when this method
			// returns.
			getSupportFragmentManager().executePendingTransactions();
		}
	}

	/**
	 * Navigates back to previous fragment. Provided for easy access to the fragment BackStack
	 * If the back stack is empty this will finish the activity
	 */
	@Override
	public void navigateBack() {
		// Fragments placed by firstFragment or initDocumentListFragmentInternal are not on the
		// back stack, so only navigateTo entries are popped here.
		if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
			finish();
		}
		else {
			getSupportFragmentManager().popBackStackImmediate();
		}
	}

	@Override
	public void loadList() {
		// The no-argument Handler uses the calling thread's looper, so the fragment swap runs as a
		// later message after the current callback returns.
		new Handler().post(this::initDocumentListFragmentInternal);
	}

	@Override
	public void updateLoadNumber(int resourceId, int loadNumber) {
		// resourceId must be a format string that takes one integer argument, as with
		// document_load_number_prefix in onCreate.
		views.loadNumber.setText(getString(resourceId, loadNumber));}

	/**
	 * Called when there was an error retrieving the load
	 */
	@Override
	public void onLoadError() {
		Toaster.l(this, "Could not retrieve load from Intent, or none was passed in");
	}

	@Override
	public void setActionText(String text) {
		views.documentsAddText.setText(text);
	}

	@Override
	public void setTitleListener(TitleActionListener listener) {
		titleActionListener = listener;
	}

	@Override
	public void showTitleAction(boolean isLastFragment) {
		ViewUtils.setVisibilityGone(views.documentsAddText, isLastFragment);
	}

	/**
	 * Called when a document list has been successfully received
	 *
	 * @param list the received document list
	 */
	@Override
	public void onGetDocumentListSuccess(DocumentList list) {
		if (list.getDocuments().length > 0) {
			DocumentSummary summary = list.getDocuments()[0];
		}
	}

	/**
	 * Called when there was an error retrieving a list of documents
	 */
	@Override
	public void onGetDocumentListFailure() {
		Toaster.l(this, "failed");
	}

	/**
	 * Both paths run on each call, so repeated show or hide events re-run the fade on the same
	 * bar.
	 */
	private void showProgressBar(boolean show) {
		if (views == null) return;

		if (show) {
			AnimatorUtils.fadeInAndShow(views.progressBar);
		}
		else {
			AnimatorUtils.fadeOutAndHide(views.progressBar);
		}
	}

	/**
	 * The literal tag equals DocumentListFragment's simple class name, the tag navigateTo would
	 * give it.
	 */
	private void initDocumentListFragmentInternal() {
		String tag = "DocumentListFragment";

		// Nothing happens if a fragment with this tag is already present; otherwise the replace is
		// committed asynchronously and is not added to the back stack.
		if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
			// The instance created in onCreate is reused when present and not already added; after
			// a restore the field is null, and in either of those cases a new one is made.
			if (listFragment == null || listFragment.isAdded()) {
				listFragment = new DocumentListFragment();
			}

			FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
			fragmentTransaction.replace(R.id.documents_fragment_container,
					listFragment,
					tag);
			fragmentTransaction.commit();
		}
	}


	/**
	 * Image request events show the spinner; the image success and image fail subscribers below
	 * hide it again.
	 */
	private DisposableSubscriber<RequestDocumentImage> createRequestDocumentImage() {
		return new DisposableSubscriber<RequestDocumentImage>() {
			@Override
			public void onNext(RequestDocumentImage base) {
				showProgressBar(true);
			}

			@Override
			public void onError(Throwable t) {
				FirebaseCrashlytics.getInstance().recordException(t);
			}

			@Override
			public void onComplete() {

			}
		};
	}

	private DisposableSubscriber<DocumentImageSuccess> createDocumentImageSuccess() {
		return new DisposableSubscriber<DocumentImageSuccess>() {
			@Override
			public void onNext(DocumentImageSuccess base) {
				showProgressBar(false);
			}

			@Override
			public void onError(Throwable t) {
				FirebaseCrashlytics.getInstance().recordException(t);
			}

			@Override
			public void onComplete() {

			}
		};
	}


	/**
	 * Unlike most subscribers here, stream errors are ignored rather than recorded.
	 */
	private DisposableSubscriber<DocumentImageFail> createDocumentImageFail() {
		return new DisposableSubscriber<DocumentImageFail>() {
			@Override
			public void onNext(DocumentImageFail base) {
				showProgressBar(false);
			}

			@Override
			public void onError(Throwable t) {
			}

			@Override
			public void onComplete() {

			}
		};
	}


	private DisposableSubscriber<ReceiveDocumentUploadFail> createReceiveDocumentUploadFail() {
		return new DisposableSubscriber<ReceiveDocumentUploadFail>() {
			@Override
			public void onNext(ReceiveDocumentUploadFail base) {
				showProgressBar(false);
			}

			@Override
			public void onError(Throwable t) {
				FirebaseCrashlytics.getInstance().recordException(t);
			}

			@Override
			public void onComplete() {

			}
		};
	}

	/**
	 * After an upload the spinner is hidden, the top fragment is popped asynchronously, and a new
	 * list is requested. The request event then shows the spinner again through
	 * createRequestingDocumentList, and the list result hides it.
	 */
	private DisposableSubscriber<ReceiveDocumentUploadSuccess> createReceiveDocumentUploadSuccess() {
		return new DisposableSubscriber<ReceiveDocumentUploadSuccess>() {
			@Override
			public void onNext(ReceiveDocumentUploadSuccess base) {
				showProgressBar(false);
				getSupportFragmentManager().popBackStack();

				actionCreator.requestDocumentList(getEventLocation(),
						loadStore.getLoadState().getLoadDetail(),
						userStore.getUserLoginState());
			}

			@Override
			public void onError(Throwable t) {
				FirebaseCrashlytics.getInstance().recordException(t);
			}

			@Override
			public void onComplete() {

			}
		};
	}

	/**
	 * Hides the spinner for any ReceiveDocumentListBase event delivered by the list-base
	 * processor.
	 */
	private DisposableSubscriber<ReceiveDocumentListBase> createReceiveDocumentListSuccess() {
		return new DisposableSubscriber<ReceiveDocumentListBase>() {
			@Override
			public void onNext(ReceiveDocumentListBase base) {
				showProgressBar(false);
			}

			@Override
			public void onError(Throwable t) {
				FirebaseCrashlytics.getInstance().recordException(t);
			}

			@Override
			public void onComplete() {

			}
		};
	}

	private DisposableSubscriber<ReceiveDocumentListFail> createReceiveDocumentListFailed() {
		return new DisposableSubscriber<ReceiveDocumentListFail>() {
			@Override
			public void onNext(ReceiveDocumentListFail base) {
				showProgressBar(false);
			}

			@Override
			public void onError(Throwable t) {
			}

			@Override
			public void onComplete() {

			}
		};
	}

	/**
	 * Builds one subscriber per event stream, subscribes each to its processor, and adds all to
	 * the composite so that onStop cancels them together.
	 */
	private void attachListeners(){

		disposable = new CompositeDisposable();

		DisposableSubscriber<DriverEventBase> preparedDocumentSuccess = createPreparedDocumentListener();
		DisposableSubscriber<DriverEventBase> submitDocumentUpload = createSubmitDocumentListener();
		DisposableSubscriber<ReceiveDocumentUploadFail> ondocumentUploadFailed = createReceiveDocumentUploadFail();
		DisposableSubscriber<ReceiveDocumentUploadSuccess> onReceiveUploadSuccess = createReceiveDocumentUploadSuccess();
		DisposableSubscriber<ReceiveDocumentListBase> onReceiveListSuccess = createReceiveDocumentListSuccess();
		DisposableSubscriber<ReceiveDocumentListFail> onReceiveListFail = createReceiveDocumentListFailed();
		DisposableSubscriber<RequestDocumentListBase> onRequestList = createRequestingDocumentList();
		DisposableSubscriber<RequestDocumentImage> onRequestImage = createRequestDocumentImage();
		DisposableSubscriber<DocumentImageSuccess> onDocumentImageSuccess = createDocumentImageSuccess();
		DisposableSubscriber<DocumentImageFail> onDocumentImageFail = createDocumentImageFail();

		DisposableSubscriber<RequestDocumentTypeList> onRequestDocumentTypeList = createRequestDocumentTypeList();
		DisposableSubscriber<ReceiveDocumentTypeListSuccess> onReceiveDocumentTypeListSuccess = createReceiveDocumentTypeListSuccess();
		DisposableSubscriber<RequestDocumentTypeListFailed> onReceiveDocumentTypeListFailed = createReceiveDocumentTypeListFailed();

		// The three type-list streams get subscribers whose onNext does nothing, and only two of
		// them record errors.
		documentsStore.getRequestDocumentTypeListPublishProcessor().compose(IoNetworkThreading.of(RequestDocumentTypeList.class)).subscribeWith(onRequestDocumentTypeList);
		documentsStore.getReceiveDocumentTypeListSuccessPublishProcessor().compose(IoNetworkThreading.of(ReceiveDocumentTypeListSuccess.class)).subscribeWith(onReceiveDocumentTypeListSuccess);
		documentsStore.getReceiveDocumentTypeListFailedPublishProcessor().compose(IoNetworkThreading.of(RequestDocumentTypeListFailed.class)).subscribeWith(onReceiveDocumentTypeListFailed);


		//Submit preparedDocumentSuccess
		documentsStore.getReceiveDocumentUploadSuccessPublishProcessor()
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribeWith(preparedDocumentSuccess);

		//Submit documentUploadList
		documentsStore.getDocumentUploadPublishProcessor()
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribeWith(submitDocumentUpload);

		// Each remaining stream is composed with IoNetworkThreading for its event class before
		// subscribing.
		documentsStore.getReceiveDocumentListFailPublishProcessor().compose(IoNetworkThreading.of(ReceiveDocumentListFail.class)).subscribeWith(onReceiveListFail);
		documentsStore.getRequestDocumentListBasePublishProcessor().compose(IoNetworkThreading.of(RequestDocumentListBase.class)).subscribeWith(onRequestList);
		documentsStore.getReceiveDocumentListBasePublishProcessor().compose(IoNetworkThreading.of(ReceiveDocumentListBase.class)).subscribeWith(onReceiveListSuccess);
		documentsStore.getReceiveDocumentUploadSuccessPublishProcessor().compose(IoNetworkThreading.of(ReceiveDocumentUploadSuccess.class)).subscribeWith(onReceiveUploadSuccess);
		documentsStore.getReceiveDocumentUploadFailPublishProcessor().compose(IoNetworkThreading.of(ReceiveDocumentUploadFail.class)).subscribeWith(ondocumentUploadFailed);
		documentsStore.getRequestDocumentImage().compose(IoNetworkThreading.of(RequestDocumentImage.class)).subscribeWith(onRequestImage);
		documentsStore.getDocumentImageFailedProcessor().compose(IoNetworkThreading.of(DocumentImageFail.class)).subscribeWith(onDocumentImageFail);
		documentsStore.getReceivedDocumentImageProcessor().compose(IoNetworkThreading.of(DocumentImageSuccess.class)).subscribeWith(onDocumentImageSuccess);

		// subscribeWith returns the same subscriber it was given, so adding these variables covers
		// all thirteen subscriptions.
		disposable.add(preparedDocumentSuccess);
		disposable.add(submitDocumentUpload);
		disposable.add(ondocumentUploadFailed);
		disposable.add(onReceiveUploadSuccess);
		disposable.add(onReceiveListSuccess);
		disposable.add(onReceiveListFail);
		disposable.add(onRequestList);
		disposable.add(onRequestImage);
		disposable.add(onDocumentImageSuccess);
		disposable.add(onDocumentImageFail);
		disposable.add(onRequestDocumentTypeList);
		disposable.add(onReceiveDocumentTypeListSuccess);
		disposable.add(onReceiveDocumentTypeListFailed);



	}

	/**
	 * Subscribed to the upload-success processor; its handlers do not touch the view.
	 */
	private DisposableSubscriber<DriverEventBase> createPreparedDocumentListener(){
			return new DisposableSubscriber<DriverEventBase>(){
				@Override
				public void onNext(DriverEventBase base) {

				}

				@Override
				public void onError(Throwable t) {
					String msg = t.getMessage();

				}

				@Override
				public void onComplete() {

				}
			};
	}

	/**
	 * Every list request event shows the spinner until a list success or fail event hides it.
	 */
	private DisposableSubscriber<RequestDocumentListBase> createRequestingDocumentList() {
		return new DisposableSubscriber<RequestDocumentListBase>() {
			@Override
			public void onNext(RequestDocumentListBase base) {
				showProgressBar(true);
			}

			@Override
			public void onError(Throwable t) {
				FirebaseCrashlytics.getInstance().recordException(t);
			}

			@Override
			public void onComplete() {

			}
		};
	}

	/**
	 * Subscribed to the document upload processor with main-thread delivery, so the spinner shows
	 * while an upload is in flight.
	 */
	private DisposableSubscriber<DriverEventBase> createSubmitDocumentListener(){
		return new DisposableSubscriber<DriverEventBase>() {
			@Override
			public void onNext(DriverEventBase driverEventBase) {
				showProgressBar(true);
			}

			@Override
			public void onError(Throwable t) {
				String newMessage =  t.getMessage();
			}

			@Override
			public void onComplete() {
			}
		};
	}


	/**
	 * Takes type-list request events without acting on them.
	 */
	private DisposableSubscriber<RequestDocumentTypeList> createRequestDocumentTypeList(){
		return new DisposableSubscriber<RequestDocumentTypeList>()
		{

			@Override
			public void onComplete() {

			}

			@Override
			public void onError(Throwable throwable) {

			}

			@Override
			public void onNext(RequestDocumentTypeList requestDocumentTypeList) {

			}
		};

	}

	/**
	 * Type-list results do not change this activity's views; only stream errors are recorded.
	 */
	private DisposableSubscriber<ReceiveDocumentTypeListSuccess> createReceiveDocumentTypeListSuccess(){

		return new DisposableSubscriber<ReceiveDocumentTypeListSuccess>()
		{

			@Override
			public void onError(Throwable throwable) {
				FirebaseCrashlytics.getInstance().recordException(throwable);
			}

			@Override
			public void onComplete() {

			}

			@Override
			public void onNext(ReceiveDocumentTypeListSuccess receiveDocumentTypeListSuccess) {

			}
		};

	}

	/**
	 * Although named for received failures, it is typed and subscribed as
	 * RequestDocumentTypeListFailed; only stream errors are recorded.
	 */
	private DisposableSubscriber<RequestDocumentTypeListFailed> createReceiveDocumentTypeListFailed(){

		return new DisposableSubscriber<RequestDocumentTypeListFailed>()
		{

			@Override
			public void onError(Throwable throwable) {
				FirebaseCrashlytics.getInstance().recordException(throwable);
			}

			@Override
			public void onComplete() {

			}

			@Override
			public void onNext(RequestDocumentTypeListFailed requestDocumentTypeListFailed) {

			}
		};

	}

	/**
	 * DocumentsActivity$Views_ViewBinding fills these fields; every id must exist under the root
	 * passed to BaseViews, or binding fails.
	 */
	public static class Views extends BaseViews {
		@BindView(R.id.documents_toolbar)           Toolbar      toolbar;
		@BindView(R.id.documents_progress)          ProgressBar  progressBar;
		@BindView(R.id.documents_fragment_container)FrameLayout  fragmentContainer;
		@BindView(R.id.documents_header)            TextView     documentsTitle;
		@BindView(R.id.document_load_number)        TextView     loadNumber;
		@BindView(R.id.documents_add)               TextView     documentsAddText;
		@BindView(R.id.document_submit_progress_bar)ProgressBar  submitProgressBar;

		/**
		 * Looks up documents_root on the activity, so setContentView must already have run.
		 */
		protected Views(DocumentsActivity activity) { super(activity.findViewById(R.id.documents_root)); }
	}
}
