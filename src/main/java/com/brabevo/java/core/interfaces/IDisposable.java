package com.brabevo.java.core.interfaces;

/**
 * Releases what the object holds (subscriptions, cached stores).
 */
public interface IDisposable {
    void dispose();
}
