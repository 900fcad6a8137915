// SDK stand-in for the Adobe Mobile SDK's AdobeCallback (com.adobe.marketing.mobile), which is not
// served here: the one-method callback MobileCore.start takes.
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}
