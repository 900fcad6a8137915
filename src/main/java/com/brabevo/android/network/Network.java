package com.brabevo.android.network;

import android.content.Context;

/**
 * Entry point of the network layer.
 */
public final class Network {

    private Network() {
    }

    /**
     * A request sender over OkHttp that answers its handlers on the main thread.
     */
    public static IRequestSender createRequestSender(Context context) {
        return new OkHttpRequestSender();
    }
}
