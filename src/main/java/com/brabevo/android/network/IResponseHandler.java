package com.brabevo.android.network;

/**
 * Receives the outcome of one request: handleResponse for a 2xx answer, handleError for anything
 * else. Exactly one of them is called.
 */
public interface IResponseHandler<S, E> {
    void handleResponse(S response);

    void handleError(E error);
}
