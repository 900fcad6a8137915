/*
 * Tracks whether one named long-running operation is under way, when it started and which error
 * string resource it last recorded, and publishes start and stop events through an RxJava
 * PublishProcessor. startProcessing stamps the start time and clears the error. isProcessing is
 * true only while that stamp stays within a DateTimeUtils window, so a flag that is never stopped
 * expires on its own.
 */
package com.brabevo.navispherecarrier.driver.store.model;

import com.brabevo.java.core.lang.DateTimeUtils;
import com.brabevo.navispherecarrier.driver.action.system.ProcessingStatusChange;

import io.reactivex.processors.PublishProcessor;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * State related to a process that can significantly take some time, e.g., acquiring GPS data.
 */
public class ProcessingState {

    private String processName;
    private boolean isProcessing = false;
    private long startedProcessing;
    private boolean isInError = false;
    private int errorString;
    /**
     * Marked transient, so serialization skips it. Events are emitted only when it has
     * subscribers.
     */
    private transient PublishProcessor<ProcessingStatusChange> processingStatusChangePublishProcessor = PublishProcessor.create();

    public ProcessingState() {

    }

    public ProcessingState(String processName) {
        this.processName = processName;
    }

    public ProcessingState(String processName, boolean isProcessing) {
        this.processName = processName;
        this.isProcessing = isProcessing;
        // The start time is stamped even when isProcessing is false.
        this.setProcessingTime();
    }

    public boolean isProcessing() {

        return this.isProcessingValid() && this.isProcessing;
    }

    public boolean isProcessingValid() {
        return DateTimeUtils.isCurrent(this.startedProcessing, DateTimeUtils.convertToMilliseconds(0, 0,15,0));
    }

    public void startProcessing() {

        this.isProcessing = true;
        this.setProcessingTime();
        this.clearError();
        if (this.processingStatusChangePublishProcessor.hasSubscribers()) {
            this.processingStatusChangePublishProcessor.onNext(new ProcessingStatusChange(this.processName, true, false));
        }
    }

    public void stopProcessing() {
        this.stopProcessing(false);
    }

    /**
     * Leaves the start time and error fields as they are. isError only goes into the emitted
     * event, so setError must be called separately to record an error.
     */
    public void stopProcessing(boolean isError) {

        this.isProcessing = false;
        if (this.processingStatusChangePublishProcessor.hasSubscribers()) {
            this.processingStatusChangePublishProcessor.onNext(new ProcessingStatusChange(this.processName, false, isError));
        }
    }

    public Date getProcessingTime() {

        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // With no start stamped the field is zero, which gives the epoch.
        cal.setTimeInMillis(this.startedProcessing);

        return cal.getTime();
    }

    public void setError(int errorString) {
        this.isInError = true;
        this.errorString = errorString;
    }

    public void clearError() {
        this.isInError = false;
        // getErrorString returns 0 after this call.
        this.errorString = 0;
    }

    public PublishProcessor<ProcessingStatusChange> getProcessingChangePublisher() {
        return this.processingStatusChangePublishProcessor;
    }

    public int getErrorString() {
        return this.errorString;
    }

    private void setProcessingTime() {

        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        this.startedProcessing = cal.getTime().getTime();
    }
}
