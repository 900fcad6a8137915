package com.brabevo.navispherecarrier.services.filters;

import rx.functions.Func1;

/**
 * A filter that lets through only non-null items.
 */
public final class FilterNull {

    private FilterNull() {
    }

    public static <T> Func1<T, Boolean> of(Class<T> clazz) {
        return item -> item != null;
    }
}
