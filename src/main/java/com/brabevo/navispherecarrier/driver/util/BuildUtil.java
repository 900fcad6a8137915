/*
 * Defines the integer build environment codes and the checks built on them. getEnvironment returns
 * PROD, so notProd currently returns false.
 */
package com.brabevo.navispherecarrier.driver.util;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BuildUtil {

    public static final int UNKNOWN = 0;
    public static final int DEV = 1;
    public static final int INT = 2;
    public static final int PROD = 3;
    public static final int DEMO = 4;

    /**
     * Source-only IntDef, so lint can check that only these five codes are passed where
     * BuildEnvironment is expected.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({UNKNOWN, DEV, INT, PROD, DEMO})
    public @interface BuildEnvironment {}

    /**
     * True only for a known environment other than PROD. UNKNOWN also counts as production here.
     */
    public static boolean notProd() {
        return getEnvironment() != UNKNOWN && getEnvironment() != PROD;
    }

    @BuildEnvironment
    public static int getEnvironment() {
        return PROD;
    }
}
