package com.brabevo.android.core.diagnostics;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

/**
 * The device facts that matter for tracking: permissions, location providers, notifications and
 * memory. Each call reads the current state.
 */
public class DiagnosticStats {

    private final Context mContext;
    private final LocationManager mLocationManager;

    public DiagnosticStats(Context context, LocationManager locationManager) {
        mContext = context.getApplicationContext();
        mLocationManager = locationManager;
    }

    public boolean hasFineLocationGranted() {
        return isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public boolean hasCoarseLocationGranted() {
        return isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Location in the background. Before Android Q any location permission covers the background.
     */
    public boolean hasBackgroundLocation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return isGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }
        return hasFineLocationGranted() || hasCoarseLocationGranted();
    }

    public boolean hasCameraGranted() {
        return isGranted(Manifest.permission.CAMERA);
    }

    public boolean hasReadStorageGranted() {
        return isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public boolean hasWriteStorageGranted() {
        return isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public boolean hasGPSProviderEnabled() {
        return mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public boolean hasNetworkProviderEnabled() {
        return mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public boolean areNotificationsEnabled() {
        return NotificationManagerCompat.from(mContext).areNotificationsEnabled();
    }

    /**
     * The most memory the VM will try to use, in bytes.
     */
    public long getMaxMemory() {
        return Runtime.getRuntime().maxMemory();
    }

    /**
     * The per-app memory limit of a large-heap app, in megabytes.
     */
    public int getLargeMemoryClass() {
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        return activityManager.getLargeMemoryClass();
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
