/*
 * Checked exception that carries a message plus a RetrofitException reachable through
 * getException; it is not set as the cause.
 */
package com.brabevo.navispherecarrier.driver.util.exceptions;

import com.brabevo.navispherecarrier.services.exceptions.RetrofitException;

public class RetrofitHttpException extends Exception
{
    private RetrofitException exception;

    public RetrofitHttpException(String message, RetrofitException exception)
    {
        super(message);
        this.exception = exception;
    }

    public RetrofitException getException()
    {
        return exception;
    }
}
