/*
 * Builds the Intent that opens the app when a system notification is tapped. The constructor
 * copies the load number, category and event type out of the given property collection, and
 * getIntent then picks a target. Category and event default to UNKNOWN whenever the collection
 * leaves them absent.
 */
package com.brabevo.navispherecarrier.driver.service.jobs;

import android.content.Context;
import android.content.Intent;

import com.brabevo.navispherecarrier.domain.notifications.NotificationCategory;
import com.brabevo.navispherecarrier.domain.notifications.NotificationEvent;
import com.brabevo.navispherecarrier.domain.notifications.NotificationPropertyCollection;
import com.brabevo.navispherecarrier.driver.view.LauncherActivity;
import com.google.common.base.Optional;

public class NotificationIntentManager {

    private static String TAG = "NotificationIntentManager";

    private NotificationPropertyCollection mPropertyCollection;
    private Optional<Integer> mLoadNumber;
    private NotificationCategory mNotificationCategory = NotificationCategory.UNKNOWN;
    private NotificationEvent mNotificationEvent = NotificationEvent.UNKNOWN;
    private Context mContext;

    /**
     * The collection must be non-null because init reads from it right away, so every field is set
     * before getIntent can be called.
     */
    public NotificationIntentManager(NotificationPropertyCollection propertyCollection, Context context) {
        mPropertyCollection = propertyCollection;
        mContext = context;

        init();
    }

    /**
     * Whatever the category, the result is an Intent aimed at LauncherActivity.
     * Optional.fromNullable gets a freshly built, non-null Intent, so the Optional returned is
     * always present.
     */
    public Optional<Intent> getIntent() {
        // Every category currently opens the launcher.
        switch(mNotificationCategory) {
            case UNKNOWN:
            default:
                break;
        }

        return Optional.fromNullable(new Intent(mContext, LauncherActivity.class));
    }

    /**
     * Only a present Optional replaces the UNKNOWN default; an absent category or event leaves
     * that default in place.
     */
    private void init() {
        mLoadNumber = mPropertyCollection.getLoadNumber();
        if(mPropertyCollection.getCategory().isPresent()) {
            mNotificationCategory = mPropertyCollection.getCategory().get();
        }
        if(mPropertyCollection.getEventType().isPresent()) {
            mNotificationEvent = mPropertyCollection.getEventType().get();
        }
    }
}
