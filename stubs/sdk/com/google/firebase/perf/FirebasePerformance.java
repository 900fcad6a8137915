// SDK stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which cannot
// be used here. Only the members the app calls: the collection switch, kept in memory (on by default,
// as in the real SDK). Nothing is measured or sent.
package com.google.firebase.perf;

public final class FirebasePerformance {

    private static FirebasePerformance instance;

    private volatile boolean performanceCollectionEnabled = true;

    private FirebasePerformance() {
    }

    public static synchronized FirebasePerformance getInstance() {
        if (instance == null) {
            instance = new FirebasePerformance();
        }
        return instance;
    }

    public boolean isPerformanceCollectionEnabled() {
        return performanceCollectionEnabled;
    }

    public void setPerformanceCollectionEnabled(boolean enable) {
        performanceCollectionEnabled = enable;
    }
}
