// SDK stand-in for the Adobe Mobile SDK's Signal extension (com.adobe.marketing.mobile), which is not
// served here. Only the members the app calls: registerExtension records it with MobileCore.
package com.adobe.marketing.mobile;

public final class Signal {

    private Signal() {
    }

    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerExtension("Signal");
    }
}
