/*
 * Checked exception that wraps an UnexpectedError, taking its message from the error's event
 * description and its cause from the error's throwable.
 */
package com.brabevo.navispherecarrier.driver.action.exceptions;

import com.brabevo.navispherecarrier.driver.action.system.errors.UnexpectedError;

public class UnexpectedException extends Exception {

    /**
     * Kept so handlers can reach the full error object, not only the message and cause copied into
     * the exception.
     */
    private UnexpectedError error;
    public UnexpectedException(final UnexpectedError error){
        super(error.getEventDescription(), error.getThrowable());
        this.error = error;
    }

    public UnexpectedError getError(){
        return error;
    }
}
