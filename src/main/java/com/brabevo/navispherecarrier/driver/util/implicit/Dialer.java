package com.brabevo.navispherecarrier.driver.util.implicit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.brabevo.navispherecarrier.driver.util.extensions.ContextExtensionsKt;

/**
 * Opens the phone app's dialer with the number filled in; the driver places the call.
 */
public class Dialer implements IDialer {

    @Override
    public void directDial(Context context, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        ContextExtensionsKt.startActivity(context, intent, true);
    }
}
