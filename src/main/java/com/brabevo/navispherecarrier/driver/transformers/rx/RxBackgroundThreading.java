package com.brabevo.navispherecarrier.driver.transformers.rx;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * RxJava 1 counterpart of IoBackgroundThreading, for the service calls: the request runs on the io
 * scheduler and its result is delivered there too.
 */
public class RxBackgroundThreading {

    public static <T> Observable.Transformer<T, T> of(Class<T> clazz) {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    public static <T> Observable.Transformer<List<T>, List<T>> listOf(Class<T> clazz) {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }
}
