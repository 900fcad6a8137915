/*
 * Checked exception raised when processing a check call fails; the second constructor also keeps
 * the underlying cause.
 */
package com.brabevo.navispherecarrier.driver.action.exceptions;

public class FailedProcessingCheckCallException extends Exception {

    public FailedProcessingCheckCallException(final String message) {
        super(message);
    }

    public FailedProcessingCheckCallException(final String message, final Throwable throwable) {
        super(message, throwable);
    }
}
