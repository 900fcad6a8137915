package com.brabevo.java.core.lang;

public final class MathUtils {

    private MathUtils() {
    }

    /**
     * True when a and b differ by no more than epsilon.
     */
    public static boolean almostEqual(double a, double b, double epsilon) {
        return Math.abs(a - b) <= epsilon;
    }
}
