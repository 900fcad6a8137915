/*
 * Lets only a non-anonymous driver use a screen, and while the activity is started it turns store
 * events into screen changes, logout handling and registration of the device's messaging
 * installation. onCreate injects the fields, then either reports an unauthenticated user or asks
 * for authentication migration. onStart builds a fresh CompositeDisposable of subscriptions to
 * load, user-info and login store streams, then either requests the user's installations or sends
 * the user to the welcome screen. Several installation streams lead into onUserReady, which
 * fetches the messaging token and creates or updates the stored installation. onStop disposes the
 * composite, so the streams are only observed between onStart and onStop.
 */
package com.brabevo.navispherecarrier.driver.view;

import android.os.Bundle;

import com.brabevo.java.core.lang.StringUtils;
import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.domain.account.NoticeType;
import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.domain.device.Device;
import com.brabevo.navispherecarrier.domain.device.Installation;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.ErrLogActionCreator;
import com.brabevo.navispherecarrier.driver.action.load.NewLoadNumber;
import com.brabevo.navispherecarrier.driver.action.load.loaddetail.ClearLoadData;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.installation.CreateInstallationID;
import com.brabevo.navispherecarrier.driver.action.userinfo.installation.IndicateUserInstallationsCurrent;
import com.brabevo.navispherecarrier.driver.action.userinfo.installation.ReceivedUserInstallations;
import com.brabevo.navispherecarrier.driver.action.userinfo.installation.RequestUserInstallations;
import com.brabevo.navispherecarrier.driver.action.userinfo.installation.UpdateInstallationId;
import com.brabevo.navispherecarrier.driver.action.userinfo.installation.ValidateCurrentInstallation;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.RequestViewPrivacyPolicy;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.RequestViewToS;
import com.brabevo.navispherecarrier.driver.service.firebaseMessages.MissingInstallationException;
import com.brabevo.navispherecarrier.driver.store.load.LoadStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserInfoStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;
import com.brabevo.navispherecarrier.driver.transformers.io.IoBackgroundThreading;
import com.brabevo.navispherecarrier.driver.transformers.io.IoNetworkThreading;
import com.brabevo.navispherecarrier.driver.view.load.EnterLoadActivity;
import com.brabevo.navispherecarrier.driver.view.load.LoadListActivity;
import com.brabevo.navispherecarrier.driver.view.welcome.UserLegalActivity;
import com.brabevo.navispherecarrier.driver.view.welcome.WelcomeActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Activity base for screens that require a logged-in user
 */
public class UserScopeActivity extends PostLaunchActivity {
	@Inject UserLoginStore userStore;
	@Inject UserInfoStore userInfoStore;
	@Inject LoadStore loadStore;
	@Inject UserLoginActionCreator userLoginActionCreator;
	@Inject UserActionCreator userActionCreator;
	/**
	 * Checked in both onCreate and onStart; when isAnonymous is true, neither method sets up
	 * anything user-specific.
	 */
	@Inject IDriverUser driverUser;
	@Inject IUser user;
	@Inject Device device;
	@Inject ErrLogActionCreator errLogActionCreator;
	/**
	 * Created anew in each onStart and set to null in onStop; it stays null when onStart returns
	 * early for an anonymous user.
	 */
	private CompositeDisposable disposable;

	/**
	 * @param savedInstanceState any recovery state that may be used to help with initial configuration
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before the next line, because driverUser and the action creators are null until
		// injected.
		NavDriverApp.Companion.injector(getApplication()).getViewComponent().inject(this);

		// The anonymous branch returns before baseErrLog is reassigned, so error logging keeps
		// whatever logger the superclass set.
		if (driverUser.isAnonymous()) {
			userLoginActionCreator.unauthenticatedUser(getEventLocation());
			return;
		} else {
			userLoginActionCreator.maybeMigrateUserAuthentication(getEventLocation());
		}

		//Once the user's logged in, use its information while logging
		this.baseErrLog = errLogActionCreator;
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Declared up front but built only after the anonymous check, so the early return creates
		// no subscribers at all.
		DisposableSubscriber<NewLoadNumber> newLoadNumberDisposableSubscriber = null;
		DisposableSubscriber<ClearLoadData> clearLoadDataDisposableSubscriber = null;
		DisposableSubscriber<ReceivedUserInstallations> receivedUserInstallations = null;
		DisposableSubscriber<RequestUserInstallations> requestUserInstallations = null;
		DisposableSubscriber<ValidateCurrentInstallation> validateCurrentInstallation = null;
		DisposableSubscriber<String> logOutEventDisposableSubscriber = null;
		DisposableSubscriber<IndicateUserInstallationsCurrent> indicateUserInstallationsCurrentDisposableSubscriber = null;

		// If we require the user to be logged in, we can't do anything without that user
		if (driverUser.isAnonymous()) {
			// Leaves disposable null; onStop's null check covers this path.
			return;
		}

		newLoadNumberDisposableSubscriber = createNewLoadNumberDisposableSubscriber();
		clearLoadDataDisposableSubscriber = createClearLoadData();
		indicateUserInstallationsCurrentDisposableSubscriber = createIndicateUserInstallationsCurrentSubscriber();
		receivedUserInstallations = createReceivedUserInstallationsSubscriber();
		logOutEventDisposableSubscriber = createLogOutEventSubscriber();
		requestUserInstallations = createRequestUserInstallationsSubscriber();
		validateCurrentInstallation = createValidateCurrentInstallationDisposableSubscriber();

		disposable = new CompositeDisposable();
		// The result is observed on the main thread because the subscriber starts an activity.
		disposable.add(loadStore.getRequestNewLoadNumberProcessor()
								.subscribeOn(Schedulers.io())
								.observeOn(AndroidSchedulers.mainThread())
								.subscribeWith((DisposableSubscriber<? super NewLoadNumber>) newLoadNumberDisposableSubscriber));

		// throttleFirst passes the first event and drops the rest for 200 ms; events at 0, 50 and
		// 180 ms open LoadListActivity once, and one at 250 ms opens it again.
		disposable.add(
				loadStore.getClearLoadDataPublishProcessor()
						 .throttleFirst(200L, TimeUnit.MILLISECONDS)
						 .compose(IoNetworkThreading.of(ClearLoadData.class))
						 .subscribeWith(clearLoadDataDisposableSubscriber));

		disposable.add(
				userInfoStore.indicateUserInstallationsCurrentIStoreHandler.getFlowable()
																		   .compose(IoNetworkThreading.of(IndicateUserInstallationsCurrent.class))
																		   .subscribeWith(indicateUserInstallationsCurrentDisposableSubscriber));
		disposable.add(
				userInfoStore.receivedUserInstallationsIStoreHandler.getFlowable()
																	.compose(IoNetworkThreading.of(ReceivedUserInstallations.class))
																	.subscribeWith(receivedUserInstallations));

		// Each logout event reaches navigateToWelcome through the subscriber built in
		// createLogOutEventSubscriber.
		disposable.add(
				userStore.getLogOutProcessor()
						 .compose(IoBackgroundThreading.of(String.class))
						 .subscribeWith(logOutEventDisposableSubscriber));

		disposable.add(
				userInfoStore.requestUserInstallationsIStoreHandler.getFlowable()
																   .compose(IoNetworkThreading.of(RequestUserInstallations.class))
																   .subscribeWith(requestUserInstallations));

		disposable.add(
				userInfoStore.validateCurrentInstallation.getFlowable()
														 .compose(IoNetworkThreading.of(ValidateCurrentInstallation.class))
														 .subscribeWith(validateCurrentInstallation));

		disposable.addAll(newLoadNumberDisposableSubscriber, clearLoadDataDisposableSubscriber, indicateUserInstallationsCurrentDisposableSubscriber, requestUserInstallations, receivedUserInstallations, validateCurrentInstallation);

		// One Crashlytics instance serves as the error handler for both legal-notice streams
		// below.
		final FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
		// Each privacy-policy request opens the legal screen for that notice type.
		disposable.add(
				userStore.getRequestViewPrivacyPolicyPublishProcessor()
						 .compose(IoNetworkThreading.of(RequestViewPrivacyPolicy.class))
						 .subscribe(requestViewPrivacyPolicy -> UserLegalActivity.Companion.startLegalActivity(this, NoticeType.PrivacyPolicy, true),
								 instance::recordException));

		disposable.add(
				userStore.getRequestViewToSPublishProcessor()
						 .compose(IoNetworkThreading.of(RequestViewToS.class))
						 .subscribe(requestViewToS -> UserLegalActivity.Companion.startLegalActivity(this, NoticeType.ToS, true),
								 instance::recordException));


		// The request is made only after every subscription above is in place, so the installation
		// events it leads to reach those subscribers.
		if (isAppReady()) {
			userActionCreator.requestUserInstallations(getEventLocation(), driverUser);
		} else {
			navigateToWelcome();
		}
	}

	/**
	 * Deletes the messaging token, opens the welcome screen and finishes this activity, so the
	 * user cannot navigate back to this user-scoped screen.
	 */
	private void navigateToWelcome() {
		FirebaseMessaging.getInstance().deleteToken();
		WelcomeActivity.startActivity(this);
		finish();
	}

	@Override
	protected void onStop() {
		// The null check covers an onStart that returned early for an anonymous user; setting the
		// field to null lets the next onStart build a new composite.
		if ((disposable != null) && !disposable.isDisposed()) {
			disposable.dispose();
			disposable = null;
		}
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Tag passed with the actions this class sends, so the stores can tell where each one came
	 * from.
	 */
	@Override
	public ActionLocation getEventLocation() {
		return ActionLocation.USER_SCOPE_ACTIVITY;
	}

	/**
	 * This method checks if store data / information is not null and if
	 * so, whether the current user is a logged-in, non-anonymous user
	 *
	 * @return true when we are ready to move forward
	 */
	private boolean isAppReady() {
		// The && chain short-circuits, so each null check guards the call after it. For example,
		// if the login state exists and is current but getTranslatedUser returns null, the result
		// is false and onStart opens the welcome screen.
		return (userStore.getUserLoginState() != null) && userStore.getUserLoginState().isUserCurrent() && (userStore.getUserLoginState()
																															 .getDriverUser() != null) && !userStore
				.getUserLoginState()
				.getDriverUser()
				.isAnonymous() && (userStore.getTranslatedUser() != null) && !userStore.getTranslatedUser().isAnonymous();
	}

	/**
	 * The token is fetched asynchronously, and everything runs in the completion callback. If the
	 * task fails or returns null, the installation is still sent with a null token.
	 */
	protected void onUserReady() {
		FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
			// Get new FCM registration token firebaseMessagingToken
			String token = null;
			if (task.isSuccessful() && task.getResult() != null) {
				token = task.getResult();
			}

			// Create or update the installation with the current token
			Installation installation = userInfoStore.getUserState().getInstallation();
			Installation.Builder builder = new Installation.Builder();

			builder.setUserId(driverUser.getUserId());
			builder.setMessagingToken(token);
			builder.setVersionNumber(getCurrentBuildNumber());
			builder.setDevice(device);

			// With no stored installation, the gap is recorded to Crashlytics and a new one is
			// created. Otherwise the existing one, by its id, is updated with the same fields.
			if (installation == null) {
				FirebaseCrashlytics.getInstance()
								   .recordException(new MissingInstallationException("Missing installation on refresh token, creating a new one"));
				// A new installation has no id set and is tagged with FIREBASE_SEND_LOCATION
				// rather than this activity's location.
				userActionCreator.createInstallationId(
						new CreateInstallationID(ActionLocation.FIREBASE_SEND_LOCATION, driverUser.getUserName(), builder.createInstallation()));
			} else {
				// The existing id is copied so that the update targets the stored record instead
				// of creating another.
				builder.setId(installation.getId());
				userActionCreator.updateInstallationId(
						new UpdateInstallationId(ActionLocation.USER_SCOPE_ACTIVITY, driverUser.getUserName(), builder.createInstallation()));
			}
		});
	}

	/**
	 * Opens the enter-load screen for each event. After onError the subscriber is terminated and
	 * receives nothing more until the next onStart builds a new one.
	 */
	private DisposableSubscriber<NewLoadNumber> createNewLoadNumberDisposableSubscriber() {
		return new DisposableSubscriber<NewLoadNumber>() {

			@Override
			public void onNext(NewLoadNumber newLoadNumber) {
				EnterLoadActivity.startActivity(UserScopeActivity.this);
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
	 * Opens the load list for each event that gets through the throttle in onStart.
	 */
	private DisposableSubscriber<ClearLoadData> createClearLoadData() {
		return new DisposableSubscriber<ClearLoadData>() {
			@Override
			public void onNext(ClearLoadData actionBuilder) {
				LoadListActivity.Companion.startActivity(UserScopeActivity.this);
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
	 * Items are ignored; only an error leads anywhere, recording it and then still calling
	 * onUserReady.
	 */
	private DisposableSubscriber<IndicateUserInstallationsCurrent> createIndicateUserInstallationsCurrentSubscriber() {
		return new DisposableSubscriber<IndicateUserInstallationsCurrent>() {

			@Override
			public void onError(Throwable t) {
				FirebaseCrashlytics.getInstance().recordException(t);
				onUserReady();
			}

			@Override
			public void onComplete() {
			}

			@Override
			public void onNext(IndicateUserInstallationsCurrent indicateUserInstallationsCurrent) {
			}
		};
	}

	/**
	 * Both a received result and an error end in onUserReady, so the installation is refreshed
	 * either way.
	 */
	private DisposableSubscriber<ReceivedUserInstallations> createReceivedUserInstallationsSubscriber() {
		return new DisposableSubscriber<ReceivedUserInstallations>() {

			@Override
			public void onNext(ReceivedUserInstallations receivedUserInstallations) {
				onUserReady();
			}

			@Override
			public void onError(Throwable t) {
				FirebaseCrashlytics.getInstance().recordException(t);
				onUserReady();
			}

			@Override
			public void onComplete() {
			}
		};
	}

	/**
	 * Items are ignored; only completion of the stream calls onUserReady, and errors are just
	 * recorded.
	 */
	private DisposableSubscriber<RequestUserInstallations> createRequestUserInstallationsSubscriber() {
		return new DisposableSubscriber<RequestUserInstallations>() {

			@Override
			public void onError(Throwable t) {
				FirebaseCrashlytics.getInstance().recordException(t);
			}

			@Override
			public void onComplete() {
				onUserReady();
			}

			@Override
			public void onNext(RequestUserInstallations requestUserInstallations) {
			}
		};
	}

	/**
	 * A logout event navigates to the welcome screen. Error or completion deletes the token and
	 * then requests a new one, with a listener that does nothing.
	 */
	private DisposableSubscriber<String> createLogOutEventSubscriber() {
		return new DisposableSubscriber<String>() {
			@Override
			public void onNext(String event) {
				navigateToWelcome();
			}

			@Override
			public void onError(Throwable t) {
				FirebaseMessaging.getInstance().deleteToken();
				FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
				});
			}

			@Override
			public void onComplete() {
				FirebaseMessaging.getInstance().deleteToken();
				FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
				});
			}
		};
	}

	/**
	 * Each validation event refreshes the installation through onUserReady; errors are only
	 * recorded.
	 */
	private DisposableSubscriber<ValidateCurrentInstallation> createValidateCurrentInstallationDisposableSubscriber() {
		return new DisposableSubscriber<ValidateCurrentInstallation>() {
			@Override
			public void onNext(ValidateCurrentInstallation validateCurrentInstallation) {
				onUserReady();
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
	 * Yields "85_2.1.0", which onUserReady stores as the installation's version number.
	 */
	private String getCurrentBuildNumber() {
		return buildCombinedString(85, "2.1.0");
	}

	/**
	 * Joins the code and name with an underscore, for example 85 and "2.1.0" give "85_2.1.0". When
	 * StringUtils.isNull reports the name as null, only the code and underscore remain, giving
	 * "85_".
	 */
	private String buildCombinedString(int code, String name) {
		return code + "_" + (StringUtils.isNull(name) ? "" : name);
	}
}
