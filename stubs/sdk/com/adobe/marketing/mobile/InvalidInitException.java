// SDK stand-in for the Adobe Mobile SDK's InvalidInitException (com.adobe.marketing.mobile), which
// is not served here: what the extensions' registerExtension calls declare.
package com.adobe.marketing.mobile;

public class InvalidInitException extends Exception {

    public InvalidInitException(String message) {
        super(message);
    }
}
