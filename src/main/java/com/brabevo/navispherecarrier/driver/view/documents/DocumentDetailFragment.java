/*
 * Shows one load document, either a fresh camera capture awaiting submission or an existing
 * document fetched for viewing. onAttach injects dependencies and subscribes to the documents
 * store's image and type-list processors; onCreateView then reads the view model and load detail
 * from the arguments, binds the widgets and branches on isNewFile. A new document is decoded from
 * its file path at reduced size, the user picks a type, a stop and per-type values, and the title
 * action compresses the bitmap to JPEG and passes it to prepareDocumentForSubmit. An existing
 * document is requested through getDocument and arrives as bytes that are either displayed or
 * cached and offered to an external viewer. A retake writes the new path into the arguments in
 * onCameraReturn, and onResume reloads from it.
 */
package com.brabevo.navispherecarrier.driver.view.documents;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brabevo.android.core.view.AnimatorUtils;
import com.brabevo.android.core.view.Toaster;
import com.brabevo.android.core.view.ViewUtils;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.domain.document.DocumentType;
import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.R;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator;
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeMapBuilder;
import com.brabevo.navispherecarrier.driver.action.documents.DocumentsActionCreator;
import com.brabevo.navispherecarrier.driver.action.documents.detail.DocumentImageFail;
import com.brabevo.navispherecarrier.driver.action.documents.detail.DocumentImageSuccess;
import com.brabevo.navispherecarrier.driver.action.documents.type.ReceiveDocumentTypeListSuccess;
import com.brabevo.navispherecarrier.driver.action.documents.type.RequestDocumentTypeList;
import com.brabevo.navispherecarrier.driver.data.DataDirectory;
import com.brabevo.navispherecarrier.driver.data.FileCache;
import com.brabevo.navispherecarrier.driver.di.internal.IInjector;
import com.brabevo.navispherecarrier.driver.logging.ScreenName;
import com.brabevo.navispherecarrier.driver.store.documents.DocumentsStore;
import com.brabevo.navispherecarrier.driver.store.load.LoadStore;
import com.brabevo.navispherecarrier.driver.transformers.io.IoNetworkThreading;
import com.brabevo.navispherecarrier.driver.util.DocumentUtils;
import com.brabevo.navispherecarrier.driver.util.ImageDecoder;
import com.brabevo.navispherecarrier.driver.util.extensions.ContextExtensionsKt;
import com.brabevo.navispherecarrier.driver.view.BaseViews;
import com.brabevo.navispherecarrier.driver.view.IDocumentDetailView;
import com.brabevo.navispherecarrier.driver.view.adapters.DocumentStopAdapter;
import com.brabevo.navispherecarrier.driver.view.controls.ZoomableImageView;
import com.brabevo.navispherecarrier.services.documents.IDocumentService;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Fragment to show details of document scan
 */

public class DocumentDetailFragment extends DocBaseFragment implements AdapterView.OnItemSelectedListener,
        IDocumentDetailView, IDocumentService.DocumentListener {

    private static final String TAG = DocumentDetailFragment.class.getSimpleName();

    /**
     * Argument keys: the view model and load detail are written by newInstance, while the refresh
     * flag is set only by onCameraReturn and consumed by onResume.
     */
    private static final String ARG_VIEW_MODEL = "com.brabevo.navispherecarrier.driverdocument_view_model";
    private static final String ARG_MY_LOAD_DETAIL = "com.brabevo.navispherecarrier.driverdocument_my_load_details";
    private static final String ARG_SHOULD_REFRESH_IMAGE = "com.brabevo.navispherecarrier.driverrefresh_new_image";

    /**
     * Scratch copy of the store's type list, cleared and refilled on every getDocumentTypeIndex
     * call so its positions match the list at that moment.
     */
    private final List<DocumentType> documentTypes = new ArrayList<>();
    private Uri mCachedFileUri;
    /**
     * Mime type of the last document the decoder could not show; set in onImageTypeNotSupported
     * and handed to openUnsupportedFile when the view button is tapped, so it stays null until an
     * unsupported file has been seen.
     */
    private String mMimeType;

    /**
     * Kept from onAttach because each FileCache built later needs it.
     */
    private IInjector injector;

    private Unbinder unbinder;

    /**
     * Both objects go into the arguments bundle rather than fields, so they survive the fragment
     * being recreated; getArgs reads them back in onCreateView.
     */
    public static DocumentDetailFragment newInstance(DocumentDetailViewModel viewModel,
                                                     IMyLoadDetail myLoadDetail) {
        DocumentDetailFragment fragment = new DocumentDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_VIEW_MODEL, viewModel);
        args.putParcelable(ARG_MY_LOAD_DETAIL, myLoadDetail);
        fragment.setArguments(args);
        return fragment;
    }

    private DocumentDetailViewModel viewModel;
    private IMyLoadDetail myLoadDetail;
    /**
     * Hosting activity, assigned in onAttach and nulled in onDetach; onCreateView relies on it
     * already being set.
     */
    private ITitleAction addDocumentAction;
    @Inject
    IDocumentService documentService;
    @Inject
    IUser user;
    @Inject
    ILogger logger;

    /**
     * Keys for the pending camera state that onCreate restores into the inherited
     * selectedImagePath and cameraReturnListenerTag fields.
     */
    private static final String SAVED_STATE_IMAGE_PATH = "com.brabevo.navispherecarrier.driver.image_path";
    private static final String SAVED_STATE_LISTENER_TAG = "com.brabevo.navispherecarrier.driver.camera_return_listener";

    private ICameraActivity cameraActivity;

    /**
     * Holds the store subscribers created in onAttach so that onDetach can dispose them together.
     */
    private CompositeDisposable disposable;

    @Inject
    DocumentsActionCreator documentsActionCreator;
    @Inject
    LoadStore loadStore;
    @Inject
    DocumentsStore documentStore;
    @Inject
    AnalyticsActionCreator analyticsActionCreator;

    private DocumentTypeAdapter documentTypeAdapter;
    /**
     * Current spinner items; rebuilt from the store in onCreateView and again whenever a new type
     * list arrives, and walked by updateDefaultSelection.
     */
    private List<DocumentTypeViewModel> documentTypeViewModelList;

    private Views views;

    /**
     * Downsampled bitmap of the captured image, used both for display and for submission;
     * onDestroy drops it, and the add-document listener reloads it when it is missing.
     */
    private Bitmap localImage;
    private View.OnFocusChangeListener inputFocusChangeListener;
    /**
     * Color resource ids, not color values; the focus listener resolves them through
     * ContextCompat.
     */
    private int colorUnfocused = R.color.textColorSecondary;
    private int colorFocused = R.color.colorAccent;

    private final View.OnClickListener retakeButtonClickListener = view -> onRetakeClicked();

    /**
     * Runs when the user taps the title action: copies the typed values into the view model, makes
     * sure a bitmap is present, encodes it and starts submission with the current load detail.
     */
    private ITitleAction.TitleActionListener addDocumentActionListener = () -> {
        updateViewModel();
        try {
            if (localImage == null) { // Covers issue with image having been closed and nulled between android lifecycle events
                loadLocalImage(viewModel.getFilePath());
            }
            // loadLocalImage can still leave the bitmap null, either when the file cannot be
            // decoded or after an IOException that has already shown the error toast; submission
            // is then skipped without further notice.
            if (localImage == null) {
                return;
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Quality 100 keeps JPEG loss to a minimum, but the bitmap was decoded with
            // inSampleSize 4, so a 4000x3000 capture is submitted at about 1000x750.
            localImage.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            byte[] imageBytes = bos.toByteArray();
            // toByteArray has already copied the data, so closing afterwards loses nothing; close
            // is the call that makes the IOException catch below reachable.
            bos.close();
            documentsActionCreator.prepareDocumentForSubmit(ActionLocation.DOCUMENTS_DETAIL, loadStore.getLoadState().getLoadDetail(), viewModel, imageBytes);
        } catch (IOException ioe) {
            ioe.printStackTrace();
            onDocumentImageLoadFailure();
        }
    };

    /**
     * Toggles the stop list based on its current visibility, keeping the arrow icon pointing down
     * when collapsed and up when expanded.
     */
    private final View.OnClickListener stopsExpandCollapseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (views.documentStopListView.isShown()) {
                views.stopExpander.setImageResource(R.drawable.ic_arrow_drop_down);
                ViewUtils.setToGone(views.documentStopListView);
            } else {
                ViewUtils.setToVisible(views.documentStopListView);
                views.stopExpander.setImageResource(R.drawable.ic_arrow_drop_up);
            }
        }
    };

    /**
     * Position 0 is the header view added in onCreateView, which resets the stop to the default
     * text and a null sequence number. Other positions are offset by one into getStopDetails, so
     * tapping position 3 selects stop index 2 and stores that stop's sequence number.
     */
    private final AdapterView.OnItemClickListener stopsItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            ViewUtils.setToGone(views.documentStopListView);
            ViewUtils.setToVisible(views.stopDocumentLocation);
            if (i == 0) {
                views.stopDocumentLocation.setText(R.string.document_stops_type_default);
                viewModel.setStopSeqNumber(null);
            } else {
                final int index = i - 1; // Skip the header row
                views.stopDocumentLocation.setText(myLoadDetail.getStopDetails()[index].getLocationName());
                viewModel.setStopSeqNumber(myLoadDetail.getStopDetails()[index].getSequenceNumber());
            }
            views.stopExpander.setImageResource(R.drawable.ic_arrow_drop_down);
        }
    };

    /**
     * The camera round trip can outlive this instance, so the pending image path and listener tag
     * are restored before any view work.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            selectedImagePath = savedInstanceState.getString(SAVED_STATE_IMAGE_PATH);
            cameraReturnListenerTag = savedInstanceState.getString(SAVED_STATE_LISTENER_TAG);
        }
    }

    /**
     * Requires arguments from newInstance and an injected user, since the carrier code from the
     * user overwrites whatever the parcelled view model held; it is called from onCreateView,
     * after onAttach.
     */
    private void getArgs() {
        viewModel = getArguments().getParcelable(ARG_VIEW_MODEL);
        viewModel.setCarrierCode(user.getCarrierCode());
        myLoadDetail = getArguments().getParcelable(ARG_MY_LOAD_DETAIL);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_document_detail, container, false);
        // Inflated with no parent, so it stays detached until addHeaderView below.
        View stopsHeaderView = getActivity().getLayoutInflater().inflate(R.layout.document_detail_stops_header, null);
        // Must run before anything below that reads viewModel or myLoadDetail.
        getArgs();
        unbinder = ButterKnife.bind(this, rootView);
        boolean isNewDocument = viewModel.isNewFile();
        addDocumentAction.setTitleListener(addDocumentActionListener);
        views = new Views(rootView);

        inputFocusChangeListener = createFocusChangeListener();

        // The stop picker and its divider receive isNewDocument as their visibility flag, so
        // existing documents get no stop choice.
        showStopDropDown(isNewDocument);
        showStopDropDownDivider(isNewDocument);
        views.stopDocumentLocation.setText(R.string.document_stops_type_default);

        views.invoiceNumber.setOnFocusChangeListener(inputFocusChangeListener);
        views.invoiceAmount.setOnFocusChangeListener(inputFocusChangeListener);
        views.lumperAmount.setOnFocusChangeListener(inputFocusChangeListener);
        views.odometerAmount.setOnFocusChangeListener(inputFocusChangeListener);

        documentTypeAdapter = new DocumentTypeAdapter(getContext());
        // Uses whatever type list the store holds now, which may be empty; the
        // ReceiveDocumentTypeListSuccess subscriber rebuilds the adapter when a list arrives.
        documentTypeViewModelList = DocumentUtils.toDocumentTypeViewModel(documentStore.getDocumentsState().getDocumentTypeList(), getContext());
        documentTypeAdapter.addAll(documentTypeViewModelList);
        views.documentType.setAdapter(documentTypeAdapter);
        views.documentType.setOnItemSelectedListener(this);

        views.retakeButton.setOnClickListener(retakeButtonClickListener);

        // The header must be added before setAdapter, and it shifts every stop row down by one,
        // which stopsItemClickListener undoes.
        views.documentStopListView.addHeaderView(stopsHeaderView);
        views.documentStopListView.setAdapter(new DocumentStopAdapter(getContext(), myLoadDetail.getStopDetails()));

        // The submit action is offered only for new documents.
        addDocumentAction.showTitleAction(isNewDocument);

        if (isNewDocument) {
            updateDefaultSelection();
            loadNewDocument(viewModel);
        } else {
            // Existing documents cannot change type, and their image comes back asynchronously
            // through the store subscribers created in onAttach.
            setReadOnly();
            documentsActionCreator.getDocument(ActionLocation.DOCUMENTS_DETAIL, loadStore.getLoadState().getLoadDetail(), user, viewModel);
            displayDocumentType();
        }

        return rootView;
    }

    /**
     * Lets each type item apply its default to the view model, then syncs the spinner and the stop
     * listeners to the result.
     */
    private void updateDefaultSelection() {
        for (DocumentTypeViewModel docType : documentTypeViewModelList) {
            docType.setDefaultDocumentType(viewModel);
        }

        displayDocumentType();
    }

    /**
     * Does nothing when the view model has no type, which also leaves the stop expander and list
     * without click listeners; those listeners are wired only when a load detail is present as
     * well.
     */
    private void displayDocumentType() {
        if (viewModel.getDocumentType() != null) {
            // Changing the spinner selection can fire onItemSelected, which in turn runs
            // onDocumentTypeSelected.
            views.documentType.setSelection(getDocumentTypeIndex(viewModel.getDocumentType()));
            if (myLoadDetail != null) {
                views.stopExpander.setOnClickListener(stopsExpandCollapseClickListener);
                views.documentStopListView.setOnItemClickListener(stopsItemClickListener);
            }
        }
    }

    /**
     * Maps a type to a spinner position by matching ids against the store's list in order, so for
     * a list whose ids are 5 then 7, a type with id 7 gives position 1. AWB skips the search and
     * returns Other's id, and a type not in the list returns None's id.
     */
    public int getDocumentTypeIndex(DocumentType documentType) {
        if(documentType.getDocumentTypeId() == DocumentType.AWB.getDocumentTypeId()) {
            return DocumentType.Other.getDocumentTypeId();
        }

        documentTypes.clear();
        documentTypes.addAll(documentStore.getDocumentsState().getDocumentTypeList());

        for (int i = 0, length = documentTypes.size(); i < length; i++) {
            if (documentTypes.get(i).getDocumentTypeId() == documentType.getDocumentTypeId()) {
                return i;
            }
        }
        return DocumentType.None.getDocumentTypeId();
    }

    /**
     * On return from the camera the flag is cleared before the reload, so later resumes do not
     * reload the same image; the stop list is collapsed on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();

        Bundle args = getArguments();
        if (args != null) {
            if (args.getBoolean(ARG_SHOULD_REFRESH_IMAGE)) {
                // Handle the return from the camera activity
                args.putBoolean(ARG_SHOULD_REFRESH_IMAGE, false);
                // Passes the field view model, whose file path loadNewDocument then decodes.
                onNewImageReceived(viewModel);
            }
        }

        ViewUtils.setToGone(views.documentStopListView);
    }

    @Override
    public void onDestroyView() {
        // Clears the ButterKnife bindings made in onCreateView; a second call would throw, so each
        // bind must be paired with exactly one unbind.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Drops the bitmap reference; the add-document listener reloads it if it is needed again.
        localImage = null;
        super.onDestroy();
    }

    @Override
    public String getScreenName() {
        return ScreenName.DocumentDetailsFragment.getDisplayName();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection must happen here, before onCreateView reads the user and the stores.
        injector = NavDriverApp.Companion.injector(context);
        injector.getViewComponent().inject(this);

        // The host activity must implement ITitleAction; otherwise attaching fails immediately.
        if (getActivity() instanceof ITitleAction) {
            addDocumentAction = (ITitleAction) getActivity();
        } else {
            throw new ClassCastException("Activity must implement ITitleAction");
        }

        // A fresh composite is made on each attach, because onDetach disposes and nulls the
        // previous one.
        disposable = new CompositeDisposable();
        DisposableSubscriber<DocumentImageSuccess> documentImageSuccess = createDocumentImageSuccess();
        DisposableSubscriber<DocumentImageFail> documentImageFail = createDocumentImageFail();
        DisposableSubscriber<RequestDocumentTypeList> requestDocumentTypeList = createRequestDocumentTypeList();
        DisposableSubscriber<ReceiveDocumentTypeListSuccess> documentTypeListSuccess = createDocumentTypeListSuccess();

        // All four subscribers go into the composite so that a single dispose in onDetach ends
        // them.
        disposable.add(documentImageSuccess);
        disposable.add(documentImageFail);
        disposable.add(requestDocumentTypeList);
        disposable.add(documentTypeListSuccess);

        // Each store stream passes through IoNetworkThreading before subscription; its results
        // then drive showDocumentImage, the failure toast and the type-list rebuild.
        documentStore.getReceivedDocumentImageProcessor()
                .compose(IoNetworkThreading.of(DocumentImageSuccess.class))
                .subscribeWith(documentImageSuccess);

        documentStore.getDocumentImageFailedProcessor()
                .compose(IoNetworkThreading.of(DocumentImageFail.class))
                .subscribeWith(documentImageFail);

        documentStore.getReceiveDocumentTypeListSuccessPublishProcessor()
                .compose(IoNetworkThreading.of(ReceiveDocumentTypeListSuccess.class))
                .subscribeWith(documentTypeListSuccess);
    }

    @Override
    public void onDetach() {
        addDocumentAction = null;
        cameraActivity = null;

        // Disposing ends all three store subscriptions, so no callback reaches this fragment's
        // views after detach.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }

        super.onDetach();
    }

    /**
     * Only the type spinner is disabled here; the value fields are left as they are.
     */
    @Override
    public void setReadOnly() {
        views.documentType.setEnabled(false);
    }

    /**
     * The button label is the displayable type name followed directly by the extension, so
     * "Invoice" with ".pdf" reads "Invoice.pdf"; tapping it opens the cached file in another app.
     */
    @Override
    public void showUnsupported(DocumentType documentType, String extension) {
        views.viewImageBtnContainer.setVisibility(View.VISIBLE);
        views.viewImageBtn.setText(String.format("%s%s", DocumentUtils.displayableDocumentType(documentType, getContext()), extension));
        views.viewImageBtn.setOnClickListener(view -> onViewUnsupportedFileClick());
    }

    /**
     * Rebuilds the content URI for the cache file name that cacheFile wrote and asks the system
     * for any viewer of the given mime type; NEW_TASK lets the viewer start in its own task.
     */
    @Override
    public void openUnsupportedFile(String mimeType) {
        FileCache cache = new FileCache(injector, logger);
        Uri fileUri = cache.getContentUri(DataDirectory.Documents, viewModel.getCacheFileName());
        Intent viewFileByExtension = new Intent(Intent.ACTION_VIEW);
        viewFileByExtension.setDataAndType(fileUri, mimeType);
        viewFileByExtension.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            ContextExtensionsKt.startActivity(getContext(), viewFileByExtension, true);
        } catch (ActivityNotFoundException anfe) {
            // With no matching app, the failure is recorded and logged, but the user sees no
            // message.
            FirebaseCrashlytics.getInstance().recordException(new Exception("User doesn't have a PDF/TIFF viewer"));
            logger.w(TAG, "No Handler for file type", false);
        }
    }

    /**
     * One shared listener serves the four value fields: it picks the accent color on focus and the
     * secondary text color otherwise, then paints the underline that belongs to the field by id;
     * views with other ids are ignored.
     */
    private View.OnFocusChangeListener createFocusChangeListener() {
        return (view, hasFocus) -> {
            int id = view.getId();
            int underlineColor;
            int hintColor = hasFocus ? colorFocused : colorUnfocused;

            if (hasFocus) {
                underlineColor = ContextCompat.getColor(getActivity(), hintColor);
            } else {
                underlineColor = ContextCompat.getColor(getActivity(), hintColor);
            }

            switch (id) {
                case R.id.invoice_number_field:
                    views.invoiceNumberUnderline.setBackgroundColor(underlineColor);
                    break;
                case R.id.invoice_total_field:
                    views.invoiceAmountUnderline.setBackgroundColor(underlineColor);
                    break;
                case R.id.lumper_total_field:
                    views.lumperAmountUnderline.setBackgroundColor(underlineColor);
                    break;
                case R.id.odometer_total_field:
                    views.odometerAmountUnderline.setBackgroundColor(underlineColor);
                    break;
                default:
                    break;
            }
        };
    }

    /**
     * The spinner item at the selected position is a DocumentTypeViewModel; its type is stored and
     * then handed on to onDocumentTypeSelected.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        DocumentTypeViewModel selectedDocumentType = (DocumentTypeViewModel) adapterView.getItemAtPosition(i);
        viewModel.setDocumentType(selectedDocumentType.getDocumentType());
        onDocumentTypeSelected(selectedDocumentType.getDocumentType(), viewModel);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // No operation needs to be done
    }

    /**
     * Each field is parsed on its own, so one bad entry does not block the others. An empty or
     * non-numeric amount makes Double.valueOf throw and stores null, so "12.5" becomes 12.5 while
     * "" becomes null. The invoice number is stored as text, with null as the fallback if the
     * setter rejects it.
     */
    private void updateViewModel() {
        String invoiceValue = views.invoiceNumber.getText().toString();
        try {
            viewModel.setInvoiceNumber(invoiceValue);
        } catch (NumberFormatException nfe) {
            viewModel.setInvoiceNumber(null);
            logger.w(TAG, "Number format exception", false);
        }

        invoiceValue = views.invoiceAmount.getText().toString();
        try {
            viewModel.setInvoiceAmount(Double.valueOf(invoiceValue));
        } catch (NumberFormatException nfe) {
            viewModel.setInvoiceAmount(null);
            logger.w(TAG, "Invalid invoice amount", false);
        }

        invoiceValue = views.lumperAmount.getText().toString();
        try {
            viewModel.setLumperAmount(Double.valueOf(invoiceValue));
        } catch (NumberFormatException nfe) {
            viewModel.setLumperAmount(null);
            logger.w(TAG, "Invalid Lumper amount", false);
        }

        invoiceValue = views.odometerAmount.getText().toString();
        try {
            viewModel.setOdometerMileage(Double.valueOf(invoiceValue));
        } catch (NumberFormatException nfe) {
            viewModel.setOdometerMileage(null);
            logger.w(TAG, "Invalid Odometer amount", false);
        }
    }

    @Override
    public void showStopDropDown(boolean visible) {
        ViewUtils.setVisibilityGone(views.documentStopContainer, visible);
    }

    @Override
    public void showStopDropDownDivider(boolean visible) {
        ViewUtils.setVisibilityGone(views.stopDropDownDivider, visible);
    }

    @Override
    public void showDocumentTypeSelected(DocumentType documentType) {
        // This interface method is provided to act as a callback for when a user has selected a document type
    }

    /**
     * Replaces the field view model, decodes its file path and shows the result; a null bitmap
     * clears the image view, and the retake button is shown only when decoding produced a bitmap.
     */
    @Override
    public void loadNewDocument(DocumentDetailViewModel viewModel) {
        this.viewModel = viewModel;
        loadLocalImage(viewModel.getFilePath());
        views.documentImage.setImageBitmap(localImage);
        if (localImage != null) {
            showRetake(true);
        }
    }

    /**
     * Reports a screen view with all load data attached, choosing the enter or view screen name
     * from isNewFile.
     */
    @Override
    public void onStart() {
        super.onStart();
        AdobeMapBuilder builder = new AdobeMapBuilder();
        builder.addAllLoadData(loadStore.getLoadState().getLoadDetail());

        com.brabevo.navispherecarrier.driver.enums.ScreenName screenName = viewModel.isNewFile() ?
                com.brabevo.navispherecarrier.driver.enums.ScreenName.Document_Detail_Enter :
                com.brabevo.navispherecarrier.driver.enums.ScreenName.Document_Detail_View;

        analyticsActionCreator.sendScreenUpdate(ActionLocation.DOCUMENTS_DETAIL, screenName, getActivity(), builder.build());
    }

    /**
     * The path is parsed as a URI and opened through the content resolver, so it must be a URI
     * string, not a bare file path. On an IOException the bitmap keeps its previous value and the
     * error toast is shown.
     */
    private void loadLocalImage(String cachedFilePath) {
        InputStream imageStream;
        try {
            imageStream = getActivity().getContentResolver().openInputStream(Uri.parse(cachedFilePath));
            BitmapFactory.Options options = new BitmapFactory.Options();
            //Reduce quality of bitmap to prevent memory overhead, but still maintain enough detail
            //to identify the scanned image
            options.inSampleSize = 4;
            // decodeStream returns null when the data cannot be decoded, which clears localImage
            // without any toast.
            localImage = BitmapFactory.decodeStream(imageStream, null, options);

            if (imageStream != null) {
                imageStream.close();
            }
        } catch (IOException e) {
            onDocumentImageLoadFailure();
            logger.e(TAG, "Document failed to load", e, false);
        }
    }

    /**
     * Uses the bitmap only when the decoder judged the type displayable and produced one;
     * otherwise the bytes are written to the cache and the view button is set up for an external
     * app.
     */
    @Override
    public void showDocumentImage(byte[] imageBytes) {
        ImageDecoder.DecodeResults decodeResults = ImageDecoder.decode(imageBytes);
        if (decodeResults.guess.androidSupported && decodeResults.bitmap != null) {
            views.documentImage.setImageBitmap(decodeResults.bitmap);
            ViewUtils.setToVisible(views.documentImage);
        } else {
            // The default android decoders don't necessarily support everything we need, so still
            // act as best as possible to provide users with an option to open the file in some other
            // viewer that might support it.
            Uri uri = cacheFile(decodeResults.guess, imageBytes);
            onImageTypeNotSupported(uri, decodeResults.guess.mime);
        }
    }

    /**
     * Writes under the view model's cache file name, replacing any earlier file of that name, and
     * returns its content URI.
     */
    private Uri cacheFile(ImageDecoder.ImageType imageType, byte[] imageBytes) {
        FileCache cache = new FileCache(injector, logger);
        cache.saveFile(imageBytes, DataDirectory.Documents, viewModel.getCacheFileName());
        return cache.getContentUri(DataDirectory.Documents, viewModel.getCacheFileName());
    }

    public void showRetake(boolean visible) {
        ViewUtils.setVisibilityGone(views.retakeButtonContainer, visible);
    }

    @Override
    public void showErrorLoadingDocumentImage() {
        Toaster.l(getActivity(), getString(R.string.document_error_failed_to_load));
    }

    /**
     * Fades the progress view to fully opaque or fully transparent over 150 ms.
     */
    public void showProgress(boolean show) {
        float alpha = show ? 1.0f : 0.0f;
        AnimatorUtils.fade(views.progress, alpha, 150L);
    }

    /**
     * Retake goes through the same camera request as a first capture, with this fragment as the
     * return listener.
     */
    @Override
    public void launchCamera() {
        onUserRequestTakePicture(this);
    }

    /**
     * Reads the view model from the arguments instead of the field, stores the new path and marks
     * it as new, then writes it back together with the refresh flag; the image itself is reloaded
     * in onResume. Without a view model in the arguments, only the base handling runs.
     */
    @Override
    public void onCameraReturn(String imagePath) {
        super.onCameraReturn(imagePath);
        DocumentDetailViewModel viewModel = getArguments().getParcelable(ARG_VIEW_MODEL);
        if (viewModel == null) return;

        viewModel.setFilePath(imagePath);
        viewModel.setNewFile(true);
        getArguments().putParcelable(ARG_VIEW_MODEL, viewModel);
        getArguments().putBoolean(ARG_SHOULD_REFRESH_IMAGE, true);
    }

    public void onViewUnsupportedFileClick() {
        // If we open it in a different viewer that was not this app (unlikely) do we need to delete it after at some point?
        openUnsupportedFile(mMimeType);
    }

    /**
     * Stores the location and type of the cached file for a later tap, then shows the view button.
     */
    public void onImageTypeNotSupported(Uri cachedFileUri, String mimeType) {
        mCachedFileUri = cachedFileUri;
        mMimeType = mimeType;

        showUnsupported(viewModel.getDocumentType(), viewModel.getFileExtension());
    }

    /**
     * Sets the type on the field view model first, so even read-only documents record the
     * selection. For new documents, every type change clears all four stored values and input
     * fields, so switching type discards anything typed, and then only the extras block for
     * Lumper, Invoice or Odometer is shown.
     */
    public void onDocumentTypeSelected(DocumentType type, DocumentDetailViewModel viewModel) {
        this.viewModel.setDocumentType(type);
        showDocumentTypeSelected(type);

        if (!viewModel.isNewFile()) {
            // Existing documents are read only
            return;
        }

        // Reset values of all non selected
        viewModel.setLumperAmount(null);
        viewModel.setInvoiceNumber(null);
        viewModel.setInvoiceAmount(null);
        viewModel.setOdometerMileage(null);
        // and clear the input views
        views.invoiceNumber.setText("");
        views.invoiceAmount.setText("");
        views.lumperAmount.setText("");
        views.odometerAmount.setText("");

        switch (type) {
            case Lumper:
                ViewUtils.setToVisible(views.lumperExtras);

                ViewUtils.setToGone(views.invoiceExtras);
                ViewUtils.setToGone(views.odometerExtras);
                break;
            case Invoice:
                ViewUtils.setToVisible(views.invoiceExtras);

                ViewUtils.setToGone(views.lumperExtras);
                ViewUtils.setToGone(views.odometerExtras);
                break;
            case Odometer:
                ViewUtils.setToVisible(views.odometerExtras);

                ViewUtils.setToGone(views.invoiceExtras);
                ViewUtils.setToGone(views.lumperExtras);
                break;
            // Any other type hides all three extras blocks.
            default:
                ViewUtils.setToGone(views.lumperExtras);
                ViewUtils.setToGone(views.invoiceExtras);
                ViewUtils.setToGone(views.odometerExtras);
        }
    }

    public void onDocumentImageLoadFailure() {
        showErrorLoadingDocumentImage();
    }

    /**
     * Swaps in the given view model and decodes its image.
     */
    public void onNewImageReceived(DocumentDetailViewModel viewModel) {
        this.viewModel = viewModel;

        loadNewDocument(viewModel);
    }

    public void onRetakeClicked() {
        // User Pressed Retake Button
        launchCamera();
    }

    @Override
    public void onGetDocumentSuccess(byte[] bytes) {
        showDocumentImage(bytes);
    }

    @Override
    public void onGetDocumentFailure() {
        showErrorLoadingDocumentImage();
    }

    @Override
    public <F extends Fragment & ICameraActivity.CameraReturnListener> void onUserRequestTakePicture(F callback) {
        // The base handling (permissions, then the camera) runs only on API 23 and later; older
        // versions start the camera here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            super.onUserRequestTakePicture(callback);
        } else {
            dispatchTakePictureIntentInternal();
        }
    }

    @Override
    public <F extends Fragment & ICameraActivity.CameraReturnListener> void onUserRequestChoosePicture(F callback) {
        // Base handling runs first, then the picker intent is dispatched with no API-level check.
        super.onUserRequestChoosePicture(callback);
        dispatchChoosePictureIntentInternal();
    }

    /**
     * Bytes fetched for an existing document go to showDocumentImage; an error is recorded and,
     * being a terminal signal, ends this subscription.
     */
    private DisposableSubscriber<DocumentImageSuccess> createDocumentImageSuccess() {
        return new DisposableSubscriber<DocumentImageSuccess>() {
            @Override
            public void onNext(DocumentImageSuccess documentImageSuccess) {
                showDocumentImage(documentImageSuccess.getImage());
            }

            @Override
            public void onError(Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }

            @Override
            public void onComplete() {
                // Empty because it needs to be here
            }
        };
    }

    /**
     * A failed fetch shows the load-error toast.
     */
    private DisposableSubscriber<DocumentImageFail> createDocumentImageFail() {
        return new DisposableSubscriber<DocumentImageFail>() {
            @Override
            public void onNext(DocumentImageFail documentImageFail) {
                onGetDocumentFailure();
            }

            @Override
            public void onError(Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }

            @Override
            public void onComplete() {
                // Empty because it needs to be here
            }
        };
    }

    private DisposableSubscriber<RequestDocumentTypeList> createRequestDocumentTypeList() {
        return new DisposableSubscriber<RequestDocumentTypeList>() {
            @Override
            public void onNext(RequestDocumentTypeList requestDocumentTypeList) {
                // Intentionally not implemented
            }

            @Override
            public void onError(Throwable t) {
                // Intentionally not implemented
            }

            @Override
            public void onComplete() {
                // Intentionally not implemented
            }
        };
    }

    /**
     * A newly received type list replaces all spinner items and reapplies the default selection,
     * which can change the selected type.
     */
    private DisposableSubscriber<ReceiveDocumentTypeListSuccess> createDocumentTypeListSuccess() {
        return new DisposableSubscriber<ReceiveDocumentTypeListSuccess>() {
            @Override
            public void onNext(ReceiveDocumentTypeListSuccess receiveDocumentTypeListSuccess) {
                documentTypeAdapter.clear();
                documentTypeViewModelList = DocumentUtils.toDocumentTypeViewModel(documentStore.getDocumentsState().getDocumentTypeList(), getContext());
                documentTypeAdapter.addAll(documentTypeViewModelList);

                updateDefaultSelection();
            }

            @Override
            public void onError(Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }

            @Override
            public void onComplete() {
                // Intentionally is here.
            }
        };
    }

    /**
     * Holds the bound widgets; its fields are package-private so that the binding class can assign
     * and clear them.
     */
    static class Views extends BaseViews {
        @BindView(R.id.document_type_spinner)
        Spinner documentType;
        @BindView(R.id.stops_expander)
        ImageView stopExpander;
        @BindView(R.id.progressBar)
        View progress;
        @BindView(R.id.document_viewer)
        ZoomableImageView documentImage;
        @BindView(R.id.document_lumper_extras_container)
        View lumperExtras;
        @BindView(R.id.document_odometer_extras_container)
        View odometerExtras;
        @BindView(R.id.document_invoice_extras_container)
        View invoiceExtras;
        @BindView(R.id.invoice_number_field)
        TextView invoiceNumber;
        @BindView(R.id.invoice_total_field)
        TextView invoiceAmount;
        @BindView(R.id.lumper_total_field)
        TextView lumperAmount;
        @BindView(R.id.odometer_total_field)
        TextView odometerAmount;
        @BindView(R.id.document_btn_retake_container)
        View retakeButtonContainer;
        @BindView(R.id.document_btn_retake)
        View retakeButton;
        @BindView(R.id.invoice_number_underline)
        View invoiceNumberUnderline;
        @BindView(R.id.invoice_amount_underline)
        View invoiceAmountUnderline;
        @BindView(R.id.lumper_amount_underline)
        View lumperAmountUnderline;
        @BindView(R.id.odometer_amount_underline)
        View odometerAmountUnderline;
        @BindView(R.id.document_btn_view_image)
        Button viewImageBtn;
        @BindView(R.id.document_image_not_supported_container)
        View viewImageBtnContainer;
        @BindView(R.id.stops_drop_down_list_view)
        ListView documentStopListView;
        @BindView(R.id.document_stop_container)
        RelativeLayout documentStopContainer;
        @BindView(R.id.stop_divider_bottom)
        View stopDropDownDivider;
        @BindView(R.id.document_stop_location)
        TextView stopDocumentLocation;

        protected Views(View target) {
            super(target);
        }
    }
}
