/*
 * Turns user, installation and account-deletion calls into dispatched driver events and
 * IUserService requests. Public methods either push a request onto a PublishProcessor or pass an
 * event to an ActionHandler built by ActionHandlerFactory. Each processor chain is built in the
 * constructor: it throttles requests, applies a background-threading transformer and hands them to
 * a subscriber that calls the service. Service results come back as dispatched events such as
 * ReceivedInstallationId or UpdateInstallationIdNotFound. Delete reasons and delete-account
 * outcomes are instead emitted on public processors that callers subscribe to. The constructor
 * must run initSubscribers before wiring the chains, and dispose releases the shared
 * CompositeDisposable that holds them.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo;

import android.util.Log;

import com.brabevo.android.flux.action.ActionHandler;
import com.brabevo.android.flux.action.ActionHandlerFactory;
import com.brabevo.android.flux.action.IActionException;
import com.brabevo.android.flux.action.IActionMethod;
import com.brabevo.android.flux.dispatcher.IDispatcher;
import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.domain.account.user.DeleteReason;
import com.brabevo.navispherecarrier.domain.device.Device;
import com.brabevo.navispherecarrier.domain.device.Installation;
import com.brabevo.navispherecarrier.domain.device.UserInstallationSetting;
import com.brabevo.navispherecarrier.domain.device.UserInstallationSettingsType;
import com.brabevo.navispherecarrier.driver.action.ActionCreatorBase;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.creatorrequests.DeleteReasonRequest;
import com.brabevo.navispherecarrier.driver.action.system.errors.UnexpectedError;
import com.brabevo.navispherecarrier.driver.action.userinfo.deleteUser.RequestDeleteUser;
import com.brabevo.navispherecarrier.driver.action.userinfo.installation.CreateInstallationID;
import com.brabevo.navispherecarrier.driver.action.userinfo.installation.CreateUserInstallationSetting;
import com.brabevo.navispherecarrier.driver.action.userinfo.installation.GetUserInstallationSetting;
import com.brabevo.navispherecarrier.driver.action.userinfo.installation.IndicateUserInstallationsCurrent;
import com.brabevo.navispherecarrier.driver.action.userinfo.installation.InstallationIdNotFound;
import com.brabevo.navispherecarrier.driver.action.userinfo.installation.ProcessUserInstallationsRequest;
import com.brabevo.navispherecarrier.driver.action.userinfo.installation.ReceivedInstallationId;
import com.brabevo.navispherecarrier.driver.action.userinfo.installation.ReceivedUpdateInstallationId;
import com.brabevo.navispherecarrier.driver.action.userinfo.installation.ReceivedUserInstallations;
import com.brabevo.navispherecarrier.driver.action.userinfo.installation.RequestCreateInstallationId;
import com.brabevo.navispherecarrier.driver.action.userinfo.installation.RequestInstallationIdFailed;
import com.brabevo.navispherecarrier.driver.action.userinfo.installation.RequestUserInstallations;
import com.brabevo.navispherecarrier.driver.action.userinfo.installation.UpdateInstallationId;
import com.brabevo.navispherecarrier.driver.action.userinfo.installation.UpdateInstallationIdFailed;
import com.brabevo.navispherecarrier.driver.action.userinfo.installation.UpdateInstallationIdNotFound;
import com.brabevo.navispherecarrier.driver.action.userinfo.installation.UpdateUserInstallationSetting;
import com.brabevo.navispherecarrier.driver.action.userinfo.installation.UserInstallationSettingsReceived;
import com.brabevo.navispherecarrier.driver.action.userinfo.installation.ValidateCurrentInstallation;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.FetchDeleteReasonsRequest;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.LogOutEvent;
import com.brabevo.navispherecarrier.driver.transformers.io.IoBackgroundThreading;
import com.brabevo.navispherecarrier.driver.transformers.rx.RxBackgroundThreading;
import com.brabevo.navispherecarrier.driver.util.DatadogUtils;
import com.brabevo.navispherecarrier.driver.view.deleteAccount.SubmitDeleteReason;
import com.brabevo.navispherecarrier.services.exceptions.RetrofitException;
import com.brabevo.navispherecarrier.services.responses.NetworkResponse;
import com.brabevo.navispherecarrier.services.user.IUserService;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import rx.Observer;
import rx.Subscriber;

import static com.brabevo.navispherecarrier.driver.action.ActionLocation.USER_ACTION_CREATOR;
import static java.util.concurrent.TimeUnit.MILLISECONDS;

/**
 * Shares the dispatcher from ActionCreatorBase, the IUserService and the Device across all chains
 * and handlers. Events this class builds itself are stamped with USER_ACTION_CREATOR or
 * getLocation(), which return the same constant.
 */
public class UserActionCreator extends ActionCreatorBase {

    /**
     * Request processors: the public methods call onNext on them, and the chains subscribed in the
     * constructor process each item. A PublishProcessor keeps no items, so anything pushed while
     * no chain is subscribed, such as after dispose, is dropped.
     */
    private final PublishProcessor<RequestCreateInstallationId> createInstallationIdPublishProcessor = PublishProcessor.create();
    private final PublishProcessor<CreateInstallationID> createInstallationIDPublishProcessor = PublishProcessor.create();
    private final PublishProcessor<UpdateInstallationId> updateInstallationIdPublishProcessor = PublishProcessor.create();
    private final PublishProcessor<DeleteReasonRequest> deleteReasonRequestPublishProcessor = PublishProcessor.create();
    private final PublishProcessor<DeleteReasonRequest> submitDeleteReasonToAPIRequestPublishProcessor = PublishProcessor.create();

    /**
     * Output processors returned by the public getters, carrying delete reasons, the
     * delete-account response and its failure. The broadcast methods below emit on them only while
     * they have subscribers.
     */
    private final PublishProcessor<DeleteReason> updateDeleteReasonsPublishProcessor = PublishProcessor.create();
    private final PublishProcessor<NetworkResponse<Void>> submittingDeleteReasonProcessor = PublishProcessor.create();
    private final PublishProcessor<Throwable> submittingDeleteReasonFailedProcessor = PublishProcessor.create();


    /**
     * Built by initSubscribers, which the constructor calls before subscribing them; each one
     * consumes a single throttled request stream.
     */
    private DisposableSubscriber<DriverEventBase> maybeRefreshInstallationIdDisposableSubscriber;

    private DisposableSubscriber<CreateInstallationID> createInstallationIDDisposableSubscriber;

    private DisposableSubscriber<UpdateInstallationId> updateInstallationIdDisposableSubscriber;

    /**
     * Shared fallback passed both to ActionHandlerFactory and to every handler it creates; it
     * turns any exception into an UnexpectedError stamped USER_ACTION_CREATOR.
     */
    IActionException defaultExceptionHandler = e -> dispatcher.send(new UnexpectedError(USER_ACTION_CREATOR, e));


    /**
     * Handlers created in the constructor; each public method wraps its arguments in an event and
     * passes it to acceptEvent on the matching handler.
     */
    private ActionHandler<RequestUserInstallations, DriverEventBase> requestUserInstallationHandler;
    private ActionHandler<RequestDeleteUser, DriverEventBase> requestDeleteUserHandler;
    private ActionHandler<IndicateUserInstallationsCurrent, DriverEventBase> indicateUserInstallationsCurrentDriverEventBaseActionHandler;
    private ActionHandler<ProcessUserInstallationsRequest, DriverEventBase> processUserInstallationsRequestDriverEventBaseActionHandler;
    private ActionHandler<ValidateCurrentInstallation, DriverEventBase> validateCurrentInstallationDriverActionHandler;
    private ActionHandler<GetUserInstallationSetting, DriverEventBase> getUserInstallationSettingActionHandler;
    private ActionHandler<FetchDeleteReasonsRequest, DriverEventBase> getUserDeleteReasonsHandler;
    private ActionHandler<CreateUserInstallationSetting, DriverEventBase> createUserInstallationSettingActionHandler;
    private ActionHandler<UpdateUserInstallationSetting, DriverEventBase> updateUserInstallationSettingActionHandler;
    private ActionHandler<LogOutEvent, DriverEventBase> logOutEventDriverEventBaseActionHandler;
    /**
     * Set once in the constructor and read later from lambdas and subscribers; the device is
     * attached to the update not-found and failed events.
     */
    IUserService userService;
    Device device;

    public UserActionCreator(IDispatcher<DriverEventBase> dispatcher, IUserService userService,
                             Device device) {
        super(dispatcher);
        this.userService = userService;
        this.device = device;
        // Must come before the subscribeWith calls below: until it runs, the three subscriber
        // fields are null and could not be subscribed.
        initSubscribers();
        // Created before any chain, so every subscription below can be added to it and released
        // together in dispose.
        disposable = new CompositeDisposable();
        // throttleFirst passes the first request and drops any others within the next 60 ms. For
        // example, calls at 0, 40 and 70 ms yield only the ones at 0 and 70 ms.
        disposable.add(createInstallationIdPublishProcessor.throttleFirst(60, MILLISECONDS)
                .compose(IoBackgroundThreading.of(RequestCreateInstallationId.class))
                .subscribeWith(maybeRefreshInstallationIdDisposableSubscriber));

        disposable.add(createInstallationIDPublishProcessor.throttleFirst(60, MILLISECONDS)
                .compose(IoBackgroundThreading.of(CreateInstallationID.class))
                .subscribeWith(createInstallationIDDisposableSubscriber));

        // submitDeleteReasonToAPISubscriber is a field initializer, which Java runs before this
        // constructor body, so it is already set here. The 200 ms window drops a repeated
        // submission, such as a second tap 150 ms after the first.
        disposable.add(submitDeleteReasonToAPIRequestPublishProcessor.throttleFirst(200, MILLISECONDS)
                .compose(IoBackgroundThreading.of(DeleteReasonRequest.class))
                .subscribeWith(submitDeleteReasonToAPISubscriber));

        // Updates use a wider 250 ms window: a request 200 ms after the last one passed is
        // dropped, while one at 260 ms goes through.
        disposable.add(updateInstallationIdPublishProcessor.throttleFirst(250, MILLISECONDS)
                .compose(IoBackgroundThreading.of(UpdateInstallationId.class))
                .subscribeWith(updateInstallationIdDisposableSubscriber));

        disposable.addAll(
                maybeRefreshInstallationIdDisposableSubscriber,
                createInstallationIDDisposableSubscriber
        );
        // The factory gets the dispatcher, the shared composite and the fallback exception handler
        // used by every handler built from it.
        ActionHandlerFactory handlerFactory = new ActionHandlerFactory<>(dispatcher, disposable, defaultExceptionHandler);
        // This handler and the next two only forward their event to the dispatcher; they make no
        // service call.
        requestUserInstallationHandler = handlerFactory
                .createNetworkHandler((IActionMethod<RequestUserInstallations>) uInstallations -> dispatcher.send(uInstallations), defaultExceptionHandler);
        requestDeleteUserHandler = handlerFactory
                .createNetworkHandler((IActionMethod<RequestDeleteUser>) deleteUser -> dispatcher.send(deleteUser), defaultExceptionHandler);
        indicateUserInstallationsCurrentDriverEventBaseActionHandler = handlerFactory
                .createNetworkHandler((IActionMethod<IndicateUserInstallationsCurrent>) current -> dispatcher.send(current), defaultExceptionHandler);
        processUserInstallationsRequestDriverEventBaseActionHandler = handlerFactory
                .createNetworkHandler((IActionMethod<ProcessUserInstallationsRequest>) request -> {
                    // Fetches installations for the request's user name. Each emitted array is
                    // dispatched as a ReceivedUserInstallations list and an error as
                    // UnexpectedError, while completion does nothing.
                    userService.getInstallations(request.getUser().getUserName(), false)
                            .subscribe(new Observer<Installation []>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                        dispatcher.send(new UnexpectedError(USER_ACTION_CREATOR, e));
                                }

                                @Override
                                public void onNext(Installation[] i) {
                                    dispatcher.send(new ReceivedUserInstallations(getLocation(), Arrays.asList(i)));
                                }
                            });
                    // The request itself is dispatched right after subscribing, without waiting
                    // for the response. Whether it goes out before or after
                    // ReceivedUserInstallations depends on when the service observable emits.
                    dispatcher.send(request);
                }, defaultExceptionHandler);
        // Validation goes through a UI handler rather than a network handler and only forwards the
        // event, whose reason and installation may be null.
        validateCurrentInstallationDriverActionHandler = handlerFactory
                .createUIHandler((IActionMethod<ValidateCurrentInstallation>) currentInstallation -> dispatcher.send(currentInstallation), defaultExceptionHandler);
        // Errors from the settings and delete-reason calls below are only recorded here; they
        // produce no dispatched event.
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        getUserInstallationSettingActionHandler = handlerFactory
                .createAnalyticsHandler((IActionMethod<GetUserInstallationSetting>) getInstallationSetting -> {
                    // The reply is dispatched with the same username, installation id and settings
                    // type as the request, alongside the received settings.
                    userService.getInstallationSettings(getInstallationSetting.getUsername(), getInstallationSetting.getInstallationId(), getInstallationSetting.getSettingsType())
                            .subscribe(settings -> {
                                        dispatcher.send(new UserInstallationSettingsReceived(getLocation(), getInstallationSetting.getUsername(), getInstallationSetting.getInstallationId(), getInstallationSetting.getSettingsType(), settings));
                                    },
                                    crashlytics::recordException);
                    // As with installations, the request event is dispatched without waiting for
                    // the settings reply.
                    dispatcher.send(getInstallationSetting);
                }, defaultExceptionHandler);

        getUserDeleteReasonsHandler = handlerFactory
                .createAnalyticsHandler((IActionMethod<FetchDeleteReasonsRequest>) updateInstallationData -> {
                    // Here the fetched reasons are only logged; getDeleteReasons is the path that
                    // broadcasts them to subscribers.
                    userService.fetchDeleteReasons()
                            .subscribe(settings -> {
                                        Log.v("TAG", "settings" + settings);
                                    },
                                    crashlytics::recordException);

                    dispatcher.send(updateInstallationData);
                }, defaultExceptionHandler);


        createUserInstallationSettingActionHandler = handlerFactory
                .createAnalyticsHandler((IActionMethod<CreateUserInstallationSetting>) updateInstallationData -> {
                    // Only the username and the setting reach the service; the event's
                    // installation id is not passed, and a successful reply is ignored.
                    userService.createInstallationSetting(updateInstallationData.getUsername(), updateInstallationData.getSetting())
                            .subscribe(settings -> {
                                    },
                                    crashlytics::recordException);

                    dispatcher.send(updateInstallationData);
                }, defaultExceptionHandler);
        updateUserInstallationSettingActionHandler = handlerFactory
                .createAnalyticsHandler((IActionMethod<UpdateUserInstallationSetting>) updateInstallationData -> {
                    // Same pattern as creation: username and setting go to the service, success is
                    // ignored and errors go to Crashlytics before the event is dispatched.
                    userService.updateInstallationSetting(updateInstallationData.getUsername(), updateInstallationData.getSetting())
                            .subscribe(settings -> {
                                    },
                                    crashlytics::recordException);

                    dispatcher.send(updateInstallationData);
                }, defaultExceptionHandler);
        logOutEventDriverEventBaseActionHandler = handlerFactory
                .createNetworkHandler((IActionMethod<LogOutEvent>) logOutEvent -> dispatcher.send(logOutEvent), defaultExceptionHandler);
    }

    /**
     * Callers subscribe here to receive the DeleteReason items that getDeleteReasons pushes
     * through broadcastReasonsList.
     */
    public PublishProcessor<DeleteReason> getDeleteReasonsPublishProcessor() {
        return updateDeleteReasonsPublishProcessor;
    }

    /**
     * Emits one DeleteReason only while the processor has a subscriber; otherwise the value is
     * dropped rather than kept for later.
     */
    private void broadcastReasonsList(DeleteReason reasonsList) {
        PublishProcessor<DeleteReason> listOfDeleteReasonsPublishProcessor = getDeleteReasonsPublishProcessor();
        if (!listOfDeleteReasonsPublishProcessor.hasSubscribers()) {
            return;
        }
        if (updateDeleteReasonsPublishProcessor.hasSubscribers()) {
            updateDeleteReasonsPublishProcessor.onNext(reasonsList);
        }
    }

    /**
     * Success stream for account deletion, fed by createDeleteUserSubscriber's onNext.
     */
    public PublishProcessor<NetworkResponse<Void>> getSubmittingDeleteReasonProcessor() {
        return submittingDeleteReasonProcessor;
    }

    /**
     * Failure stream for account deletion, fed by createDeleteUserSubscriber's onError.
     */
    public PublishProcessor<Throwable> getSubmittingDeleteReasonFailedProcessor() {
        return submittingDeleteReasonFailedProcessor;
    }

    /**
     * Returns without emitting when nothing is subscribed, so a response with no listener is lost.
     */
    private void broadcastSubmittingDeleteAccountEvent(NetworkResponse<Void> networkResponse) {
        PublishProcessor<NetworkResponse<Void>> submittingDeleteReasonProcessor = getSubmittingDeleteReasonProcessor();
        if (!submittingDeleteReasonProcessor.hasSubscribers()) {
            return;
        }
        if (getSubmittingDeleteReasonProcessor().hasSubscribers()) {
            getSubmittingDeleteReasonProcessor().onNext(networkResponse);
        }
    }

    /**
     * A null throwable is never emitted, because RxJava2 processors reject null items. With no
     * subscriber or a null error, the method returns silently.
     */
    private void broadcastSubmittedDeleteReasonError(@Nullable Throwable throwable) {
        PublishProcessor<Throwable> submittingDeleteReasonFailedProcessor = getSubmittingDeleteReasonFailedProcessor();
        if (!submittingDeleteReasonFailedProcessor.hasSubscribers()) {
            return;
        }
        if (throwable == null) {
            return;
        }

        if (getSubmittingDeleteReasonFailedProcessor().hasSubscribers()) {
            getSubmittingDeleteReasonFailedProcessor().onNext(throwable);
        }
    }

    /**
     * Queues a create request on the 60 ms throttled chain served by the subscriber from
     * createPassthroughSubscriber. The overload below takes a ready CreateInstallationID and feeds
     * a separate chain.
     */
    public void createInstallationId(ActionLocation source, String userName, Installation installation) {
        createInstallationIdPublishProcessor.onNext(new RequestCreateInstallationId(source, userName, installation));
    }

    /**
     * Queued updates must pass the 250 ms throttle before updateInstallationIdSubscriber
     * dispatches them and calls the service.
     */
    public void updateInstallationId(UpdateInstallationId updateInstallationId) {
        updateInstallationIdPublishProcessor.onNext(updateInstallationId);
    }

    /**
     * Wraps the reason with its source; the API call happens later in
     * submitDeleteReasonToAPISubscriber, after the 200 ms throttle.
     */
    public void submitDeleteReasonToApi(ActionLocation source, SubmitDeleteReason reason) {
        submitDeleteReasonToAPIRequestPublishProcessor.onNext(new DeleteReasonRequest(source, reason));
    }

    /**
     * Feeds the chain whose subscriber calls userService.createInstallation; results arrive as
     * ReceivedInstallationId, InstallationIdNotFound or RequestInstallationIdFailed.
     */
    public void createInstallationId(CreateInstallationID createInstallationId) {
        createInstallationIDPublishProcessor.onNext(createInstallationId);
    }

    /**
     * Only dispatches RequestUserInstallations; unlike processUserInstallationRequest, it starts
     * no service call.
     */
    public void requestUserInstallations(ActionLocation source, IDriverUser user) {
        requestUserInstallationHandler.acceptEvent(new RequestUserInstallations(source, user));
    }

    public void indicateInstallationsCurrent(ActionLocation source) {
        indicateUserInstallationsCurrentDriverEventBaseActionHandler.acceptEvent(new IndicateUserInstallationsCurrent(source));
    }

    /**
     * Starts the installation fetch set up in the constructor and also dispatches the request
     * event.
     */
    public void processUserInstallationRequest(ActionLocation source, IDriverUser user) {
        processUserInstallationsRequestDriverEventBaseActionHandler.acceptEvent(new ProcessUserInstallationsRequest(source, user));
    }

    public void validateCurrentInstallation(ActionLocation source, @Nullable String reason, @Nullable Installation installationId, Device androidDevice) {
        validateCurrentInstallationDriverActionHandler.acceptEvent(new ValidateCurrentInstallation(source, reason, installationId, androidDevice));
    }

    /**
     * Results come back as UserInstallationSettingsReceived, and failures reach only Crashlytics.
     */
    public void getUserInstallationSetting(ActionLocation source, String userName, int installationId, UserInstallationSettingsType settingsType) {
        getUserInstallationSettingActionHandler.acceptEvent(new GetUserInstallationSetting(source, userName, installationId, settingsType));
    }

    /**
     * Unlike the FetchDeleteReasonsRequest handler, this subscribes directly, with no handler or
     * threading transformer, and passes each DeleteReason to broadcastReasonsList.
     */
    public void getDeleteReasons() {
        userService.fetchDeleteReasons()
                .subscribe(new Observer<DeleteReason>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged: subscribers of the reasons processor get no
                        // signal, and no UnexpectedError is dispatched.
                        Log.v("TAG", "list of reasons " + e.toString());
                    }

                    @Override
                    public void onNext(DeleteReason i) {
                        broadcastReasonsList(i);
                    }
                });
    }

    public void createUserInstallationSetting(ActionLocation source, String userName, int installationId, UserInstallationSetting setting) {
        createUserInstallationSettingActionHandler.acceptEvent(new CreateUserInstallationSetting(source, userName, installationId, setting));
    }

    public void updateUserInstallationSetting(ActionLocation source, String userName, int installationId, UserInstallationSetting setting) {
        updateUserInstallationSettingActionHandler.acceptEvent(new UpdateUserInstallationSetting(source, userName, installationId, setting));
    }

    /**
     * Datadog's active shipment details and user are cleared before the LogOutEvent reaches its
     * handler, so they are cleared even if that handler fails.
     */
    public void logout(ActionLocation source) {
        DatadogUtils.INSTANCE.clearActiveShipmentDetails();
        DatadogUtils.INSTANCE.clearUser();
        logOutEventDriverEventBaseActionHandler.acceptEvent(new LogOutEvent(source));
    }


    /**
     * Consumes throttled delete-reason requests, ignoring a null request; each accepted request
     * gets a fresh subscriber from createDeleteUserSubscriber.
     */
    private DisposableSubscriber<DeleteReasonRequest> submitDeleteReasonToAPISubscriber = new DisposableSubscriber<DeleteReasonRequest>() {

        @Override
        public void onNext(DeleteReasonRequest deleteReasonRequest) {
            if (deleteReasonRequest == null) {
                return;
            }

            // User id, user name and key must be non-null: requireNonNull throws
            // NullPointerException before the service is called. Only the free-text other reason
            // may be null.
            userService.deleteUserWithReasonReasons(Objects.requireNonNull(deleteReasonRequest.getSubmitDeleteReason().getUserId()), Objects.requireNonNull(deleteReasonRequest.getSubmitDeleteReason().getUserName()), Objects.requireNonNull(deleteReasonRequest.getSubmitDeleteReason().getKey()), deleteReasonRequest.getSubmitDeleteReason().getOtherReason())
                    .subscribe(createDeleteUserSubscriber());
        }

        @Override
        public void onError(Throwable throwable) {
            // An error on the request stream terminates this subscription, so later submissions
            // are not processed; the error is reported as UnexpectedError.
            dispatcher.send(new UnexpectedError(USER_ACTION_CREATOR, throwable));
        }

        @Override
        public void onComplete() {

        }
    };
    /**
     * Create subscriber for deleting User account
     *
     * @return subscriber that broadcasts the outcome of the delete request
     */
    private Subscriber<NetworkResponse<Void>> createDeleteUserSubscriber() {
        return new Subscriber<NetworkResponse<Void>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(@Nullable Throwable e) {
                // The failure is broadcast to subscribers first and then dispatched as
                // UnexpectedError tagged with this method's name. A null error skips only the
                // broadcast.
                broadcastSubmittedDeleteReasonError(e);
                dispatcher.send(new UnexpectedError(USER_ACTION_CREATOR, e, "createDeleteUserSubscriber"));


            }

            @Override
            public void onNext(final NetworkResponse<Void> status) {

                // The received response is ignored; a fixed 200 response is broadcast instead
                NetworkResponse<Void> networkResponse = new NetworkResponse<>(200, null, new Throwable());
                broadcastSubmittingDeleteAccountEvent(networkResponse);
            }
        };
    }

    /**
     * Each CreateInstallationID is dispatched before the service call, so listeners see the
     * request even when the call later fails.
     */
    private DisposableSubscriber<CreateInstallationID> createInstallationSubscriber() {
        return new DisposableSubscriber<CreateInstallationID>() {
            @Override
            public void onNext(CreateInstallationID createInstallationID) {
                dispatcher.send(createInstallationID);
                // debounce passes an Installation only after 100 ms with no newer one. The
                // observer is bound to this request's phone number.
                userService.createInstallation(createInstallationID.getPhoneNumber(), createInstallationID.getInstallation())
                        .debounce(100, TimeUnit.MILLISECONDS)
                        .compose(RxBackgroundThreading.of(Installation.class))
                        .subscribe(createInstallationIdObserver(createInstallationID.getPhoneNumber()));

            }

            @Override
            public void onError(Throwable error) {
                dispatcher.send(new UnexpectedError(getLocation(), error));

            }

            @Override
            public void onComplete() {
            }
        };
    }

    /**
     * Mirrors the create path: the update event is dispatched first, then updateInstallation runs.
     */
    private DisposableSubscriber<UpdateInstallationId> updateInstallationIdSubscriber() {

        return new DisposableSubscriber<UpdateInstallationId>() {
            @Override
            public void onNext(UpdateInstallationId updateInstallationId) {

                dispatcher.send(updateInstallationId);
                // throttleFirst keeps the first Installation and drops any that follow within 100
                // ms, whereas the create path's debounce keeps the latest.
                userService.updateInstallation(updateInstallationId.getPhoneNumber(), updateInstallationId.getInstallation())
                        .throttleFirst(100, TimeUnit.MILLISECONDS)
                        .compose(RxBackgroundThreading.of(Installation.class))
                        .subscribe(updateInstallationIdObserver(updateInstallationId.getPhoneNumber()));

            }

            @Override
            public void onError(Throwable error) {
                dispatcher.send(new UnexpectedError(getLocation(), error));

            }

            @Override
            public void onComplete() {
            }
        };
    }

    /**
     * Built per request, so every result event names the phone number it was created with.
     */
    private Subscriber<Installation> createInstallationIdObserver(String phoneNumber) {
        return new Subscriber<Installation>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A 404 dispatches only InstallationIdNotFound. Any other error, including a
                // RetrofitException with no response, becomes RequestInstallationIdFailed
                // carrying the throwable.
                if (e instanceof RetrofitException) {
                    RetrofitException re = (RetrofitException) e;
                    if (re.getResponse() != null && re.getResponse().code() == 404) {
                        dispatcher.send(new InstallationIdNotFound(getLocation(), phoneNumber));
                        return;
                    }
                }
                RequestInstallationIdFailed requestInstallationIdFailed = new RequestInstallationIdFailed(getLocation(), phoneNumber);
                requestInstallationIdFailed.setThrowable(e);
                dispatcher.send(requestInstallationIdFailed);

            }

            @Override
            public void onNext(Installation installation) {
                dispatcher.send(new ReceivedInstallationId(getLocation(), phoneNumber, installation));
            }
        };
    }

    /**
     * Unlike the create path, the not-found and failed events here also carry the injected Device.
     */
    private Subscriber<Installation> updateInstallationIdObserver(String phoneNumber) {
        return new Subscriber<Installation>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

                // A 404 dispatches only UpdateInstallationIdNotFound. Any other error, including
                // a RetrofitException with no response, dispatches UpdateInstallationIdFailed.
                if (e instanceof RetrofitException) {
                    RetrofitException re = (RetrofitException) e;

                    if (re.getResponse() != null && re.getResponse().code() == 404) {
                        dispatcher.send(new UpdateInstallationIdNotFound(getLocation(), phoneNumber, device));
                        return;
                    }
                }
                UpdateInstallationIdFailed updateInstallationIdFailed = new UpdateInstallationIdFailed(getLocation(), phoneNumber, device);
                updateInstallationIdFailed.setThrowable(e);
                dispatcher.send(updateInstallationIdFailed);
            }

            @Override
            public void onNext(Installation installation) {
                dispatcher.send(new ReceivedUpdateInstallationId(getLocation(), phoneNumber, installation));
            }
        };
    }

    /**
     * Builds the three subscribers the constructor subscribes to its processors. Reassigning them
     * after construction would leave the new instances unsubscribed.
     */
    private void initSubscribers() {
        maybeRefreshInstallationIdDisposableSubscriber = createPassthroughSubscriber();
        createInstallationIDDisposableSubscriber = createInstallationSubscriber();
        updateInstallationIdDisposableSubscriber = updateInstallationIdSubscriber();
    }


    /**
     * Disposes the shared composite, cancelling the processor chains and anything added to it,
     * before the base class disposes. Requests pushed afterwards find no subscriber and are
     * dropped.
     */
    @Override
    public void dispose() {
        disposable.dispose();
        super.dispose();
    }

    /**
     * Returns the same constant that is used directly elsewhere, so events built either way carry
     * one location.
     */
    @Override
    protected ActionLocation getLocation() {
        return ActionLocation.USER_ACTION_CREATOR;
    }
}
