/*
 * Applies io-scheduler threading to RxJava 1 streams of NetworkResponse, leaving each response and
 * its type untouched.
 */
package com.brabevo.navispherecarrier.driver.transformers.rx;

import com.brabevo.navispherecarrier.services.responses.NetworkResponse;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * RxBackgroundThreading for service calls that answer a NetworkResponse wrapping T.
 */
public class RxNetworkResponseThreading {

    public static <T> Observable.Transformer<NetworkResponse<T>, NetworkResponse<T>> of(Class<T> clazz) {
        // subscribeOn starts the request on io, and observeOn delivers onNext, onError and
        // onCompleted on io as well.
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }
}
