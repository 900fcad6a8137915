/*
 * Static checks of the running Android release and the device maker, read from Build on every
 * call; no state is kept and the class cannot be instantiated.
 */
package com.brabevo.android.core.view;

import android.os.Build;

import com.brabevo.android.core.systemSettings.DeviceManufacturer;

/**
 * The device's Android version and maker.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * Each has-method compares SDK_INT with a release constant using >=, so it stays true on later
     * releases; e.g. on API 28 hasPie is true and hasAndroidQ false.
     */
    public static boolean hasKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean hasMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean hasNougat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean hasPie() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static boolean hasAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean hasAndroidS() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /**
     * SAMSUNG for Samsung devices, OTHER for the rest.
     */
    public static DeviceManufacturer getDeviceManufacturer() {
        // The literal is the receiver, so a null MANUFACTURER yields OTHER instead of throwing;
        // case is ignored, so "Samsung" also counts.
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER) ? DeviceManufacturer.SAMSUNG : DeviceManufacturer.OTHER;
    }
}
