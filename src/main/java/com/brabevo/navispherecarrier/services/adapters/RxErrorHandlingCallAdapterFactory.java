/*
 * Sits in front of the RxJava 1 call adapter factory and wraps whatever adapter it returns. For
 * Observable<NetworkResponse<T>> it asks that factory for an Observable<Response<T>> instead, then
 * maps each Response to a NetworkResponse or a RetrofitException. For other return types it wraps
 * the adapter as it is. In both cases, errors on the resulting observable go through
 * asRetrofitException. Adapted values that are not Observables, such as a Single, are returned
 * untouched, so their errors are not converted.
 */
package com.brabevo.navispherecarrier.services.adapters;

import com.brabevo.navispherecarrier.services.exceptions.RetrofitException;
import com.brabevo.navispherecarrier.services.responses.NetworkResponse;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Observable;

/**
 * RxJava 1 call adapter whose observables fail with {@link RetrofitException} instead of the raw
 * HttpException / IOException. Return types the RxJava adapter does not handle are left to the
 * next factory.
 * <p>
 * An {@code Observable<NetworkResponse<T>>} emits the status code and body of a 2xx answer (the
 * body is null for a 204); any other status fails with a RetrofitException, as for every other
 * return type.
 */
public final class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

    private final RxJavaCallAdapterFactory original;

    private RxErrorHandlingCallAdapterFactory() {
        original = RxJavaCallAdapterFactory.create();
    }

    public static CallAdapter.Factory create() {
        return new RxErrorHandlingCallAdapterFactory();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // For Observable<NetworkResponse<CarrierInfo>> this gives CarrierInfo. Asking for
        // Observable<Response<CarrierInfo>> makes the RxJava adapter emit the whole Response for
        // every status, so the status code is not lost to an HttpException.
        Type networkResponseBody = networkResponseBodyType(returnType);
        if (networkResponseBody != null) {
            Type responseObservable = TypeToken.getParameterized(Observable.class,
                    TypeToken.getParameterized(Response.class, networkResponseBody).getType()).getType();
            CallAdapter<Object, ?> wrapped = (CallAdapter<Object, ?>) original.get(responseObservable, annotations, retrofit);
            return new RxCallAdapterWrapper(retrofit, wrapped, true);
        }
        CallAdapter<Object, ?> wrapped = (CallAdapter<Object, ?>) original.get(returnType, annotations, retrofit);
        // Returning null tells Retrofit to try the next registered factory, for example for a
        // plain Call<T>.
        if (wrapped == null) {
            return null;
        }
        return new RxCallAdapterWrapper(retrofit, wrapped, false);
    }

    /**
     * T of an {@code Observable<NetworkResponse<T>>}, else null.
     */
    private static Type networkResponseBodyType(Type returnType) {
        // A raw Observable with no type argument is not a ParameterizedType and falls to the
        // general path.
        if (getRawType(returnType) != Observable.class || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        // getParameterUpperBound resolves wildcards, so Observable<? extends NetworkResponse<X>>
        // still yields NetworkResponse<X>.
        Type item = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(item) != NetworkResponse.class || !(item instanceof ParameterizedType)) {
            return null;
        }
        return getParameterUpperBound(0, (ParameterizedType) item);
    }

    private static final class RxCallAdapterWrapper implements CallAdapter<Object, Object> {
        private final Retrofit retrofit;
        private final CallAdapter<Object, ?> wrapped;
        private final boolean toNetworkResponse;

        RxCallAdapterWrapper(Retrofit retrofit, CallAdapter<Object, ?> wrapped, boolean toNetworkResponse) {
            this.retrofit = retrofit;
            this.wrapped = wrapped;
            this.toNetworkResponse = toNetworkResponse;
        }

        @Override
        public Type responseType() {
            // With Response<T> requested, the wrapped adapter reports T here, so the converter
            // parses the body as T.
            return wrapped.responseType();
        }

        @Override
        public Object adapt(Call<Object> call) {
            Object adapted = wrapped.adapt(call);
            if (!(adapted instanceof Observable)) {
                return adapted;
            }
            Observable<?> observable = (Observable<?>) adapted;
            if (toNetworkResponse) {
                // map comes before onErrorResumeNext, so the RetrofitException thrown for a
                // non-2xx status is caught below and passed on unchanged by the first check in
                // asRetrofitException.
                observable = observable.map(item -> toNetworkResponse((Response<?>) item));
            }
            return observable.onErrorResumeNext(throwable -> Observable.error(asRetrofitException(throwable)));
        }

        private NetworkResponse<Object> toNetworkResponse(Response<?> response) {
            if (!response.isSuccessful()) {
                throw RetrofitException.httpError(response.raw().request().url().toString(), response, retrofit);
            }
            // For example, a 201 answer with a body becomes NetworkResponse(201, body, null).
            return new NetworkResponse<>(response.code(), response.body(), null);
        }

        private RetrofitException asRetrofitException(Throwable throwable) {
            if (throwable instanceof RetrofitException) {
                return (RetrofitException) throwable;
            }
            // An HttpException arises on the plain path when a body-typed observable meets a
            // non-2xx status. Its response supplies the URL of the request as it was sent.
            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                Response<?> response = httpException.response();
                return RetrofitException.httpError(response.raw().request().url().toString(), response, retrofit);
            }
            if (throwable instanceof IOException) {
                return RetrofitException.networkError((IOException) throwable, retrofit);
            }
            // Any other throwable, for example a RuntimeException raised while converting the
            // body, is reported as an unexpected error.
            return RetrofitException.unexpectedError(throwable, retrofit);
        }
    }
}
