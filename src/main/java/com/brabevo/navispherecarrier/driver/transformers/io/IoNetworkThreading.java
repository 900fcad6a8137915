package com.brabevo.navispherecarrier.driver.transformers.io;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * For streams whose results reach the UI: the work runs on the io scheduler and the items arrive on
 * the main thread.
 */
public class IoNetworkThreading {

    public static <T> FlowableTransformer<T, T> of(Class<T> clazz) {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
