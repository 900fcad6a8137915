package com.brabevo.android.core.store;

/**
 * Keeps one object of type T per key.
 */
public interface IRepository<T> {
    /**
     * The object last saved under key, or null when nothing (or an empty value) is stored there.
     */
    T getData(String key, Class<T> type);

    void saveData(String key, T data, Class<T> type);
}
