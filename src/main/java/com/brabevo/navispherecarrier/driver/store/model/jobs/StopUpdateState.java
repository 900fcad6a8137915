/*
 * Job timing state whose last run counts as current within the span given by
 * convertToMilliseconds(0, 10, 0, 0).
 */
package com.brabevo.navispherecarrier.driver.store.model.jobs;

import com.brabevo.java.core.lang.DateTimeUtils;

public class StopUpdateState extends BaseState {

    @Override
    public long getMaxFrequency() {
        return DateTimeUtils.convertToMilliseconds(0, 10, 0, 0);
    }
}
