package com.brabevo.android.core.diagnostics;

/**
 * Identity of the running app build.
 */
public interface IApplicationInfo {
    String getApplicationId();

    String getVersionName();

    /**
     * True when the app runs against the demo services.
     */
    boolean isDemo();
}
