package com.brabevo.android.network;

/**
 * Receives the log lines of the network layer.
 */
public interface INetworkLogger {
    void logLine(String tag, String message);

    void logLine(String tag, String message, Exception ex);
}
