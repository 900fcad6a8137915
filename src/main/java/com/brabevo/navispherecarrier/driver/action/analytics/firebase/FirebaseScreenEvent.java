/*
 * Marks a screen view as a FirebaseLog with the fixed event name "screen_event" and no bundle. The
 * Activity and ScreenName it carries are the only details of which screen was shown.
 */
package com.brabevo.navispherecarrier.driver.action.analytics.firebase;

import android.app.Activity;

import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;
import com.brabevo.navispherecarrier.driver.enums.ScreenName;

public class FirebaseScreenEvent extends FirebaseLog {

    private static final String TAG = FirebaseScreenEvent.class.getSimpleName();

    private Activity activity;
    private ScreenName screenName;

    public FirebaseScreenEvent(Activity activity, ScreenName screenName){
        // No parameter bundle is passed, so any consumer must read the screen from getScreenName
        // and getActivity rather than from bundle keys.
        super("screen_event", null);
        this.activity = activity;
        this.screenName = screenName;
    }

    public Activity getActivity() {
        return activity;
    }

    public ScreenName getScreenName() {
        return screenName;
    }
}
