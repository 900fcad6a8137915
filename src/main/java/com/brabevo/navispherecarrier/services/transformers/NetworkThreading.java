/*
 * Supplies Observable.Transformers for use with compose, each applying the same three scheduler
 * steps. The three factories differ only in the item type they fix: a plain T, a List of T, or a
 * NetworkResponse of T.
 */
package com.brabevo.navispherecarrier.services.transformers;

import com.brabevo.navispherecarrier.services.responses.NetworkResponse;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Network calls run on the io scheduler; results arrive on the Android main thread.
 * The class argument only fixes the transformer's type.
 */
public final class NetworkThreading {

    private NetworkThreading() {
    }

    /**
     * unsubscribeOn(io) runs the unsubscription, which for Retrofit calls cancels the request, on
     * the io pool instead of the unsubscribing thread, which is often the main thread.
     */
    public static <T> Observable.Transformer<T, T> of(Class<T> clazz) {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Observable.Transformer<List<T>, List<T>> listOf(Class<T> clazz) {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Observable.Transformer<NetworkResponse<T>, NetworkResponse<T>> networkResponseOf(Class<T> clazz) {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
