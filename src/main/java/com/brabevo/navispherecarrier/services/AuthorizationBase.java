package com.brabevo.navispherecarrier.services;

import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the request-sender ("Volley") services: builds the headers of one request, in the same
 * scheme as {@link AuthorizationRetroBase}.
 */
public abstract class AuthorizationBase {

    public static final String HEADER_CONTENT_TYPE = "Content-Type";

    protected final IServiceContext mServiceContext;

    public AuthorizationBase(IServiceContext serviceContext) {
        mServiceContext = serviceContext;
    }

    /**
     * @param method      the HTTP method of the request
     * @param contentType the body's content type, or null when the request has no body
     * @param absoluteUri the request's absolute URI
     * @param user        the signed-in user, or null for a request made before login
     */
    protected Map<String, String> getHeader(String method, String contentType, String absoluteUri, IUser user) {
        Map<String, String> headers = new HashMap<>();
        if (mServiceContext != null) {
            headers.put(AuthorizationRetroBase.HEADER_APP_KEY, mServiceContext.getAppAuthKey());
        }
        if (contentType != null) {
            headers.put(HEADER_CONTENT_TYPE, contentType);
        }
        if (user != null) {
            String token = user.getAuthToken();
            if (token != null && !token.isEmpty()) {
                headers.put(AuthorizationRetroBase.HEADER_AUTHORIZATION, AuthorizationRetroBase.BEARER + token);
            }
            if (user.getUserName() != null) {
                headers.put(AuthorizationRetroBase.HEADER_USER_NAME, user.getUserName());
            }
        }
        return headers;
    }
}
