/*
 * Holds the driver's UserState in memory and in storage, and runs the device installation
 * lifecycle from dispatcher events. One published copy of the dispatcher stream feeds every add*
 * method, and passthrough handlers from StoreHandlerFactory react to installation requests,
 * validation and failures. Validation leaves a current installation alone, updates one matched by
 * token, or asks for a new one. A received installation is saved, and its LOCATION and
 * NOTIFICATION settings are requested, compared with the device's actual state and pushed back
 * when they differ. Logout and dispose wipe the stored state.
 */
package com.brabevo.navispherecarrier.driver.store.userinfo;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.android.flux.dispatcher.IDispatcher;
import com.brabevo.android.flux.store.IStoreHandler;
import com.brabevo.android.flux.store.StoreHandlerFactory;
import com.brabevo.java.core.interfaces.IDisposable;
import com.brabevo.java.core.lang.StringUtils;
import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.domain.device.Device;
import com.brabevo.navispherecarrier.domain.device.Installation;
import com.brabevo.navispherecarrier.domain.device.UserInstallationSetting;
import com.brabevo.navispherecarrier.domain.device.UserInstallationSettingsType;
import com.brabevo.navispherecarrier.domain.device.UserInstallationSettingsValue;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.R;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.installation.CreateInstallationID;
import com.brabevo.navispherecarrier.driver.action.userinfo.installation.IndicateUserInstallationsCurrent;
import com.brabevo.navispherecarrier.driver.action.userinfo.installation.ReceivedInstallationId;
import com.brabevo.navispherecarrier.driver.action.userinfo.installation.ReceivedUpdateInstallationId;
import com.brabevo.navispherecarrier.driver.action.userinfo.installation.ReceivedUserInstallations;
import com.brabevo.navispherecarrier.driver.action.userinfo.installation.RequestCreateInstallationId;
import com.brabevo.navispherecarrier.driver.action.userinfo.installation.RequestUserInstallations;
import com.brabevo.navispherecarrier.driver.action.userinfo.installation.UpdateInstallationId;
import com.brabevo.navispherecarrier.driver.action.userinfo.installation.UpdateInstallationIdFailed;
import com.brabevo.navispherecarrier.driver.action.userinfo.installation.UpdateInstallationIdNotFound;
import com.brabevo.navispherecarrier.driver.action.userinfo.installation.UserInstallationSettingsReceived;
import com.brabevo.navispherecarrier.driver.action.userinfo.installation.ValidateCurrentInstallation;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.LogOutEvent;
import com.brabevo.navispherecarrier.driver.action.userinfo.record.UpdateUserInfoFailed;
import com.brabevo.navispherecarrier.driver.action.userinfo.record.UpdateUserInfoSucceeded;
import com.brabevo.navispherecarrier.driver.di.internal.IInjector;
import com.brabevo.navispherecarrier.driver.enums.DriverNotificationChannel;
import com.brabevo.navispherecarrier.driver.store.model.UserState;
import com.brabevo.navispherecarrier.driver.view.welcome.WelcomeActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.BackpressureStrategy;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.flowables.ConnectableFlowable;
import io.reactivex.processors.PublishProcessor;

import java.util.Date;

import javax.annotation.Nullable;

public class UserInfoStore implements IDisposable {

    /**
     * Each handler is built in init, runs its lambda for events of its type, and passes the event
     * on unchanged.
     */
    public IStoreHandler<IndicateUserInstallationsCurrent> indicateUserInstallationsCurrentIStoreHandler;
    public IStoreHandler<RequestUserInstallations> requestUserInstallationsIStoreHandler;
    private IStoreHandler<UpdateInstallationIdFailed> updateInstallationIdFailedIStoreHandler;
    public IStoreHandler<ValidateCurrentInstallation> validateCurrentInstallation;
    public IStoreHandler<ReceivedUserInstallations> receivedUserInstallationsIStoreHandler;
    private IStoreHandler<UpdateInstallationIdNotFound> updateInstallationIdNotFoundHandler;

    private UserActionCreator userActionCreator;

    /**
     * Also holds the event subscription and the stream connection added in subscribeToEvents, and
     * is passed to the StoreHandlerFactory, so clearDisposables ends them with one call.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Cached state that becomes null on logout and is rebuilt lazily by getUserState; several
     * methods read this field directly rather than through getUserState.
     */
    private UserState userState;
    private IUserInfoData userInfoData;
    private Context context;

    /**
     * Outgoing streams; the matching add* methods emit into them only while something is
     * subscribed, so events arriving with no subscriber are not forwarded.
     */
    private PublishProcessor<CreateInstallationID> refreshInstallationIdPublishProcessor = PublishProcessor.create();
    private PublishProcessor<ReceivedInstallationId> receivedInstallationIdPublishProcessor = PublishProcessor.create();
    private PublishProcessor<UpdateInstallationId> updateInstallationIdPublishProcessor = PublishProcessor.create();

    private IInjector injector;

    private SharedPrefEditor sharedPrefEditor;

    /**
     * Single shared subscription to the dispatcher, created in init and connected in
     * subscribeToEvents.
     */
    private ConnectableFlowable<DriverEventBase> submitEmitter;
    private IDispatcher<DriverEventBase> dispatcher;
    private StoreHandlerFactory<DriverEventBase> storeFactory;

    /**
     * Used both to post the unauthenticated notification and to read whether notifications are
     * enabled on the device.
     */
    private NotificationManagerCompat notificationManager;

    public UserInfoStore(@NonNull IDispatcher<DriverEventBase> dispatcher,
                         @NonNull IUserInfoData userInfoData,
                         @NonNull UserActionCreator userActionCreator,
                         @NonNull Context context,
                         @NonNull IDriverUser driverUser,
                         @NonNull NotificationManagerCompat notificationManager,
                         @NonNull SharedPrefEditor sharedPrefEditor) {

        this.dispatcher = dispatcher;
        this.userInfoData = userInfoData;
        this.userActionCreator = userActionCreator;
        this.context = context;
        this.notificationManager = notificationManager;

        // Injector taken from the application, used at logout to release the user component.
        this.injector = NavDriverApp.Companion.injector(context);

        this.sharedPrefEditor = sharedPrefEditor;

        this.storeFactory = new StoreHandlerFactory<>(dispatcher, disposables);

        // getUserState loads the stored state or creates and saves a new one; the driver user is
        // then set on it in memory only, with no save.
        this.userState = getUserState();
        userState.setDriverUser(driverUser);

        // init must run last, because its handlers and subscription use userState,
        // userActionCreator and the factory set above.
        init();
    }

    private void init() {

        // publish() shares one upstream subscription and emits nothing until connect(), which
        // subscribeToEvents calls only after attaching its subscriber, so no early event is
        // missed.
        submitEmitter = dispatcher.asFlowable().publish();

        subscribeToEvents();

        // With valid installations already in state, this only announces that they are current;
        // otherwise it asks for the installations of the user carried by the event.
        requestUserInstallationsIStoreHandler = storeFactory.createPassthroughHandler(value -> {
            if(getUserState().hasValidInstallations()) {
                userActionCreator.indicateInstallationsCurrent(ActionLocation.USER_INFO_STORE);
            }
            else {
                userActionCreator.processUserInstallationRequest(ActionLocation.USER_INFO_STORE, value.getUser());
            }
            return value;
        }, RequestUserInstallations.class, BackpressureStrategy.LATEST);

        this.indicateUserInstallationsCurrentIStoreHandler = storeFactory.createPassthroughHandler(value -> {
           return value; // No store action, the event is only passed through
        }, IndicateUserInstallationsCurrent.class, BackpressureStrategy.LATEST);

        // The new installations are kept in memory only; this handler does not save them.
        this.receivedUserInstallationsIStoreHandler = storeFactory.createPassthroughHandler(value -> {
            // Sets the updated installation values to the user state
            getUserState().setInstallations(value.getInstallations());
            return value;
        }, ReceivedUserInstallations.class, BackpressureStrategy.LATEST);

        // Outcomes are checked in order: already current means nothing is done; a found
        // installation with a token is updated; otherwise a new one is created. Example: the event
        // has no installation and carries token T, and the state holds a deleted and a live
        // installation, both with T. The live one is found and an update is dispatched.
        validateCurrentInstallation = storeFactory.createPassthroughHandler(value -> {
           // Either get the current installation passed down from the action or find one matching the token
           Installation installation = getCurrentInstallation(value.getFirebaseToken(), value.getInstallation());

           if(userState.isInstallationIdCurrent()) {
               return value; // don't need to update anything yet
           }
           else if(installation != null && installation.getFireBaseToken() != null){
               // the installation in user state is not current
               updateInstallation(value, installation);
           }
           else {
               // There's no installation for this user - Create a new one.
               createNewInstallation(value.getFirebaseToken(), value.getDevice());
           }

           return value;
        }, ValidateCurrentInstallation.class, BackpressureStrategy.LATEST);

        // Recovery path: delete the messaging token, then, once deletion completes whether or not
        // it succeeded, fetch a fresh token and create a new installation with it. A failed fetch
        // is only recorded in Crashlytics.
        updateInstallationIdFailedIStoreHandler = storeFactory.createPassthroughHandler(value -> {
            FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener(deleted -> FirebaseMessaging.getInstance()
                    .getToken()
                    .addOnFailureListener(e -> FirebaseCrashlytics.getInstance().recordException(new Exception("Failed to update installation for userId: " + userState.getUser().getUserId())))
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            createNewInstallation(task.getResult(), value.getDevice());
                        }
                    }));
             // Reported straight away, before the asynchronous token work above has finished.
             if(value.getThrowable() != null) {
                 FirebaseCrashlytics.getInstance().recordException(value.getThrowable());
             }
             else {
                 FirebaseCrashlytics.getInstance().log("UpdateInstallationId throwable was null");
             }
            return value;
        }, UpdateInstallationIdFailed.class, BackpressureStrategy.LATEST);

        // Same delete-and-refetch recovery as the failure handler, but nothing from the incoming
        // event is reported; a failed fetch is recorded and a successful one is logged.
        updateInstallationIdNotFoundHandler = storeFactory.createPassthroughHandler(value -> {
            FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener(deleted -> FirebaseMessaging.getInstance()
                    .getToken()
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            FirebaseCrashlytics.getInstance()
                                    .recordException(new Exception("Failed to create installation for userID: " + userState.getUser().getUserId()));
                        }
                    })
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            if (!task.isSuccessful()) {
                                return;
                            }
                            createNewInstallation(task.getResult(), value.getDevice());
                            // Logged after the create request has been dispatched, not after the
                            // server answers.
                            FirebaseCrashlytics.getInstance()
                                    .log("Generated new installation for userID: " + userState.getUser().getUserId());
                        }
                    }));
            return value;
        }, UpdateInstallationIdNotFound.class, BackpressureStrategy.LATEST);
    }

    /**
     * Copies the existing installation, then overrides the messaging token, build number, device
     * and last-updated time. The id is kept.
     */
    private void updateInstallation(ValidateCurrentInstallation value, Installation installation) {
        // Nothing is dispatched when the event carries no token, even if an installation was
        // found.
        if(value.getFirebaseToken() != null) {
            Installation.Builder builder = new Installation.Builder();
            builder.set(installation);
            builder.setMessagingToken(value.getFirebaseToken());
            builder.setVersionNumber(getCurrentBuildNumber());
            builder.setDevice(value.getDevice());
            builder.setLastUpdated(new Date());

            Installation newInstallation = builder.createInstallation();
            // The username comes from the driver user in state, read through getUserState.
            userActionCreator.updateInstallationId(new UpdateInstallationId(ActionLocation.USER_SCOPE_ACTIVITY,
                    getUserState().getDriverUser().getUserName(),
                    newInstallation));
        }
    }

    /**
     * Builds an installation with no id or last-updated time, using the driver user's id, the
     * token, the current build number and the device, and dispatches a create request. It reads
     * the userState field directly, so state must already be loaded.
     */
    private void createNewInstallation(String firebaseToken, Device device) {
        Installation.Builder builder = new Installation.Builder();
        builder.setUserId(userState.getDriverUser().getUserId());
        builder.setMessagingToken(firebaseToken);
        builder.setVersionNumber(getCurrentBuildNumber());
        builder.setDevice(device);
        userActionCreator.createInstallationId(ActionLocation.USER_SCOPE_ACTIVITY,
                userState.getDriverUser().getUserName(),
                builder.createInstallation());
    }

    @Nullable
    private Installation getCurrentInstallation(String token, @Nullable Installation installation) {
        if(installation != null) {
            return installation;
        }
        else {

            /**
             * Otherwise look for a non-deleted installation in the state that matches the token.
             */

            Installation currentFirebaseInstallation = null;
            for(Installation item : userState.getInstallations()) {
                if(!item.isDeleted() && item.getFireBaseToken() != null && item.getFireBaseToken().equals(token)) {
                    currentFirebaseInstallation = item;
                    break;
                }
            }
            return currentFirebaseInstallation;
        }
    }

    private void subscribeToEvents() {
        // Every event goes through all nine add* methods in this order, and each returns at once
        // unless the event is its type.
        disposables.add(submitEmitter.subscribe(action -> {
            addRequestCreateInstallationId(action);
            addCreateInstallationId(action);
            addReceivedInstallationID(action);
            addUpdateInstallationId(action);
            addReceivedUpdateInstallationId(action);
            addNotMyNumber(action);
            addUserInstallationSettingsReceived(action);
            addGetUserInfo(action);
            addUpdateUserFailed(action);
        }));

        // Connecting starts the flow; the returned disposable is kept so that disposing stops the
        // upstream subscription.
        disposables.add(submitEmitter.connect());
    }

    public UserState getUserState() {
        // Loads from the store when the cache is empty. UserInfoData.get never returns null, but
        // when the store is null after logout a fresh state is built here and not saved.
        if (this.userState == null && userInfoData != null) {
            this.userState = this.userInfoData.get();
        }

        if (this.userState == null) {
            initializeUserState();
        }
        return this.userState;
    }

    /**
     * When a store exists, the new empty state is saved right away.
     */
    private void initializeUserState() {
        this.userState = new UserState();
        if (userInfoData != null) {
            userInfoData.save(userState);
        }
    }

    private void logout() {
        // The installation is cleared on the state object before the field is dropped, and
        // clearPreferences runs before userInfoData is nulled. Afterwards getUserState returns an
        // unsaved fresh state and dispose skips clearing.
        this.userState.setInstallation(null); // need to clear installation on logout
        this.userState = null;
        this.userInfoData.clearPreferences();
        this.userInfoData = null;
        injector.releaseUserComponent();
    }

    private String getCurrentBuildNumber() {
        // Returns "85_2.1.0".
        return buildCombinedString(85, "2.1.0");
    }

    private String buildCombinedString(int value1, String value2)
    {
        // If StringUtils.isNull(value2) holds, the suffix is empty, giving "85_" for value1 85.
        if (StringUtils.isNull(value2)) value2 = "";
        return Integer.toString(value1) + "_" + value2;
    }

    void addNotMyNumber(DriverEventBase action) {
        // Any LogOutEvent triggers logout; the event's contents are not used.
        if (!(action instanceof LogOutEvent)) return;

        // we don't do anything with the event itself
        LogOutEvent event = (LogOutEvent)action;

        logout();
    }

    void addRequestCreateInstallationId(DriverEventBase action) {
        if(!(action instanceof RequestCreateInstallationId)) return;

        // Re-dispatches the request as a CreateInstallationID action with the same phone number
        // and installation, tagged with this store as its location.
        RequestCreateInstallationId incomingAction = (RequestCreateInstallationId)action;
        userActionCreator.createInstallationId(new CreateInstallationID(ActionLocation.USER_INFO_STORE,
                            incomingAction.getPhoneNumber(), incomingAction.getInstallation()));
    }

    void addCreateInstallationId(DriverEventBase action) {
        if(!(action instanceof CreateInstallationID)) return;

        CreateInstallationID refresh = (CreateInstallationID)action;
        // Marks the incoming installation request as in progress; addReceivedInstallationID stops
        // it.
        getUserState().getIncomingInstallationID().startProcessing();

        if (refreshInstallationIdPublishProcessor.hasSubscribers()) {
            refreshInstallationIdPublishProcessor.onNext(refresh);
        }
    }

    //CRUD action
    void addUpdateInstallationId(DriverEventBase action) {
        if(!(action instanceof UpdateInstallationId)) return;

        UpdateInstallationId update = (UpdateInstallationId)action;
        // Marks the update as in progress; addReceivedUpdateInstallationId stops it.
        getUserState().getUpdateInstallationId().startProcessing();

        if (updateInstallationIdPublishProcessor.hasSubscribers()) {
            updateInstallationIdPublishProcessor.onNext(update);
        }
    }

    void addReceivedInstallationID(DriverEventBase action) {
        if(!(action instanceof ReceivedInstallationId)) return;

        ReceivedInstallationId receivedInstallationId = (ReceivedInstallationId)action;
        // Ends processing, stores and saves the installation, notifies subscribers, then requests
        // its settings. The event's phone number is used as the username for those requests, and
        // the id is read back from the installation just set.
        getUserState().getIncomingInstallationID().stopProcessing();
        userState.setInstallation(receivedInstallationId.getInstallation());
        userInfoData.save(userState);

        if (receivedInstallationIdPublishProcessor.hasSubscribers()) {
            receivedInstallationIdPublishProcessor.onNext((receivedInstallationId));
        }

        getUserInstallationSettings(receivedInstallationId.getPhoneNumber(), userState.getInstallation().getId());
    }

    // CRUD action
    void addReceivedUpdateInstallationId(DriverEventBase action) {
        if(!(action instanceof ReceivedUpdateInstallationId)) return;

        ReceivedUpdateInstallationId receivedUpdateInstallationId = (ReceivedUpdateInstallationId)action;
        // Same steps as a received create, except that no processor is notified.
        getUserState().getUpdateInstallationId().stopProcessing();
        userState.setInstallation(receivedUpdateInstallationId.getInstallation());
        userInfoData.save(userState);

        // Automatically kick off additional requests now that we have the installation ID
        getUserInstallationSettings(receivedUpdateInstallationId.getPhoneNumber(), userState.getInstallation().getId());
    }

    void addUserInstallationSettingsReceived(DriverEventBase action) {
        if(!(action instanceof UserInstallationSettingsReceived)) return;

        UserInstallationSettingsReceived received = (UserInstallationSettingsReceived)action;
        // A null settings type makes both checks run; otherwise only the matching check runs. Each
        // check reads the device's state now and compares it with the received setting.
        if(received.getSettingsType() == null || received.getSettingsType() == UserInstallationSettingsType.LOCATION) {
            validateLocationSettings(received.getLocationSetting(), received.getUsername(), received.getInstallationId());
        }

        if(received.getSettingsType() == null || received.getSettingsType() == UserInstallationSettingsType.NOTIFICATION) {
            validateNotificationSettings(received.getNotificationSetting(), received.getUsername(), received.getInstallationId());
        }
    }

    void addGetUserInfo(DriverEventBase action) {
        if(!(action instanceof UpdateUserInfoSucceeded)) return;
        UpdateUserInfoSucceeded incomingAction = (UpdateUserInfoSucceeded)action;
        // Replaces the driver user and saves the whole state.
        userState.setDriverUser(incomingAction.getUser());
        userInfoData.save(userState);
    }

    void addUpdateUserFailed(DriverEventBase action) {
        if(!(action instanceof UpdateUserInfoFailed)) return;

        UpdateUserInfoFailed incomingAction = (UpdateUserInfoFailed)action;

        // Tapping the notification opens WelcomeActivity as a new task, clearing any existing
        // task.
        Intent intent = WelcomeActivity.getIntent(context);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, DriverNotificationChannel.SystemMessage.getChannelId())
                        .setSmallIcon(R.drawable.ic_navisphere_carrier_logo_small)
                        .setContentTitle(context.getString(R.string.user_unauthenticated_title))
                        .setContentText(context.getString(R.string.user_unauthenticated_message))
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(context.getString(R.string.user_unauthenticated_message)))
                        .setContentIntent(pendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setAutoCancel(true);

        // Uses a fixed notification id, so a repeated failure replaces the earlier notification
        // instead of adding another; auto-cancel removes it once tapped. Logout is requested only
        // after it is posted.
        notificationManager.notify(1035007, builder.build());

        userActionCreator.logout(ActionLocation.USER_INFO_STORE);
    }

    /**
     * Two requests, LOCATION then NOTIFICATION, for the same user and installation.
     */
    private void getUserInstallationSettings(String username, int installationId) {
        userActionCreator.getUserInstallationSetting(ActionLocation.USER_INFO_STORE, username, installationId, UserInstallationSettingsType.LOCATION);
        userActionCreator.getUserInstallationSetting(ActionLocation.USER_INFO_STORE, username, installationId, UserInstallationSettingsType.NOTIFICATION);
    }

    private void validateNotificationSettings(UserInstallationSetting setting, String username, int installationId) {
        // Read once and used both for a new default and for the comparison.
        boolean notificationsEnabled = notificationManager.areNotificationsEnabled();

        // With no remote setting, one is created from the device state. Remote ENABLED with
        // notifications on, or DISABLED with them off, means nothing changes. Any other case,
        // including a null remote value, sends an update. Example: remote DISABLED while
        // notifications are on leads to an update to ENABLED, built from the existing setting.
        if(setting == null) { // No settings for this installation, so we'll create a default
            UserInstallationSetting defaultValue = new UserInstallationSetting.Companion.Builder()
                    .installationId(installationId)
                    .settingsType(UserInstallationSettingsType.NOTIFICATION)
                    .settingValue(notificationsEnabled ? UserInstallationSettingsValue.ENABLED : UserInstallationSettingsValue.DISABLED)
                    .build();
            userActionCreator.createUserInstallationSetting(ActionLocation.USER_INFO_STORE, username, installationId, defaultValue);
        }
        else { // Check notification permissions and update the remote setting if necessary
            if(setting.getSettingValue() != null && setting.getSettingValue() == UserInstallationSettingsValue.ENABLED && notificationsEnabled) {
                return;
            }
            else if(setting.getSettingValue() != null && setting.getSettingValue() == UserInstallationSettingsValue.DISABLED && !notificationsEnabled) {
                return;
            }
            else { // Settings don't match, so update the API
                UserInstallationSetting updated = new UserInstallationSetting.Companion.Builder()
                        .fromExisting(setting)
                        .settingValue(notificationsEnabled ? UserInstallationSettingsValue.ENABLED : UserInstallationSettingsValue.DISABLED)
                        .build();

                userActionCreator.updateUserInstallationSetting(ActionLocation.USER_INFO_STORE, username, installationId, updated);
            }
        }
    }

    private void validateLocationSettings(UserInstallationSetting setting, String username, int installationId) {
        /**
         * Client needs to check permissions and update the API server if they don't match
         */
        boolean permissionEnabled = ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        LocationManager manager = ((LocationManager)context.getSystemService(Context.LOCATION_SERVICE));
        // A missing LocationManager counts as GPS off. Location counts as ENABLED only when
        // fine-location permission is granted and the GPS provider is on.
        boolean gpsEnabled = manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        // Same decision as for notifications, with permission-and-GPS as the device value.
        // Example: permission granted, GPS off and remote ENABLED lead to an update to DISABLED.
        if(setting == null) { // No settings for this installation, so we'll create a default
            UserInstallationSetting defaultValue = new UserInstallationSetting.Companion.Builder()
                    .installationId(installationId)
                    .settingsType(UserInstallationSettingsType.LOCATION)
                    .settingValue((permissionEnabled && gpsEnabled) ? UserInstallationSettingsValue.ENABLED : UserInstallationSettingsValue.DISABLED)
                    .build();
            userActionCreator.createUserInstallationSetting(ActionLocation.USER_INFO_STORE, username, installationId, defaultValue);
        }
        else { // Check location permissions and update the remote setting if necessary
            if(setting.getSettingValue() != null && setting.getSettingValue() == UserInstallationSettingsValue.ENABLED && (permissionEnabled && gpsEnabled)) {
                return;
            }
            else if(setting.getSettingValue() != null && setting.getSettingValue() == UserInstallationSettingsValue.DISABLED && !(permissionEnabled && gpsEnabled)) {
                return;
            }
            else { // Settings don't match, so update the API
                UserInstallationSetting updated = new UserInstallationSetting.Companion.Builder()
                        .fromExisting(setting)
                        .settingValue((permissionEnabled && gpsEnabled) ? UserInstallationSettingsValue.ENABLED : UserInstallationSettingsValue.DISABLED)
                        .build();

                userActionCreator.updateUserInstallationSetting(ActionLocation.USER_INFO_STORE, username, installationId, updated);
            }
        }
    }

    public boolean shouldShowCarrierPrompt() {
        // check country-code and use this if the code is NA
        return hasNorthAmericanCountryCode();
    }

    /**
     * Reads the persisted state through the store, not the cached userState. It is true when that
     * state's user has a username containing "1." or "52.", and false when there is no stored
     * state or no user.
     */
    private boolean hasNorthAmericanCountryCode() {
        return userInfoData.get() != null && userInfoData.get().getUser() != null
                && (userInfoData.get().getUser().getUserName().contains("1.")
                || userInfoData.get().getUser().getUserName().contains("52."));
    }

    @Override
    public void dispose() {
        // After logout the store is already null and cleared, so only the subscriptions are
        // disposed; otherwise dispose also wipes the stored state.
        if (userInfoData == null) {
            clearDisposables();
            return;
        }

        userInfoData.clearPreferences();
        userInfoData = null;
        clearDisposables();
    }

    private void clearDisposables() {
        // These guards make repeated dispose calls harmless.
        if (disposables == null) return;
        if (disposables.isDisposed()) return;
        disposables.dispose();
    }
}
