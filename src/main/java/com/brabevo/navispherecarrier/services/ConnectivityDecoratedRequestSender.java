/*
 * Wraps another IRequestSender. Each sendRequest first asks the ConnectivityManager for the active
 * network, and a connected network lets the request pass straight through. With no connection the
 * callback fires on every call. The request is then either delegated anyway or answered by an
 * error with no body.
 */
package com.brabevo.navispherecarrier.services;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.brabevo.android.network.IRequestSender;
import com.brabevo.android.network.IResponseHandler;
import com.brabevo.android.network.NetworkRequest;
import com.brabevo.android.network.NetworkResponse;
import com.google.gson.Gson;

/**
 * Checks for a connection before each request. Without one, the connectivity callback is told and
 * the request is answered as unanswered (status NetworkResponse.NO_RESPONSE, on the main thread like
 * every request-sender answer), unless sendWhenDisconnected is set, in which case it is sent anyway.
 */
public class ConnectivityDecoratedRequestSender implements IRequestSender {

    private final Context mContext;
    private final IRequestSender mRequestSender;
    private final IConnectivityCallback mConnectivityCallback;
    private final boolean mSendWhenDisconnected;

    public ConnectivityDecoratedRequestSender(Context context, IRequestSender requestSender,
                                              IConnectivityCallback connectivityCallback,
                                              boolean sendWhenDisconnected) {
        mContext = context;
        mRequestSender = requestSender;
        mConnectivityCallback = connectivityCallback;
        mSendWhenDisconnected = sendWhenDisconnected;
    }

    @Override
    public <S, E> void sendRequest(NetworkRequest request,
                                   final IResponseHandler<NetworkResponse<S>, NetworkResponse<E>> handler,
                                   Class<S> responseClass, Class<E> errorClass, Gson gson) {
        if (!isConnected()) {
            // This runs before the flag is checked, so the callback fires even when the request is
            // still sent.
            mConnectivityCallback.connectionFailed();
            if (!mSendWhenDisconnected) {
                final NetworkResponse<E> noAnswer = new NetworkResponse<>(NetworkResponse.NO_RESPONSE, null);
                // The error is posted to the main looper rather than called inline, so the handler
                // always runs after sendRequest has returned.
                new Handler(Looper.getMainLooper()).post(() -> handler.handleError(noAnswer));
                return;
            }
        }
        mRequestSender.sendRequest(request, handler, responseClass, errorClass, gson);
    }

    private boolean isConnected() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when there is no default network, for example in
        // airplane mode, and that counts as not connected.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
