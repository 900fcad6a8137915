// SDK stand-in for the Adobe Mobile SDK's Identity extension (com.adobe.marketing.mobile), which is not
// served here. Only the members the app calls: registerExtension records it with MobileCore.
package com.adobe.marketing.mobile;

public final class Identity {

    private Identity() {
    }

    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerExtension("Identity");
    }
}
