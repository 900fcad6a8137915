/*
 * Keeps the documents state in memory and in storage, and turns dispatcher events into state
 * changes and relays for the UI. init converts the dispatcher's flowable into a
 * ConnectableFlowable, loads the saved DocumentsState through IDocumentsData, attaches one
 * subscriber and then connects. That subscriber passes every event through a chain of handlers,
 * each of which returns early unless the event is of its type. Matching handlers toggle processing
 * flags or replace the document or type list, sometimes persist the state, and forward the event
 * to a PublishProcessor exposed by a getter. Logout, load-tracking navigation and deeplink events
 * wipe the documents state; submit requests are validated and become either an upload call or an
 * error action.
 */
package com.brabevo.navispherecarrier.driver.store.documents;

import android.content.Context;

import com.brabevo.android.flux.dispatcher.IDispatcher;
import com.brabevo.java.core.interfaces.IDisposable;
import com.brabevo.java.core.lang.StringUtils;
import com.brabevo.navispherecarrier.domain.document.DocumentList;
import com.brabevo.navispherecarrier.domain.document.DocumentType;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.documents.DocumentsActionCreator;
import com.brabevo.navispherecarrier.driver.action.documents.DocumentsEventBase;
import com.brabevo.navispherecarrier.driver.action.documents.detail.DocumentImageFail;
import com.brabevo.navispherecarrier.driver.action.documents.detail.DocumentImageSuccess;
import com.brabevo.navispherecarrier.driver.action.documents.detail.RequestDocumentImage;
import com.brabevo.navispherecarrier.driver.action.documents.list.MaybeRequestDocumentList;
import com.brabevo.navispherecarrier.driver.action.documents.list.ReceiveDocumentListBase;
import com.brabevo.navispherecarrier.driver.action.documents.list.ReceiveDocumentListFail;
import com.brabevo.navispherecarrier.driver.action.documents.list.RequestDocumentListBase;
import com.brabevo.navispherecarrier.driver.action.documents.type.ReceiveDocumentTypeListSuccess;
import com.brabevo.navispherecarrier.driver.action.documents.type.RequestDocumentTypeList;
import com.brabevo.navispherecarrier.driver.action.documents.type.RequestDocumentTypeListFailed;
import com.brabevo.navispherecarrier.driver.action.documents.upload.DocumentUploadState;
import com.brabevo.navispherecarrier.driver.action.documents.upload.PrepareDocumentSubmit;
import com.brabevo.navispherecarrier.driver.action.documents.upload.ProcessingDocumentUploadRequest;
import com.brabevo.navispherecarrier.driver.action.documents.upload.ReceiveDocumentUploadFail;
import com.brabevo.navispherecarrier.driver.action.documents.upload.ReceiveDocumentUploadSuccess;
import com.brabevo.navispherecarrier.driver.action.load.RequestLoadTrackingNavigation;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.deeplink.SetDeeplinkLoad;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.LogOutEvent;
import com.brabevo.navispherecarrier.driver.store.load.ILoadData;
import com.brabevo.navispherecarrier.driver.store.model.LoadState;
import com.brabevo.navispherecarrier.driver.store.model.documents.DocumentsState;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;
import com.brabevo.navispherecarrier.driver.view.documents.DocumentDetailViewModel;
import com.brabevo.navispherecarrier.services.documents.models.DocumentBookPost;
import com.brabevo.navispherecarrier.services.documents.models.InvoiceBookPost;
import com.brabevo.navispherecarrier.services.documents.models.LumperBookPost;
import com.brabevo.navispherecarrier.services.documents.models.OdometerBookPost;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.flowables.ConnectableFlowable;
import io.reactivex.processors.PublishProcessor;

public class DocumentsStore implements IDisposable{

    /**
     * Source of every event this store reacts to; it is subscribed to once, in init.
     */
    private IDispatcher<DriverEventBase> dispatcher;
    private Context context;
    private IDocumentsData documentsData;
    private DocumentsActionCreator documentsActionCreator;
    /**
     * Holds both the event subscription and the connection returned by connect, so dispose
     * releases both at once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Shared view of the dispatcher's stream. Nothing flows through it until connect is called in
     * subscribeToEvents.
     */
    private ConnectableFlowable<DriverEventBase> submitEmitter;
    /**
     * Working copy of the state, loaded once in init and then mutated in place by the handlers.
     * Only some handlers write it back through documentsData.set.
     */
    private DocumentsState documentsState;
    /**
     * Each processor relays one event type to UI subscribers. Handlers call onNext only when a
     * subscriber exists, and a PublishProcessor keeps no history, so late subscribers never see
     * earlier events.
     */
    private PublishProcessor<ReceiveDocumentListBase> receiveDocumentListBasePublishProcessor = PublishProcessor.create();
    private PublishProcessor<ReceiveDocumentUploadSuccess> receiveDocumentUploadSuccessPublishProcessor = PublishProcessor.create();
    private PublishProcessor<ReceiveDocumentUploadFail> receiveDocumentUploadFailPublishProcessor = PublishProcessor.create();
    private PublishProcessor<ProcessingDocumentUploadRequest> documentUploadPublishProcessor = PublishProcessor.create();
    private PublishProcessor<DocumentImageSuccess> receivedDocumentImage = PublishProcessor.create();
    private PublishProcessor<DocumentImageFail> documentImageFailed = PublishProcessor.create();
    private PublishProcessor<RequestDocumentListBase> requestDocumentListBasePublishProcessor = PublishProcessor.create();
    private PublishProcessor<RequestDocumentImage> requestDocumentImagePublishProcessor = PublishProcessor.create();
    private PublishProcessor<ReceiveDocumentListFail> receiveDocumentListFailPublishProcessor = PublishProcessor.create();

    // broadcast request and response for the document type list
    private PublishProcessor<RequestDocumentTypeList> requestDocumentTypeListPublishProcessor = PublishProcessor.create();
    /**
     * Success and failure relays for the type list; the request relay is declared just above.
     */
    private PublishProcessor<ReceiveDocumentTypeListSuccess> receiveDocumentTypeListSuccessPublishProcessor = PublishProcessor.create();
    private PublishProcessor<RequestDocumentTypeListFailed> receiveDocumentTypeListFailedPublishProcessor = PublishProcessor.create();

    private UserLoginStore userLoginStore;
    /**
     * Cleared on logout together with its persisted copy in loadData.
     */
    protected LoadState loadState;
    private SystemActionCreator systemActionCreator;
    private ILoadData loadData;

    public DocumentsStore(IDispatcher<DriverEventBase> dispatcher,
                          Context context,
                          IDocumentsData documentsData,
                          DocumentsActionCreator documentsActionCreator,
                          UserLoginStore userLoginStore,
                          SystemActionCreator systemActionCreator,
                          ILoadData loadData) {
        this.dispatcher = dispatcher;
        this.context = context;
        this.documentsData = documentsData;
        this.documentsActionCreator = documentsActionCreator;
        this.userLoginStore = userLoginStore;
        this.systemActionCreator = systemActionCreator;
        this.loadData = loadData;

        // The constructor starts listening immediately, so every dependency must be assigned
        // before init runs.
        init();
    }

    private void init(){
        // publish() lets the subscription be attached before the dispatcher's events start
        // flowing.
        submitEmitter = dispatcher.asFlowable().publish();
        // Restores the last persisted state so list and type data survive a restart.
        documentsState = documentsData.get();
        // Subscribes and connects; from this point the handlers may run and read documentsState.
        subscribeToEvents();
        loadState = loadData.get();
    }

    private void subscribeToEvents() {
        // Every dispatched event reaches this lambda, whether or not it concerns documents.
        disposables.add(submitEmitter.subscribe(driverEventBase -> {
            addNotMyNumber(driverEventBase);
            addRequestLoadTrackingNavigation(driverEventBase);
            addSetDeeplinkLoad(driverEventBase);
            // The three handlers above accept any DriverEventBase; the handlers below only ever
            // see DocumentsEventBase instances. Everything else stops here.
            if(!(driverEventBase instanceof DocumentsEventBase)){
                return;
            }
            DocumentsEventBase documentsEventBase = (DocumentsEventBase) driverEventBase;
            addDocumentListReceived(documentsEventBase);
            addDocumentListFailed(documentsEventBase);
            addMaybeRequestDocumentList(documentsEventBase);
            addPrepareDocumentSubmit(documentsEventBase);
            addDocumentUploadRequest(documentsEventBase);
            addDocumentImageReceived(documentsEventBase);
            addDocumentImageFailed(documentsEventBase);
            addReceiveDocumentUploadSuccess(documentsEventBase);
            addReceiveDocumentUploadFail(documentsEventBase);
            addRequestDocumentListBase(documentsEventBase);
            addRequestDocumentImage(documentsEventBase);
            addRequestDocumentTypeList(documentsEventBase);
            addDocumentTypeListReceived(documentsEventBase);
            addDocumentTypeListFailed(documentsEventBase);

        }));
        // Connecting after subscribe means the handler chain is already attached when the first
        // event is delivered. The returned Disposable is kept so dispose can disconnect.
        disposables.add(submitEmitter.connect());
    }

    /**
     * Returns the live, mutable instance rather than a copy.
     */
    public DocumentsState getDocumentsState() {
        return documentsState;
    }

    public DocumentList getDocumentList() {
        // When no list has been stored yet, a new DocumentList is returned to the caller but not
        // saved into the state, so each call in that case creates another one.
        return documentsState.getDocumentList() == null ? new DocumentList() : documentsState.getDocumentList();
    }

    public PublishProcessor<ReceiveDocumentListBase> getReceiveDocumentListBasePublishProcessor() {
        return receiveDocumentListBasePublishProcessor;
    }

    public PublishProcessor<ReceiveDocumentListFail> getReceiveDocumentListFailPublishProcessor() {
        return receiveDocumentListFailPublishProcessor;
    }

    public PublishProcessor<ReceiveDocumentUploadSuccess> getReceiveDocumentUploadSuccessPublishProcessor() {
        return receiveDocumentUploadSuccessPublishProcessor;
    }

    public PublishProcessor<ReceiveDocumentUploadFail> getReceiveDocumentUploadFailPublishProcessor() {
        return receiveDocumentUploadFailPublishProcessor;
    }

    public PublishProcessor<ProcessingDocumentUploadRequest> getDocumentUploadPublishProcessor() { return documentUploadPublishProcessor; }

    public PublishProcessor<DocumentImageSuccess> getReceivedDocumentImageProcessor() { return receivedDocumentImage; }

    public PublishProcessor<DocumentImageFail> getDocumentImageFailedProcessor() { return documentImageFailed; }

    public PublishProcessor<RequestDocumentListBase> getRequestDocumentListBasePublishProcessor() { return requestDocumentListBasePublishProcessor; }

    public PublishProcessor<RequestDocumentImage> getRequestDocumentImage() { return requestDocumentImagePublishProcessor; }

    public PublishProcessor<RequestDocumentTypeList> getRequestDocumentTypeListPublishProcessor() { return requestDocumentTypeListPublishProcessor; }

    public PublishProcessor<ReceiveDocumentTypeListSuccess> getReceiveDocumentTypeListSuccessPublishProcessor() { return receiveDocumentTypeListSuccessPublishProcessor; }

    public PublishProcessor<RequestDocumentTypeListFailed> getReceiveDocumentTypeListFailedPublishProcessor() { return receiveDocumentTypeListFailedPublishProcessor; }


    /**
     * Reacts only to LogOutEvent. It clears the load state in memory and in storage, and then the
     * documents state.
     */
    private void addNotMyNumber(DriverEventBase event) {
        if (!(event instanceof LogOutEvent)) {
            return;
        }
        loadState.clear();
        loadData.clear();

        // Documents are wiped on logout as well, so the next user starts with no cached list.
        clearDocuments();

    }

    /**
     * A load-tracking navigation request discards the cached documents, which belong to whichever
     * load was shown before.
     */
    private void addRequestLoadTrackingNavigation(DriverEventBase driverEventBase) {
        if(!(driverEventBase instanceof RequestLoadTrackingNavigation)){
            return;
        }
        clearDocuments();
    }

    /**
     * Setting a load from a deeplink likewise discards the cached documents.
     */
    private void addSetDeeplinkLoad(DriverEventBase driverEventBase) {
        if(!(driverEventBase instanceof SetDeeplinkLoad)){
            return;
        }
        clearDocuments();
    }

    /**
     * Resets the in-memory state and the stored entry in the same step, so a later get from
     * storage cannot bring the old data back.
     */
    private void clearDocuments(){
        documentsState.clear();
        documentsData.clear();
    }

    /**
     * Ends the image-fetch flag that addRequestDocumentImage set, then relays the image to the UI
     * if anyone is listening.
     */
    private void addDocumentImageReceived(DocumentsEventBase documentsEventBase) {
        if(!(documentsEventBase instanceof DocumentImageSuccess)){
            return;
        }
        DocumentImageSuccess documentImageSuccess = (DocumentImageSuccess) documentsEventBase;
        // The flag is cleared even when no subscriber exists, so the state never stays stuck in
        // processing.
        documentsState.getGettingDocument().stopProcessing();
        if(receivedDocumentImage.hasSubscribers()){
            receivedDocumentImage.onNext(documentImageSuccess);
        }
    }

    /**
     * Failure counterpart of addDocumentImageReceived: it clears the same flag, then relays the
     * failure.
     */
    private void addDocumentImageFailed(DocumentsEventBase documentsEventBase) {
        if(!(documentsEventBase instanceof DocumentImageFail)){
            return;
        }
        DocumentImageFail documentImageFail = (DocumentImageFail) documentsEventBase;
        documentsState.getGettingDocument().stopProcessing();
        if(documentImageFailed.hasSubscribers()){
            documentImageFailed.onNext(documentImageFail);
        }
    }

    /**
     * Marks the type-list fetch as in progress and relays the request to subscribers. The state
     * change is not persisted here.
     */
    private void addRequestDocumentTypeList(DriverEventBase driverEventBase){
        if(!(driverEventBase instanceof RequestDocumentTypeList)){
            return ;
        }
        RequestDocumentTypeList requestDocumentTypeList = (RequestDocumentTypeList) driverEventBase;
        /*
          Mark the document type list as being fetched
         */
        documentsState.getGettingDocumentTypeList().startProcessing();
        // With no subscriber the request is dropped, but the processing flag remains set until a
        // success or failure event arrives.
        if(requestDocumentTypeListPublishProcessor.hasSubscribers()){
            requestDocumentTypeListPublishProcessor.onNext(requestDocumentTypeList);
        }
    }

    /**
     * Stores the received type list, persists the whole state, then clears the fetch flag and
     * relays the success. The flag is cleared only after documentsData.set has been called.
     */
    private void addDocumentTypeListReceived(DriverEventBase driverEventBase){
        if(!(driverEventBase instanceof ReceiveDocumentTypeListSuccess)){
            return;
        }
        ReceiveDocumentTypeListSuccess receiveDocumentTypeListSuccess = (ReceiveDocumentTypeListSuccess) driverEventBase;
        // Replaces any earlier type list rather than merging with it.
        documentsState.setDocumentTypeList(receiveDocumentTypeListSuccess.getDocumentTypeList());

        //write into sharedpref
        documentsData.set(documentsState);
        /*
          Mark the document type list as fetched successfully
         */
        documentsState.getGettingDocumentTypeList().stopProcessing();
        if(receiveDocumentTypeListSuccessPublishProcessor.hasSubscribers()){
            receiveDocumentTypeListSuccessPublishProcessor.onNext(receiveDocumentTypeListSuccess);
        }
    }

    /**
     * Only clears the fetch flag and relays the failure; any previously stored type list is left
     * untouched.
     */
    private void addDocumentTypeListFailed(DriverEventBase driverEventBase){

        if(!(driverEventBase instanceof RequestDocumentTypeListFailed)){
            return;
        }
        RequestDocumentTypeListFailed requestDocumentTypeListFailed = (RequestDocumentTypeListFailed) driverEventBase;
        /*
          Mark the document type list fetch as finished after a failure
         */
        documentsState.getGettingDocumentTypeList().stopProcessing();
        if(receiveDocumentTypeListFailedPublishProcessor.hasSubscribers()){
            receiveDocumentTypeListFailedPublishProcessor.onNext(requestDocumentTypeListFailed);
        }

    }

    /**
     * Issues a real list request only when the state reports the cached list as not current.
     * Otherwise the event is consumed silently and no request is made.
     */
    private void addMaybeRequestDocumentList(DocumentsEventBase documentsEventBase){
        if(!(documentsEventBase instanceof MaybeRequestDocumentList)){
            return;
        }
        MaybeRequestDocumentList maybeRequestDocumentList = (MaybeRequestDocumentList) documentsEventBase;

        // The request reuses the action location and load detail carried by the event, plus the
        // current login state from userLoginStore.
        if (!documentsState.isListCurrent()){
            documentsActionCreator.requestDocumentList(maybeRequestDocumentList.getActionLocation(),
                    maybeRequestDocumentList.getLoadDetail(),
                    userLoginStore.getUserLoginState());
        }
    }

    /**
     * Pure relay: no state change, only forwarding to subscribers of the list request.
     */
    private void addRequestDocumentListBase(DocumentsEventBase documentsEventBase) {
        if(!(documentsEventBase instanceof RequestDocumentListBase)){
            return;
        }
        RequestDocumentListBase requestDocumentListBase = (RequestDocumentListBase) documentsEventBase;
        if (requestDocumentListBasePublishProcessor.hasSubscribers())
        {
            requestDocumentListBasePublishProcessor.onNext(requestDocumentListBase);
        }
    }

    /**
     * Replaces the cached document list with the one received, persists the whole state, then
     * notifies subscribers.
     */
    private void addDocumentListReceived(DocumentsEventBase documentsEventBase) {
        if(!(documentsEventBase instanceof ReceiveDocumentListBase)){
            return;
        }
        ReceiveDocumentListBase receiveDocumentListBase = (ReceiveDocumentListBase) documentsEventBase;
        documentsState.setDocumentList(receiveDocumentListBase.getDocumentList());
        // Persisting happens before the relay, so a subscriber that reads from storage already
        // sees the new list.
        documentsData.set(documentsState);
        if(receiveDocumentListBasePublishProcessor.hasSubscribers()){
            receiveDocumentListBasePublishProcessor.onNext(receiveDocumentListBase);
        }
    }

    /**
     * A failed list fetch leaves the cached list unchanged and is only relayed.
     */
    private void addDocumentListFailed(DocumentsEventBase documentsEventBase) {
        if(!(documentsEventBase instanceof ReceiveDocumentListFail)){
            return;
        }
        ReceiveDocumentListFail receiveDocumentListFail = (ReceiveDocumentListFail) documentsEventBase;
        if(receiveDocumentListFailPublishProcessor.hasSubscribers()){
            receiveDocumentListFailPublishProcessor.onNext(receiveDocumentListFail);
        }
    }

    /**
     * Sets the uploading flag, which only addReceiveDocumentUploadSuccess or
     * addReceiveDocumentUploadFail clear, then relays the request.
     */
    private void addDocumentUploadRequest(DocumentsEventBase documentsEventBase) {
        if(!(documentsEventBase instanceof ProcessingDocumentUploadRequest)){
            return;
        }
        ProcessingDocumentUploadRequest processingDocumentUploadRequest = (ProcessingDocumentUploadRequest) documentsEventBase;
        documentsState.getUploadingState().startProcessing();
        if(documentUploadPublishProcessor.hasSubscribers()){
            documentUploadPublishProcessor.onNext(processingDocumentUploadRequest);
        }
    }

    /**
     * Sets the document-fetch flag before relaying; addDocumentImageReceived and
     * addDocumentImageFailed clear it.
     */
    private void addRequestDocumentImage(DocumentsEventBase documentsEventBase) {
        if(!(documentsEventBase instanceof RequestDocumentImage)){
            return;
        }
        RequestDocumentImage requestDocumentImage = (RequestDocumentImage) documentsEventBase;
        documentsState.getGettingDocument().startProcessing();
        if(requestDocumentImagePublishProcessor.hasSubscribers()){
            requestDocumentImagePublishProcessor.onNext(requestDocumentImage);
        }
    }

    /**
     * Ends the upload in progress and relays the success. The document list is not refreshed here.
     */
    private void addReceiveDocumentUploadSuccess(DocumentsEventBase documentsEventBase) {
        if(!(documentsEventBase instanceof ReceiveDocumentUploadSuccess)){
            return;
        }
        ReceiveDocumentUploadSuccess receiveDocumentUploadSuccess = (ReceiveDocumentUploadSuccess) documentsEventBase;
        documentsState.getUploadingState().stopProcessing();
        if(receiveDocumentUploadSuccessPublishProcessor.hasSubscribers()){
            receiveDocumentUploadSuccessPublishProcessor.onNext(receiveDocumentUploadSuccess);
        }
    }

    /**
     * Ends the upload in progress the same way as on success, then relays the failure.
     */
    private void addReceiveDocumentUploadFail(DocumentsEventBase documentsEventBase) {
        if(!(documentsEventBase instanceof ReceiveDocumentUploadFail)){
            return;
        }
        ReceiveDocumentUploadFail receiveDocumentUploadFail = (ReceiveDocumentUploadFail) documentsEventBase;
        documentsState.getUploadingState().stopProcessing();
        if(receiveDocumentUploadFailPublishProcessor.hasSubscribers()){
            receiveDocumentUploadFailPublishProcessor.onNext(receiveDocumentUploadFail);
        }
    }

    /**
     * Turns a submit request into either an upload or a submission-error action, based on
     * validateDocument's verdict for the event's view model.
     */
    private void addPrepareDocumentSubmit(DocumentsEventBase documentsEventBase) {
        if(!(documentsEventBase instanceof PrepareDocumentSubmit)){
            return;
        }
        PrepareDocumentSubmit prepareDocumentSubmit = (PrepareDocumentSubmit) documentsEventBase;
        DocumentDetailViewModel documentDetailViewModel = prepareDocumentSubmit.getViewModel();
        // Validation may already have shown a toast by the time the result comes back; this method
        // adds none of its own.
        DocumentUploadState documentUploadState = validateDocument(documentDetailViewModel);
        // Each VALID_ case builds the book-post model that matches the document type and uploads
        // it with the event's image bytes. Every other state falls through to default.
        switch (documentUploadState)
        {
            // Invoice posts carry the invoice number and the total amount invoiced, in addition to
            // the fields shared by every post type.
            case VALID_INVOICE:
                InvoiceBookPost invoiceBookPost = new InvoiceBookPost(documentDetailViewModel.getInvoiceNumber(),
                        documentDetailViewModel.getTotalAmountInvoiced(),
                        documentDetailViewModel.getFileName(),
                        documentDetailViewModel.getDocumentType().getDocumentTypeId(),
                        documentDetailViewModel.getLoadNumber(),
                        documentDetailViewModel.getBookSequenceNumber(),
                        documentDetailViewModel.getCarrierCode(),
                        documentDetailViewModel.getStopSeqNumber());

                documentsActionCreator.uploadDocument(ActionLocation.DOCUMENTS_STORE, prepareDocumentSubmit.getLoadDetail(), invoiceBookPost, prepareDocumentSubmit.getImageBytes());
                break;

            // Lumper posts add the lumper total, which validateLumper has checked is not null.
            case VALID_LUMPER:
                LumperBookPost lumperBookPost = new LumperBookPost(documentDetailViewModel.getLumperTotal(),
                        documentDetailViewModel.getFileName(),
                        documentDetailViewModel.getDocumentType().getDocumentTypeId(),
                        documentDetailViewModel.getLoadNumber(),
                        documentDetailViewModel.getBookSequenceNumber(),
                        documentDetailViewModel.getCarrierCode(),
                        documentDetailViewModel.getStopSeqNumber());

                documentsActionCreator.uploadDocument(ActionLocation.DOCUMENTS_STORE, prepareDocumentSubmit.getLoadDetail(), lumperBookPost, prepareDocumentSubmit.getImageBytes());
                break;

            // Odometer posts add the mileage. validateOdometer has checked both the mileage and
            // the stop sequence number for null.
            case VALID_ODOMETER:
                OdometerBookPost odometerBookPost = new OdometerBookPost(documentDetailViewModel.getOdometerMileage(),
                        documentDetailViewModel.getFileName(),
                        documentDetailViewModel.getDocumentType().getDocumentTypeId(),
                        documentDetailViewModel.getLoadNumber(),
                        documentDetailViewModel.getBookSequenceNumber(),
                        documentDetailViewModel.getCarrierCode(),
                        documentDetailViewModel.getStopSeqNumber());

                documentsActionCreator.uploadDocument(ActionLocation.DOCUMENTS_STORE, prepareDocumentSubmit.getLoadDetail(), odometerBookPost, prepareDocumentSubmit.getImageBytes());

                break;

            // The generic post carries only the shared fields: file name, type id, load number,
            // book sequence number, carrier code and stop sequence number.
            case VALID_DOCUMENT:
                DocumentBookPost documentBookPost = new DocumentBookPost(documentDetailViewModel.getFileName(),
                        documentDetailViewModel.getDocumentType().getDocumentTypeId(),
                        documentDetailViewModel.getLoadNumber(),
                        documentDetailViewModel.getBookSequenceNumber(),
                        documentDetailViewModel.getCarrierCode(),
                        documentDetailViewModel.getStopSeqNumber());
                documentsActionCreator.uploadDocument(ActionLocation.DOCUMENTS_STORE, prepareDocumentSubmit.getLoadDetail(), documentBookPost, prepareDocumentSubmit.getImageBytes());
                break;

            // Receives every failure state, including VIEW_MODEL_NULL, in which case a null view
            // model is passed on to the error action.
            default:
                documentsActionCreator.documentSubmissionError(ActionLocation.DOCUMENTS_STORE,  prepareDocumentSubmit.getLoadDetail(), documentDetailViewModel, documentUploadState);
                break;
        }

    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one toast is shown per
     * attempt. For example, a new Lumper file with a file name but a null lumper total passes the
     * first three checks and returns INVALID_LUMPER_AMOUNT from validateLumper. A null view model
     * returns without any toast.
     */
    private DocumentUploadState validateDocument(DocumentDetailViewModel documentDetailViewModel)
    {
        if (documentDetailViewModel == null)
        {
            return DocumentUploadState.VIEW_MODEL_NULL;
        }

        //check to make sure this is a new file
        if (!documentDetailViewModel.isNewFile()){
            systemActionCreator.sendSystemToast(ActionLocation.DOCUMENTS_STORE, "This document has already been uploaded");
            return DocumentUploadState.DOCUMENT_ALREADY_UPLOADED;
        }

        // check that a file has been selected
        if (StringUtils.isNullOrEmpty(documentDetailViewModel.getFileName()))
        {
            systemActionCreator.sendSystemToast(ActionLocation.DOCUMENTS_STORE, "Please take a photo or select an image file");
            return DocumentUploadState.DOCUMENT_FILE_NOT_FOUND;
        }

        // check that a document type has been selected
        if (documentDetailViewModel.getDocumentType() == DocumentType.None)
        {
            systemActionCreator.sendSystemToast(ActionLocation.DOCUMENTS_STORE, "Please choose a document type");
            return DocumentUploadState.DOCUMENT_TYPE_NOT_SELECTED;
        }

        // Only Lumper and Odometer have extra checks; every other type goes to validateOther.
        switch (documentDetailViewModel.getDocumentType())
        {
            case Lumper:
                return validateLumper(documentDetailViewModel);

            case Odometer:
                return validateOdometer(documentDetailViewModel);

            default:
                return validateOther(documentDetailViewModel);
        }
    }

    /**
     * The only rule here is that the total is present. Its value is not range-checked.
     */
    private DocumentUploadState validateLumper(DocumentDetailViewModel documentDetailViewModel)
    {
        // check that a lumper amount has been entered
        if (documentDetailViewModel.getLumperTotal() == null)
        {
            systemActionCreator.sendSystemToast(ActionLocation.DOCUMENTS_STORE, "Please enter lumper amount");
            return DocumentUploadState.INVALID_LUMPER_AMOUNT;
        }

        return DocumentUploadState.VALID_LUMPER;
    }

    /**
     * Mileage is checked before the stop, so when both are missing only the mileage toast appears
     * and INVALID_ODOMETER_MILEAGE is returned.
     */
    private DocumentUploadState validateOdometer(DocumentDetailViewModel documentDetailViewModel)
    {
        // check that an odometer mileage has been selected
        if (documentDetailViewModel.getOdometerMileage() == null)
        {
            systemActionCreator.sendSystemToast(ActionLocation.DOCUMENTS_STORE, "Please enter odometer miles");
            return DocumentUploadState.INVALID_ODOMETER_MILEAGE;
        }

        // check that a stop has been selected
        if (documentDetailViewModel.getStopSeqNumber() == null)
        {
            systemActionCreator.sendSystemToast(ActionLocation.DOCUMENTS_STORE, "Please select a valid stop");
            return DocumentUploadState.INVALID_ODOMETER_STOP;
        }

        return DocumentUploadState.VALID_ODOMETER;
    }

    /**
     * No additional checks: any type that reaches this point is reported as VALID_DOCUMENT.
     */
    private DocumentUploadState validateOther(DocumentDetailViewModel documentDetailViewModel)
    {
        return DocumentUploadState.VALID_DOCUMENT;
    }

    /**
     * Disposes the subscription and the connection together; after this call no further dispatcher
     * events reach the handlers.
     */
    @Override
    public void dispose() {
        // The guard makes repeated dispose calls harmless.
        if(disposables != null && !disposables.isDisposed()){
            disposables.dispose();
        }
    }
}
