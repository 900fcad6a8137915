/*
 * Sends network log lines to the app's debug log.
 */
package com.brabevo.navispherecarrier.driver.util;

import com.brabevo.android.network.INetworkLogger;
import com.brabevo.navispherecarrier.driver.logging.Logging;

public class DebugNetworkLogger implements INetworkLogger {

    @Override
    public void logLine(String tag, String message) {
        Logging.Companion.d(tag, message, false);
    }

    /**
     * The exception is dropped; only the tag and message are logged.
     */
    @Override
    public void logLine(String tag, String message, Exception ex) {
        logLine(tag, message);
    }
}
