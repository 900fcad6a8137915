package com.brabevo.navispherecarrier.driver.util.implicit;

import android.content.Context;

/**
 * Dials the given phone number.
 */
public interface IDialer {
    void directDial(Context context, String phoneNumber);
}
