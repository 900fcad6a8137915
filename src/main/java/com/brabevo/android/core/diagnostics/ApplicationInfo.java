/*
 * Holds the identity of one app build as values fixed at construction and returns them unchanged
 * on every call.
 */
package com.brabevo.android.core.diagnostics;

public class ApplicationInfo implements IApplicationInfo {

    private final String mApplicationId;
    private final String mVersionName;
    private final int mVersionCode;
    private final boolean mDebug;
    private final boolean mDemoMode;

    public ApplicationInfo(String applicationId, String versionName, int versionCode, boolean debug, boolean demoMode) {
        mApplicationId = applicationId;
        mVersionName = versionName;
        mVersionCode = versionCode;
        mDebug = debug;
        mDemoMode = demoMode;
    }

    @Override
    public String getApplicationId() {
        return mApplicationId;
    }

    @Override
    public String getVersionName() {
        return mVersionName;
    }

    /**
     * Not declared in IApplicationInfo, so code that holds only the interface cannot reach the
     * version code or the debug flag.
     */
    public int getVersionCode() {
        return mVersionCode;
    }

    public boolean isDebug() {
        return mDebug;
    }

    @Override
    public boolean isDemo() {
        return mDemoMode;
    }
}
