// SDK stand-in for the Adobe Mobile SDK's Analytics extension (com.adobe.marketing.mobile), which is not
// served here. Only the members the app calls: registerExtension records it with MobileCore; the visitor
// identifier is kept in memory.
package com.adobe.marketing.mobile;

public final class Analytics {

    private static volatile String visitorIdentifier;

    private Analytics() {
    }

    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerExtension("Analytics");
    }

    public static void setVisitorIdentifier(String identifier) {
        visitorIdentifier = identifier;
        android.util.Log.d(MobileCore.TAG, "visitor identifier " + identifier);
    }
}
