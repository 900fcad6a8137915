/*
 * Failed-request event that also carries a displayMessage string. Its Datadog line logs that
 * string after the event name in place of the inherited description, so any attached throwable's
 * message does not appear there.
 */
package com.brabevo.navispherecarrier.driver.action.load.loaddetail;

import androidx.annotation.NonNull;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class RequestLoadFailedResponse extends RequestLoadFailedBase {

    public RequestLoadFailedResponse(@NonNull ActionLocation source, int loadNumber, String displayMessage) {
        super(source, loadNumber);
        this.displayMessage = displayMessage;
    }

    private String displayMessage;

    public String getDisplayMessage() {
        return displayMessage;
    }

    @Override
    public void logDatadog() {
                DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getDisplayMessage());
    }
}
