package com.brabevo.java.core.interfaces;

/**
 * Tagged log lines at the usual levels. hideLog asks the implementation to keep the line out of
 * the log; the shorter forms log it.
 */
public interface ILogger {
    void d(String tag, String message, boolean hideLog);

    void e(String tag, String message, Throwable throwable, boolean hideLog);

    void i(String tag, String message, boolean hideLog);

    void v(String tag, String message, boolean hideLog);

    void w(String tag, String message, boolean hideLog);

    default void d(String tag, String message) {
        d(tag, message, false);
    }

    default void e(String tag, String message, Throwable throwable) {
        e(tag, message, throwable, false);
    }
}
