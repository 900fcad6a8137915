package com.brabevo.navispherecarrier.driver.store.model;

/**
 * A status line for the screen waiting on a process (e.g. fetching the config): the text to show
 * and whether it reports an error.
 */
public class StatusMessage {

    private String message;
    private boolean errorState = false;

    public StatusMessage() {

    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isErrorState() {
        return errorState;
    }

    public void setErrorState(boolean errorState) {
        this.errorState = errorState;
    }
}
