/*
 * Describes the analytics event for opening the Contact Us screen. Its name is the simple class
 * name, its default Crashlytics level is INFO, and logDatadog sends the name and description
 * joined by one space.
 */
package com.brabevo.navispherecarrier.driver.view.load;

import android.util.Log;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.system.ui.UiEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class ContactUsScreen extends UiEventBase {
    private static final String TAG = ContactUsScreen.class.getSimpleName();

    public ContactUsScreen(ActionLocation location) {
        super(location);
        setDefaultCrashlyticsLog(Log.INFO);
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public String getEventDescription() {
        return "Go to Contact Us screen";
    }

    @Override
    public void logDatadog() {
        // For example, this logs "ContactUsScreen Go to Contact Us screen" at info level.
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

}
