/*
 * Turns document-related UI calls into dispatched driver events and backend requests for document
 * lists, document types, document images and uploads. Each public method wraps its arguments in an
 * event and pushes it onto its own PublishProcessor. Each processor is throttled, passed through a
 * threading transformer and consumed by one subscriber, and all these pipelines are held in one
 * composite disposable. The request subscribers first dispatch the request event, then call a
 * document service and dispatch a success or failure event that carries the load detail. Uploads
 * break this pattern: uploadDocument starts the post itself, outside any processor.
 */
package com.brabevo.navispherecarrier.driver.action.documents;

import com.brabevo.android.flux.dispatcher.IDispatcher;
import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.domain.document.DocumentList;
import com.brabevo.navispherecarrier.domain.document.DocumentType;
import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.driver.action.ActionCreatorBase;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.documents.detail.DocumentImageFail;
import com.brabevo.navispherecarrier.driver.action.documents.detail.DocumentImageSuccess;
import com.brabevo.navispherecarrier.driver.action.documents.detail.RequestDocumentImage;
import com.brabevo.navispherecarrier.driver.action.documents.list.MaybeRequestDocumentList;
import com.brabevo.navispherecarrier.driver.action.documents.list.ReceiveDocumentListFail;
import com.brabevo.navispherecarrier.driver.action.documents.list.ReceiveDocumentListSuccess;
import com.brabevo.navispherecarrier.driver.action.documents.list.RefreshDocumentList;
import com.brabevo.navispherecarrier.driver.action.documents.list.RequestDocumentList;
import com.brabevo.navispherecarrier.driver.action.documents.list.RequestDocumentListBase;
import com.brabevo.navispherecarrier.driver.action.documents.type.ReceiveDocumentTypeListSuccess;
import com.brabevo.navispherecarrier.driver.action.documents.type.RequestDocumentTypeList;
import com.brabevo.navispherecarrier.driver.action.documents.type.RequestDocumentTypeListFailed;
import com.brabevo.navispherecarrier.driver.action.documents.upload.DocumentUploadState;
import com.brabevo.navispherecarrier.driver.action.documents.upload.InvalidDocumentEvent;
import com.brabevo.navispherecarrier.driver.action.documents.upload.PrepareDocumentSubmit;
import com.brabevo.navispherecarrier.driver.action.documents.upload.ProcessingDocumentUploadRequest;
import com.brabevo.navispherecarrier.driver.action.documents.upload.ReceiveDocumentUploadFail;
import com.brabevo.navispherecarrier.driver.action.documents.upload.ReceiveDocumentUploadSuccess;
import com.brabevo.navispherecarrier.driver.action.system.errors.UnexpectedError;
import com.brabevo.navispherecarrier.driver.store.model.UserLoginState;
import com.brabevo.navispherecarrier.driver.store.model.documents.DocumentCategoryViewModel;
import com.brabevo.navispherecarrier.driver.transformers.io.IoBackgroundThreading;
import com.brabevo.navispherecarrier.driver.transformers.rx.RxBackgroundThreading;
import com.brabevo.navispherecarrier.driver.view.documents.DocumentDetailViewModel;
import com.brabevo.navispherecarrier.services.documents.IDocumentRetroService;
import com.brabevo.navispherecarrier.services.documents.IDocumentService;
import com.brabevo.navispherecarrier.services.documents.models.DocumentBookPost;
import com.brabevo.navispherecarrier.services.documents.requests.DocumentBookListRequest;
import com.brabevo.navispherecarrier.services.documents.requests.DocumentRequest;
import com.brabevo.navispherecarrier.services.responses.NetworkResponse;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscriber;

public class DocumentsActionCreator extends ActionCreatorBase {

    /**
     * Both requestDocumentList and refreshDocumentList feed this processor, so its 250 ms
     * throttleFirst covers both kinds of event: a request at 0 ms followed by a refresh at 100 ms
     * drops the refresh.
     */
    PublishProcessor<RequestDocumentListBase> requestDocumentListPublishProcessor;
    private DisposableSubscriber<RequestDocumentListBase> requestDocumentListBaseDisposableSubscriber;

    PublishProcessor<MaybeRequestDocumentList> maybeRefreshDocumentListPublishProcessor;
    private DisposableSubscriber<DriverEventBase> maybeRefreshDocumentListSubscriber;

    PublishProcessor<PrepareDocumentSubmit> documentPrepareDocumentDisposableProcessor;
    private DisposableSubscriber<DriverEventBase> documentPrepareDisposableSubscriber;

    PublishProcessor<ProcessingDocumentUploadRequest> documentUploadRequestPublishProcessor;
    private DisposableSubscriber<DriverEventBase> documentUploadDisposableSubscriber;
    /**
     * Starts 250 ms in the past so the first uploadDocument call always passes the gate, because
     * now minus this value is at least 250 ms on that call.
     */
    private long lastUploadNanos = System.nanoTime() - TimeUnit.MILLISECONDS.toNanos(250);

    PublishProcessor<InvalidDocumentEvent> invalidDocumentEventPublishProcessor;
    private DisposableSubscriber<DriverEventBase> submitErrorDisposableSubscriber;

    PublishProcessor<RequestDocumentImage> requestDocumentImagePublishProcessor;
    private DisposableSubscriber<RequestDocumentImage> requestDocumentImageDisposableSubscriber;

    PublishProcessor<RequestDocumentTypeList> requestDocumentTypeListPublishProcessor;
    private DisposableSubscriber<RequestDocumentTypeList> requestDocumentTypeListDisposableSubscriber;

    IDocumentService documentService;
    IDocumentRetroService documentRetroService;

    public DocumentsActionCreator(IDispatcher<DriverEventBase> dispatcher, IDocumentService documentService, IDocumentRetroService documentRetroService) {
        super(dispatcher);

        requestDocumentListPublishProcessor = PublishProcessor.create();
        maybeRefreshDocumentListPublishProcessor = PublishProcessor.create();
        documentPrepareDocumentDisposableProcessor = PublishProcessor.create();
        documentUploadRequestPublishProcessor = PublishProcessor.create();
        invalidDocumentEventPublishProcessor = PublishProcessor.create();
        requestDocumentImagePublishProcessor = PublishProcessor.create();
        requestDocumentTypeListPublishProcessor = PublishProcessor.create();

        this.documentService = documentService;
        this.documentRetroService = documentRetroService;

        // The subscribers must exist before initializeSubscriptions runs, since it hands them to
        // subscribeWith; swapping these two calls would pass null fields there.
        initializeSubscribers();
        initializeSubscriptions();
    }

    /**
     * Builds every subscriber before any subscription is made. The four events whose subscribers
     * make no service call in this class get theirs from createPassthroughSubscriber.
     */
    private void initializeSubscribers() {
        requestDocumentListBaseDisposableSubscriber = createRequestDocumentListBase();
        maybeRefreshDocumentListSubscriber = createPassthroughSubscriber();
        documentPrepareDisposableSubscriber = createPassthroughSubscriber();
        documentUploadDisposableSubscriber = createPassthroughSubscriber();
        submitErrorDisposableSubscriber = createPassthroughSubscriber();
        requestDocumentImageDisposableSubscriber = createRequestDocumentImageSubscriber();
        requestDocumentTypeListDisposableSubscriber = createRequestDocumentTypeListSubscriber();
    }

    private void initializeSubscriptions() {
        // disposable is replaced here rather than added to, and dispose() later releases every
        // pipeline subscribed below through it.
        disposable = new CompositeDisposable();
        // throttleFirst passes the first event and drops the rest for the next 250 ms. For
        // example, list requests at 0, 100 and 300 ms yield events at 0 and 300 ms.
        disposable.add(requestDocumentListPublishProcessor
                .throttleFirst(250, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(RequestDocumentListBase.class))
                .subscribeWith(requestDocumentListBaseDisposableSubscriber));
        disposable.add(requestDocumentListBaseDisposableSubscriber);

        // Maybe-refresh requests get the longest window, 1000 ms, so at most one per second
        // reaches their subscriber.
        disposable.add(maybeRefreshDocumentListPublishProcessor
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(MaybeRequestDocumentList.class))
                .subscribeWith(maybeRefreshDocumentListSubscriber));
        disposable.add(maybeRefreshDocumentListSubscriber);

        disposable.add(documentPrepareDocumentDisposableProcessor
                .throttleFirst(250, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(PrepareDocumentSubmit.class))
                .subscribeWith(documentPrepareDisposableSubscriber));
        disposable.add(documentPrepareDisposableSubscriber);

        // Image requests are throttled at 500 ms, so a second tap 200 ms after the first fetches
        // nothing.
        disposable.add(requestDocumentImagePublishProcessor
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(RequestDocumentImage.class))
                .subscribeWith(requestDocumentImageDisposableSubscriber));
        disposable.add(requestDocumentImageDisposableSubscriber);

        // Submission errors have no throttle, so every documentSubmissionError call reaches its
        // subscriber.
        disposable.add(invalidDocumentEventPublishProcessor
                .compose(IoBackgroundThreading.of(InvalidDocumentEvent.class))
                .subscribeWith(submitErrorDisposableSubscriber));

        // This 250 ms throttle sits behind the manual gate in uploadDocument, which already drops
        // calls made within 250 ms of the last accepted one.
        disposable.add(documentUploadRequestPublishProcessor
                .throttleFirst(250, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(ProcessingDocumentUploadRequest.class))
                .subscribeWith(documentUploadDisposableSubscriber));
        disposable.add(documentUploadDisposableSubscriber);

        // Type-list requests get the shortest window, 100 ms.
        disposable.add(requestDocumentTypeListPublishProcessor
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(RequestDocumentTypeList.class))
                .subscribeWith(requestDocumentTypeListDisposableSubscriber));
        disposable.add(requestDocumentTypeListDisposableSubscriber);
    }

    /**
     * Only queues the request. The fetch runs in the image subscriber, and the result comes back
     * as a DocumentImageSuccess or DocumentImageFail event.
     */
    public void getDocument(ActionLocation actionLocation, IMyLoadDetail loadDetail, IUser user, DocumentDetailViewModel viewModel) {

        requestDocumentImagePublishProcessor.onNext(new RequestDocumentImage(actionLocation, loadDetail, user, viewModel));
    }

    public void maybeRefreshDocumentList(ActionLocation actionLocation, IMyLoadDetail loadDetail) {

        maybeRefreshDocumentListPublishProcessor.onNext(new MaybeRequestDocumentList(actionLocation, loadDetail));
    }

    /**
     * Emits a RefreshDocumentList on the same processor as requestDocumentList. The list
     * subscriber handles both the same way; they differ only in the request event it dispatches
     * first.
     */
    public void refreshDocumentList(ActionLocation actionLocation, IMyLoadDetail loadDetail, UserLoginState userLoginState) {

        requestDocumentListPublishProcessor.onNext(new RefreshDocumentList(actionLocation, loadDetail, userLoginState));
    }

    public void requestDocumentList(ActionLocation actionLocation, IMyLoadDetail loadDetail, UserLoginState userLoginState) {

        requestDocumentListPublishProcessor.onNext(new RequestDocumentList(actionLocation, loadDetail, userLoginState));
    }

    public void prepareDocumentForSubmit(ActionLocation actionLocation, IMyLoadDetail loadDetail, DocumentDetailViewModel viewModel, byte[] bitmapByteArray) {

        documentPrepareDocumentDisposableProcessor.onNext(new PrepareDocumentSubmit(actionLocation, loadDetail, viewModel, bitmapByteArray));
    }

    /**
     * Calls within 250 ms of the last accepted upload are ignored, so neither the processing
     * event nor the post runs for them.
     */
    public void uploadDocument(ActionLocation actionLocation, IMyLoadDetail loadDetail, DocumentBookPost documentBookPost, byte[] bitmapByteArray) {

        // The times are compared by difference, the form System.nanoTime requires, so the check
        // holds even if the counter wraps. Rejected calls leave lastUploadNanos unchanged: after
        // an accepted call at 0 ms, a call at 100 ms is dropped and one at 300 ms passes.
        long now = System.nanoTime();
        if (now - lastUploadNanos < TimeUnit.MILLISECONDS.toNanos(250)) {
            return;
        }
        lastUploadNanos = now;

        // The processing event is pushed before the post starts. After dispose() it reaches no
        // subscriber, yet the post below still runs because it does not go through the processor.
        documentUploadRequestPublishProcessor.onNext(new ProcessingDocumentUploadRequest(actionLocation, loadDetail, documentBookPost, bitmapByteArray));

        // postDocumentResponse reports the outcome as a success or failure event tied to this
        // call's load detail and post.
        documentService.postDocument(bitmapByteArray, documentBookPost)
                .subscribe(postDocumentResponse(loadDetail, documentBookPost));
    }

    public void documentSubmissionError(ActionLocation actionLocation, IMyLoadDetail loadDetail, DocumentDetailViewModel viewModel, DocumentUploadState documentUploadState) {

        invalidDocumentEventPublishProcessor.onNext(new InvalidDocumentEvent(actionLocation, loadDetail, viewModel, documentUploadState));
    }

    /**
     * The fetch uses loadNumber, not loadDetail. loadDetail only rides along to the success event,
     * while the failure event carries loadNumber instead.
     */
    public void requestDocumentTypeList(ActionLocation actionLocation, int loadNumber, IMyLoadDetail loadDetail) {

        requestDocumentTypeListPublishProcessor.onNext(new RequestDocumentTypeList(actionLocation, loadNumber, loadDetail));
    }

    // Subscribers
    private DisposableSubscriber<RequestDocumentTypeList> createRequestDocumentTypeListSubscriber() {
        // Dispatches each type-list request, then fetches that load's document types and reports
        // the outcome as a separate event.
        return new DisposableSubscriber<RequestDocumentTypeList>() {

            @Override
            public void onNext(RequestDocumentTypeList requestDocumentTypeList) {

                // The request event goes out before the fetch starts, so stores see it ahead of
                // any result for that load number.
                dispatcher.send(requestDocumentTypeList);
                // This inner RxJava 1 subscription is not held in disposable.
                documentRetroService.getDocumentTypes(requestDocumentTypeList.getLoadNumber())
                        .compose(RxBackgroundThreading.listOf(DocumentType.class))
                        .subscribe(new Subscriber<List<DocumentType>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                                // The failure event identifies the request only by its load
                                // number.
                                dispatcher.send(new RequestDocumentTypeListFailed(getLocation(), requestDocumentTypeList.getLoadNumber()));
                            }

                            @Override
                            public void onNext(List<DocumentType> documentTypeList) {

                                dispatcher.send(new ReceiveDocumentTypeListSuccess(ActionLocation.DOCUMENTS_ACTION_CREATOR, documentTypeList, requestDocumentTypeList.getLoadDetail()));
                            }
                        });
            }

            // Reached only through upstream errors. After it the pipeline is terminated, so later
            // type-list requests no longer reach this subscriber.
            @Override
            public void onError(Throwable t) {
                dispatcher.send(new UnexpectedError(getLocation(), t));
            }

            @Override
            public void onComplete() {

            }
        };
    }

    /**
     * Shared by plain and refresh list requests, which differ only in the event object dispatched
     * first.
     */
    private DisposableSubscriber<RequestDocumentListBase> createRequestDocumentListBase() {

        return new DisposableSubscriber<RequestDocumentListBase>() {

            @Override
            public void onNext(RequestDocumentListBase requestDocumentListBase) {

                // The user is read from the login state before anything is dispatched. It is
                // passed to the request and also used to build the category list sent with it.
                IUser user = requestDocumentListBase.getUserLoginState().getUser();
                DocumentCategoryViewModel documentCategoryViewModel = new DocumentCategoryViewModel(user);
                // The request event dispatched here is the RequestDocumentList or
                // RefreshDocumentList that was pushed, unchanged.
                dispatcher.send(requestDocumentListBase);

                // The request combines the load's number and book sequence number with the user's
                // document categories.
                documentService
                        .getDocumentList(new DocumentBookListRequest(user,
                                requestDocumentListBase.getLoadDetail().getNumber(),
                                requestDocumentListBase.getLoadDetail().getBookSequenceNumber(),
                                documentCategoryViewModel.getCategoryList()))
                        .compose(RxBackgroundThreading.of(DocumentList.class))
                        .subscribe(new Subscriber<DocumentList>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                                // The failure carries the load detail of the request that
                                // triggered it, so stores can match it to that load.
                                dispatcher.send(new ReceiveDocumentListFail(getLocation(), requestDocumentListBase.getLoadDetail()));
                            }

                            @Override
                            public void onNext(DocumentList documentList) {

                                dispatcher.send(new ReceiveDocumentListSuccess(getLocation(), requestDocumentListBase.getLoadDetail(), documentList));
                            }
                        });
            }

            @Override
            public void onError(Throwable t) {
                // The failing request is unknown here, so ReceiveDocumentListFail is sent with a
                // null load detail, and stores handling it must accept null. An error also ends
                // this pipeline for later list requests.
                dispatcher.send(new UnexpectedError(getLocation(), t));
                dispatcher.send(new ReceiveDocumentListFail(ActionLocation.DOCUMENTS_ACTION_CREATOR, null));
            }

            @Override
            public void onComplete() {

            }
        };
    }

    private DisposableSubscriber<RequestDocumentImage> createRequestDocumentImageSubscriber() {
        // Unlike the other request subscribers, this one gets results through an
        // IDocumentService.DocumentListener callback rather than an Rx subscriber.
        return new DisposableSubscriber<RequestDocumentImage>() {
            // Each request gets its own listener from listenerFor, bound to the load it was made
            // for.
            private IDocumentService.DocumentListener listenerFor(final IMyLoadDetail requestLoadDetail) {
                return new IDocumentService.DocumentListener() {
                    @Override
                    public void onGetDocumentSuccess(byte[] byteArray) {

                        dispatcher.send(new DocumentImageSuccess(getLocation(), requestLoadDetail, byteArray));
                    }

                    @Override
                    public void onGetDocumentFailure() {

                        dispatcher.send(new DocumentImageFail(getLocation(), requestLoadDetail));
                    }
                };
            }

            @Override
            public void onNext(RequestDocumentImage requestDocumentImage) {

                // Dispatched first so that the request is visible before the service replies.
                dispatcher.send(requestDocumentImage);

                // The fetch is keyed by user, load number and the view model's document id. No Rx
                // subscription is created, so results come back only through the listener.
                documentService.getDocument(new DocumentRequest(
                        requestDocumentImage.getUser(),
                        requestDocumentImage.getLoadDetail().getNumber(),
                        requestDocumentImage.getViewModel().getDocumentId(),
                        listenerFor(requestDocumentImage.getLoadDetail())));
            }

            @Override
            public void onError(Throwable t) {

                dispatcher.send(new UnexpectedError(getLocation(), t));
            }

            @Override
            public void onComplete() {

            }
        };
    }

    /**
     * Built per upload so that each result event carries the load detail and post of the call that
     * started it. Failures are tagged with this class's location, while success is tagged
     * DOCUMENTS_DETAIL.
     */
    private Subscriber<NetworkResponse<Void>> postDocumentResponse(IMyLoadDetail loadDetail, DocumentBookPost documentBookPost) {
        return new Subscriber<NetworkResponse<Void>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                dispatcher.send(new ReceiveDocumentUploadFail(getLocation(), loadDetail, documentBookPost, e));
            }

            @Override
            public void onNext(NetworkResponse<Void> networkResponse) {

                dispatcher.send(new ReceiveDocumentUploadSuccess(ActionLocation.DOCUMENTS_DETAIL, loadDetail, networkResponse, documentBookPost));
            }
        };
    }

    /**
     * Serves as the origin for events sent from the nested subscribers and listeners, whose
     * getLocation calls resolve to this method.
     */
    @Override
    protected ActionLocation getLocation() {
        return ActionLocation.DOCUMENTS_ACTION_CREATOR;
    }

    @Override
    public void dispose() {

        // Disposing the composite cancels all seven processor pipelines before super.dispose()
        // runs. The processors still accept events afterwards, but those events no longer reach
        // any subscriber.
        disposable.dispose();
        super.dispose();
    }
}
