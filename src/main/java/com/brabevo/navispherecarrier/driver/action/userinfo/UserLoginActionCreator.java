/*
 * Turns login, phone-check, security-token, user-record and legal-consent requests into events on
 * the flux dispatcher. Each public action method wraps its arguments in a request object and
 * pushes it into a PublishProcessor. The constructor links each wired processor through a debounce
 * or throttle window and a threading transformer to a DisposableSubscriber. That subscriber either
 * dispatches an event at once, or calls the user or legal-agreement service and dispatches
 * success, failure or UnexpectedError events from the result. The chains live in one
 * CompositeDisposable that dispose() releases, and the three consent subscribers share the
 * consentService field, which getLegalService rebuilds for the request's user before each call.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo;

import android.content.Context;

import com.brabevo.android.core.diagnostics.IApplicationInfo;
import com.brabevo.android.flux.action.ActionHandler;
import com.brabevo.android.flux.action.ActionHandlerFactory;
import com.brabevo.android.flux.action.IActionException;
import com.brabevo.android.flux.action.IActionMethod;
import com.brabevo.android.flux.dispatcher.IDispatcher;
import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.domain.account.userlegalagreement.ILegalAgreement;
import com.brabevo.navispherecarrier.domain.config.enums.ServiceEndpoints;
import com.brabevo.navispherecarrier.driver.action.ActionCreatorBase;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.creatorrequests.PhoneRequest;
import com.brabevo.navispherecarrier.driver.action.creatorrequests.RequestBase;
import com.brabevo.navispherecarrier.driver.action.creatorrequests.StringRequest;
import com.brabevo.navispherecarrier.driver.action.creatorrequests.SubmitPhoneRequest;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.errors.UnexpectedError;
import com.brabevo.navispherecarrier.driver.action.userinfo.authentication.CheckIfAuthMigrationIsNeeded;
import com.brabevo.navispherecarrier.driver.action.userinfo.authentication.ExistingUserAuthenticationFailed;
import com.brabevo.navispherecarrier.driver.action.userinfo.authentication.ExistingUserAuthenticationRequest;
import com.brabevo.navispherecarrier.driver.action.userinfo.authentication.ExistingUserTokenSuccessResponse;
import com.brabevo.navispherecarrier.driver.action.userinfo.authentication.InvalidHCaptchaToken;
import com.brabevo.navispherecarrier.driver.action.userinfo.authentication.NewUserAuthenticationFailed;
import com.brabevo.navispherecarrier.driver.action.userinfo.authentication.NewUserAuthenticationRequest;
import com.brabevo.navispherecarrier.driver.action.userinfo.authentication.NewUserTokenSuccessResponse;
import com.brabevo.navispherecarrier.driver.action.userinfo.authentication.ResendSecurityCode;
import com.brabevo.navispherecarrier.driver.action.userinfo.authentication.UserAuthenticationRequest;
import com.brabevo.navispherecarrier.driver.action.userinfo.authentication.ValidHCaptchaToken;
import com.brabevo.navispherecarrier.driver.action.userinfo.consent.MaybeSendUserConsent;
import com.brabevo.navispherecarrier.driver.action.userinfo.consent.ReceivedLegalAgreements;
import com.brabevo.navispherecarrier.driver.action.userinfo.consent.RequestGetUserConsent;
import com.brabevo.navispherecarrier.driver.action.userinfo.consent.SendUserConsent;
import com.brabevo.navispherecarrier.driver.action.userinfo.consent.UpdateUserConsent;
import com.brabevo.navispherecarrier.driver.action.userinfo.consent.UserConsentNotFound;
import com.brabevo.navispherecarrier.driver.action.userinfo.deeplink.SetDeeplinkLoad;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.AcceptCommunications;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.AcceptLegalTOS;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.EditCellField;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.ExistingUserPhoneFailResponse;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.ExistingUserPhoneSuccessResponse;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.FetchDeleteReasonsRequest;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.FindLoadNumberPrompt;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.InvalidPhoneEvent;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.IsValidPhoneNumber;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.LogOutEvent;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.MissingPhoneNumber;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.NewUserPhoneFailResponse;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.NewUserPhoneSuccessResponse;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.RequestViewPrivacyPolicy;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.RequestViewToS;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.SubmittingPhone;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.SubmittingToken;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.UnauthenticatedUser;
import com.brabevo.navispherecarrier.driver.action.userinfo.record.MigrateUserInfoRequest;
import com.brabevo.navispherecarrier.driver.action.userinfo.record.UpdateUserInfoFailed;
import com.brabevo.navispherecarrier.driver.action.userinfo.record.UpdateUserInfoRequest;
import com.brabevo.navispherecarrier.driver.action.userinfo.record.UpdateUserInfoSucceeded;
import com.brabevo.navispherecarrier.driver.action.userinfo.record.UserRecordCreate;
import com.brabevo.navispherecarrier.driver.action.userinfo.record.UserRecordFound;
import com.brabevo.navispherecarrier.driver.action.userinfo.record.UserRecordNotFound;
import com.brabevo.navispherecarrier.driver.action.userinfo.record.UserRecordUpdate;
import com.brabevo.navispherecarrier.driver.store.system.ISystemData;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;
import com.brabevo.navispherecarrier.driver.transformers.io.IoBackgroundThreading;
import com.brabevo.navispherecarrier.driver.transformers.rx.RxBackgroundThreading;
import com.brabevo.navispherecarrier.driver.transformers.rx.RxNetworkResponseThreading;
import com.brabevo.navispherecarrier.services.ILoginService;
import com.brabevo.navispherecarrier.services.exceptions.RetrofitException;
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext;
import com.brabevo.navispherecarrier.services.responses.NetworkResponse;
import com.brabevo.navispherecarrier.services.user.IUserService;
import com.brabevo.navispherecarrier.services.user.legal.ILegalAgreementRetroService;
import com.brabevo.navispherecarrier.services.user.legal.LegalAgreementRetroService;
import com.brabevo.navispherecarrier.services.user.requests.ResetRequest;
import com.brabevo.navispherecarrier.services.user.requests.SubmitTokenRequest;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.i18n.phonenumbers.Phonenumber;

import dagger.Lazy;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Takes the dispatcher and the disposable field from ActionCreatorBase; the constructor assigns
 * that inherited field before any chain is built.
 */
public class UserLoginActionCreator extends ActionCreatorBase {

    /**
     * These subscriber fields have no initializer. They stay null until initSubscribers runs in
     * the constructor, so no field initializer and no chain built before that call may use them.
     */
    private DisposableSubscriber<DriverEventBase> invalidPhoneEventDisposableSubscriber;

    private DisposableSubscriber<DriverEventBase> invalidHCaptchaEventDisposableSubscriber;

    private DisposableSubscriber<DriverEventBase> validHCaptchaEventDisposableSubscriber;

    private DisposableSubscriber<DriverEventBase> isValidPhoneEventDisposableSubscriber;

    private DisposableSubscriber<DriverEventBase> acceptLegalSubscriber;

    private DisposableSubscriber<DriverEventBase> viewPrivacyPolicySubscriber;

    private DisposableSubscriber<DriverEventBase> viewTermsOfUseSubscriber;

    private DisposableSubscriber<DriverEventBase> setDeepLinkSubscriber;

    /**
     * Handles both plain updates and migrations, because migrateUser pushes a
     * MigrateUserInfoRequest into the same UpdateUserInfoRequest processor, which Java typing only
     * allows for a subtype.
     */
    private DisposableSubscriber<UpdateUserInfoRequest> updateUserInfoSubscriber;

    private DisposableSubscriber<RequestGetUserConsent> requestGetUserConsentSubscriber;

    private DisposableSubscriber<DriverEventBase> maybeSendUserConsentSubscriber;

     Lazy<ILoginService> loginService;

     /**
      * Resolved with get() at each network call. Dagger's Lazy builds the service on the first
      * get() and returns that same instance on later calls, so constructing this creator does not
      * build the service.
      */
     Lazy<IUserService> userLoginService;

    /**
     * Null until the first consent request. getLegalService replaces it with a service bound to
     * the request's user, and the get, send and update consent subscribers all read this one field
     * right after that call.
     */
    private ILegalAgreementRetroService consentService = null;

     SystemStore systemStore;

     SystemActionCreator systemActionCreator;

     Context context;

     ISystemData systemData;

     IServiceContext serviceContext;

     IApplicationInfo applicationInfo;

     Gson gson;

    /**
     * Routes findMyLoadNumber through an ActionHandler instead of a processor, with
     * findLoadPromptMethod as the work and defaultExceptionHandler for failures.
     */
    private ActionHandler<FindLoadNumberPrompt, DriverEventBase> findLoadPromptActionHandler;

    /**
     * Java runs every field initializer here right after super(dispatcher) returns and before the
     * next statement. That covers the processors, the initialized subscribers,
     * defaultExceptionHandler and findLoadPromptMethod, so all of them are non-null when the body
     * below subscribes or passes them.
     */
    public UserLoginActionCreator(
            IDispatcher<DriverEventBase> dispatcher,
            Lazy<ILoginService> loginService,
            Lazy<IUserService> userLoginService,
            SystemStore systemStore,
            SystemActionCreator systemActionCreator,
            Context context,
            ISystemData systemData,
            IServiceContext serviceContext,
            IApplicationInfo applicationInfo, Gson gson) {
        // The base class keeps the dispatcher, and every subscriber and handler in this class
        // sends its events through it.
        super(dispatcher);
        this.loginService = loginService;
        this.userLoginService = userLoginService;
        this.systemStore = systemStore;
        this.systemActionCreator = systemActionCreator;
        this.context = context;
        this.systemData = systemData;
        this.serviceContext = serviceContext;
        this.applicationInfo = applicationInfo;
        this.gson = gson;

        // Must precede the chains below, which subscribe the fields this call fills. Moving it
        // after them would hand null subscribers to subscribeWith.
        initSubscribers();


        // Assigns a fresh composite to the inherited field. Every chain and subscriber below is
        // added to it, and dispose() releases them all at once.
        disposable = new CompositeDisposable();
            // debounce passes on only the last value after 250 ms with no new input. Typing 5, 55
            // and 555 with 100 ms between keys emits just 555, 250 ms after the last key.
            // subscribeWith returns the subscriber it was given, so the composite stores that
            // subscriber.
            disposable.add(
                changePhoneValueProcessor
                .debounce(250, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(StringRequest.class))
                .subscribeWith(changePhoneValueSubscriber)
        );
        // throttleFirst passes the first request and drops any that follow within 250 ms. Two taps
        // 100 ms apart yield a single LogOutEvent, and a tap 300 ms after the first yields
        // another.
        disposable.add(
                 notMyNumberProcessor
                .throttleFirst(250, TimeUnit.MILLISECONDS)
                .compose(IoBackgroundThreading.of(RequestBase.class))
                .subscribeWith(notMyNumberSubscriber)
        );
        disposable.add(
                 resendSecurityCodeProcessor
                    .throttleFirst(250, TimeUnit.MILLISECONDS)
                    .compose(IoBackgroundThreading.of(PhoneRequest.class))
                    .subscribeWith(resendSecurityCodeDisposableSubscriber)
        );
        disposable.add(
                 submitNewUserTokenProcessor
                        .throttleFirst(250, TimeUnit.MILLISECONDS)
                        .compose(IoBackgroundThreading.of(NewUserAuthenticationRequest.class))
                        .subscribeWith(submitNewUserTokenSubscriber)
        );
        disposable.add(
                 submitExistingUserTokenProcessor
                        .throttleFirst(250, TimeUnit.MILLISECONDS)
                        .compose(IoBackgroundThreading.of(ExistingUserAuthenticationRequest.class))
                        .subscribeWith(submitExistingUserTokenSubscriber)
        );
        disposable.add(
                 submitPhoneValueProcessor
                        .throttleFirst(250, TimeUnit.MILLISECONDS)
                        .compose(IoBackgroundThreading.of(SubmitPhoneRequest.class))
                        .subscribeWith(submitPhoneSubscriber)
        );
        disposable.add(
                 isValidPhoneNumberProcessor
                        .throttleFirst(250, TimeUnit.MILLISECONDS)
                        .compose(IoBackgroundThreading.of(StringRequest.class))
                        .subscribeWith(isValidPhoneNumberSubscriber)
        );
        // The missing-phone, accept-legal, accept-communications, privacy-policy, terms and
        // consent-fetch chains use a 100 ms window. The phone-submit-to-API and hCaptcha chains
        // use 200 ms, and most others use 250 ms.
        disposable.add(
                 missingPhoneNumberProcessor
                        .throttleFirst(100, TimeUnit.MILLISECONDS)
                        .compose(IoBackgroundThreading.of(RequestBase.class))
                        .subscribeWith(missingPhoneSubscriber)
        );
        disposable.add(
                 submitPhoneToAPIRequestPublishProcessor
                        .throttleFirst(200, TimeUnit.MILLISECONDS)
                        .compose(IoBackgroundThreading.of(PhoneRequest.class))
                        .subscribeWith(submitToAPISubscriber)
        );
        disposable.add(
                 invalidPhoneEventPublishProcessor
                        .throttleFirst(200, TimeUnit.MILLISECONDS)
                        .compose(IoBackgroundThreading.of(InvalidPhoneEvent.class))
                        .subscribeWith(invalidPhoneEventDisposableSubscriber)
        );
        disposable.add(
                 invalidHCaptchaTokenPublishProcessor
                        .throttleFirst(200, TimeUnit.MILLISECONDS)
                        .compose(IoBackgroundThreading.of(InvalidHCaptchaToken.class))
                        .subscribeWith(invalidHCaptchaEventDisposableSubscriber)
        );
        disposable.add(
                 validHCaptchaTokenPublishProcessor
                        .throttleFirst(200, TimeUnit.MILLISECONDS)
                        .compose(IoBackgroundThreading.of(ValidHCaptchaToken.class))
                        .subscribeWith(validHCaptchaEventDisposableSubscriber)
        );
        // Both record chains debounce by 60 ms. Two record-found events sent 30 ms apart lead to
        // one resetUser call, made for the second event.
        disposable.add(
                 userRecordUpdatePublishProcessor
                        .debounce(60, TimeUnit.MILLISECONDS)
                        .compose(IoBackgroundThreading.of(UserRecordUpdate.class))
                        .subscribeWith(userRecordUpdateDisposableSubscriber)
        );
        disposable.add(
                 userRecordCreateFoundPublishProcessor
                        .debounce(60, TimeUnit.MILLISECONDS)
                        .compose(IoBackgroundThreading.of(UserRecordCreate.class))
                        .subscribeWith(userRecordCreateDisposableSubscriber)
        );
        disposable.add(
                 acceptLegalTOSPublishProcessor
                        .throttleFirst(100, TimeUnit.MILLISECONDS)
                        .compose(IoBackgroundThreading.of(AcceptLegalTOS.class))
                        .subscribeWith(acceptLegalSubscriber)
        );
        // Kept only as a local, so the composite and the chain are the only holders of this
        // subscriber.
        final DisposableSubscriber<DriverEventBase> acceptCommunicationsSubscriber = createPassthroughSubscriber();
        disposable.add(
                 acceptCommunicationsPublishProcessor
                        .throttleFirst(100, TimeUnit.MILLISECONDS)
                        .compose(IoBackgroundThreading.of(AcceptCommunications.class))
                        .subscribeWith(acceptCommunicationsSubscriber)
        );
        disposable.add(
                viewPrivacyPolicyPublishProcessor
                        .throttleFirst(100, TimeUnit.MILLISECONDS)
                        .compose(IoBackgroundThreading.of(RequestViewPrivacyPolicy.class))
                        .subscribeWith(viewPrivacyPolicySubscriber)
        );
        disposable.add(
                viewToSPublishProcessor
                        .throttleFirst(100, TimeUnit.MILLISECONDS)
                        .compose(IoBackgroundThreading.of(RequestViewToS.class))
                        .subscribeWith(viewTermsOfUseSubscriber)
        );
        disposable.add(
                setDeeplinkLoadPublishProcessor
                        .throttleFirst(250, TimeUnit.MILLISECONDS)
                        .compose(IoBackgroundThreading.of(SetDeeplinkLoad.class))
                        .subscribeWith(setDeepLinkSubscriber)
        );
        disposable.add(
                updateUserInfoPublishProcessor
                        .throttleFirst(250, TimeUnit.MILLISECONDS)
                        .compose(IoBackgroundThreading.of(UpdateUserInfoRequest.class))
                        .subscribeWith(updateUserInfoSubscriber)
        );

        disposable.add(
                requestGetUserConsentPublishProcessor
                        .throttleFirst(100, TimeUnit.MILLISECONDS)
                        .compose(IoBackgroundThreading.of(RequestGetUserConsent.class))
                        .subscribeWith(requestGetUserConsentSubscriber)
        );

        // The three consent chains have no debounce or throttle, so every consent request reaches
        // its subscriber and its service call, including repeats sent close together.
        disposable.add(
                maybeSendUserConsentPublishProcessor
                        .compose(IoBackgroundThreading.of(MaybeSendUserConsent.class))
                        .subscribeWith(maybeSendUserConsentSubscriber)
        );

        disposable.add(
                sendUserConsentPublishProcessor
                        .compose(IoBackgroundThreading.of(SendUserConsent.class))
                        .subscribeWith(sendUserConsentSubscriber)
        );

        disposable.add(
                updateUserConsentPublishProcessor
                        .compose(IoBackgroundThreading.of(UpdateUserConsent.class))
                        .subscribeWith(updateUserConsentSubscriber)
        );

        // Allows one migration check per 10 seconds. Calls at 0 s, 4 s and 11 s dispatch
        // CheckIfAuthMigrationIsNeeded for the first and third only.
        disposable.add(
                authMigrationCheckPublishProcessor
                        .throttleFirst(10, TimeUnit.SECONDS)
                        .compose(IoBackgroundThreading.of(CheckIfAuthMigrationIsNeeded.class))
                        .subscribeWith(migrationCheckSubscriber)
        );

        // Registers these subscribers with the composite so dispose() cancels them together. Many
        // were already added through subscribeWith above.
        disposable.addAll(changePhoneValueSubscriber,
                missingPhoneSubscriber,
                notMyNumberSubscriber,
                submitPhoneSubscriber,
                submitNewUserTokenSubscriber,
                submitExistingUserTokenSubscriber,
                resendSecurityCodeDisposableSubscriber,
                submitToAPISubscriber,
                isValidPhoneEventDisposableSubscriber,
                invalidPhoneEventDisposableSubscriber,
                invalidHCaptchaEventDisposableSubscriber,
                userRecordUpdateDisposableSubscriber,
                userRecordCreateDisposableSubscriber,
                viewPrivacyPolicySubscriber,
                viewTermsOfUseSubscriber,
                setDeepLinkSubscriber,
                updateUserInfoSubscriber,
                acceptCommunicationsSubscriber,
                requestGetUserConsentSubscriber,
                sendUserConsentSubscriber,
                maybeSendUserConsentSubscriber,
                updateUserConsentSubscriber
        );

        // The factory receives the composite as well, so the handler it builds is released with
        // the other chains. defaultExceptionHandler is passed both as the factory's default and as
        // this handler's own.
        findLoadPromptActionHandler = new ActionHandlerFactory<DriverEventBase>(dispatcher, disposable, defaultExceptionHandler)
                .createUIHandler(findLoadPromptMethod, defaultExceptionHandler);
    }

     /**
      * Reports failures under USER_LOGIN_ACTION_CREATOR as an UnexpectedError event instead of
      * throwing back to the caller.
      */
     IActionException defaultExceptionHandler = e -> dispatcher.send(new UnexpectedError(ActionLocation.USER_LOGIN_ACTION_CREATOR, e));

    /**
     * Forwards the prompt event unchanged; the handler built in the constructor decides how and
     * where this runs.
     */
    IActionMethod<FindLoadNumberPrompt> findLoadPromptMethod = new IActionMethod<FindLoadNumberPrompt>() {
        @Override
        public void execute(FindLoadNumberPrompt findLoadNumberPrompt) {
            dispatcher.send(findLoadNumberPrompt);
        }
    };


    /** PROCESSORS **/


    private PublishProcessor<NewUserAuthenticationRequest> submitNewUserTokenProcessor = PublishProcessor.create();

    /**
     * PublishProcessor is hot: it delivers only the items emitted after a subscriber is attached
     * and keeps no earlier values, so each processor is useful only once the constructor has
     * subscribed it.
     */
    private PublishProcessor<ExistingUserAuthenticationRequest> submitExistingUserTokenProcessor = PublishProcessor.create();

    private PublishProcessor<PhoneRequest> resendSecurityCodeProcessor = PublishProcessor.create();

    private PublishProcessor<RequestBase> missingPhoneNumberProcessor = PublishProcessor.create();

    private PublishProcessor<RequestBase> notMyNumberProcessor = PublishProcessor.create();

    private PublishProcessor<StringRequest> changePhoneValueProcessor = PublishProcessor.create();

    private PublishProcessor<SubmitPhoneRequest> submitPhoneValueProcessor = PublishProcessor.create();

    private PublishProcessor<InvalidHCaptchaToken> invalidHCaptchaTokenPublishProcessor = PublishProcessor.create();

    private PublishProcessor<ValidHCaptchaToken> validHCaptchaTokenPublishProcessor = PublishProcessor.create();

    private PublishProcessor<FetchDeleteReasonsRequest> fetchDeleteReasonsProcessor = PublishProcessor.create();

    private PublishProcessor<StringRequest> isValidPhoneNumberProcessor = PublishProcessor.create();

    private PublishProcessor<PhoneRequest> submitPhoneToAPIRequestPublishProcessor = PublishProcessor.create();

    private PublishProcessor<InvalidPhoneEvent> invalidPhoneEventPublishProcessor = PublishProcessor.create();

    private PublishProcessor<UserRecordCreate> userRecordCreateFoundPublishProcessor = PublishProcessor.create();

    private PublishProcessor<UserRecordUpdate> userRecordUpdatePublishProcessor = PublishProcessor.create();

    private PublishProcessor<AcceptLegalTOS> acceptLegalTOSPublishProcessor = PublishProcessor.create();

    private PublishProcessor<AcceptCommunications> acceptCommunicationsPublishProcessor = PublishProcessor.create();

    private PublishProcessor<RequestViewPrivacyPolicy> viewPrivacyPolicyPublishProcessor = PublishProcessor.create();

    private PublishProcessor<RequestViewToS> viewToSPublishProcessor = PublishProcessor.create();

    private PublishProcessor<SetDeeplinkLoad> setDeeplinkLoadPublishProcessor = PublishProcessor.create();

    private PublishProcessor<UpdateUserInfoRequest> updateUserInfoPublishProcessor = PublishProcessor.create();

    private PublishProcessor<RequestGetUserConsent> requestGetUserConsentPublishProcessor = PublishProcessor.create();

    private PublishProcessor<MaybeSendUserConsent> maybeSendUserConsentPublishProcessor = PublishProcessor.create();

    private PublishProcessor<SendUserConsent> sendUserConsentPublishProcessor = PublishProcessor.create();

    private PublishProcessor<UpdateUserConsent> updateUserConsentPublishProcessor = PublishProcessor.create();

    private PublishProcessor<CheckIfAuthMigrationIsNeeded> authMigrationCheckPublishProcessor = PublishProcessor.create();


    /** ACTION METHODS **/

    public void submitPhone(final ActionLocation location, final String number, String hCaptchaToken) {
        // Only dispatches SubmittingPhone with the number and hCaptcha token after the 250 ms
        // throttle; no network call happens here. The user search is started by submitPhoneToApi.
        submitPhoneValueProcessor.onNext(new SubmitPhoneRequest(location, number, hCaptchaToken));
    }


    public void fetchDeleteReasons(ActionLocation location, String version) {
        fetchDeleteReasonsProcessor.onNext(new FetchDeleteReasonsRequest(location, version));
    }

    // is entered cell phone number a real cell phone number
    public void isValidPhoneNumber(ActionLocation location, String path) {
        isValidPhoneNumberProcessor.onNext(new StringRequest(location, path));
    }


    public void changeCellFieldValue(ActionLocation location, String path) {
        // Because of the debounce, a burst of edits produces one EditCellField carrying the last
        // value.
        changePhoneValueProcessor.onNext(new StringRequest(location, path));
    }


    // submit a phone to the api endpoint
    public void submitPhoneToApi(ActionLocation location, Phonenumber.PhoneNumber phone, String hCaptchaToken) {
        // The search result decides the next event: status 200 dispatches UserRecordFound, and any
        // other status, for example 404, dispatches UserRecordNotFound. Both carry the phone, its
        // string form and the hCaptcha token.
        submitPhoneToAPIRequestPublishProcessor.onNext(new PhoneRequest(location, phone, hCaptchaToken));
    }


    public void notMyNumber(final ActionLocation location) {
        // Becomes a LogOutEvent at the request's location once it passes the 250 ms throttle.
        notMyNumberProcessor.onNext(new RequestBase(location));
    }


    public void unauthenticatedUser(final ActionLocation location) {
        // Dispatched directly on the caller's thread, with no processor, window or error handling
        // in between.
        dispatcher.send(new UnauthenticatedUser(location));
    }


    public void missingPhoneNumber(final ActionLocation location) {
        missingPhoneNumberProcessor.onNext(new RequestBase(location));
    }


    public void resendSecurityCode(final ActionLocation location, Phonenumber.PhoneNumber phone, String hCaptchaToken) {
        // Dispatches a ResendSecurityCode event with the phone and hCaptcha token; this class
        // makes no service call for it.
        resendSecurityCodeProcessor.onNext(new PhoneRequest(location, phone, hCaptchaToken));
    }


    public void acceptLegalToS(final ActionLocation location) {
        // Both legal acceptances pass their event through a 100 ms throttle unchanged, so a double
        // tap sends one event.
        this.acceptLegalTOSPublishProcessor.onNext(new AcceptLegalTOS(location));
    }


    public void acceptLegalCommunicationsConsent(final ActionLocation location) {
        this.acceptCommunicationsPublishProcessor.onNext(new AcceptCommunications(location));
    }


    public void viewTermsOfUse(final ActionLocation location) {
        viewToSPublishProcessor.onNext(new RequestViewToS(location));
    }

    public void viewPrivacyPolicy(final ActionLocation location) {
        viewPrivacyPolicyPublishProcessor.onNext(new RequestViewPrivacyPolicy(location));
    }

    public void findMyLoadNumber(final ActionLocation location) {
        // Runs through the action handler, so an exception in findLoadPromptMethod becomes an
        // UnexpectedError instead of reaching the caller.
        findLoadPromptActionHandler.acceptEvent(new FindLoadNumberPrompt(location));
    }


    public void migrateUser(ActionLocation location, String userName, String password) {
        // Shares the update-user-info chain and its 250 ms throttle with updateUserInfo. A
        // migration and an update sent within 250 ms of each other produce one login call.
        updateUserInfoPublishProcessor.onNext(new MigrateUserInfoRequest(location, userName, password));

    }


    public void updateUserInfo(ActionLocation location, String userName, String password) {
        updateUserInfoPublishProcessor.onNext(new UpdateUserInfoRequest(location, userName, password));
    }


    public void maybeSendUserConsent(final ActionLocation location, final IUser user, final List<ILegalAgreement> agreements) {
        // Only forwards a MaybeSendUserConsent event; this class does not decide whether consent
        // is sent.
        maybeSendUserConsentPublishProcessor.onNext(new MaybeSendUserConsent(location, user, agreements));
    }

    public void sendUserConsent(SendUserConsent sendUserConsent) {
        // The subscriber dispatches this request first and, when the post succeeds, a second
        // SendUserConsent that carries the server's returned agreement. One call therefore yields
        // two SendUserConsent events.
        sendUserConsentPublishProcessor.onNext(sendUserConsent);
    }

    public void updateUserConsent(UpdateUserConsent updateUserConsent) {
        // Like sendUserConsent, this dispatches the request and later an UpdateUserConsent with
        // the server's agreement and the same agreement id.
        updateUserConsentPublishProcessor.onNext(updateUserConsent);
    }

    // request to determine whether the user's authentication needs to be migrated
    public void maybeMigrateUserAuthentication(final ActionLocation location) {
        authMigrationCheckPublishProcessor.onNext(new CheckIfAuthMigrationIsNeeded(location));
    }

    /**
     * Picks the token path from isNewDevice: false reuses submitExistingUserToken, and true queues
     * a NewUserAuthenticationRequest. Both paths call the same submitToken service, so the choice
     * only changes which success or failure events come back.
     */
    public void submitSecurityToken(ActionLocation location, IDriverUser driverUser, String token, int branchLoad, boolean isNewDevice) {

        // With no user there is no user name to submit. The case is recorded as a non-fatal
        // Crashlytics exception and the user is logged out through notMyNumber, which reports
        // USER_ACTION_CREATOR instead of the given location.
        if(driverUser ==null) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("Null user in submit security token"));
            notMyNumber(ActionLocation.USER_ACTION_CREATOR);
            return;
        }
        if(!isNewDevice) {
            submitExistingUserToken(location, driverUser, token, branchLoad);
        } else {
            submitNewUserTokenProcessor.onNext(new NewUserAuthenticationRequest(location, driverUser, token, branchLoad));
        }
    }


    public void submitExistingUserToken(ActionLocation location, IDriverUser driverUser, String token, int branchLoad) {
        // Also public, so callers can skip submitSecurityToken's null check; a null driverUser
        // reaching the subscriber fails when its user name is read.
        submitExistingUserTokenProcessor.onNext(new ExistingUserAuthenticationRequest(location, driverUser, token, branchLoad));
    }
    

    public void sendInvalidPhone(InvalidPhoneEvent invalidPhoneEvent) {
        invalidPhoneEventPublishProcessor.onNext(invalidPhoneEvent);
    }


    public void sendValidPhoneNumber(StringRequest isValidPhoneNumberRequest) {
        // Feeds the same processor as isValidPhoneNumber, so calls from both methods share one 250
        // ms throttle window and a second call within it is dropped.
        isValidPhoneNumberProcessor.onNext(isValidPhoneNumberRequest);
    }


    public void sendUserRecordNotFound(UserRecordCreate userRecordCreate) {
        // Feeds the create chain: after the 60 ms debounce the driver user is posted, and
        // createGetUserObservable reports the result.
        userRecordCreateFoundPublishProcessor.onNext(userRecordCreate);
    }


    public void sendUserRecordFound(UserRecordUpdate userRecordFound) {
        // Feeds the reset chain: after the 60 ms debounce the user is reset with the hCaptcha
        // token, and createResetSubscriber reports the result.
        userRecordUpdatePublishProcessor.onNext(userRecordFound);
    }

    
    public void setDeepLinkedLoad(final ActionLocation location, final int loadId) {
        // The load id travels unchanged in SetDeeplinkLoad; a second deep link within 250 ms is
        // dropped.
        setDeeplinkLoadPublishProcessor.onNext(new SetDeeplinkLoad(location, loadId));
    }

    public void getUserConsent(final ActionLocation location, final IUser user) {
        // The subscriber dispatches this request, then fetches the user's agreements, and ends
        // with ReceivedLegalAgreements or UserConsentNotFound.
        requestGetUserConsentPublishProcessor.onNext(new RequestGetUserConsent(location, user));
    }


    /** SUBSCRIBERS **/

    private DisposableSubscriber<NewUserAuthenticationRequest> submitNewUserTokenSubscriber = new DisposableSubscriber<NewUserAuthenticationRequest>() {
        @Override
        public void onNext(NewUserAuthenticationRequest submitTokenRequest) {
            // In demo mode no request is made, and success is reported at once with the request's
            // user, branch load and token.
            if (applicationInfo.isDemo()) {
                dispatcher.send(new NewUserTokenSuccessResponse(submitTokenRequest.getActionLocation(), submitTokenRequest.getDriverUser(),
                        submitTokenRequest.getBranchLoad(), submitTokenRequest.getToken()));
            } else {
                dispatcher.send(new SubmittingToken(submitTokenRequest.getActionLocation(), submitTokenRequest.getUserName(), submitTokenRequest.getToken()));
                // The new-device path submits the token like an existing user. Its result goes to
                // createSubmitTokenSubscriber, which reports the NewUser token success or failure.
                userLoginService.get()
                        .submitToken(submitTokenRequest.getUserName(), new SubmitTokenRequest(submitTokenRequest.getToken(), submitTokenRequest.getToken()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(createSubmitTokenSubscriber(submitTokenRequest));
            }
        }

        // An error here ends this chain, so later new-device token requests would no longer reach
        // this subscriber. Service errors are handled separately in createSubmitTokenSubscriber.
        @Override
        public void onError(Throwable e) {
            dispatcher.send(new UnexpectedError(ActionLocation.USER_ACTION_CREATOR, e));
        }

        @Override
        public void onComplete() {

        }
    };

    private DisposableSubscriber<ExistingUserAuthenticationRequest> submitExistingUserTokenSubscriber= new DisposableSubscriber<ExistingUserAuthenticationRequest>() {
        @Override
        public void onNext(ExistingUserAuthenticationRequest submitTokenRequest) {
            // Demo mode reports success without a network call; the return keeps the
            // SubmittingToken event and the service call below from running.
            if(applicationInfo.isDemo()) {
                dispatcher.send(new ExistingUserTokenSuccessResponse(submitTokenRequest.getActionLocation(), submitTokenRequest.getDriverUser(),
                        submitTokenRequest.getBranchLoad(), submitTokenRequest.getToken()));
                return;
            }

            // Announced before the call, so the UI can show progress while the request is pending.
            dispatcher.send(new SubmittingToken(submitTokenRequest.getActionLocation(), submitTokenRequest.getUserName(),
                    submitTokenRequest.getToken()));

            // The call runs on the IO scheduler and its result arrives there too.
            // createSubmitTokenSubscriber sees an ExistingUserAuthenticationRequest and reports
            // the existing-user success or failure events.
            userLoginService.get()
                    .submitToken(submitTokenRequest.getUserName(), new SubmitTokenRequest(submitTokenRequest.getToken(), submitTokenRequest.getToken()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(createSubmitTokenSubscriber(submitTokenRequest));
        }

        @Override
        public void onError(Throwable e) {
            dispatcher.send(new UnexpectedError(ActionLocation.USER_ACTION_CREATOR, e));
        }

        @Override
        public void onComplete() {

        }
    };

    private DisposableSubscriber<StringRequest> changePhoneValueSubscriber = new DisposableSubscriber<StringRequest>() {
        @Override
        public void onNext(StringRequest cellFieldValueChangedEvent) {
            // Copies the debounced location and value into EditCellField.
            dispatcher.send(new EditCellField(cellFieldValueChangedEvent.getLocation(), cellFieldValueChangedEvent.getValue()));
        }

        @Override
        public void onError(Throwable e) {
            dispatcher.send(new UnexpectedError(ActionLocation.USER_ACTION_CREATOR, e));
        }

        @Override
        public void onComplete() {
        }
    };

    private DisposableSubscriber<RequestBase> notMyNumberSubscriber = new DisposableSubscriber<RequestBase>() {
        @Override
        public void onNext(RequestBase notMyNumberEvent) {
            dispatcher.send(new LogOutEvent(notMyNumberEvent.getLocation()));
        }

        @Override
        public void onError(Throwable e) {
            dispatcher.send(new UnexpectedError(ActionLocation.USER_ACTION_CREATOR, e));
        }

        @Override
        public void onComplete() {

        }
    };

    private DisposableSubscriber<PhoneRequest> resendSecurityCodeDisposableSubscriber = new DisposableSubscriber<PhoneRequest>() {
        @Override
        public void onNext(PhoneRequest resendSecurityCodeRequest) {
            // Passes the phone and hCaptcha token on; the request itself is not sent from this
            // class.
            dispatcher.send(new ResendSecurityCode(resendSecurityCodeRequest.getLocation(), resendSecurityCodeRequest.getPhoneNumber(), resendSecurityCodeRequest.gethCaptchaToken()));
        }

        @Override
        public void onError(Throwable e) {
            dispatcher.send(new UnexpectedError(ActionLocation.USER_ACTION_CREATOR, e));
        }

        @Override
        public void onComplete() {

        }
    };

    private DisposableSubscriber<SubmitPhoneRequest> submitPhoneSubscriber = new DisposableSubscriber<SubmitPhoneRequest>() {
        @Override
        public void onNext(SubmitPhoneRequest submitPhoneRequest) {
            dispatcher.send(new SubmittingPhone(submitPhoneRequest.getLocation(), submitPhoneRequest.getPhone(), submitPhoneRequest.getHCaptchaToken()));
        }

        @Override
        public void onError(Throwable e) {
            dispatcher.send(new UnexpectedError(ActionLocation.USER_ACTION_CREATOR, e));
        }

        @Override
        public void onComplete() {

        }
    };

    private DisposableSubscriber<StringRequest> isValidPhoneNumberSubscriber = new DisposableSubscriber<StringRequest>() {
        @Override
        public void onNext(StringRequest validatedPhoneNumberEvent) {
            dispatcher.send(new IsValidPhoneNumber(validatedPhoneNumberEvent.getLocation(), validatedPhoneNumberEvent.getValue()));
        }

        @Override
        public void onComplete() {

        }

        // Unlike the other subscribers, an error here dispatches nothing, and the chain simply
        // ends.
        @Override
        public void onError(Throwable e) {

        }
    };

    private DisposableSubscriber<RequestBase> missingPhoneSubscriber = new DisposableSubscriber<RequestBase>() {
        @Override
        public void onNext(RequestBase missingPhoneNumberRequest) {
            dispatcher.send(new MissingPhoneNumber(missingPhoneNumberRequest.getLocation()));
        }

        @Override
        public void onError(Throwable e) {
            dispatcher.send(new UnexpectedError(ActionLocation.USER_ACTION_CREATOR, e));
        }

        @Override
        public void onComplete() {

        }
    };

    private DisposableSubscriber<PhoneRequest> submitToAPISubscriber = new DisposableSubscriber<PhoneRequest>() {
        @Override
        public void onNext(PhoneRequest submitPhoneToAPIRequest) {
            // No scheduler is set on this call, so it runs wherever the search observable's own
            // scheduling puts it.
            userLoginService.get()
                    .searchUser(submitPhoneToAPIRequest.getPhoneString())
                    .subscribe(createSearchUserSubscriber(submitPhoneToAPIRequest));
        }

        @Override
        public void onError(Throwable e) {
            dispatcher.send(new UnexpectedError(ActionLocation.USER_ACTION_CREATOR, e));
        }

        @Override
        public void onComplete() {

        }
    };

    private DisposableSubscriber<UserRecordUpdate> userRecordUpdateDisposableSubscriber = new DisposableSubscriber<UserRecordUpdate>() {
        @Override
        public void onNext(UserRecordUpdate userRecordUpdate) {
            // Resets the found user by user name, with the hCaptcha token in the ResetRequest
            // body.
            userLoginService.get()
                    .resetUser(userRecordUpdate.getDriverUser().getUserName(), new ResetRequest(userRecordUpdate.gethCaptchaToken()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(
                            createResetSubscriber(userRecordUpdate.getDriverUser(), userRecordUpdate.getBranchLoad()));
        }

        @Override
        public void onError(Throwable e) {
            dispatcher.send(new UnexpectedError(ActionLocation.USER_ACTION_CREATOR, e));
        }

        @Override
        public void onComplete() {

        }

    };

    private DisposableSubscriber<UserRecordCreate> userRecordCreateDisposableSubscriber = new DisposableSubscriber<UserRecordCreate>() {
        @Override
        public void onNext(UserRecordCreate userRecordNotFound) {
            // Creates the user on the server; the returned IDriverUser, or an error, drives the
            // new-user phone events.
            userLoginService.get()
                    .postDriverUser(userRecordNotFound.getDriverUser())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(createGetUserObservable(userRecordNotFound.getBranchLoad()));
        }

        @Override
        public void onError(Throwable e) {
            // The extra text labels the chain that failed, which sets this UnexpectedError apart
            // from the ones other subscribers send.
            dispatcher.send(new UnexpectedError(ActionLocation.USER_ACTION_CREATOR, e, "userRecordCreate"));
        }

        @Override
        public void onComplete() {

        }
    };

    private DisposableSubscriber<SendUserConsent> sendUserConsentSubscriber = new DisposableSubscriber<SendUserConsent>() {
        @Override
        public void onNext(SendUserConsent sendUserConsent) {
            // The request is dispatched before getLegalService and the post, so stores see the
            // pending consent even if the call fails.
            dispatcher.send(sendUserConsent);
            // Must run before consentService is read: the field starts null and has to be bound to
            // this request's user, replacing whatever user the last consent request set.
            getLegalService(sendUserConsent.getUser());
            consentService.createLegalAgreements(sendUserConsent.getUser().getUserName(), sendUserConsent.getLegalAgreement())
                    .throttleFirst(100, TimeUnit.MILLISECONDS)
                    .compose(RxBackgroundThreading.of(ILegalAgreement.class))
                    .subscribe(sendUserConsentObservable(sendUserConsent.getUser()));
        }

        @Override
        public void onError(Throwable e) {
            dispatcher.send(new UnexpectedError(getLocation(), e, "Something went wrong with trying to post new user consent"));
        }

        @Override
        public void onComplete() {

        }
    };

    private DisposableSubscriber<UpdateUserConsent> updateUserConsentSubscriber = new DisposableSubscriber<UpdateUserConsent>() {
        @Override
        public void onNext(UpdateUserConsent updateUserConsent) {
            // Same order as the send path: dispatch the request, rebind consentService to this
            // user, then call the service.
            dispatcher.send(updateUserConsent);
            getLegalService(updateUserConsent.getUser());
            consentService.updateLegalAgreements(updateUserConsent.getUser().getUserName(),
                    updateUserConsent.getLegalAgreementId(), updateUserConsent.getLegalAgreement())
                    .throttleFirst(100, TimeUnit.MILLISECONDS)
                    .compose(RxBackgroundThreading.of(ILegalAgreement.class))
                    .subscribe(updateUserConsentObservable(updateUserConsent.getUser(),
                            updateUserConsent.getLegalAgreementId(), updateUserConsent.getLegalAgreement()));
        }

        @Override
        public void onError(Throwable e) {
            dispatcher.send(new UnexpectedError(getLocation(), e, "Something went wrong with trying to update user consent"));
        }

        @Override
        public void onComplete() {

        }
    };

    private DisposableSubscriber<CheckIfAuthMigrationIsNeeded> migrationCheckSubscriber = new DisposableSubscriber<CheckIfAuthMigrationIsNeeded>() {
        @Override
        public void onNext(CheckIfAuthMigrationIsNeeded checkIfAuthMigrationIsNeeded) {
            // Only forwards the check event, so one check per 10-second window reaches the
            // dispatcher.
            dispatcher.send(checkIfAuthMigrationIsNeeded);
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {

        }
    };


    /**
     * Shared by the new-device and existing-user token paths. instanceof on the request picks the
     * event family, so any request that is not a NewUserAuthenticationRequest gets the
     * existing-user events.
     */
    private Subscriber<NetworkResponse<Void>> createSubmitTokenSubscriber(final UserAuthenticationRequest userAuthenticationRequest) {
        return new Subscriber<NetworkResponse<Void>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                dispatcher.send(new UnexpectedError(ActionLocation.USER_ACTION_CREATOR, e));
            }

            @Override
            public void onNext(NetworkResponse<Void> response) {
                // Only status 204 counts as success. A 200 or 401 both fall into the failure
                // branch.
                if(response.getStatusCode() == 204) {
                    if(userAuthenticationRequest instanceof NewUserAuthenticationRequest) {

                        dispatcher.send(new NewUserTokenSuccessResponse(userAuthenticationRequest.getActionLocation(), userAuthenticationRequest.getDriverUser(),
                                userAuthenticationRequest.getBranchLoad(), userAuthenticationRequest.getToken()));
                    } else {
                        dispatcher.send(new ExistingUserTokenSuccessResponse(userAuthenticationRequest.getActionLocation(), userAuthenticationRequest.getDriverUser(),
                                userAuthenticationRequest.getBranchLoad(), userAuthenticationRequest.getToken()));
                    }

                } else {
                    // Failures report USER_ACTION_CREATOR and only the branch load, not the
                    // request's location or user. Transport errors go to onError and send an
                    // UnexpectedError with no failure event.
                    if(userAuthenticationRequest instanceof NewUserAuthenticationRequest) {
                        dispatcher.send(new NewUserAuthenticationFailed(ActionLocation.USER_ACTION_CREATOR, userAuthenticationRequest.getBranchLoad()));
                    } else {
                        dispatcher.send(new ExistingUserAuthenticationFailed(ActionLocation.USER_ACTION_CREATOR, userAuthenticationRequest.getBranchLoad()));
                    }

                }
            }
        };
    }



    /**
     * Decides between the existing-user and new-user branches from the search status alone.
     */
    private Subscriber<NetworkResponse<Void>> createSearchUserSubscriber(final PhoneRequest submitPhoneToAPIRequest) {
       return new Subscriber<NetworkResponse<Void>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                dispatcher.send(new UnexpectedError(ActionLocation.USER_ACTION_CREATOR, e, "createSearchUserSubscriber"));
            }

            @Override
            public void onNext(NetworkResponse<Void> response) {
                // Exactly 200 means a user exists for this phone; every other status, including
                // other 2xx codes, is treated as not found.
                if(response.getStatusCode() == 200) {
                    dispatcher.send(new UserRecordFound(ActionLocation.USER_ACTION_CREATOR, submitPhoneToAPIRequest.getPhoneNumber(),
                            submitPhoneToAPIRequest.getPhoneString(), submitPhoneToAPIRequest.gethCaptchaToken()));
                } else {
                    dispatcher.send(new UserRecordNotFound(ActionLocation.USER_ACTION_CREATOR, submitPhoneToAPIRequest.getPhoneNumber(),
                            submitPhoneToAPIRequest.getPhoneString(), submitPhoneToAPIRequest.gethCaptchaToken()));
                }
            }
        };

    }

    /**
     * Like createGetUserObservable, but for a NetworkResponse wrapper: a null wrapper means
     * failure, and a non-null one reports success with getMResponse() without checking its status.
     */
    private Subscriber<NetworkResponse<IDriverUser>> createGetUserObservableNetworkResponse(final int branchLoad) {
        return new Subscriber<NetworkResponse<IDriverUser>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

                dispatcher.send(new UnexpectedError(ActionLocation.USER_ACTION_CREATOR, e, "createGetUserObservable"));
                dispatcher.send(new NewUserPhoneFailResponse(ActionLocation.USER_ACTION_CREATOR, branchLoad));
            }

            @Override
            public void onNext(NetworkResponse<IDriverUser> response) {
                if(response != null) {

                    dispatcher.send(new NewUserPhoneSuccessResponse(ActionLocation.USER_ACTION_CREATOR, response.getMResponse(), branchLoad));
                } else {
                    dispatcher.send(new NewUserPhoneFailResponse(ActionLocation.USER_ACTION_CREATOR, branchLoad));
                }
            }
        };

    }

    /**
     * Reports the result of postDriverUser. A non-null user yields NewUserPhoneSuccessResponse,
     * while a null user or an error yields NewUserPhoneFailResponse with the same branch load.
     */
    private Subscriber<IDriverUser> createGetUserObservable(final int branchLoad) {
        return new Subscriber<IDriverUser>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                // On error three events go out in order: UnexpectedError, the new-user phone
                // failure, then InvalidHCaptchaToken reported under UI_ACTION_CREATOR.
                dispatcher.send(new UnexpectedError(ActionLocation.USER_ACTION_CREATOR, e, "createGetUserObservable"));
                dispatcher.send(new NewUserPhoneFailResponse(ActionLocation.USER_ACTION_CREATOR, branchLoad));
                dispatcher.send(new InvalidHCaptchaToken(ActionLocation.UI_ACTION_CREATOR));
            }

            @Override
            public void onNext(IDriverUser driverUser) {
                if(driverUser != null) {

                    dispatcher.send(new NewUserPhoneSuccessResponse(ActionLocation.USER_ACTION_CREATOR, driverUser, branchLoad));
                } else {
                    dispatcher.send(new NewUserPhoneFailResponse(ActionLocation.USER_ACTION_CREATOR, branchLoad));
                }
            }
        };
    }


    /**
     * Reports the reset of an existing user; the driver user and branch load are captured from the
     * record-update event.
     */
    private Subscriber<NetworkResponse<Void>> createResetSubscriber(final IDriverUser driverUser, final int branchLoad) {
        return new Subscriber<NetworkResponse<Void>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                dispatcher.send(new UnexpectedError(ActionLocation.USER_ACTION_CREATOR, e, "createTrackingLocation reset subscriber"));
                dispatcher.send(new ExistingUserPhoneFailResponse(ActionLocation.USER_ACTION_CREATOR, branchLoad));
            }

            @Override
            public void onNext(NetworkResponse<Void> networkResponse) {
                // A successful reset sends the existing-user success first and ValidHCaptchaToken
                // second.
                if(networkResponse.isSuccessful()) {
                    dispatcher.send(new ExistingUserPhoneSuccessResponse(ActionLocation.USER_ACTION_CREATOR, driverUser, branchLoad));
                    dispatcher.send(new ValidHCaptchaToken(ActionLocation.USER_ACTION_CREATOR));
                } else {
                    // An unsuccessful reset reports only InvalidHCaptchaToken. The existing-user
                    // failure event is sent only from onError.
                    dispatcher.send(new InvalidHCaptchaToken(ActionLocation.USER_ACTION_CREATOR));
                }
            }
        };

    }

    /**
     * Logs in with the request's user name and password and reports UpdateUserInfoSucceeded or
     * UpdateUserInfoFailed. getLocation here resolves to this class's USER_LOGIN_ACTION_CREATOR.
     */
    private DisposableSubscriber<UpdateUserInfoRequest> createUpdateUserInfoSubscriber() {
        return new DisposableSubscriber<UpdateUserInfoRequest>() {
            @Override
            public void onNext(UpdateUserInfoRequest request) {
                userLoginService.get()
                        .login(request.getUserName(), request.getPassword())
                        .compose(RxNetworkResponseThreading.of(IDriverUser.class))
                        .subscribe(new Subscriber<NetworkResponse<IDriverUser>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                dispatcher.send(new UnexpectedError(getLocation(), e,"userLoginService/GetUser"));

                            }

                            @Override
                            public void onNext(NetworkResponse<IDriverUser> response) {
                                // On success the logged-in user is unwrapped from the response. On
                                // failure the whole response goes into UpdateUserInfoFailed for
                                // the handler to inspect.
                                if (response.isSuccessful()) {
                                    dispatcher.send(new UpdateUserInfoSucceeded(getLocation(), response.getResponse().get()));
                                } else {
                                    dispatcher.send(new UpdateUserInfoFailed(getLocation(), response));
                                }
                            }
                        });
            }

            @Override
            public void onError(Throwable e) {
                dispatcher.send(new UnexpectedError(getLocation(), e,"userLoginService/GetUser"));
            }

            @Override
            public void onComplete() {

            }
        };


    }

    /**
     * Named like the field it fills; initSubscribers assigns this method's result to
     * requestGetUserConsentSubscriber.
     */
    private DisposableSubscriber<RequestGetUserConsent> requestGetUserConsentSubscriber() {
        return new DisposableSubscriber<RequestGetUserConsent>() {
            @Override
            public void onNext(RequestGetUserConsent event) {
                // The request is dispatched first, then consentService is rebound to this user
                // before the fetch, because the field may still hold another user's service or be
                // null.
                dispatcher.send(event);
                getLegalService(event.getUser());
                consentService.getLegalAgreements(event.getUser().getUserName())
                        .throttleFirst(100, TimeUnit.MILLISECONDS)
                        .compose(RxBackgroundThreading.listOf(ILegalAgreement.class))
                        .subscribe(createGetUserConsentObservable(event.getUser()));
            }

            @Override
            public void onError(Throwable e) {

                dispatcher.send(new UnexpectedError(getLocation(), e, "Something went wrong when getting user consent version(s)"));
            }

            @Override
            public void onComplete() {

            }
        };
    }

    /**
     * The whole agreement list arrives as one item and is dispatched with the user. An empty list
     * still yields ReceivedLegalAgreements, not UserConsentNotFound.
     */
    private Subscriber<List<ILegalAgreement>> createGetUserConsentObservable(final IUser user) {
        return new Subscriber<List<ILegalAgreement>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A Retrofit error that carries an HTTP 404 response produces UserConsentNotFound,
                // which marks a user with no consent record yet. An error without an HTTP
                // response, any other status and any other error type produce an UnexpectedError.
                if (e instanceof RetrofitException) {
                    RetrofitException rex = (RetrofitException)e;

                    if (rex.getResponse() != null && rex.getResponse().code() == 404) {
                        // Handle new users
                        dispatcher.send(new UserConsentNotFound(getLocation(), user));
                        return;
                    }
                }
                dispatcher.send(new UnexpectedError(getLocation(), e, "Something went wrong when getting user consent version(s)"));
            }

            @Override
            public void onNext(List<ILegalAgreement> legalAgreements) {
                dispatcher.send(new ReceivedLegalAgreements(getLocation(), user, legalAgreements));
            }
        };
    }

    /**
     * Turns the posted agreement into the second SendUserConsent event, so stores can tell it
     * apart from the request by the agreement it carries.
     */
    private Subscriber<ILegalAgreement> sendUserConsentObservable(final IUser user) {
        return new Subscriber<ILegalAgreement>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                dispatcher.send(new UnexpectedError(getLocation(), e, "Something went wrong with sending user consent"));
            }

            @Override
            public void onNext(ILegalAgreement response) {
                // The fully qualified name is the same SendUserConsent type imported above; this
                // instance holds the server's returned agreement.
                dispatcher.send(new com.brabevo.navispherecarrier.driver.action.userinfo.consent.SendUserConsent(getLocation(), user, response));
            }
        };
    }

    /**
     * The agreement id is captured here because the server's reply is sent on together with that
     * id.
     */
    private Subscriber<ILegalAgreement> updateUserConsentObservable(final IUser user, final String legalAgreementId,
                                                                    final ILegalAgreement legalAgreement) {
        return new Subscriber<ILegalAgreement>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                dispatcher.send(new UnexpectedError(getLocation(), e, "Something went wrong with trying to update user consent"));
            }

            @Override
            public void onNext(ILegalAgreement response) {
                // Uses the server's returned agreement in place of the one sent; the id passed in
                // is kept.
                dispatcher.send(new com.brabevo.navispherecarrier.driver.action.userinfo.consent.UpdateUserConsent(getLocation(), user, legalAgreementId,
                        response));

            }
        };
    }

    private void getLegalService(IUser user) {
        // Reads the User endpoint URL from the current app config each time, so a config change
        // applies to the next consent call.
        String serviceUrl = systemData.get().getAppConfig().getServiceUrl(ServiceEndpoints.User);
        // A new service is built for every consent request and overwrites the shared field.
        consentService = new LegalAgreementRetroService(serviceContext, serviceUrl, user, gson);
    }


    /**
     * Fills the subscriber fields declared without an initializer. Most use
     * createPassthroughSubscriber, while the update-user-info and get-consent subscribers call
     * service code.
     */
    private void initSubscribers() {
        invalidPhoneEventDisposableSubscriber = createPassthroughSubscriber();
        invalidHCaptchaEventDisposableSubscriber = createPassthroughSubscriber();
        validHCaptchaEventDisposableSubscriber = createPassthroughSubscriber();
        isValidPhoneEventDisposableSubscriber = createPassthroughSubscriber();
        acceptLegalSubscriber = createPassthroughSubscriber();
        viewPrivacyPolicySubscriber = createPassthroughSubscriber();
        viewTermsOfUseSubscriber = createPassthroughSubscriber();
        setDeepLinkSubscriber = createPassthroughSubscriber();
        updateUserInfoSubscriber = createUpdateUserInfoSubscriber();
        requestGetUserConsentSubscriber = requestGetUserConsentSubscriber();
        maybeSendUserConsentSubscriber = createPassthroughSubscriber();
    }


    @Override
    public void dispose() {
        // The composite is disposed before the base class's own dispose, which cancels every chain
        // registered above.
        this.disposable.dispose();

        super.dispose();
    }

    @Override
    protected ActionLocation getLocation() {
        // Used as the event location by the consent and update-user-info subscribers; most other
        // subscribers report USER_ACTION_CREATOR instead.
        return ActionLocation.USER_LOGIN_ACTION_CREATOR;
    }
}
