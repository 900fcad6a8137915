/*
 * Tracks the driver's phone login and keeps its state. A single subscription to the dispatcher's
 * event stream hands every event to a chain of type-checking handlers. These handlers update one
 * shared UserLoginState, persist it through IUserLoginData, ask the action creators for API calls,
 * follow-up events or toasts, and notify screens through one PublishProcessor per topic. The state
 * is loaded lazily from storage, or created and saved fresh, the first time it is read.
 * Construction wires and connects the stream at once. dispose saves the state and ends every
 * subscription.
 */
package com.brabevo.navispherecarrier.driver.store.userinfo;

import android.content.Context;

import com.brabevo.android.core.diagnostics.IApplicationInfo;
import com.brabevo.android.core.view.PhoneNumberUtils;
import com.brabevo.android.flux.dispatcher.IDispatcher;
import com.brabevo.android.flux.store.IStoreEvent;
import com.brabevo.android.flux.store.IStoreHandler;
import com.brabevo.android.flux.store.StoreHandlerFactory;
import com.brabevo.java.core.interfaces.IDisposable;
import com.brabevo.navispherecarrier.domain.account.DriverUser;
import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.domain.account.driver.DriverPhone;
import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.domain.account.userlegalagreement.ILegalAgreement;
import com.brabevo.navispherecarrier.domain.account.userlegalagreement.LegalAgreement;
import com.brabevo.navispherecarrier.domain.account.userlegalagreement.LegalAgreementType;
import com.brabevo.navispherecarrier.driver.R;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.load.RequestLoadTrackingNavigation;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.authentication.AuthenticationFailed;
import com.brabevo.navispherecarrier.driver.action.userinfo.authentication.CheckIfAuthMigrationIsNeeded;
import com.brabevo.navispherecarrier.driver.action.userinfo.authentication.InvalidHCaptchaToken;
import com.brabevo.navispherecarrier.driver.action.userinfo.authentication.ResendSecurityCode;
import com.brabevo.navispherecarrier.driver.action.userinfo.authentication.TokenSuccessResponse;
import com.brabevo.navispherecarrier.driver.action.userinfo.authentication.ValidHCaptchaToken;
import com.brabevo.navispherecarrier.driver.action.userinfo.consent.MaybeSendUserConsent;
import com.brabevo.navispherecarrier.driver.action.userinfo.consent.ReceivedLegalAgreements;
import com.brabevo.navispherecarrier.driver.action.userinfo.consent.RequestGetUserConsent;
import com.brabevo.navispherecarrier.driver.action.userinfo.consent.SendUserConsent;
import com.brabevo.navispherecarrier.driver.action.userinfo.consent.UserConsentNotFound;
import com.brabevo.navispherecarrier.driver.action.userinfo.deeplink.SetDeeplinkLoad;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.AcceptCommunications;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.AcceptLegalTOS;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.EditCellField;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.FetchDeleteReasonsRequest;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.FindLoadNumberPrompt;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.InvalidPhoneEvent;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.IsValidPhoneNumber;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.LogOutEvent;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.MissingPhoneNumber;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.NewUserPhoneSuccessResponse;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.PhoneSuccessResponse;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.RequestViewPrivacyPolicy;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.RequestViewToS;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.SubmittingPhone;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.SubmittingToken;
import com.brabevo.navispherecarrier.driver.action.userinfo.record.UpdateUserInfoFailed;
import com.brabevo.navispherecarrier.driver.action.userinfo.record.UpdateUserInfoSucceeded;
import com.brabevo.navispherecarrier.driver.action.userinfo.record.UserRecordBase;
import com.brabevo.navispherecarrier.driver.action.userinfo.record.UserRecordCreate;
import com.brabevo.navispherecarrier.driver.action.userinfo.record.UserRecordFound;
import com.brabevo.navispherecarrier.driver.action.userinfo.record.UserRecordNotFound;
import com.brabevo.navispherecarrier.driver.action.userinfo.record.UserRecordUpdatePhoneLogin;
import com.brabevo.navispherecarrier.driver.action.userinfo.record.UserRecordUpdateResetPin;
import com.brabevo.navispherecarrier.driver.store.model.ProcessingState;
import com.brabevo.navispherecarrier.driver.store.model.UserLoginState;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.Phonenumber;

import io.reactivex.BackpressureStrategy;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.flowables.ConnectableFlowable;
import io.reactivex.processors.PublishProcessor;

/***
 * Handle all login-related events into a single persistence layer
 */
@SuppressWarnings("unused")
public class UserLoginStore implements IDisposable {
	/**
	 * Holds the dispatcher subscription, its connection and the handlers built by storeFactory,
	 * which receives this same container, so one dispose call ends them all.
	 */
	private CompositeDisposable disposables = new CompositeDisposable();
	private IDispatcher<DriverEventBase> dispatcher;
	private IUserLoginData userLoginData;
	private SystemActionCreator systemActionCreator;
	private StoreHandlerFactory<DriverEventBase> storeFactory;
	private UserLoginActionCreator userLoginActionCreator;
	private PhoneNumberUtils phoneNumberUtils;
	private Context context;
	public IStoreHandler<FindLoadNumberPrompt> findLoadNumberPromptHandler;
	/**
	 * The processors are hot: they emit only to subscribers attached at that moment, so nothing is
	 * buffered for late subscribers, and most handlers check hasSubscribers before calling onNext.
	 */
	private PublishProcessor<Phonenumber.PhoneNumber> submittingPhoneProcessor = PublishProcessor.create();
	private PublishProcessor<IDriverUser> submittedPhoneProcessor = PublishProcessor.create();
	private PublishProcessor<String> logOutProcessor = PublishProcessor.create();
	private PublishProcessor<String> submittingTokenProcessor = PublishProcessor.create();
	private PublishProcessor<String> submittedTokenProcessor = PublishProcessor.create();
	private PublishProcessor<InvalidPhoneEvent> invalidPhoneEventPublishProcessor = PublishProcessor.create();
	private PublishProcessor<InvalidHCaptchaToken> invalidHCaptchaEventPublishProcessor = PublishProcessor.create();
	private PublishProcessor<ValidHCaptchaToken> validHCaptchaEventPublishProcessor = PublishProcessor.create();
	private PublishProcessor<IsValidPhoneNumber> isValidPhoneEventPublishProcessor = PublishProcessor.create();
	private PublishProcessor<AuthenticationFailed> authenticationFailedPublishProcessor = PublishProcessor.create();
	private PublishProcessor<AcceptLegalTOS> acceptLegalTOSPublishProcessor = PublishProcessor.create();
	private PublishProcessor<AcceptCommunications> acceptCommunicationsPublishProcessor = PublishProcessor.create();
	private PublishProcessor<RequestViewToS> requestViewToSPublishProcessor = PublishProcessor.create();
	private PublishProcessor<RequestViewPrivacyPolicy> requestViewPrivacyPolicyPublishProcessor = PublishProcessor.create();
	private PublishProcessor<SetDeeplinkLoad> setDeeplinkLoadPublishProcessor = PublishProcessor.create();
	private PublishProcessor<UpdateUserInfoSucceeded> updateUserInfoPublishProcessor = PublishProcessor.create();
	/**
	 * Shared view of the dispatcher stream. It is subscribed first and connected afterwards, so
	 * the chain of handlers is attached before any event flows.
	 */
	private ConnectableFlowable<DriverEventBase> submitEmitter;
	/**
	 * Cached copy of the persisted state. It is filled by getUserLoginState, and handlers that
	 * read this field directly rely on that call having run during init.
	 */
	private UserLoginState userLoginState = null;
	private IApplicationInfo applicationInfo;

	/**
	 * Identity transform, so the passthrough handler re-emits each FindLoadNumberPrompt unchanged.
	 */
	private IStoreEvent<FindLoadNumberPrompt, FindLoadNumberPrompt> findLoadNumberPromptIStoreEvent = source -> source;

	public UserLoginStore(IDispatcher<DriverEventBase> dispatcher, IUserLoginData userLoginData, UserLoginActionCreator userLoginActionCreator, SystemActionCreator systemActionCreator, PhoneNumberUtils phoneNumberUtils, Context context, IApplicationInfo applicationInfo) {
		this.dispatcher = dispatcher;
		this.userLoginData = userLoginData;
		this.userLoginActionCreator = userLoginActionCreator;
		this.systemActionCreator = systemActionCreator;
		this.phoneNumberUtils = phoneNumberUtils;
		this.context = context;
		this.applicationInfo = applicationInfo;
		// The factory shares the store's disposables, so the handlers it creates are disposed
		// together with the dispatcher subscription.
		storeFactory = new StoreHandlerFactory<>(dispatcher, disposables);
		init();
	}

	protected void init() {
		// publish() turns the dispatcher stream into a connectable one, so a single upstream
		// subscription feeds the whole handler chain.
		submitEmitter = dispatcher.asFlowable().publish();

		subscribeToEvents();
		// Forces the state to load or be created now, before handlers that use the userLoginState
		// field directly can run.
		getUserLoginState();

		// LATEST backpressure keeps only the newest prompt when the consumer falls behind,
		// dropping older ones.
		findLoadNumberPromptHandler = storeFactory.createPassthroughHandler(findLoadNumberPromptIStoreEvent, FindLoadNumberPrompt.class, BackpressureStrategy.LATEST);
	}

	/***
	 * subscribe to event-specific branch functions
	 */
	private void subscribeToEvents() {
		disposables.add(
				submitEmitter.subscribe(evt -> {
					addSubmittingPhoneEvent(evt);
					addFetchDeleteReasonsEvent(evt);
					addSubmittedPhoneEvent(evt);
					addCellTextFieldEvent(evt);
					addNotMyNumber(evt);
					addLogOut(evt);
					addMissingPhoneNumber(evt);
					addResendSecurityCode(evt);
					addSubmittingToken(evt);
					addSubmittedToken(evt);
					addInvalidPhone(evt);
					addInvalidHCaptchaToken(evt);
					addValidHCaptchaToken(evt);
					addIsValidPhoneNumberEvent(evt);
					addUserRecordEvents(evt);
					addAuthenticationFailed(evt);
					addAcceptLegalToS(evt);
					addRequestPrivacyPolicy(evt);
					addViewToS(evt);
					addDeepLinkedLoad(evt);
					addRequestLoadTrackingNavigation(evt);
					addGetUserInfo(evt);
					addAcceptCommunications(evt);
					addGetUserConsent(evt);
					addUserConsentReceived(evt);
					addUserConsentNotFound(evt);
					addMaybeSendUserConsent(evt);
					addCheckForUserMigration(evt);
					addUpdateUserFailed(evt);
				}));

		// Connecting starts the flow of dispatcher events. The returned Disposable is kept so
		// dispose can cut the upstream connection.
		disposables.add(submitEmitter.connect());
	}

	///region [ EXPOSED GETTERS ]
	public PublishProcessor<Phonenumber.PhoneNumber> getSubmittingPhoneProcessor() {
		// The getters expose the hot processors. Screens subscribe to them to hear about state
		// changes this store has already applied.
		return submittingPhoneProcessor;
	}

	public PublishProcessor<IDriverUser> getSubmittedPhoneProcessor() {
		return submittedPhoneProcessor;
	}

	public PublishProcessor<String> getLogOutProcessor() {
		return logOutProcessor;
	}

	public PublishProcessor<String> getSubmittingTokenProcessor() {
		return submittingTokenProcessor;
	}

	public PublishProcessor<String> getSubmittedTokenProcessor() {
		return submittedTokenProcessor;
	}

	public PublishProcessor<InvalidPhoneEvent> getInvalidPhoneEventPublishProcessor() {
		return invalidPhoneEventPublishProcessor;
	}

	public PublishProcessor<InvalidHCaptchaToken> getInvalidHCaptchaEventPublishProcessor() {
		return invalidHCaptchaEventPublishProcessor;
	}

	public PublishProcessor<ValidHCaptchaToken> getValidHCaptchaEventPublishProcessor() {
		return validHCaptchaEventPublishProcessor;
	}

	public PublishProcessor<IsValidPhoneNumber> getIsValidPhoneEventPublishProcessor() {
		return isValidPhoneEventPublishProcessor;
	}

	public PublishProcessor<AuthenticationFailed> getAuthenticationFailedPublishProcessor() {
		return authenticationFailedPublishProcessor;
	}

	public PublishProcessor<AcceptLegalTOS> getToSPublishProcessor() {
		return acceptLegalTOSPublishProcessor;
	}

	public PublishProcessor<AcceptCommunications> getAcceptCommunicationsPublishProcessor() {
		return acceptCommunicationsPublishProcessor;
	}

	public PublishProcessor<RequestViewPrivacyPolicy> getRequestViewPrivacyPolicyPublishProcessor() {
		return requestViewPrivacyPolicyPublishProcessor;
	}

	public PublishProcessor<RequestViewToS> getRequestViewToSPublishProcessor() {
		return requestViewToSPublishProcessor;
	}

	public PublishProcessor<SetDeeplinkLoad> getSetDeeplinkLoadPublishProcessor() {
		return setDeeplinkLoadPublishProcessor;
	}

	public PublishProcessor<UpdateUserInfoSucceeded> getUpdateUserInfoPublishProcessor() { return updateUserInfoPublishProcessor;}

	public UserLoginState getUserLoginState() {
		// Lookup order: the cached field first, then the persisted copy, then a fresh state. A
		// fresh state is saved at once, so the next read from storage finds it.
		if (this.userLoginState == null && userLoginData != null) {
			this.userLoginState = this.userLoginData.get();
		}

		if (this.userLoginState == null) {
			initializeUserState();
		}
		return userLoginState;
	}

	private void initializeUserState() {
		// The new state gets the phone utilities so it can parse and format numbers itself.
		this.userLoginState = new UserLoginState(phoneNumberUtils);
		this.userLoginData.save(userLoginState);
	}
	///endregion

	///region [ USER INTENTION RECEIVERS ]
	void addSubmittingPhoneEvent(DriverEventBase evt) {
		// Phone submission. A new ProcessingState replaces the old one, so any earlier error and
		// processing flag are reset before parsing starts.
		if (!(evt instanceof SubmittingPhone)) return;
		SubmittingPhone phoneEvent = (SubmittingPhone) evt;

		try {
			getUserLoginState().setSubmittingPhoneNumberState(new ProcessingState("Submitting Phone Number", true));
			getUserLoginState().getSubmittingPhoneNumberState().clearError();

			// Parsing happens inside setPhoneNumber and may throw. The parsed number is then read
			// back from the state, so the broadcast and the API call both use the normalized
			// value.
			getUserLoginState().setPhoneNumber(phoneEvent.getPhone());
			broadcastSubmittingEvent(getUserLoginState().getPhoneNumber());
			// The hCaptcha token travels with the number, so the API call is made only once
			// parsing has succeeded.
			userLoginActionCreator.submitPhoneToApi(ActionLocation.USER_LOGIN_STORE, getUserLoginState().getPhoneNumber(), phoneEvent.gethCaptchaToken());
		} catch (NumberParseException | InvalidPhoneException e) {
			// A bad number sets the localized error, stops processing and sends an
			// InvalidPhoneEvent through the action creator. No API call is made.
			getUserLoginState().getSubmittingPhoneNumberState().setError(R.string.welcome_invalid_phone_number);
			broadcastSubmittedPhoneError();
		}
	}

	void addFetchDeleteReasonsEvent(DriverEventBase evt) {
		// Asks for account delete reasons for the event's user name. Any exception is reported
		// through the invalid-phone path.
		if (!(evt instanceof FetchDeleteReasonsRequest)) return;
		FetchDeleteReasonsRequest deleteReasonsRequest = (FetchDeleteReasonsRequest) evt;

		try {
			userLoginActionCreator.fetchDeleteReasons(ActionLocation.DELETE_REASON, deleteReasonsRequest.getUserName());
		} catch (Exception e) {
			broadcastSubmittedPhoneError();
		}
	}

	void addIsValidPhoneNumberEvent(DriverEventBase evt) {
		// Validation only: the number is parsed into the state and echoed to subscribers, but no
		// API call is made. A parse failure takes the same error path as a submission.
		if (!(evt instanceof IsValidPhoneNumber)) return;
		IsValidPhoneNumber phoneEvent = (IsValidPhoneNumber) evt;
		try {
			getUserLoginState().setPhoneNumber(phoneEvent.getPhone());
			broadcastValidPhoneNumber(phoneEvent);
		} catch (NumberParseException | InvalidPhoneException e) {
			getUserLoginState().getSubmittingPhoneNumberState().setError(R.string.welcome_invalid_phone_number);
			broadcastSubmittedPhoneError();
		}
	}

	void addSubmittedPhoneEvent(DriverEventBase evt) {
		// Successful phone response. Only the NewUserPhoneSuccessResponse subtype sets the
		// new-user flag, and other responses leave it as it was.
		if (!(evt instanceof PhoneSuccessResponse)) return;
		PhoneSuccessResponse phoneSuccessResponse = (PhoneSuccessResponse) evt;

		if(phoneSuccessResponse instanceof NewUserPhoneSuccessResponse){
			getUserLoginState().setNewUser(true);
		}

		getUserLoginState().getSubmittingPhoneNumberState().clearError();
		getUserLoginState().getSubmittingPhoneNumberState().stopProcessing();
		getUserLoginState().setDriverUser(phoneSuccessResponse.getDriver());
		// The state is saved before subscribers are told, so any screen that reads the store in
		// response sees the persisted driver.
		userLoginData.save(getUserLoginState());
		broadcastSubmittedEvent(phoneSuccessResponse.getDriver());
	}

	void addGetUserInfo(DriverEventBase driverEventBase) {
		// Replaces the stored driver with the updated user from the server, saves it, then
		// forwards the event.
		if (!(driverEventBase instanceof UpdateUserInfoSucceeded)) return;
		UpdateUserInfoSucceeded userInfoSucceeded = (UpdateUserInfoSucceeded)driverEventBase;
		userLoginState.setDriverUser(userInfoSucceeded.getUser());
		userLoginData.save(userLoginState);
		if(updateUserInfoPublishProcessor.hasSubscribers())
			updateUserInfoPublishProcessor.onNext(userInfoSucceeded);
	}

	void addUpdateUserFailed(DriverEventBase driverEventBase) {
		// A failed user-info update is handled exactly like a failed authentication: processing
		// stops, the state is saved, a toast is shown and authentication-failed subscribers are
		// notified.
		if (!(driverEventBase instanceof UpdateUserInfoFailed)) return;
		UpdateUserInfoFailed userInfoFailed = (UpdateUserInfoFailed)driverEventBase;
		AuthenticationFailed authenticationFailed = new AuthenticationFailed(ActionLocation.USER_LOGIN_STORE, 0);
		authenticationFailed(authenticationFailed);

	}

	void addCellTextFieldEvent(DriverEventBase evt) {
		// Saves the raw text of the phone field on every edit, so the typed value survives a
		// restart.
		if (!(evt instanceof EditCellField)) return;
		EditCellField cellField = (EditCellField) evt;
		userLoginState.setCellPhoneTextField(cellField.getCellField());
		userLoginData.save(userLoginState);
	}

	void addNotMyNumber(DriverEventBase evt) {
		// Logs the user out, then emits an empty string as a bare logout signal.
		if(!(evt instanceof LogOutEvent)) return;
		logout();

		if(logOutProcessor.hasSubscribers())
			logOutProcessor.onNext("");
	}

	void addLogOut(DriverEventBase evt) {
		// Same logout and empty-string signal for LogOutEvent.
		if(!(evt instanceof LogOutEvent)) return;
		logout();

		if(logOutProcessor.hasSubscribers())
			logOutProcessor.onNext("");
	}

	void addMissingPhoneNumber(DriverEventBase evt) {
		// A missing phone number is treated as a logout, so the stored credentials are cleared.
		if(!(evt instanceof MissingPhoneNumber)) return;
		logout();

		if(logOutProcessor.hasSubscribers())
			logOutProcessor.onNext("");
	}

	private void logout(){
		// Only the phone number is cleared in memory. Other fields on the cached state stay until
		// it is reloaded, while the stored preferences are wiped.
		getUserLoginState().clearPhoneNumber();
		this.userLoginData.clearPreferences();
	}

	void addResendSecurityCode(DriverEventBase evt) {
		// Needs a driver user already in state, as set by a prior phone success, because its user
		// name is read without a null check.
		if(!(evt instanceof ResendSecurityCode)) return;

		IDriverUser driverUser = userLoginState.getDriverUser();

		ResendSecurityCode resendSecurityCode = (ResendSecurityCode)evt;
		// The reset-pin request carries the current phone, the stored user name, the fresh
		// hCaptcha from this event and any pending deep-linked load.
		UserRecordUpdateResetPin updateResetPin = new UserRecordUpdateResetPin(ActionLocation.USER_LOGIN_STORE,
				getUserLoginState().getPhoneNumber(),
				driverUser.getUserName(),
				resendSecurityCode.gethCaptcha(),
				driverUser, userLoginState.getDeeplinkedLoad());

		userLoginActionCreator.sendUserRecordFound(updateResetPin);
		// The toast text comes from resources, so it follows the device language.
		systemActionCreator.sendSystemToast(ActionLocation.USER_LOGIN_STORE,
				context.getString(R.string.security_resending_code));
	}

	void addSubmittingToken(DriverEventBase evt) {
		// Stores the entered code and marks authentication as in progress. The state is saved
		// before subscribers receive the raw token.
		if (!(evt instanceof SubmittingToken)) return;
		SubmittingToken tokenEvent = (SubmittingToken) evt;

		getUserLoginState().setTextToken(tokenEvent.getToken());
		getUserLoginState().getAuthenticatingState().startProcessing();
		userLoginData.save(getUserLoginState());

		if (getSubmittingTokenProcessor().hasSubscribers()) {
			getSubmittingTokenProcessor().onNext(tokenEvent.getToken());
		}
	}

	void addSubmittedToken(DriverEventBase evt) {
		// Code accepted: authentication stops processing before anything else, so a later failure
		// cannot leave the spinner running.
		if (!(evt instanceof TokenSuccessResponse)) return;
		TokenSuccessResponse tokenSuccessResponse = (TokenSuccessResponse) evt;
		getUserLoginState().getAuthenticatingState().stopProcessing();

		// In demo mode the security code and user are not written into the state. The user-info
		// refresh below still runs with the response's user name and token.
		if (!applicationInfo.isDemo()) {
			getUserLoginState().setSecurityCode(tokenSuccessResponse.getToken());
			getUserLoginState().setDriverUser(tokenSuccessResponse.getUser());
		}
		userLoginActionCreator.updateUserInfo(ActionLocation.USER_LOGIN_STORE,
				tokenSuccessResponse.getUser().getUserName(),
				tokenSuccessResponse.getToken());
		// Saved after the refresh request is issued and before subscribers receive the event name.
		userLoginData.save(getUserLoginState());

		if (getSubmittedTokenProcessor().hasSubscribers()) {
			getSubmittedTokenProcessor().onNext(tokenSuccessResponse.getEventName());
		}
	}
	///endregion [ USER INTENTION RECEIVERS ]

	///region [ ERROR RECEIVERS ]
	void addInvalidPhone(DriverEventBase evt) {
		// Pure relay: invalid-phone events change no state here.
		if (!(evt instanceof InvalidPhoneEvent)) return;
		InvalidPhoneEvent invalidPhoneEvent = (InvalidPhoneEvent) evt;

		if (invalidPhoneEventPublishProcessor.hasSubscribers())
			invalidPhoneEventPublishProcessor.onNext(invalidPhoneEvent);
	}

	void addInvalidHCaptchaToken(DriverEventBase evt) {
		// Authentication processing always stops. The event relay and the invalid-phone follow-up
		// run only while someone is subscribed.
		if (!(evt instanceof InvalidHCaptchaToken)) return;
		InvalidHCaptchaToken invalidPhoneEvent = (InvalidHCaptchaToken) evt;
		getUserLoginState().getAuthenticatingState().stopProcessing();
		if (invalidHCaptchaEventPublishProcessor.hasSubscribers()) {
			invalidHCaptchaEventPublishProcessor.onNext(invalidPhoneEvent);
			broadcastSubmittedPhoneError();
		}
	}

	void addValidHCaptchaToken(DriverEventBase evt) {
		// Relays a valid hCaptcha event to its subscribers. The submitting broadcast that follows
		// is passed null, and its null check returns before emitting.
		if (!(evt instanceof ValidHCaptchaToken)) return;
		ValidHCaptchaToken invalidPhoneEvent = (ValidHCaptchaToken) evt;
		if (validHCaptchaEventPublishProcessor.hasSubscribers()) {
			validHCaptchaEventPublishProcessor.onNext(invalidPhoneEvent);
			broadcastSubmittingEvent(null);
		}
	}

	void addIsValidPhone(DriverEventBase evt) {
		if (!(evt instanceof IsValidPhoneNumber)) return;
		IsValidPhoneNumber isValidPhoneNumber = (IsValidPhoneNumber) evt;
		if (isValidPhoneEventPublishProcessor.hasSubscribers())
			isValidPhoneEventPublishProcessor.onNext(isValidPhoneNumber);
	}

	void addUserRecordEvents(DriverEventBase evt) {
		// Splits user-record events into the found and not-found paths. Other UserRecordBase
		// subtypes fall through both and are ignored.
		if (!(evt instanceof UserRecordBase)) return;
		UserRecordBase userRecordEvent = (UserRecordBase) evt;
		addUserRecordFound(userRecordEvent);
		addUserRecordNotFound(userRecordEvent);
	}

	private void addUserRecordFound(UserRecordBase evt) {
		// Existing account: builds a user from the submitted number and phone, clears the new-user
		// flag, and asks for a phone-login update that carries the hCaptcha token and any
		// deep-linked load.
		if (!(evt instanceof UserRecordFound)) return;
		UserRecordFound userRecordEvent = (UserRecordFound) evt;
		IDriverUser user = buildUser(userRecordEvent);
		user.setUserId(1);
		userLoginState.setNewUser(false);
		UserRecordUpdatePhoneLogin update = new UserRecordUpdatePhoneLogin(ActionLocation.USER_INFO_STORE,
				userRecordEvent.getPhone(),
				userRecordEvent.getSubmittedNumber(),
				userRecordEvent.gethCaptchaToken(),
				user, userLoginState.getDeeplinkedLoad());
		// The new-user flag is saved before the follow-up action is sent.
		userLoginData.save(userLoginState);
		userLoginActionCreator.sendUserRecordFound(update);
	}

	private void addUserRecordNotFound(UserRecordBase evt) {
		// No account: builds the same kind of user, sets the new-user flag and asks for a record
		// to be created, passing the submitted number, phone, deep-linked load and hCaptcha token.
		if (!(evt instanceof UserRecordNotFound)) return;
		UserRecordNotFound userRecordNotFound = (UserRecordNotFound) evt;
		IDriverUser user = buildUser(userRecordNotFound);
		user.setUserId(0);
		userLoginState.setNewUser(true);
		UserRecordCreate userRecordCreate = new UserRecordCreate(ActionLocation.USER_INFO_STORE,
				userRecordNotFound.getSubmittedNumber(),
				user,
				evt.getPhone(),
				userLoginState.getDeeplinkedLoad(),
				userRecordNotFound.gethCaptchaToken());
		userLoginData.save(userLoginState);
		userLoginActionCreator.sendUserRecordNotFound(userRecordCreate);
	}

	void addAuthenticationFailed(DriverEventBase evt) {
		// Adapter from the event chain to the shared failure routine.
		if (!(evt instanceof AuthenticationFailed)) return;
		AuthenticationFailed authenticationFailed = (AuthenticationFailed) evt;
		authenticationFailed(authenticationFailed);
	}

	private void authenticationFailed(AuthenticationFailed authenticationFailed){
		// Stopping processing and saving happen before the toast, so the stored state already
		// shows an idle authentication when the message appears.
		userLoginState.getAuthenticatingState().stopProcessing();
		userLoginData.save(userLoginState);
		systemActionCreator.sendSystemToast(ActionLocation.USER_LOGIN_STORE, "Unable to verify security code");
		if (authenticationFailedPublishProcessor.hasSubscribers())
			authenticationFailedPublishProcessor.onNext(authenticationFailed);
	}

	void addAcceptLegalToS(DriverEventBase evt) {
		// Marks the terms as accepted and saves. This store never sets the flag back to false.
		if (!(evt instanceof AcceptLegalTOS)) return;
		AcceptLegalTOS acceptLegalTOS = (AcceptLegalTOS)evt;
		userLoginState.setAcceptedToS(true);
		userLoginData.save(userLoginState);
		if (acceptLegalTOSPublishProcessor.hasSubscribers())
			acceptLegalTOSPublishProcessor.onNext(acceptLegalTOS);
	}

	void addAcceptCommunications(DriverEventBase evt) {
		// Marks communications as accepted and saves. This store never clears the flag.
		if (!(evt instanceof AcceptCommunications)) return;
		AcceptCommunications acceptCommunications = (AcceptCommunications)evt;
		userLoginState.setAcceptCommunications(true);
		userLoginData.save(userLoginState);
		if (acceptCommunicationsPublishProcessor.hasSubscribers())
			acceptCommunicationsPublishProcessor.onNext(acceptCommunications);
	}

	void addViewToS(DriverEventBase evt) {
		// Relay only, for screens that open the terms of service.
		if (!(evt instanceof RequestViewToS)) return;
		RequestViewToS requestViewToS = (RequestViewToS)evt;

		if (requestViewToSPublishProcessor.hasSubscribers())
			requestViewToSPublishProcessor.onNext(requestViewToS);
	}

	void addRequestPrivacyPolicy(DriverEventBase evt) {
		// Relay only, for screens that open the privacy policy.
		if (!(evt instanceof RequestViewPrivacyPolicy)) return;
		RequestViewPrivacyPolicy requestViewPrivacyPolicy = (RequestViewPrivacyPolicy)evt;

		if (requestViewPrivacyPolicyPublishProcessor.hasSubscribers())
			requestViewPrivacyPolicyPublishProcessor.onNext(requestViewPrivacyPolicy);
	}

	void addDeepLinkedLoad(DriverEventBase evt) {
		if (!(evt instanceof SetDeeplinkLoad)) return;
		SetDeeplinkLoad setDeeplinkLoad = (SetDeeplinkLoad)evt;

		// A load number of 0 is ignored, keeping any load already stored, because 0 is the value
		// written when the deep link is cleared.
		if(setDeeplinkLoad.getLoadNumber() == 0) return;

		// The load is kept in persisted state so the record and reset-pin requests above can pass
		// it along after login.
		userLoginState.setDeeplinkedLoad(setDeeplinkLoad.getLoadNumber());
		userLoginData.save(userLoginState);

		if (setDeeplinkLoadPublishProcessor.hasSubscribers())
			setDeeplinkLoadPublishProcessor.onNext(setDeeplinkLoad);
	}

	void addRequestLoadTrackingNavigation(DriverEventBase evt) {
		if (!(evt instanceof RequestLoadTrackingNavigation)) return;

		//load tracking navigation requested, clear our deeplink load
		userLoginState.setDeeplinkedLoad(0);
		// Saving makes the cleared value stick, so a restart does not reopen the same load.
		userLoginData.save(userLoginState);

	}
	///endregion


	///region [ BROADCASTERS ]
	private void broadcastSubmittingEvent(Phonenumber.PhoneNumber phone) {
		// Does nothing when no one listens or when the phone is null.
		if (!getSubmittingPhoneProcessor().hasSubscribers()) return;
		if(phone == null) return;

		if (getSubmittingPhoneProcessor().hasSubscribers()) getSubmittingPhoneProcessor().onNext(phone);
	}

	private void broadcastSubmittedEvent(IDriverUser driver) {
		// Emits the driver only while the submitted-phone processor has subscribers.
		if (!getSubmittedPhoneProcessor().hasSubscribers()) return;

		if (submittedPhoneProcessor.hasSubscribers()) {
			submittedPhoneProcessor.onNext(driver);
		}
	}

	private void broadcastSubmittedPhoneError() {
		// Stops phone processing first, so screens reacting to the InvalidPhoneEvent see an idle
		// state.
		getUserLoginState().getSubmittingPhoneNumberState().stopProcessing();
		userLoginActionCreator.sendInvalidPhone(new InvalidPhoneEvent(ActionLocation.USER_LOGIN_STORE));
	}

	private void broadcastValidPhoneNumber(IsValidPhoneNumber isValidPhoneNumber) {
		// Emits the validated-number event only while it has subscribers.
		if (!getIsValidPhoneEventPublishProcessor().hasSubscribers()) return;

		if (isValidPhoneEventPublishProcessor.hasSubscribers())
			isValidPhoneEventPublishProcessor.onNext(isValidPhoneNumber);
	}
	///endregion

	public boolean isSubmitting() {
		// True while a phone submission is in flight. It turns false on success, on a parse error,
		// or when the invalid-phone path runs.
		return getUserLoginState().getSubmittingPhoneNumberState().isProcessing();
	}

	public Phonenumber.PhoneNumber getPhone() {
		return getUserLoginState().getPhoneNumber();
	}

	public String getCellTextField(){

		return getUserLoginState().getCellPhoneTextField();
	}
	public String getPhoneString() {
		// Returns an empty string when no phone is stored, otherwise the number in international
		// format.
		if (getPhone() == null) return "";
		return phoneNumberUtils.formatAsInternational(getPhone());
	}

	public IDriverUser getDriverUser() {
		return getUserLoginState().getDriverUser();
	}

	public IUser getTranslatedUser() {
		return getUserLoginState().getUser();
	}

	@Override
	public void dispose() {
		// Saves the current state before tearing down, so in-memory changes are kept. Disposal
		// then ends the dispatcher connection, and no handler runs after this.
		userLoginData.save(userLoginState);
		if (disposables != null && !disposables.isDisposed())
			disposables.dispose();
	}

	void addGetUserConsent(DriverEventBase evt) {
		// Only marks the consent fetch as in progress. The result arrives later as
		// ReceivedLegalAgreements or UserConsentNotFound.
		if (!(evt instanceof RequestGetUserConsent)) return;

		userLoginState.getGetUserConsent()
				.startProcessing();
	}

	void addMaybeSendUserConsent(DriverEventBase evt) {
		if (!(evt instanceof MaybeSendUserConsent)) return;
		MaybeSendUserConsent maybeSendUserConsent = (MaybeSendUserConsent) evt;

		// Both flags start false, so an empty agreement list causes both consents to be sent.
		boolean foundCurrentCommunication = false;
		boolean foundCurrentTerms = false;
		// An agreement counts only if its version matches the app's version name, ignoring case,
		// and its type matches. Null entries are skipped. For example, a TERMS entry at the
		// current version plus a COMMUNICATION entry at an older one sends only the COMMUNICATION
		// consent.
		for (ILegalAgreement legalAgreement : maybeSendUserConsent.getLegalAgreements()) {
			if (legalAgreement == null) continue;
			if (legalAgreement.getLegalVersion()
					.equalsIgnoreCase(applicationInfo.getVersionName()) && legalAgreement.getLegalType() == LegalAgreementType.TERMS) {
				foundCurrentTerms = true;
			}
			if (legalAgreement
					.getLegalVersion()
					.equalsIgnoreCase(applicationInfo.getVersionName()) && legalAgreement.getLegalType() == LegalAgreementType.COMMUNICATION) {
				foundCurrentCommunication = true;
			}
		}

		if (!foundCurrentCommunication) {
			// The consent is built for the stored driver's user id and the current version name,
			// and is sent with the event's user.
			LegalAgreement legalAgreement = buildUserConsent(userLoginState.getDriverUser()
																	 .getUserId(), LegalAgreementType.COMMUNICATION, applicationInfo.getVersionName());
			userLoginActionCreator.sendUserConsent(new SendUserConsent(ActionLocation.USER_LOGIN_STORE, maybeSendUserConsent
					.getUser(), legalAgreement));
		}

		if (!foundCurrentTerms) {
			// Same construction for the terms consent when no current TERMS agreement was found.
			LegalAgreement legalAgreement = buildUserConsent(userLoginState.getDriverUser()
																	 .getUserId(), LegalAgreementType.TERMS, applicationInfo.getVersionName());
			userLoginActionCreator.sendUserConsent(new SendUserConsent(ActionLocation.USER_LOGIN_STORE, maybeSendUserConsent
					.getUser(), legalAgreement));
		}
	}

	void addUserConsentReceived(DriverEventBase evt) {
		if (!(evt instanceof ReceivedLegalAgreements)) return;
		ReceivedLegalAgreements receivedLegalAgreements = (ReceivedLegalAgreements) evt;
		// Ends the in-progress fetch, stores the agreements received, saves, and then asks for the
		// version check above on the same list.
		userLoginState.getGetUserConsent()
				.stopProcessing();
		userLoginState.setUserConsentDetail(receivedLegalAgreements.getLegalAgreement());
		userLoginData.save(userLoginState);
		userLoginActionCreator.maybeSendUserConsent(ActionLocation.USER_LOGIN_STORE, receivedLegalAgreements.getUser(), receivedLegalAgreements
				.getLegalAgreement());
	}

	void addUserConsentNotFound(DriverEventBase evt) {
		if (!(evt instanceof UserConsentNotFound)) return;

		//user consent not found, send it!

		LegalAgreement userTermsLegal = buildUserConsent(userLoginState.getDriverUser()
																 .getUserId(), LegalAgreementType.TERMS, applicationInfo.getVersionName());
		LegalAgreement userCommunicationLegal = buildUserConsent(userLoginState.getDriverUser()
																		 .getUserId(), LegalAgreementType.COMMUNICATION, applicationInfo
				.getVersionName());

		userLoginActionCreator
				.sendUserConsent(new SendUserConsent(ActionLocation.USER_LOGIN_STORE, userLoginState.getUser(), userCommunicationLegal));
		userLoginActionCreator
				.sendUserConsent(new SendUserConsent(ActionLocation.USER_LOGIN_STORE, userLoginState.getUser(), userTermsLegal));
	}

	void addCheckForUserMigration(DriverEventBase evt) {
		if (!(evt instanceof CheckIfAuthMigrationIsNeeded)) return;
		CheckIfAuthMigrationIsNeeded mustCheckMigrationEvent = (CheckIfAuthMigrationIsNeeded) evt;

		// Returns early without a driver user or a stored text token, because migration needs both
		// the user name and the token.
		if (getUserLoginState() == null || getUserLoginState().getDriverUser() == null || getUserLoginState().getTextToken() == null) return;

		IDriverUser driverUser = getUserLoginState().getDriverUser();

		//check to see if auth token is missing or too short
		if (driverUser.getAuthToken() == null || driverUser.getAuthToken().length() < 10) {
			userLoginActionCreator.migrateUser(ActionLocation.USER_LOGIN_STORE, driverUser.getUserName(), getUserLoginState().getTextToken());
		}
	}

	///region [ BUILDERS ]
	private IDriverUser buildUser(UserRecordBase evt){
		// The user name is the number string as submitted, while the phone entry is rebuilt from
		// the parsed number. For example, country code 1 and national number 2025550143 give
		// dialing code "1" and number "2025550143".
		DriverUser user = new DriverUser();
		user.setUserName(evt.getSubmittedNumber());
		DriverPhone phone = new DriverPhone();
		phone.setNumber(Long.toString(evt.getPhone().getNationalNumber()));
		phone.setDialingCode(Long.toString(evt.getPhone().getCountryCode()));
		phone.setType(1);
		phone.setStatus(1);
		// The user gets exactly one phone entry.
		user.setPhones(new DriverPhone[]{phone});
		return user;
	}

	private LegalAgreement buildUserConsent(int userId, LegalAgreementType legalAgreementType, String version) {
		// Wraps the type, user id and version into a new agreement to be sent as consent.
		LegalAgreement legalAgreement = new LegalAgreement(legalAgreementType);
		legalAgreement.setLegalUserId(userId);
		legalAgreement.setLegalVersion(version);
		return legalAgreement;
	}

	///endregion
}
