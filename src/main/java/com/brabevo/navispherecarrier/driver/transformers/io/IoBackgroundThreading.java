package com.brabevo.navispherecarrier.driver.transformers.io;

import io.reactivex.FlowableTransformer;
import io.reactivex.schedulers.Schedulers;

/**
 * For streams handled off the UI: both the work and the items stay on the io scheduler.
 */
public class IoBackgroundThreading {

    public static <T> FlowableTransformer<T, T> of(Class<T> clazz) {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }
}
