/*
 * Turns a NotificationPropertyCollection into a high-priority Android notification on the
 * SystemMessage channel and posts it through the injected NotificationManagerCompat. A collection
 * without a title, message and ID is dropped without any notice. The ID is used three ways: it
 * picks the NotificationType for grouping, it keys the posted notification, and
 * NotificationIntentManager, built from the same collection, supplies an optional tap action.
 */
package com.brabevo.navispherecarrier.driver.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.domain.notifications.NotificationPropertyCollection;
import com.brabevo.navispherecarrier.domain.notifications.NotificationPropertyKey;
import com.brabevo.navispherecarrier.driver.R;
import com.brabevo.navispherecarrier.driver.enums.DriverNotificationChannel;
import com.brabevo.navispherecarrier.driver.service.interfaces.ISystemNotificationService;
import com.brabevo.navispherecarrier.driver.service.jobs.NotificationIntentManager;
import com.brabevo.navispherecarrier.driver.service.jobs.NotificationType;
import com.google.common.base.Optional;

public class SystemNotificationService implements ISystemNotificationService {

    private static final String TAG = SystemNotificationService.class.getSimpleName();

    private Context mContext;
    private ILogger mLogger;
    private NotificationManagerCompat mNotificationManager;

    public SystemNotificationService(Context context, ILogger logger, NotificationManagerCompat notificationManager) {
        mContext = context;
        mLogger = logger;
        mNotificationManager = notificationManager;
    }

    @Override
    public void sendNotification(NotificationPropertyCollection notificationPropertyCollection) {

        //Ensure we have all required information to send a valid notification
        if(notificationPropertyCollection == null
                || !notificationPropertyCollection.hasProperty(NotificationPropertyKey.TITLE)
                || !notificationPropertyCollection.hasProperty(NotificationPropertyKey.MESSAGE)
                || !notificationPropertyCollection.hasProperty(NotificationPropertyKey.ID)) {

            //Missing required notification fields
            return;
        }

        // Falls back to 0 when getNotificationId is absent even though the ID property exists.
        // Posting again with the same ID replaces the earlier notification, so every such fallback
        // reuses slot 0.
        int notificationId = notificationPropertyCollection.getNotificationId().isPresent() ? notificationPropertyCollection.getNotificationId().get() : 0;
        Uri sound_uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // May yield null for an unrecognised ID, which the check below handles.
        NotificationType notificationType = NotificationType.from(notificationId);

        // On Android 8 and later, the channel's settings govern sound and importance, and the
        // notification is not shown if that channel has not been created.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, DriverNotificationChannel.SystemMessage.getChannelId())
                .setSmallIcon(R.drawable.ic_navisphere_carrier_logo_small)
                .setContentTitle(notificationPropertyCollection.getProperty(NotificationPropertyKey.TITLE))
                .setContentText(notificationPropertyCollection.getProperty(NotificationPropertyKey.MESSAGE))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(sound_uri);


        // Only types with a group key are grouped. Each such notification is also flagged as the
        // group summary.
        if(notificationType != null && notificationType.getGroupKey() != null) {
            builder.setGroup(notificationType.getGroupKey());
            builder.setGroupSummary(true);
        }

        NotificationIntentManager notificationIntentManager = new NotificationIntentManager(notificationPropertyCollection, mContext);
        Optional<Intent> optionalIntent = notificationIntentManager.getIntent();
        if(optionalIntent.isPresent()) {
            // FLAG_ONE_SHOT lets the pending intent fire only once. Request code 0 is used for
            // every notification.
            PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, optionalIntent.get(), PendingIntent.FLAG_ONE_SHOT);
            builder.setContentIntent(pendingIntent);
        }

        // Reaches the user only if a valid ID was present; otherwise it posts under 0, as
        // described above.
        mNotificationManager.notify(notificationId, builder.build());

    }

}
