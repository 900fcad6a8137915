/*
 * Sends login credentials and user-info requests to one configured URL and turns the replies into
 * LoginListener callbacks. Both requests go through the injected IRequestSender. Each names User
 * as the success type and AuthenticationFailureResponse as the error type, and both are decoded
 * with the shared Gson. The inner handler classes map a success to onLoginSuccess and an error to
 * either onLockOut or onLoginFailure. A separate method fetches the Firebase installation token
 * and only logs it.
 */
package com.brabevo.navispherecarrier.driver.util;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.brabevo.android.core.responses.AuthenticationExceptionReason;
import com.brabevo.android.network.IRequestSender;
import com.brabevo.android.network.IResponseHandler;
import com.brabevo.android.network.NetworkRequest;
import com.brabevo.android.network.NetworkResponse;
import com.brabevo.java.core.lang.UriUtils;
import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.domain.account.user.User;
import com.brabevo.navispherecarrier.driver.logging.Logging;
import com.brabevo.navispherecarrier.services.AuthorizationBase;
import com.brabevo.navispherecarrier.services.ILoginService;
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext;
import com.brabevo.navispherecarrier.services.notifications.INotificationSubscriptionService;
import com.brabevo.navispherecarrier.services.responses.carrier.AuthenticationFailureResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.gson.Gson;

import java.util.Map;

public class LoginService extends AuthorizationBase implements ILoginService {

	private static final String TAG = LoginService.class.getSimpleName();
	/**
	 * Twenty seconds, applied only to the login request; getUserInfo keeps the builder's default
	 * timeout.
	 */
	private static final int GENEROUS_TIMEOUT_MS = 20 * 1000;

	private final IRequestSender mRequestSender;
	private String loginUrl;
	private Gson mGson;

	public LoginService(IServiceContext context, IRequestSender requestSender, String loginUrl, Gson gson) {
		super(context);
		mRequestSender = requestSender;
		this.loginUrl = loginUrl;
		this.mGson = gson;
	}

	@Override
	public void login(final String username, final String password,String clientId,String clientAuthkey, LoginListener listener) {
		final String url =loginUrl;
		// The form body holds exactly two fields, username and password, so the map is sized for
		// two entries.
		Map<String, String> body = new ArrayMap<>(2);
		body.put("username", username);
		body.put("password", password);

		// Header values are computed for a PUT with a URL-encoded body against the absolute login
		// URI and with no user, matching the request built below.
		Map<String, String> headers = getHeader(NetworkRequest.Method.Put.toString(),
				NetworkRequest.ContentType.UrlEncoded.mHeaderValue,
				UriUtils.getAbsoluteUri(url),
				null);
		// TODO: Perhaps the need for Content-Type should be hidden by builder
		NetworkRequest request = NetworkRequest.builder()
				.url(url)
				.method(NetworkRequest.Method.Put)
				.withBodyParams(body)
				.withHeaders(headers)
				.withMaxRetries(0)
				.withTimeout(GENEROUS_TIMEOUT_MS)
				.build();
		// With zero retries a single failed attempt is reported straight to the handler; a success
		// is decoded as a User and an error body as an AuthenticationFailureResponse.
		mRequestSender.sendRequest(request,
				new LoginResponseHandler(listener),
				User.class,
				AuthenticationFailureResponse.class,mGson);
	}


	@Override
	public void getUserInfo(IUser user, LoginListener loginListener) {
		final String url = loginUrl;

		// Unlike login, this GET carries no body or content type and passes the user to the header
		// builder; retries and timeout are left at the builder's defaults.
		NetworkRequest request= NetworkRequest.builder()
				.url(url)
				.method(NetworkRequest.Method.Get)
				.withHeaders(getHeader(NetworkRequest.Method.Get.toString(),
						null,
						UriUtils.getAbsoluteUri(url),
						user)).build();
		mRequestSender.sendRequest(request,
				new AuthenticationResponseHandler(loginListener),User.class,
				AuthenticationFailureResponse.class,mGson);
	}

	@Override
	public void getNotificationToken() {
		FirebaseInstallations.getInstance().getToken(false).addOnCompleteListener(new OnCompleteListener<InstallationTokenResult>() {
			@Override
			public void onComplete(@NonNull Task<InstallationTokenResult> task) {
				// getToken(false) does not force a refresh; a failed task or a null result makes
				// the logged token null.
				String token = task.isSuccessful() && task.getResult() != null ? task.getResult().getToken() : null;
				Logging.Companion.d(TAG, "Notification token: " + token, false);
			}
		});
	}
	/**
	 * Adds nothing to the base behaviour, since its override only calls super.
	 */
	private class LoginResponseHandler extends LoginResponseHandlerBase {
		LoginResponseHandler(LoginListener listener) { super(listener); }

		@Override
		public void handleResponse(NetworkResponse<User> networkResponse) {
			super.handleResponse(networkResponse);
		}
	}

	private class AuthenticationResponseHandler extends LoginResponseHandlerBase {
		AuthenticationResponseHandler(LoginListener listener) {
			super(listener);
		}
	}

	/**
	 * Shared by both requests; every path calls the listener, so it must be non-null.
	 */
	private class LoginResponseHandlerBase implements IResponseHandler<NetworkResponse<User>, NetworkResponse<AuthenticationFailureResponse>> {
		private ILoginService.LoginListener mListener;
		protected INotificationSubscriptionService mNotificationSubscriptionService;
		private boolean mSubscribe = false;

		public LoginResponseHandlerBase(LoginListener listener) {
			mListener = listener;
		}

		@Override
		public void handleResponse(NetworkResponse<User> networkResponse) {

			mListener.onLoginSuccess(networkResponse.mResponse);
		}

		@Override
		public void handleError(NetworkResponse<AuthenticationFailureResponse> networkResponse) {
			// Lockout is reported only when an error body exists, the status is 403 and the reason
			// is LockedOut; for example a 401 with a body, or a 403 with another reason, falls
			// through to onLoginFailure.
			if (networkResponse.getResponse().isPresent()) {
				AuthenticationFailureResponse authenticationResponseMessage = networkResponse.getStatusCode() ==
						403 && networkResponse.getResponse().isPresent() ? networkResponse.getResponse().get() : null;
				if (authenticationResponseMessage != null && authenticationResponseMessage.getReason() ==
						AuthenticationExceptionReason.LockedOut) {
					mListener.onLockOut();
					return;
				}
			}

			mListener.onLoginFailure();
		}
	}

}
