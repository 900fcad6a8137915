package com.brabevo.navispherecarrier.driver.action.analytics;

import android.app.Activity;

import com.brabevo.android.flux.dispatcher.IDispatcher;
import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeSetUserIdRequest;
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeStateEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseScreenEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseUserIdEvent;
import com.brabevo.navispherecarrier.driver.enums.ScreenName;

import java.util.HashMap;

/**
 * Sends analytics that screens raise themselves (screen views, the signed-in user, plain actions)
 * as events on the dispatcher; AnalyticsStore forwards them to Firebase and Adobe.
 */
public class AnalyticsActionCreator {

    private final IDispatcher<DriverEventBase> dispatcher;

    public AnalyticsActionCreator(IDispatcher<DriverEventBase> dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void sendEvent(AnalyticsEventWrapper event) {
        dispatcher.send(event);
    }

    /**
     * The screen becomes Firebase's current screen for the activity, and an Adobe state named by
     * the screen's key with the given data (null for none).
     */
    public void sendScreenUpdate(ActionLocation location, ScreenName screenName, Activity activity,
                                 HashMap<String, String> map) {
        dispatcher.send(new AnalyticsEventWrapper(location,
                new AdobeStateEvent(screenName.getScreenName(), map),
                new FirebaseScreenEvent(activity, screenName)));
    }

    /**
     * Identifies the driver to Firebase and Adobe as "OAuth-<user id>"; the current load, when
     * there is one, gives Firebase the carrier code.
     */
    public void sendUserIdUpdate(ActionLocation location, IDriverUser driverUser, IMyLoadDetail currentLoad) {
        dispatcher.send(new AnalyticsEventWrapper(location,
                new AdobeSetUserIdRequest("OAuth-" + driverUser.getUserId()),
                new FirebaseUserIdEvent("user_id_update", null, driverUser, currentLoad)));
    }
}
