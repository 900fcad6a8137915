// SDK stand-in for Datadog's DatadogInterceptor (com.datadoghq:dd-sdk-android-okhttp), whose real
// constructor is internal and which needs OkHttp 4. Only the no-argument constructor the app calls:
// an OkHttp 3 interceptor that passes the request on unchanged (no trace headers, no RUM resource).
package com.datadog.android.okhttp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class DatadogInterceptor implements Interceptor {

    public DatadogInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
