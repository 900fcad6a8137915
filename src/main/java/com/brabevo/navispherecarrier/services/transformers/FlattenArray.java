package com.brabevo.navispherecarrier.services.transformers;

import rx.Observable;

/**
 * Turns an observable of arrays into an observable of their elements, one item per element.
 */
public final class FlattenArray {

    private FlattenArray() {
    }

    public static <T> Observable.Transformer<T[], T> of(Class<T> clazz) {
        return observable -> observable.flatMap(Observable::from);
    }
}
