package com.brabevo.android.core.systemSettings;

/**
 * Makers whose settings screens differ from stock Android (Samsung names battery saver "power
 * mode").
 */
public enum DeviceManufacturer {
    SAMSUNG,
    OTHER
}
