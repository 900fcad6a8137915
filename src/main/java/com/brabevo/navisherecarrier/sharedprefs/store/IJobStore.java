package com.brabevo.navisherecarrier.sharedprefs.store;

/**
 * The history of the app's background jobs kept on the device.
 */
public interface IJobStore {
}
