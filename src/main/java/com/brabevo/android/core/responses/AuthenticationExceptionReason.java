package com.brabevo.android.core.responses;

/**
 * Why the backend refused a login; LockedOut after too many failed attempts.
 */
public enum AuthenticationExceptionReason {
    LockedOut
}
