/*
 * Checked exception that pairs an error message with a ProcessingState. The state is stored
 * unchanged and returned by getProcessingState for the handler to inspect.
 */
package com.brabevo.navispherecarrier.driver.store.userinfo;

import com.brabevo.navispherecarrier.driver.store.model.ProcessingState;

public class InvalidPhoneException extends Exception {
	
	private final ProcessingState processingState;
	
	public InvalidPhoneException(String message, ProcessingState processingState) {
		super(message);
		this.processingState = processingState;
	}
	
	public ProcessingState getProcessingState() {
		return this.processingState;
	}
}
