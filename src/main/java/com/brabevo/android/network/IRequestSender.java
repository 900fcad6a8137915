package com.brabevo.android.network;

import com.google.gson.Gson;

/**
 * Sends requests and reports each answer to its handler on the main thread. A 2xx body is read as
 * responseClass, any other body as errorClass, both with gson.
 */
public interface IRequestSender {
    <S, E> void sendRequest(NetworkRequest request,
                            IResponseHandler<NetworkResponse<S>, NetworkResponse<E>> handler,
                            Class<S> responseClass,
                            Class<E> errorClass,
                            Gson gson);
}
