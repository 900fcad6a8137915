package com.brabevo.navisherecarrier.sharedprefs.store;

/**
 * The driver's app settings kept on the device.
 */
public interface ISettingsStore {
}
