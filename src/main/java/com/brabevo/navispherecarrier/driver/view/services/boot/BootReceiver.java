/*
 * Declares a broadcast receiver whose onReceive returns without acting on the context or intent.
 */
package com.brabevo.navispherecarrier.driver.view.services.boot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
