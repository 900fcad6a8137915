package com.brabevo.navispherecarrier.driver.featureFlag

/**
 * Each key is the string form of its flag. Keep keys unique, since two entries sharing a key could
 * not be told apart.
 */
enum class  FeatureFlag(val key: String, val description: String) {
    /**
     * This flag enables the Welcome Truck Banner Screen
     */
    WELCOME_TRUCK_BANNER("welcome-truck-banner", "Welcome Truck Banner Screen"),

    /**
     * This flag enables the user to open a load for tracking
     */
    OPEN_LOAD_FOR_TRACKING("open-load-for-tracking", "Open Load for tracking"),

    /**
     * enable NA driver app ui blocking feature
     */
    BLOCK_DRIVER_APP_UI("block-driver-app-ui", "Deprecation of the driver app for NA");
}
