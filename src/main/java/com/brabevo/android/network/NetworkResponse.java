package com.brabevo.android.network;

import com.google.common.base.Optional;

/**
 * The status and parsed body of one answer at the network layer. The services layer turns it into
 * its own NetworkResponse.
 */
public class NetworkResponse<T> {

    /**
     * Status code used when no answer arrived at all (no connection, timeout).
     */
    public static final int NO_RESPONSE = 0;

    private final int mStatusCode;
    public final T mResponse;

    public NetworkResponse(int statusCode, T response) {
        mStatusCode = statusCode;
        mResponse = response;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    /**
     * The parsed body; absent when there was none or it could not be read.
     */
    public Optional<T> getResponse() {
        return Optional.fromNullable(mResponse);
    }
}
