/*
 * Turns a NetworkRequest into an OkHttp call, runs it in the background and hands the outcome to
 * an IResponseHandler on the main thread. sendRequest builds a client with the request's timeouts
 * and starts send, which enqueues the call and calls itself again after each failure while retries
 * remain. A 2xx answer is parsed into responseClass and goes to handleResponse. Any other status
 * is parsed into errorClass and goes to handleError, and running out of retries gives handleError
 * a NO_RESPONSE answer with no body.
 */
package com.brabevo.android.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends each request asynchronously; a request that gets no answer is sent again up to its
 * retry count, then reported to handleError with NetworkResponse.NO_RESPONSE.
 */
class OkHttpRequestSender implements IRequestSender {

    /**
     * Shared base client; each request derives its own client from it with newBuilder, which keeps
     * this client's connection pool and dispatcher.
     */
    private final OkHttpClient mClient = new OkHttpClient();
    /**
     * All three handler calls are posted through this, so handlers run on the main thread while
     * parsing stays on OkHttp's callback thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    @Override
    public <S, E> void sendRequest(final NetworkRequest request,
                                   final IResponseHandler<NetworkResponse<S>, NetworkResponse<E>> handler,
                                   final Class<S> responseClass,
                                   final Class<E> errorClass,
                                   final Gson gson) {
        // The single timeout applies separately to connecting, reading and writing, so one call
        // can take longer than mTimeoutMs in total.
        final OkHttpClient client = mClient.newBuilder()
                .connectTimeout(request.mTimeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(request.mTimeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(request.mTimeoutMs, TimeUnit.MILLISECONDS)
                .build();
        // mMaxRetries counts extra attempts: 2 allows up to 3 calls before NO_RESPONSE is
        // reported.
        send(client, toOkHttpRequest(request), request.mMaxRetries, handler, responseClass, errorClass, gson);
    }

    private <S, E> void send(final OkHttpClient client,
                             final Request okRequest,
                             final int retriesLeft,
                             final IResponseHandler<NetworkResponse<S>, NetworkResponse<E>> handler,
                             final Class<S> responseClass,
                             final Class<E> errorClass,
                             final Gson gson) {
        client.newCall(okRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Retries reuse the same built Request; retriesLeft 1 sends once more with 0, and
                // a failure of that call reports NO_RESPONSE.
                if (retriesLeft > 0) {
                    send(client, okRequest, retriesLeft - 1, handler, responseClass, errorClass, gson);
                } else {
                    final NetworkResponse<E> noAnswer = new NetworkResponse<>(NetworkResponse.NO_RESPONSE, null);
                    mMainHandler.post(() -> handler.handleError(noAnswer));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                String body;
                try (ResponseBody responseBody = response.body()) {
                    body = responseBody == null ? "" : responseBody.string();
                } catch (IOException e) {
                    // A body that cannot be read counts as no answer, so the whole request is sent
                    // again if retries remain.
                    onFailure(call, e);
                    return;
                }
                // isSuccessful is true for 200 to 299; any other status is treated as an error and
                // its body is read as errorClass.
                if (response.isSuccessful()) {
                    final NetworkResponse<S> success = new NetworkResponse<>(code, parse(body, responseClass, gson));
                    mMainHandler.post(() -> handler.handleResponse(success));
                } else {
                    final NetworkResponse<E> failure = new NetworkResponse<>(code, parse(body, errorClass, gson));
                    mMainHandler.post(() -> handler.handleError(failure));
                }
            }
        });
    }

    private static Request toOkHttpRequest(NetworkRequest request) {
        Request.Builder builder = new Request.Builder().url(request.mUrl);
        // Null header values are skipped; header() replaces an earlier value with the same name.
        for (Map.Entry<String, String> header : request.mHeaders.entrySet()) {
            if (header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        // Only Put and Post carry the form-encoded body params; Delete sends no body and any other
        // method is sent as GET.
        switch (request.mMethod) {
            case Put:
                builder.put(formBody(request.mBodyParams));
                break;
            case Post:
                builder.post(formBody(request.mBodyParams));
                break;
            case Delete:
                builder.delete();
                break;
            default:
                builder.get();
        }
        return builder.build();
    }

    private static RequestBody formBody(Map<String, String> params) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            body.add(param.getKey(), param.getValue());
        }
        return body.build();
    }

    /**
     * No body, a Void class or a body that does not fit the class give null.
     */
    private static <T> T parse(String body, Class<T> type, Gson gson) {
        if (body.isEmpty() || type == Void.class) {
            return null;
        }
        try {
            return gson.fromJson(body, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
