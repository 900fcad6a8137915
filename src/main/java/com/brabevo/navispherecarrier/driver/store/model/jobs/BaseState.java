/*
 * Tracks when a periodic job last ran, in UTC epoch milliseconds, and whether that run still falls
 * within the subclass's maximum-frequency span. run stamps the current time and clearJob resets it
 * to zero.
 */
package com.brabevo.navispherecarrier.driver.store.model.jobs;

import com.brabevo.java.core.lang.DateTimeUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public abstract class BaseState {

    private long lastRunTime;

    public long getLastRunTime() {
        return lastRunTime;
    }

    public void clearJob() {
        lastRunTime = 0;
    }

    public void run() {
        lastRunTime = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
    }

    public boolean isCurrent() {
        return DateTimeUtils.isCurrent(new Date(getLastRunTime()), getMaxFrequency());
    }

    public abstract long getMaxFrequency();


}
