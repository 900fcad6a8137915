/*
 * Describes one request through settings copied from a Builder when build() runs: url, method,
 * form body parameters, headers, retry count and timeout. The fields are package-private and
 * final, so only code in this package reads them and none can reassign them.
 */
package com.brabevo.android.network;

import java.util.Collections;
import java.util.Map;

/**
 * One request for an IRequestSender, made with builder().
 */
public class NetworkRequest {

    public enum Method {
        Get,
        Put,
        Post,
        Delete
    }

    public enum ContentType {
        /**
         * mHeaderValue is the text used as the Content-Type header value for this kind of body.
         */
        UrlEncoded("application/x-www-form-urlencoded");

        public final String mHeaderValue;

        ContentType(String headerValue) {
            mHeaderValue = headerValue;
        }
    }

    static final int DEFAULT_MAX_RETRIES = 1;
    static final int DEFAULT_TIMEOUT_MS = 10 * 1000;

    final String mUrl;
    final Method mMethod;
    final Map<String, String> mBodyParams;
    final Map<String, String> mHeaders;
    final int mMaxRetries;
    final int mTimeoutMs;

    private NetworkRequest(Builder builder) {
        mUrl = builder.mUrl;
        mMethod = builder.mMethod;
        // The maps are kept by reference, not copied, so changing a map after build() also changes
        // the request.
        mBodyParams = builder.mBodyParams;
        mHeaders = builder.mHeaders;
        mMaxRetries = builder.mMaxRetries;
        mTimeoutMs = builder.mTimeoutMs;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Defaults: GET, no headers, no body, one retry, a 10 second timeout.
     */
    public static class Builder {
        private String mUrl;
        private Method mMethod = Method.Get;
        /**
         * Empty immutable maps by default, so a request built without body or headers still holds
         * non-null maps.
         */
        private Map<String, String> mBodyParams = Collections.emptyMap();
        private Map<String, String> mHeaders = Collections.emptyMap();
        private int mMaxRetries = DEFAULT_MAX_RETRIES;
        private int mTimeoutMs = DEFAULT_TIMEOUT_MS;

        /**
         * There is no default url and build() does not check one, so a request built without url()
         * holds a null mUrl.
         */
        public Builder url(String url) {
            mUrl = url;
            return this;
        }

        public Builder method(Method method) {
            mMethod = method;
            return this;
        }

        /**
         * Sent form-encoded (ContentType.UrlEncoded) as the body.
         */
        public Builder withBodyParams(Map<String, String> bodyParams) {
            // Stored as given; passing null replaces the empty default with null.
            mBodyParams = bodyParams;
            return this;
        }

        public Builder withHeaders(Map<String, String> headers) {
            mHeaders = headers;
            return this;
        }

        /**
         * How often a request that got no answer is sent again; 0 sends it once.
         */
        public Builder withMaxRetries(int maxRetries) {
            // Stored as given with no range check.
            mMaxRetries = maxRetries;
            return this;
        }

        public Builder withTimeout(int timeoutMs) {
            mTimeoutMs = timeoutMs;
            return this;
        }

        /**
         * Each call makes a new request from the builder's current values, so one builder can
         * yield several requests.
         */
        public NetworkRequest build() {
            return new NetworkRequest(this);
        }
    }
}
