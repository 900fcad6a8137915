package com.brabevo.navispherecarrier.services;

import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Base of the Retrofit services. Subclasses build their Retrofit instance from
 * {@link #getOkHttpBuilder()} and parse with {@link #mGson}.
 * <p>
 * Every request carries the app key ({@code X-App-Key}); when a user with an auth token is
 * present it also carries {@code Authorization: Bearer <token>} and {@code X-User-Name}. The
 * user's token is read when the request is sent, so a user object that is updated in place after
 * login is honoured by services built before it.
 */
public abstract class AuthorizationRetroBase {

    public static final String HEADER_APP_KEY = "X-App-Key";
    public static final String HEADER_AUTHORIZATION = "Authorization";
    public static final String HEADER_USER_NAME = "X-User-Name";
    public static final String BEARER = "Bearer ";

    private static final int DEFAULT_TIMEOUT_SECONDS = 30;

    protected Gson mGson;

    private final IServiceContext mServiceContext;
    private final IUser mUser;
    private final int mTimeoutSeconds;
    private final Map<String, String> mAdditionalHeaders;

    public AuthorizationRetroBase(IServiceContext serviceContext, IUser user, Gson gson) {
        this(serviceContext, user, gson, DEFAULT_TIMEOUT_SECONDS, null);
    }

    public AuthorizationRetroBase(IServiceContext serviceContext, IUser user, Gson gson,
                                  int timeoutSeconds, Map<String, String> additionalHeaders) {
        mServiceContext = serviceContext;
        mUser = user;
        mGson = gson;
        mTimeoutSeconds = timeoutSeconds;
        mAdditionalHeaders = additionalHeaders;
    }

    /**
     * A new builder on each call, already carrying the timeouts and the header interceptor.
     */
    public OkHttpClient.Builder getOkHttpBuilder() {
        return new OkHttpClient.Builder()
                .connectTimeout(mTimeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(mTimeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(mTimeoutSeconds, TimeUnit.SECONDS)
                .addInterceptor(new AuthorizationInterceptor());
    }

    private class AuthorizationInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder();
            if (mServiceContext != null) {
                builder.header(HEADER_APP_KEY, mServiceContext.getAppAuthKey());
            }
            if (mUser != null) {
                String token = mUser.getAuthToken();
                if (token != null && !token.isEmpty()) {
                    builder.header(HEADER_AUTHORIZATION, BEARER + token);
                }
                if (mUser.getUserName() != null) {
                    builder.header(HEADER_USER_NAME, mUser.getUserName());
                }
            }
            if (mAdditionalHeaders != null) {
                for (Map.Entry<String, String> header : mAdditionalHeaders.entrySet()) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
            return chain.proceed(builder.build());
        }
    }
}
