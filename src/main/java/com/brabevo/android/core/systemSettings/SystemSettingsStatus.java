package com.brabevo.android.core.systemSettings;

/**
 * How well a device setting serves tracking: ALWAYS fully, LIMITED partly, NONE not at all, NA when
 * the setting does not exist on this device.
 */
public enum SystemSettingsStatus {
    ALWAYS,
    LIMITED,
    NONE,
    NA
}
