/*
 * Shows the active load's current stop, appointment, action buttons, tracking indicator and last
 * known location, and reacts to load and permission events. Dependencies are injected in onAttach.
 * onCreateView inflates the layout, wires the click handlers and may ask for location permissions
 * depending on what is granted and on the Android version. onStart either requests a refresh of a
 * load that is not current or renders right away. It then subscribes to load and system store
 * processors whose events re-render through updateDisplay or show dialogs, and onStop disposes
 * them. The views field, the dialog flag and a shared preference holding a load number are the
 * state these paths share.
 */
package com.brabevo.navispherecarrier.driver.view.load;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.brabevo.android.core.diagnostics.DiagnosticStats;
import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.android.core.systemSettings.DataSaverSystemSettingStatus;
import com.brabevo.android.core.systemSettings.FineLocationServiceSystemSettingStatus;
import com.brabevo.android.core.systemSettings.LocationServiceSystemSettingStatus;
import com.brabevo.android.core.systemSettings.PowerModeSystemSettingStatus;
import com.brabevo.android.core.systemSettings.PushNotificationSystemSettingStatus;
import com.brabevo.android.core.systemSettings.SystemSettingsStatus;
import com.brabevo.android.core.view.ViewUtils;
import com.brabevo.java.core.lang.DateTimeUtils;
import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.domain.tracking.ITracking;
import com.brabevo.navispherecarrier.domain.tracking.TrackingStatusType;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.R;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.ErrLogActionCreator;
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator;
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsEventWrapper;
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeActionEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeMapBuilder;
import com.brabevo.navispherecarrier.driver.action.load.LoadActionCreator;
import com.brabevo.navispherecarrier.driver.action.load.TrackingStatusUpdate;
import com.brabevo.navispherecarrier.driver.action.load.ValidateStopUpdateFailed;
import com.brabevo.navispherecarrier.driver.action.load.loaddetail.RefreshLoad;
import com.brabevo.navispherecarrier.driver.action.load.loaddetail.RefreshLoadReceived;
import com.brabevo.navispherecarrier.driver.action.load.requests.StopRequestType;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.diagnostics.UpdateDiagnosticStats;
import com.brabevo.navispherecarrier.driver.action.system.permissions.RequestBackgroundTrackingPermission;
import com.brabevo.navispherecarrier.driver.action.system.permissions.RequestLocationOnNoAndroid10Permission;
import com.brabevo.navispherecarrier.driver.action.system.permissions.RequestLocationOnNoAndroid11Permission;
import com.brabevo.navispherecarrier.driver.enums.ActionName;
import com.brabevo.navispherecarrier.driver.logging.Logging;
import com.brabevo.navispherecarrier.driver.settingsReportCard.TrackingSettingsActivity;
import com.brabevo.navispherecarrier.driver.settingsReportCard.TrackingSettingsDialog;
import com.brabevo.navispherecarrier.driver.store.load.LoadStore;
import com.brabevo.navispherecarrier.driver.store.location.LocationStore;
import com.brabevo.navispherecarrier.driver.store.model.ActionButtonType;
import com.brabevo.navispherecarrier.driver.store.model.LoadDetailViewModel;
import com.brabevo.navispherecarrier.driver.store.model.LoadState;
import com.brabevo.navispherecarrier.driver.store.system.ISystemData;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserInfoStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;
import com.brabevo.navispherecarrier.driver.transformers.io.IoNetworkThreading;
import com.brabevo.navispherecarrier.driver.util.implicit.BackgroundLocationDialog;
import com.brabevo.navispherecarrier.driver.util.implicit.LocationOnAndroid10NoDialog;
import com.brabevo.navispherecarrier.driver.util.implicit.LocationOnAndroid11NoDialog;
import com.brabevo.navispherecarrier.driver.view.BaseViews;
import com.brabevo.navispherecarrier.driver.view.controls.Check;
import com.brabevo.navispherecarrier.driver.view.controls.TrackingIndicator;
import com.brabevo.navispherecarrier.featureFlag.IFeatureFlagState;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subscribers.DisposableSubscriber;

import javax.inject.Inject;

public class LoadTrackingFragment  extends Fragment {

    /**
     * Tag passed to the logger when the receiving load's processing-change stream fails.
     */
    private static final String TAG = "LoadTrackingFragment";

    /**
     * All injected fields are filled in onAttach, so none can be used before that callback.
     */
    @Inject
    LoadActionCreator loadActionCreator;
    @Inject
    AnalyticsActionCreator analyticsActionCreator;
    @Inject
    SystemActionCreator systemActionCreator;
    @Inject
    LoadStore loadStore;
    @Inject
    UserInfoStore userInfoStore;
    @Inject
    SystemStore systemStore;
    @Inject
    ISystemData systemData;
    @Inject
    IUser user;
    @Inject
    LocationStore locationStore;
    @Inject
    UserLoginStore userLoginStore;
    @Inject
    ErrLogActionCreator errLogActionCreator;

    /**
     * All five setting-status objects are handed to the tracking indicator.
     * isTrackingStatusEnabled uses every one except the fine-location status.
     */
    @Inject
    LocationServiceSystemSettingStatus locationServicesSettingStatus;
    @Inject
    FineLocationServiceSystemSettingStatus fineLocationServicesSettingStatus;
    @Inject
    PushNotificationSystemSettingStatus notificationsSettingStatus;
    @Inject
    DataSaverSystemSettingStatus dataSaverSettingsStatus;
    @Inject
    PowerModeSystemSettingStatus powerModeSettingStatus;
    /**
     * Stores the number of the load for which the tracking settings dialog was last shown, which
     * keeps that dialog to once per load even across new fragment instances.
     */
    @Inject
    SharedPrefEditor sharedPrefEditor;
    @Inject
    IFeatureFlagState featureFlagState;

    /**
     * Reset to false in every onCreateView. It stops updateDisplay from opening the tracking
     * settings dialog twice for the same view.
     */
    private boolean isDialogShown;
    /**
     * Created fresh in each onStart and disposed in onStop, so subscriptions live only while the
     * fragment is started.
     */
    private CompositeDisposable disposable;
    /**
     * Null after onDestroyView. updateDisplay skips all work while this is null.
     */
    private Views views;

    /**
     * Built from the host activity in onCreateView and used only to check which location
     * permissions are granted.
     */
    private RxPermissions rxPermissions;

    public LoadTrackingFragment() {
        // required empty constructor
    }

    /**
     * Arguments are an empty Bundle; nothing is read from them.
     */
    public static LoadTrackingFragment newInstance() {
        LoadTrackingFragment fragment = new LoadTrackingFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must happen here because onCreateView and onStart, which come later in the
        // lifecycle, use the injected stores and creators.
        NavDriverApp.Companion.injector(context).getViewComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_load_tracking, container, false);
        views = new Views(view);
        // Resetting here lets a recreated view show the tracking dialog again, though the stored
        // load number check in isTrackingStatusDialog still applies.
        isDialogShown = false;

        // The in-transit button sends the secondary action tagged with this screen.
        views.inTransitButton.setOnClickListener(v -> {
            loadActionCreator.secondaryActionClick(ActionLocation.LOAD_TRACKING_SCREEN);
        });

        // Tapping the indicator requests fresh diagnostic stats, opens the tracking settings
        // screen, and sends a DENY_LOAD_TRACKING analytics event carrying the load detail (when
        // present) and the driver user.
        views.trackingIndicator.setOnClickListener(v -> {
            systemActionCreator.sendUpdateDiagnosticStatsRequest(
                    new UpdateDiagnosticStats(ActionLocation.LOAD_TRACKING_SCREEN));
            startActivity(new Intent(getActivity(), TrackingSettingsActivity.class));
            AdobeMapBuilder adobeMapBuilder = new AdobeMapBuilder();
            // The conditional yields the same value as getLoadDetail() and is null when no load is
            // held.
            IMyLoadDetail loadDetail = loadStore.getLoadState().getLoadDetail() != null ?
                    loadStore.getLoadState().getLoadDetail() : null;
            if (loadDetail != null) {
                adobeMapBuilder.addLoadDetail(loadDetail);
            }

            adobeMapBuilder.addUser(userLoginStore.getDriverUser());
            analyticsActionCreator.sendEvent(
                    new AnalyticsEventWrapper(ActionLocation.LOAD_TRACKING_SCREEN,
                            new AdobeActionEvent(ActionName.DENY_LOAD_TRACKING, adobeMapBuilder.build())));

        });

        // The chain below asks for at most one permission. If fine location is granted but
        // background is not, background location is requested on Android 10 and later. If neither
        // is granted, only Android 11, 10 or 13 exactly gets a request. For example, on SDK 33
        // with both denied, the first three tests fail and the Android 13 request is sent; on SDK
        // 34 with both denied, nothing is requested.
        if (getActivity() != null) {
            rxPermissions = new RxPermissions(getActivity());
        }
        //Request Background Location for Load Tracking
        //Android 10 permissions request
        if (rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                && !rxPermissions.isGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The background, Android 10 and Android 11 requests come back through SystemStore
                // processors that onStart subscribes to, which then open the matching dialog.
                systemActionCreator.requestBackgroundLocationPermission(ActionLocation.LOAD_TRACKING_SCREEN, getActivity());
            }
        } else if (!rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                && android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.R
                && !rxPermissions.isGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
        {
            //Android 11 permissions request
            systemActionCreator.requestLocationOnNoAndroid11(ActionLocation.LOAD_TRACKING_SCREEN);
        } else if (!rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                && android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.Q
                && !rxPermissions.isGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
        {
            //Android 10 permissions request
            systemActionCreator.requestLocationOnNoAndroid10(ActionLocation.LOAD_TRACKING_SCREEN);
        } else if (!rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                && android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU
                && !rxPermissions.isGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
        {
            //Android 13 permissions request
            systemActionCreator.requestLocationOnNoAndroid13(ActionLocation.LOAD_TRACKING_SCREEN);
        }

        //Prompt the user to open Navisphere Carrier
        if(NavCarrierUpgradeDialogHelper.Companion.shouldShowDialog(userLoginStore, userInfoStore)){
             // Whether to prompt is decided from the login and user info stores; the dialog itself
             // also receives the feature flag state.
             NavCarrierUpgradeDialogHelper.Companion.showOpenNavisphereCarrierDialog(featureFlagState, getActivity());
        }

        return view;
    }

    /**
     * True when the stored phone string contains "+1" or "+52" anywhere. Because this is a
     * substring test, "+15..." and "+52..." both match.
     */
    private boolean checkForCountryCode() {
        return userLoginStore.getPhoneString().contains("+1") || userLoginStore.getPhoneString().contains("+52");
    }

    @Override public void onStart() {
        super.onStart();

        // A new composite is needed on each start because a disposed CompositeDisposable
        // immediately disposes anything added to it later.
        disposable = new CompositeDisposable();
        LoadState loadState = loadStore.getLoadState();
        // A load that exists but is not current is refreshed by number. The processing-change
        // subscription re-renders once a status change reports it is no longer started.
        if(loadState.getLoadDetail() != null && !loadState.loadIsCurrent()) {
            disposable.add(loadState.getReceivingLoad().getProcessingChangePublisher()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(statusChange -> {
                                if(!statusChange.isStarted()){
                                    updateDisplay();
                                }
                            }, throwable -> {
                                // A null message is replaced with an empty string before it
                                // reaches the logger.
                                String msg = throwable.getMessage() != null ? throwable.getMessage() : "";
                                Logging.Companion.e(TAG, msg, throwable, false);
                            })
            );
            loadActionCreator.refreshLoadDetails(new RefreshLoad(ActionLocation.LOAD_TRACKING_SCREEN,loadStore.getLoadState().getLoadDetail().getNumber()));
        } else {
            if (loadState.getLoadDetail() != null) {
                // A current load is rendered immediately, with no refresh.
                updateDisplay();
            } else {
                // finish if we're on this screen with no load detail
                LoadListActivity.Companion.startActivity(getActivity());
                getActivity().finish();
            }
        }

        // Two subscribers come from the same factory because a DisposableSubscriber may be
        // subscribed only once.
        DisposableSubscriber<DriverEventBase> loadUpdateObservable = createLoadUpdateSubscriber();

        // This subscriber and refreshLoadReceivedObservable both listen to the
        // refresh-load-received processor. One RefreshLoadReceived event therefore calls
        // updateDisplay twice, and the second subscriber also sets the crash key.
        DisposableSubscriber<DriverEventBase> refreshLoadObservable = createLoadUpdateSubscriber();

        DisposableSubscriber<ValidateStopUpdateFailed> stopUpdateFailedDisposable = createStopUpdateFailedSubscriber();

        DisposableSubscriber<RequestBackgroundTrackingPermission> requestBackgroundTrackingPermissionObservable = createRequestBackgroundLocationPermission();

        DisposableSubscriber<RequestLocationOnNoAndroid10Permission> requestLocationOnNoAndroid10PermissionObservable = createRequestLocationOnNo10Permission();

        DisposableSubscriber<RequestLocationOnNoAndroid11Permission> requestLocationOnNoAndroid11PermissionObservable = createRequestLocationOnNo11Permission();

        DisposableSubscriber<TrackingStatusUpdate> trackingStatusUpdateObservable = createTrackingStatusSubscriber();

        DisposableSubscriber<RefreshLoadReceived> refreshLoadReceivedObservable =
                createRefreshLoadReceived();

        // The system store receives the error-log creator before any of its processors are
        // subscribed below.
        systemStore.setErrLogActionCreator(errLogActionCreator);

        // Each processor is composed with IoNetworkThreading for its event type before
        // subscribeWith. subscribeWith returns the same subscriber it was given.
        disposable.add(loadStore.getReceivedLoadProcessor()
                .compose(IoNetworkThreading.of(DriverEventBase.class))
                .subscribeWith(loadUpdateObservable));

        disposable.add(loadStore.getRefreshLoadReceivedPublishProcessor()
                .compose(IoNetworkThreading.of(RefreshLoadReceived.class))
                .subscribeWith(refreshLoadObservable));

        disposable.add(loadStore.getTrackingStatusUpdatePublishProcessor()
                .compose(IoNetworkThreading.of(TrackingStatusUpdate.class))
                .subscribeWith(trackingStatusUpdateObservable));

        disposable.add(loadStore.getRefreshLoadReceivedPublishProcessor()
                .compose(IoNetworkThreading.of(RefreshLoadReceived.class))
                .subscribeWith(refreshLoadReceivedObservable));

        disposable.add(loadStore.getValidateFailedPublishProcessor()
                .compose(IoNetworkThreading.of(ValidateStopUpdateFailed.class))
                .subscribeWith(stopUpdateFailedDisposable));

        disposable.add(systemStore.getRequestBackgroundTrackingPermissionPublishProcessor()
                .compose(IoNetworkThreading.of(RequestBackgroundTrackingPermission.class))
                .subscribeWith(requestBackgroundTrackingPermissionObservable));

        disposable.add(systemStore.getRequestLocationOnNoAndroid10PermissionPublishProcessor()
                .compose(IoNetworkThreading.of(RequestLocationOnNoAndroid10Permission.class))
                .subscribeWith(requestLocationOnNoAndroid10PermissionObservable));

        disposable.add(systemStore.getRequestLocationOnNoAndroid11PermissionPublishProcessor()
                .compose(IoNetworkThreading.of(RequestLocationOnNoAndroid11Permission.class))
                .subscribeWith(requestLocationOnNoAndroid11PermissionObservable));

        // These are the same subscribers already added above. Since disposing them again has no
        // further effect, adding them twice is harmless.
        disposable.addAll(loadUpdateObservable, refreshLoadObservable, trackingStatusUpdateObservable, refreshLoadReceivedObservable, stopUpdateFailedDisposable, requestBackgroundTrackingPermissionObservable, requestLocationOnNoAndroid10PermissionObservable, requestLocationOnNoAndroid11PermissionObservable);
    }

    @Override public void onStop() {
        // The null check covers a stop without a preceding start, and the isDisposed check avoids
        // disposing twice.
        if (disposable !=null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override public void onResume() {
        super.onResume();

        getChildFragmentManager();
    }

    @Override public void onDestroyView() {
        // Clearing views makes any event that arrives after this a no-op in updateDisplay.
        views = null;
        super.onDestroyView();
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Renders the whole screen from the load store each time it is called. It builds a view model
     * from the current load detail, then sets the action button, stop text, date and time,
     * delivered state, location and tracking indicator, and may open the tracking settings dialog.
     */
    private void updateDisplay(){
        if (views != null) {
            IMyLoadDetail loadDetail = loadStore.getLoadState().getLoadDetail();
            LoadDetailViewModel viewModel = new LoadDetailViewModel(loadDetail, getContext());

            setActionButton(viewModel);
            views.stopInfo.setText(viewModel.getStopInfo());

            // The stop date comes straight from the current stop's appointment start; the view
            // model supplies the rest of the text.
            views.stopDate.setText(DateTimeUtils.toMonthDayYearCal(loadDetail.getCurrentStop().getAppointmentStart()));
            views.appointmentTime.setText(viewModel.getAppointmentTime());

            ViewUtils.setVisibilityGone(views.stopDate, viewModel.showAppointmentInfo());
            ViewUtils.setVisibilityGone(views.appointmentTime, viewModel.showAppointmentInfo());
            // The delivered switch runs at most once per view: after the button container is gone,
            // the visibility test fails on later calls, so check() is not repeated.
            if (viewModel.isDelivered() && ViewUtils.isVisible(views.buttonContainer)) {
                ViewUtils.setToGone(views.buttonContainer);
                ViewUtils.setToVisible(views.deliveredMessage);
                views.deliveredCheck.check();
            }
            updateCurrentLocation();
            // The indicator receives the diagnostic stats, the tracking detail, all five setting
            // statuses and the load store, and picks its icon from them.
            views.trackingIndicator.getTrackingIcon(systemStore.getSystemState().getDiagnosticStats(),
                    loadStore.getLoadState().getTrackingDetail(), dataSaverSettingsStatus,
                    locationServicesSettingStatus, fineLocationServicesSettingStatus, powerModeSettingStatus,
                    notificationsSettingStatus, loadStore);

            // The dialog is gated twice: per view by isDialogShown and per load by the stored load
            // number checked in isTrackingStatusDialog.
            if (isTrackingStatusDialog()) {
                if (!isDialogShown) {
                    TrackingSettingsDialog.showTrackingSettingsDialog(getActivity(), analyticsActionCreator,
                            ActionLocation.TRACKING_SETTINGS_PROMPT_LOAD_LIST,
                            ActionName.ACTIVE_LOADS_TRACKING_SETTINGS_PROMPT_SETTINGS,
                            ActionName.ACTIVE_LOADS_TRACKING_SETTINGS_PROMPT_IGNORE);
                    isDialogShown = true;
                    // Saving this load's number makes isTrackingStatusDialog return false for the
                    // same load from now on.
                    sharedPrefEditor.setPreferenceInt(loadStore.TRACKING_DIALOG_ACTIVE_LOAD,
                            loadStore.getLoadState().getLoadDetail().getNumber());
                }
            }
        }
    }

    /**
     * Does nothing when the view model or its load detail is null. The click listener captures the
     * action type from this render, and each call replaces the previous listener.
     */
    private void setActionButton(LoadDetailViewModel viewModel) {
        if (viewModel != null && viewModel.getLoadDetail() != null) {
            ActionButtonType actionButtonType = viewModel.getActionButton();
            views.actionButton.setText(actionButtonType.getTitle());
            views.actionButton.setOnClickListener(v -> {
                        loadActionCreator.primaryActionClick(ActionLocation.LOAD_TRACKING_SCREEN,actionButtonType);
                    }
            );
        }
    }

    /**
     * Each event opens the background-location dialog. Completion and errors are not acted on.
     */
    private DisposableSubscriber<RequestBackgroundTrackingPermission> createRequestBackgroundLocationPermission(){
        return new DisposableSubscriber<RequestBackgroundTrackingPermission>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onNext(RequestBackgroundTrackingPermission requestBackgroundTrackingPermission) {
                showBackgroundTrackingPermissionDialog();
            }
        };
    }

    /**
     * Each event opens the Android 10 location dialog. Completion and errors are not acted on.
     */
    private DisposableSubscriber<RequestLocationOnNoAndroid10Permission> createRequestLocationOnNo10Permission(){
        return new DisposableSubscriber<RequestLocationOnNoAndroid10Permission>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onNext(RequestLocationOnNoAndroid10Permission requestLocationOnNoAndroid10Permission) {
                showBackgroundTrackingAndroid10PermissionDialog();
            }
        };
    }

    private DisposableSubscriber<RequestLocationOnNoAndroid11Permission> createRequestLocationOnNo11Permission(){
        return new DisposableSubscriber<RequestLocationOnNoAndroid11Permission>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable t) {
                // Errors are logged as invalid location permissions along with the tracking
                // detail, which getTracking returns as null if reading it throws, and are also
                // recorded to Crashlytics.
                errLogActionCreator.invalidSystemPermissions4Location(ActionLocation.LOAD_TRACKING_SCREEN, getTracking());
                FirebaseCrashlytics.getInstance().recordException(t);
            }

            @Override
            public void onNext(RequestLocationOnNoAndroid11Permission requestLocationOnNoAndroid11Permission) {
                showBackgroundTrackingAndroid11PermissionDialog();
            }
        };
    }

    /**
     * Returns null instead of propagating any exception raised while reading the tracking detail.
     */
    private ITracking getTracking() {
        try {
            return loadStore.getLoadState().getTrackingDetail();
        } catch(Exception ignored) {
        }
        return null;
    }

    /**
     * A failed stop validation opens a confirmation dialog built from the request type and the
     * message in the event.
     */
    private DisposableSubscriber<ValidateStopUpdateFailed> createStopUpdateFailedSubscriber(){
        return new DisposableSubscriber<ValidateStopUpdateFailed>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }

            @Override
            public void onNext(ValidateStopUpdateFailed validateStopUpdateFailed) {
                showStopUpdateDialog(validateStopUpdateFailed.getStopRequestType(), validateStopUpdateFailed.getMessage());
            }
        };
    }

    private void showStopUpdateDialog(StopRequestType stopRequestType,String message) {
        // getString and the child fragment manager need the fragment to be attached, so this
        // returns early when it is not.
        if (!isAdded()) {
            return;
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        StopUpdateDialog overDeviationDistanceDialog =
                StopUpdateDialog.newInstance(getString(R.string.are_you_sure_dialog_title),stopRequestType,message);
        // Every dialog in this fragment is shown with the same "dialog" tag.
        overDeviationDistanceDialog.show(fragmentManager, "dialog");
    }

    /**
     * The Android 10 and 11 dialogs share the same title and message strings and differ only in
     * the dialog class. Each receives the system store.
     */
    private void showBackgroundTrackingAndroid10PermissionDialog() {
        String title = getString(R.string.tracking_initial_no_title);
        String message = getString(R.string.tracking_initial_no_message);
        FragmentManager fragmentManager = getChildFragmentManager();
        LocationOnAndroid10NoDialog mLocationOnNoDialog =
                LocationOnAndroid10NoDialog.newInstance(title, message, systemStore);
        mLocationOnNoDialog.show(fragmentManager, "dialog");
    }

    private void showBackgroundTrackingAndroid11PermissionDialog() {
        String title = getString(R.string.tracking_initial_no_title);
        String message = getString(R.string.tracking_initial_no_message);
        FragmentManager fragmentManager = getChildFragmentManager();
        LocationOnAndroid11NoDialog mLocationOnNoDialog =
                LocationOnAndroid11NoDialog.newInstance(title, message, systemStore);
        mLocationOnNoDialog.show(fragmentManager, "dialog");
    }

    /**
     * Uses the background-tracking-required strings, unlike the Android 10 and 11 dialogs.
     */
    private void showBackgroundTrackingPermissionDialog() {
        String title = getString(R.string.background_tracking_services_required_title);
        String message = getString(R.string.background_tracking_services_required_message);
        FragmentManager fragmentManager = getChildFragmentManager();
        BackgroundLocationDialog mBackgroundLocationDialog =
                BackgroundLocationDialog.newInstance(title, message, systemStore);
        mBackgroundLocationDialog.show(fragmentManager, "dialog");
    }

    /**
     * Writes the last known place only while tracking. Outside the US it shows city with country
     * name; otherwise it shows city with state. For example, country code "CA", city "Toronto" and
     * country "Canada" gives the city and country variant. With code "US", or a null code, city
     * and state are used. If a needed part is null, or tracking is on but no address is known, the
     * text is left unchanged.
     */
    private void updateCurrentLocation(){
        if(locationStore == null || locationStore.getLocationState() == null){
            return;
        }
        if (locationStore.getLocationState().getLastKnownAddress() != null &&
                loadStore.getLoadState().isTracking()) {
            String city = locationStore.getLocationState().getLastKnownAddress().getLocality();
            String state = locationStore.getLocationState().getLastKnownAddress().getAdminArea();
            String countryName = locationStore.getLocationState().getLastKnownAddress().getCountryName();
            if(locationStore.getLocationState().getLastKnownAddress().getCountryCode() != null &&
                    !locationStore.getLocationState().getLastKnownAddress().getCountryCode().equalsIgnoreCase("US")
                    && city != null && countryName != null){
                views.currentLocation.setText(getString(R.string.load_tracking_current_location, city, countryName));
            } else if(city != null && state != null) {
                views.currentLocation.setText(getString(R.string.load_tracking_current_location, city, state));
            }
        }
        // When not tracking, the not-tracking text replaces whatever was shown.
        if(!loadStore.getLoadState().isTracking()){
            views.currentLocation.setText(R.string.load_tracking_current_location_not_tracking);
        }
    }

    /**
     * Each load update re-renders. Exceptions from updateDisplay are caught and recorded so they
     * do not escape onNext.
     */
    private DisposableSubscriber<DriverEventBase> createLoadUpdateSubscriber(){
        return new DisposableSubscriber<DriverEventBase>() {
            @Override public void onComplete() {
            }
            @Override public void onError(Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }

            @Override
            public void onNext(DriverEventBase loadUpdate) {
                try {
                    updateDisplay();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        };
    }

    /**
     * Each tracking status change re-renders, with render errors caught and recorded.
     */
    private DisposableSubscriber<TrackingStatusUpdate> createTrackingStatusSubscriber(){
        return new DisposableSubscriber<TrackingStatusUpdate>() {
            @Override public void onComplete() {

            }

            @Override public void onError(Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }

            @Override
            public void onNext(TrackingStatusUpdate trackingStatusUpdate) {
                try {
                    updateDisplay();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        };
    }

    private DisposableSubscriber<RefreshLoadReceived> createRefreshLoadReceived(){
        return new DisposableSubscriber<RefreshLoadReceived>() {
            @Override public void onComplete() {
            }
            @Override public void onError(Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }

            @Override
            public void onNext(RefreshLoadReceived refreshLoadReceived) {
                try {
                    updateDisplay();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                // After rendering, the refreshed load's number is attached to crash reports as a
                // custom key.
                FirebaseCrashlytics.getInstance().setCustomKey("Load_Num",
                        refreshLoadReceived.getMyLoadDetail().getNumber());
            }
        };
    }

    /**
     * True only when all of these hold: the tracking limit is not exceeded, at least one required
     * setting is not ALWAYS, the current tracking status is ACTIVE, a load detail exists, and the
     * stored number differs from this load's. For example, for load 123 with data saver off and a
     * stored 456 it returns true. Once updateDisplay stores 123, it returns false for that load.
     */
    private boolean isTrackingStatusDialog() {
        return (!loadStore.getLoadState().exceedsTrackingLimit() &&
                !isTrackingStatusEnabled() && getTracking() != null && getTracking()
                .getCurrentStatus() != null && getTracking().getCurrentStatus() != null &&
                getTracking().getCurrentStatus().getTrackingStatus() ==
                        TrackingStatusType.ACTIVE)
                && (loadStore.getLoadState()
                != null && loadStore.getLoadState().getLoadDetail() != null)
                && (loadStore.getLoadState()
                != null && loadStore.getLoadState().getLoadDetail() != null)
                && (sharedPrefEditor.getPreferenceInt(
                loadStore.TRACKING_DIALOG_ACTIVE_LOAD)
                != loadStore.getLoadState().getLoadDetail().getNumber());
    }

    /**
     * True only when the notification, location services, data saver and power mode statuses, all
     * computed from the same diagnostic stats, are each ALWAYS. Fine location is not checked.
     */
    private boolean isTrackingStatusEnabled() {
        DiagnosticStats stats = systemStore.getSystemState().getDiagnosticStats();
        SystemSettingsStatus locationServicesSetting =
                locationServicesSettingStatus.getSettingStatus(stats);
        SystemSettingsStatus dataSaverSetting =
                dataSaverSettingsStatus.getSettingStatus(stats);
        SystemSettingsStatus powerModeSetting =
                powerModeSettingStatus.getSettingStatus(stats);
        SystemSettingsStatus notificationSetting =
                notificationsSettingStatus.getSettingStatus(stats);
        return (notificationSetting == SystemSettingsStatus.ALWAYS)
                && (locationServicesSetting == SystemSettingsStatus.ALWAYS)
                && (dataSaverSetting == SystemSettingsStatus.ALWAYS)
                && powerModeSetting == SystemSettingsStatus.ALWAYS;
    }

    /**
     * LoadTrackingFragment$Views_ViewBinding fills these fields from the same ids and clears them
     * in its unbind.
     */
    public static class Views extends BaseViews {

        @BindView(R.id.load_tracking_stop_info)
        TextView stopInfo;
        @BindView(R.id.load_tracking_stop_date)
        TextView stopDate;
        @BindView(R.id.load_tracking_appointment_time)
        TextView appointmentTime;
        @BindView(R.id.load_tracking_action_button)
        TextView actionButton;
        @BindView(R.id.load_tracking_in_transit_button)
        TextView inTransitButton;
        @BindView(R.id.load_tracking_tracking_indicator)
        TrackingIndicator trackingIndicator;
        @BindView(R.id.load_tracking_current_location)
        TextView currentLocation;
        @BindView(R.id.load_tracking_button_container)
        View buttonContainer;
        @BindView(R.id.load_tracking_delivered_message)
        View deliveredMessage;
        @BindView(R.id.load_tracking_delivered_check)
        Check deliveredCheck;
        @BindView(R.id.tmc_rule_text)
        TextView tmcRuleText;

        protected Views(View view) {
            super(view);
        }
    }

}
