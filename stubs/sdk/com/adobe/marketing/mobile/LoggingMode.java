// SDK stand-in for the Adobe Mobile SDK's LoggingMode (com.adobe.marketing.mobile), which is not
// served here. Only the level the app sets.
package com.adobe.marketing.mobile;

public enum LoggingMode {
    DEBUG
}
