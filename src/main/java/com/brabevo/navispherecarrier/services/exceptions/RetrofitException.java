package com.brabevo.navispherecarrier.services.exceptions;

import java.io.IOException;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The one error type the services built with RxErrorHandlingCallAdapterFactory emit. An HTTP
 * error keeps its response (so callers can read {@code getResponse().code()}); a network or
 * unexpected error has none.
 */
public class RetrofitException extends RuntimeException {

    /**
     * What went wrong.
     */
    public enum Kind {
        /** An IOException while talking to the server. */
        NETWORK,
        /** The server answered with a non-2xx status. */
        HTTP,
        /** Anything else, e.g. a response body that could not be parsed. */
        UNEXPECTED
    }

    private final String url;
    private final Response<?> response;
    private final Kind kind;
    private final Retrofit retrofit;

    RetrofitException(String message, String url, Response<?> response, Kind kind, Throwable exception, Retrofit retrofit) {
        super(message, exception);
        this.url = url;
        this.response = response;
        this.kind = kind;
        this.retrofit = retrofit;
    }

    public static RetrofitException httpError(String url, Response<?> response, Retrofit retrofit) {
        String message = response.code() + " " + response.message();
        return new RetrofitException(message, url, response, Kind.HTTP, null, retrofit);
    }

    public static RetrofitException networkError(IOException exception, Retrofit retrofit) {
        return new RetrofitException(exception.getMessage(), null, null, Kind.NETWORK, exception, retrofit);
    }

    public static RetrofitException unexpectedError(Throwable exception, Retrofit retrofit) {
        return new RetrofitException(exception.getMessage(), null, null, Kind.UNEXPECTED, exception, retrofit);
    }

    /** The request URL of an HTTP error, else null. */
    public String getUrl() {
        return url;
    }

    /** The response of an HTTP error, else null. */
    public Response<?> getResponse() {
        return response;
    }

    public Kind getKind() {
        return kind;
    }

    /** The Retrofit instance that made the request. */
    public Retrofit getRetrofit() {
        return retrofit;
    }
}
