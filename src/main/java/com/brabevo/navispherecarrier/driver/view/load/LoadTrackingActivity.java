/*
 * Screen for a driver's tracked load. onCreate injects dependencies, inflates the layout, binds
 * the views, fills the toolbar with the load number and status, and places LoadTrackingFragment in
 * its container. onStart subscribes to the load, system and consent event streams of the stores
 * and turns each event into a snackbar, dialog, progress fade or screen launch. onStop disposes
 * those subscriptions, and onDestroy drops the view holder. For an anonymous driver, onCreate
 * stops after inflating the layout and onStart subscribes to nothing, so views and disposables
 * stay null and the later callbacks check for that.
 */
package com.brabevo.navispherecarrier.driver.view.load;

import static com.brabevo.navispherecarrier.driver.action.ActionLocation.ENTER_LOAD_NUMBER;
import static com.brabevo.navispherecarrier.driver.action.ActionLocation.LOAD_STORE;
import static com.brabevo.navispherecarrier.driver.action.ActionLocation.LOAD_TRACKING_SCREEN;
import static com.brabevo.navispherecarrier.driver.action.ActionLocation.LOCATION_TRACKING_ACTIVITY;
import static com.brabevo.navispherecarrier.driver.featureFlag.FeatureFlag.WELCOME_TRUCK_BANNER;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.android.core.view.AnimatorUtils;
import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.domain.load.RegionCode;
import com.brabevo.navispherecarrier.domain.tracking.ITracking;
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
import com.brabevo.navispherecarrier.driver.action.load.RequestTrackingConsent;
import com.brabevo.navispherecarrier.driver.action.load.loaddetail.ReceivedLoad;
import com.brabevo.navispherecarrier.driver.action.load.loaddetail.RefreshLoad;
import com.brabevo.navispherecarrier.driver.action.load.loaddetail.RequestLoadDetailView;
import com.brabevo.navispherecarrier.driver.action.load.loaddetail.UpdateTrackingActivityLoad;
import com.brabevo.navispherecarrier.driver.action.load.requests.CheckCallCompletedFail;
import com.brabevo.navispherecarrier.driver.action.load.requests.CheckCallCompletedSuccess;
import com.brabevo.navispherecarrier.driver.action.load.requests.CheckDriverInCompleted;
import com.brabevo.navispherecarrier.driver.action.load.requests.CheckDriverInFail;
import com.brabevo.navispherecarrier.driver.action.load.requests.UpdateStopCompleted;
import com.brabevo.navispherecarrier.driver.action.load.requests.UpdateStopFailed;
import com.brabevo.navispherecarrier.driver.action.load.tracking.TrackingLegalAgreementNotFound;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.diagnostics.AllPermisionsGranted;
import com.brabevo.navispherecarrier.driver.action.system.diagnostics.GpsPermissionDisabled;
import com.brabevo.navispherecarrier.driver.action.system.diagnostics.LoadNotMarkedReady;
import com.brabevo.navispherecarrier.driver.action.system.diagnostics.LocationServicesDisabled;
import com.brabevo.navispherecarrier.driver.action.system.diagnostics.UpdateDiagnosticStats;
import com.brabevo.navispherecarrier.driver.action.system.permissions.ShowPermissionInfoScreen;
import com.brabevo.navispherecarrier.driver.action.system.ui.NotMyNumberLinkClick;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.consent.SentTrackingConsentFailed;
import com.brabevo.navispherecarrier.driver.enums.ActionName;
import com.brabevo.navispherecarrier.driver.enums.ScreenName;
import com.brabevo.navispherecarrier.driver.store.load.LoadStore;
import com.brabevo.navispherecarrier.driver.store.model.LoadDetailViewModel;
import com.brabevo.navispherecarrier.driver.store.model.LoadState;
import com.brabevo.navispherecarrier.driver.store.model.ProcessingState;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;
import com.brabevo.navispherecarrier.driver.transformers.io.IoBackgroundThreading;
import com.brabevo.navispherecarrier.driver.transformers.io.IoNetworkThreading;
import com.brabevo.navispherecarrier.driver.util.DatadogUtils;
import com.brabevo.navispherecarrier.driver.util.extensions.ContextExtensionsKt;
import com.brabevo.navispherecarrier.driver.util.implicit.GpsDialog;
import com.brabevo.navispherecarrier.driver.util.implicit.LocationPermissionDialog;
import com.brabevo.navispherecarrier.driver.view.BaseViews;
import com.brabevo.navispherecarrier.driver.view.LocationTrackingBaseActivity;
import com.brabevo.navispherecarrier.driver.view.TruckBannerActivity;
import com.brabevo.navispherecarrier.driver.view.controls.NavigationItemSelectedListener;
import com.brabevo.navispherecarrier.driver.view.settings.LightDark;
import com.brabevo.navispherecarrier.driver.view.welcome.PermissionActivity;
import com.brabevo.navispherecarrier.featureFlag.IFeatureFlagState;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import javax.inject.Inject;

public class LoadTrackingActivity extends LocationTrackingBaseActivity implements View.OnClickListener {

    /**
     * Tag under which the fragment is placed in the container by swapFragment.
     */
    private static final String TAG = "LoadTrackingActivity";

    @Inject
    LoadStore loadStore;

    @Inject
    LoadActionCreator loadActionCreator;

    @Inject
    SystemStore systemStore;

    @Inject
    SystemActionCreator systemActionCreator;

    @Inject
    AnalyticsActionCreator analyticsActionCreator;

    @Inject
    UserLoginStore userLoginStore;

    @Inject
    UserLoginActionCreator userLoginActionCreator;

    @Inject
    IDriverUser driverUser;

    @Inject
    IUser user;

    @Inject
    ErrLogActionCreator errLogActionCreator;

    @Inject
    SharedPrefEditor sharedPrefEditor;

    @Inject
    IFeatureFlagState featureFlag;

    /**
     * Every subscriber created in onStart, held so onStop can dispose them together. It stays null
     * for anonymous drivers.
     */
    private CompositeDisposable disposables;
    /**
     * Merged processing-state stream; rebuilt in each onStart and cleared in onStop.
     */
    private Flowable<Boolean> processingFlowable;
    /**
     * Bound widgets. Null for anonymous drivers and after onDestroy, which is why onResume checks
     * it first.
     */
    private Views views;

    /**
     * CLEAR_TOP reuses an existing instance and removes activities above it. NEW_TASK lets a
     * non-activity context, such as the application, start the screen.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LoadTrackingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ContextExtensionsKt.startActivity(context, intent, true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Anonymous drivers get no subscriptions, so disposables remains null and onStop's null
        // check skips disposal.
        if (driverUser.isAnonymous()) return;

        DisposableSubscriber<CheckDriverInFail> checkDriverInFailSubscriber = createCheckInFailedDisposableSubscriber();
        DisposableSubscriber<CheckDriverInCompleted> checkDriverInCompletedSubscriber = createCheckInCompletedDisposableSubscriber();
        DisposableSubscriber<CheckCallCompletedSuccess> checkCallCompletedSuccessSubscriber = createCheckCallSucceededSubscriber();
        DisposableSubscriber<CheckCallCompletedFail> checkCallCompletedFailSubscriber = createFailedCheckCallSubscriber();
        DisposableSubscriber<UpdateStopCompleted> updateStopCompletedSubscriber = createUpdateStopCompletedDisposableSubscriber();
        DisposableSubscriber<UpdateStopFailed> updateStopFailedSubscriber = createUpdateStopFailedDisposableSubscriber();

        // Built before its subscriber so the subscriber can be attached to it below.
        processingFlowable = createProcessingFlowable();
        DisposableSubscriber<Boolean> processingSubscriber = createProcessingSubscriber();

        DisposableSubscriber<AllPermisionsGranted> allPermissionsSubscriber = createAllPermissionsSubscriber();
        DisposableSubscriber<GpsPermissionDisabled> gpsDisabledSubscriber = createGpsDisableSubscriber();
        DisposableSubscriber<LocationServicesDisabled> locationServicesDisabledSubscriber = createLocationServicesDisabledSubscriber();
        DisposableSubscriber<LoadNotMarkedReady> loadNotMarkedReadySubscriber = createLoadNotMarkedReadyDisposableSubscriber();
        DisposableSubscriber<RequestLoadDetailView> requestLoadDetailViewSubscriber = createRequestLoadDetailViewSubscriber();
        DisposableSubscriber<UpdateTrackingActivityLoad> updateTrackingActivitySubscriber = createUpdateTrackingActivityDisposableSubscriber();
        DisposableSubscriber<ShowPermissionInfoScreen> showPermissionInfoScreenSubscriber = createShowPermissionInfoScreenDisposableSubscriber();

        //Tracking Consent
        this.loadTrackingConsentPromptSubscriber = createLoadTrackingConsentPromptSubscriber();
        this.sentTrackingConsentFailedSubscriber = createSentTrackingConsentFailedSubscriber();
        this.requestTrackingConsentDisposableSubscriber = createTrackingConsentSubscriber();
        this.receivedLoadDisposableSubscriber = createReceivedLoadSubscriber();

        // Each load-request stream is observed on the main thread because its subscriber creates a
        // Snackbar from the activity's views.
        loadStore.getCheckCallCompletedFailPublishProcessor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(checkCallCompletedFailSubscriber);

        loadStore.getCheckCallCompletedSuccessPublishProcessor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(checkCallCompletedSuccessSubscriber);

        loadStore.getUpdateStopCompletedPublishProcessor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(updateStopCompletedSubscriber);

        loadStore.getUpdateStopFailedPublishProcessor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(updateStopFailedSubscriber);

        loadStore.getCheckInCompletedProcessor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(checkDriverInCompletedSubscriber);

        loadStore.getCheckInFailedProcessor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(checkDriverInFailSubscriber);

        systemStore.getAllPermisionsGrantedPublishProcessor()
                .compose(IoNetworkThreading.of(AllPermisionsGranted.class))
                .subscribeWith(allPermissionsSubscriber);

        systemStore.getLocationServicesDisabledPublishProcessor()
                .compose(IoNetworkThreading.of(LocationServicesDisabled.class))
                .subscribeWith(locationServicesDisabledSubscriber);

        systemStore.getGpsPermissionDisabledPublishProcessor()
                .compose(IoNetworkThreading.of(GpsPermissionDisabled.class))
                .subscribeWith(gpsDisabledSubscriber);

        systemStore.getLoadNotMarkedReadyProcessor()
                .compose(IoNetworkThreading.of(LoadNotMarkedReady.class))
                .subscribeWith(loadNotMarkedReadySubscriber);

        loadStore.getUpdateTrackingActivityLoadPublishProcessor()
                .compose(IoBackgroundThreading.of(UpdateTrackingActivityLoad.class))
                .subscribeWith(updateTrackingActivitySubscriber);

        processingFlowable.compose(IoNetworkThreading.of(Boolean.class))
                .subscribeWith(processingSubscriber);

        loadStore.getRequestLoadDetailViewProcessor()
                .compose(IoNetworkThreading.of(RequestLoadDetailView.class))
                .subscribeWith(requestLoadDetailViewSubscriber);

        systemStore.getShowPermissionInfoScreenPublishProcessor()
                .compose(IoNetworkThreading.of(ShowPermissionInfoScreen.class))
                .subscribeWith(showPermissionInfoScreenSubscriber);

        // The consent prompt subscriber shows an AlertDialog. Like the other composed streams, it
        // relies on the transformer for its threading.
        loadStore.trackingLegalAgreementNotFound.getFlowable().compose(IoNetworkThreading.of(
                TrackingLegalAgreementNotFound.class))
                .subscribeWith(this.loadTrackingConsentPromptSubscriber);

        // This stream adds an explicit main-thread hop after the transformer because its
        // subscriber builds and shows a dialog.
        loadStore.sentTrackingConsentFailed.getFlowable()
                .compose(IoNetworkThreading.of(SentTrackingConsentFailed.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(this.sentTrackingConsentFailedSubscriber);

        loadStore.requestTrackingConsent.getFlowable()
                .compose(IoNetworkThreading.of(RequestTrackingConsent.class))
                .subscribeWith(this.requestTrackingConsentDisposableSubscriber);

        // The received-load processor emits the base event type. The filter keeps only
        // ReceivedLoad instances, so the following cast cannot fail and the subscriber gets the
        // narrowed type.
        loadStore.getReceivedLoadProcessor()
                .compose(IoNetworkThreading.of(DriverEventBase.class))
                .filter(new Predicate<DriverEventBase>() {
                    @Override
                    public boolean test(DriverEventBase driverEventBase) throws Exception {
                        return driverEventBase instanceof ReceivedLoad;
                    }
                })
                .cast(ReceivedLoad.class)
                .subscribeWith(receivedLoadDisposableSubscriber);

        // The composite holds each of the eighteen subscribers attached above. A new subscription
        // must be added here too, or it outlives onStop and keeps calling into a stopped activity.
        disposables = new CompositeDisposable(checkCallCompletedFailSubscriber,
                checkCallCompletedSuccessSubscriber,
                updateStopCompletedSubscriber,
                updateStopFailedSubscriber,
                checkDriverInCompletedSubscriber,
                checkDriverInFailSubscriber,
                processingSubscriber,
                loadNotMarkedReadySubscriber,
                gpsDisabledSubscriber,
                locationServicesDisabledSubscriber,
                allPermissionsSubscriber,
                requestLoadDetailViewSubscriber,
                updateTrackingActivitySubscriber,
                showPermissionInfoScreenSubscriber,
                loadTrackingConsentPromptSubscriber,
                sentTrackingConsentFailedSubscriber,
                requestTrackingConsentDisposableSubscriber,
                receivedLoadDisposableSubscriber);

        // Sent only after every stream is subscribed, so any diagnostic event the stores publish
        // in response finds a subscriber already attached.
        systemActionCreator.sendUpdateDiagnosticStatsRequest(new UpdateDiagnosticStats(LOAD_TRACKING_SCREEN));
    }

    @Override
    protected void onUserReady() {
        super.onUserReady();
        // Hands the current load detail and any deep-linked load to the action creator. The
        // resulting UpdateTrackingActivityLoad events are handled by the subscriber built in
        // createUpdateTrackingActivityDisposableSubscriber, which chooses between a forced and a
        // conditional refresh.
        loadActionCreator.updateTrackingActivityLoad(getEventLocation(), loadStore.getLoadState().getLoadDetail(), userLoginStore.getUserLoginState().getDeeplinkedLoad());
    }

    @Override
    public ActionLocation getEventLocation() {
        return LOAD_TRACKING_SCREEN;
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Subscriptions are disposed on every stop and rebuilt in the next onStart, so nothing
        // reacts to store events while the screen is not visible.
        processingFlowable = null;

        // Null for anonymous drivers, and also after an earlier stop, because the field is reset
        // once disposed.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The subscribers that read views were already disposed in onStop, so clearing it here
        // does not race with their callbacks.
        views = null;
    }

    @Override
    public void onClick(View view) {
        // Only the logout button is registered with this listener. That happens only when views
        // exists, so views is non-null here.
        if (view.getId() == views.btnLogout.getId()) {
            // The notMyNumber action and the matching UI event both carry ENTER_LOAD_NUMBER as the
            // location.
            userLoginActionCreator.notMyNumber(ENTER_LOAD_NUMBER);
            systemActionCreator.sendUiEvent(new NotMyNumberLinkClick(ENTER_LOAD_NUMBER));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run first, since driverUser and the stores are read straight after and
        // would otherwise be null.
        NavDriverApp.Companion.injector(getApplication()).getViewComponent().inject(this);

        setContentView(R.layout.activity_load_tracking);

        // The layout is still set for anonymous drivers, but no views are bound and no listeners
        // or toolbar are set up.
        if (driverUser.isAnonymous()) return;

        setOnCreateAnalytics();

        // Binds the widgets inside the drawer_layout root. Listeners can be attached only after
        // this.
        views = new Views(this);
        views.btnLogout.setOnClickListener(this);
        // The tap only asks the action creator for the detail view. LoadDetailsActivity is started
        // later, when the RequestLoadDetailView subscriber receives the event.
        views.floatingActionButton.setOnClickListener(view -> {
            loadActionCreator.requestLoadDetailView(getEventLocation(), loadStore.getLoadState().getLoadDetail());
        });

        setupToolbar();

        // Shown at most once per stored preference: the flag is set to true right after launch, so
        // later creates skip the banner while the feature flag stays on.
        if(featureFlag.shouldShowFeature(WELCOME_TRUCK_BANNER) && !sharedPrefEditor.getPreferenceBoolean("Driver-TrucksAppreciationBanner")){
            TruckBannerActivity.Companion.startActivity(this);
            sharedPrefEditor.setPreferenceBoolean("Driver-TrucksAppreciationBanner", true);
        }

        // Datadog gets the user id only when both the login state and its user exist; otherwise
        // the call is skipped.
        if(userLoginStore.getUserLoginState() != null && userLoginStore.getUserLoginState().getUser() != null)
            DatadogUtils.INSTANCE.setCurrentUserId(String.valueOf(userLoginStore.getUserLoginState().getUser().getUserId()));

        // Placed after the toolbar setup, so the fragment is added once the activity's own widgets
        // are configured.
        swapFragment(LoadTrackingFragment.newInstance());

        // jot down the details we seen when this activity initialized.
        if (loadStore != null && loadStore.getLoadState() != null && loadStore.getLoadState().getLoadDetail() != null)
            loadActionCreator.initializeLoadBaseEvent(LOCATION_TRACKING_ACTIVITY, loadStore.getLoadState().getLoadDetail());

        // In light theme, the dark map background is replaced with the light variant.
        if (LightDark.Companion.isLightTheme(getResources())) {
            ((ImageView) findViewById(R.id.mapback)).setImageResource(R.drawable.map_light_square);
        }

        // Reads the driver user's id without a null check, unlike the Datadog call above.
        FirebaseCrashlytics.getInstance().setUserId(Integer.toString(userLoginStore.getDriverUser().getUserId()));
    }

    @Override
    protected void onResume() {
        // Anonymous drivers have no bound views, so the menu setup is skipped and only the base
        // resume runs.
        if (views == null) {
            super.onResume();
            return;
        }
        // Marks the active-load entry as checked on every resume, including returns from other
        // screens.
        final MenuItem item = views.navigationView.getMenu().findItem(R.id.active_load_menu_item);
        views.navigationView.setCheckedItem(R.id.active_load_menu_item);

        // With no load detail, the menu item and the text in its action view are disabled. When a
        // detail exists, their enabled state is left as it was.
        if (loadStore.getLoadState().getLoadDetail() == null) {
            item.setEnabled(false);

            final View actionView = item.getActionView();
            final TextView linkTextView = actionView.findViewById(R.id.txt_menu_active_load);
            linkTextView.setEnabled(false);
        }


        // Called after the menu adjustments on the bound-views path, and straight away on the
        // other path.
        super.onResume();
    }

    /**
     * Sends the screen-view and user-id analytics for this screen. The load detail may be null:
     * load data is added to the map only when it exists, but sendUserIdUpdate receives it either
     * way.
     */
    private void setOnCreateAnalytics() {
        final AdobeMapBuilder builder = new AdobeMapBuilder();
        final IMyLoadDetail loadDetail = loadStore.getLoadState().getLoadDetail();

        if (loadStore.getLoadState().getLoadDetail() != null)
            builder.addAllLoadData(loadDetail);

        builder.addUser(userLoginStore.getDriverUser());

        analyticsActionCreator.sendUserIdUpdate(LOAD_TRACKING_SCREEN, driverUser, loadDetail);
        analyticsActionCreator.sendScreenUpdate(LOAD_TRACKING_SCREEN, ScreenName.LoadTracking,
                this, builder.build());
    }

    /**
     * Uses the toolbar as the action bar, with the menu icon in the home slot so that
     * onOptionsItemSelected opens the drawer. Navigation taps go to NavigationItemSelectedListener
     * with the drawer layout.
     */
    private void setupToolbar() {
        setSupportActionBar(views.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu);
        }
        views.navigationView.setCheckedItem(R.id.active_load_menu_item);
        views.navigationView.setNavigationItemSelectedListener(new NavigationItemSelectedListener(this, views.drawerLayout));

        // Without a load detail there is no number or status to show; onResume handles that case too.
        final IMyLoadDetail loadDetail = loadStore.getLoadState().getLoadDetail();
        if (loadDetail == null) return;
        final LoadDetailViewModel model = new LoadDetailViewModel(loadDetail, this);

        // The load number is formatted into the load_tracking_load_number string resource.
        views.loadNumber.setText(getString(R.string.load_tracking_load_number, loadDetail.getNumber()));
        // getStatus returns a string resource id, which is why it can be passed to setText and
        // compared with R.string.status_delivered below.
        views.loadStatus.setText(model.getStatus());

        // A delivered load clears the active shipment details kept by Datadog.
        if (model.getStatus() == R.string.status_delivered) {
            DatadogUtils.INSTANCE.clearActiveShipmentDetails();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        // android.R.id.home is the menu icon set in setupToolbar. Tapping it opens the drawer from
        // the start edge.
        if (item.getItemId() == android.R.id.home) {
            views.drawerLayout.openDrawer(GravityCompat.START);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void swapFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace drops any fragment already in the container. commitNowAllowingStateLoss attaches
        // the fragment synchronously and does not throw if the activity state was already saved.
        transaction.replace(R.id.load_tracking_fragment_container, fragment, TAG)
                .commitNowAllowingStateLoss();
    }

    /**
     * Shows a five-second failure snackbar with a red retry action.
     */
    private DisposableSubscriber<CheckCallCompletedFail> createFailedCheckCallSubscriber() {
        return new DisposableSubscriber<CheckCallCompletedFail>() {
            @Override
            public void onNext(CheckCallCompletedFail event) {
                // The load detail and translated user are captured when the failure arrives. The
                // retry resubmits with those values, even if the store has changed since.
                final IMyLoadDetail loadDetail = loadStore.getLoadState().getLoadDetail();
                final IUser user = userLoginStore.getTranslatedUser();

                Snackbar snackbar = Snackbar.make(findViewById(R.id.load_tracking_root), R.string.load_tracking_checkcall_failed, 5000);
                snackbar.setAction(R.string.load_tracking_try_again, view -> loadActionCreator.submitCheckCall(LOAD_TRACKING_SCREEN, loadDetail, user));
                snackbar.setActionTextColor(Color.RED);
                snackbar.show();
            }

            @Override
            public void onError(Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }

            @Override
            public void onComplete() {
            }
        };
    }

    /**
     * Each success or status subscriber like this one only shows a five-second snackbar on the
     * load_tracking_root view. Stream errors go to Crashlytics.
     */
    private DisposableSubscriber<CheckCallCompletedSuccess> createCheckCallSucceededSubscriber() {
        return new DisposableSubscriber<CheckCallCompletedSuccess>() {
            @Override
            public void onNext(CheckCallCompletedSuccess event) {
                Snackbar.make(findViewById(R.id.load_tracking_root), R.string.load_tracking_checkcall_completed, 5000)
                        .show();
            }

            @Override
            public void onError(Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }

            @Override
            public void onComplete() {
            }
        };
    }

    private DisposableSubscriber<UpdateStopCompleted> createUpdateStopCompletedDisposableSubscriber() {
        return new DisposableSubscriber<UpdateStopCompleted>() {
            @Override
            public void onNext(UpdateStopCompleted event) {
                Snackbar.make(findViewById(R.id.load_tracking_root), R.string.load_tracking_stop_update_completed, 5000)
                        .show();
            }

            @Override
            public void onError(Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }

            @Override
            public void onComplete() {
            }
        };
    }

    private DisposableSubscriber<UpdateStopFailed> createUpdateStopFailedDisposableSubscriber() {
        return new DisposableSubscriber<UpdateStopFailed>() {
            @Override
            public void onNext(final UpdateStopFailed event) {
                final Snackbar snackbar = Snackbar.make(findViewById(R.id.load_tracking_root), R.string.load_tracking_stop_update_failed, 5000);
                // Retry reprocesses the exact stop update carried by the failed event.
                snackbar.setAction(R.string.load_tracking_try_again, view -> loadActionCreator.processStopUpdate(event.getStopUpdate()));
                snackbar.setActionTextColor(getResources().getColor(R.color.color_snackbar_try_again));
                snackbar.setTextColor(getResources().getColor(R.color.color_background));
                snackbar.getView();
                snackbar.show();

                // The failure event may not carry a throwable, so one is reported only when
                // present.
                if (event.getThrowable() != null)
                    FirebaseCrashlytics.getInstance().recordException(event.getThrowable());
            }

            @Override
            public void onError(Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }

            @Override
            public void onComplete() {
            }
        };
    }

    private DisposableSubscriber<CheckDriverInCompleted> createCheckInCompletedDisposableSubscriber() {
        return new DisposableSubscriber<CheckDriverInCompleted>() {
            @Override
            public void onNext(CheckDriverInCompleted event) {
                Snackbar.make(findViewById(R.id.load_tracking_root), R.string.load_tracking_checked_in, 5000)
                        .show();
            }

            @Override
            public void onError(Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }

            @Override
            public void onComplete() {
            }
        };
    }

    private DisposableSubscriber<CheckDriverInFail> createCheckInFailedDisposableSubscriber() {
        return new DisposableSubscriber<CheckDriverInFail>() {
            @Override
            public void onNext(CheckDriverInFail event) {
                Snackbar.make(findViewById(R.id.load_tracking_root), R.string.load_tracking_checked_in_failed, 5000)
                        .show();
            }

            @Override
            public void onError(Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }

            @Override
            public void onComplete() {
            }
        };
    }

    /**
     * Emits whether any of the three load operations is busy, one value per processing change. The
     * merge of the three change publishers means any of them can trigger a re-check.
     */
    private Flowable<Boolean> createProcessingFlowable() {
        final LoadState loadState = loadStore.getLoadState();

        return Flowable.merge(loadState.getReceivingLoad().getProcessingChangePublisher(),
                loadState.getSubmittingCheckCall().getProcessingChangePublisher(),
                loadState.getUpdatingStop().getProcessingChangePublisher())
                .flatMap(processingChange -> {
                    // The current states are read again from the store on each change, not taken
                    // from the change itself.
                    final ProcessingState submittingCheckCall = loadStore.getLoadState().getSubmittingCheckCall();
                    final ProcessingState receivingLoad = loadStore.getLoadState().getReceivingLoad();
                    final ProcessingState updatingStop = loadStore.getLoadState().getUpdatingStop();
                    // A timeout is only reported to Crashlytics and does not change the emitted
                    // value.
                    if (processingChange.isTimedOut()) {
                        FirebaseCrashlytics.getInstance().recordException(new Exception(processingChange.getEventName() + " Timed Out"));
                    }
                    // Example: a check-call change that is not a start arrives while a load is
                    // still being received. isStarted is false, but receivingLoad.isProcessing is
                    // true, so true is emitted and the progress bar stays visible.
                    return Flowable.just(processingChange.isStarted() || receivingLoad.isProcessing() || submittingCheckCall.isProcessing() || updatingStop.isProcessing());
                });
    }

    private DisposableSubscriber<Boolean> createProcessingSubscriber() {
        return new DisposableSubscriber<Boolean>() {
            @Override
            public void onNext(Boolean isProcessing) {
                // A null value counts as not working.
                boolean working = isProcessing != null ? isProcessing : false;
                final ProgressBar progressBar = views.progressBar;
                // Fades the bar toward 1.0 when any operation is busy and toward 0.0 otherwise,
                // with 250 passed as the duration argument.
                if (working) {
                    AnimatorUtils.fade(progressBar, 1.0f, 250);
                } else {
                    AnimatorUtils.fade(progressBar, 0.0f, 250);
                }
            }

            @Override
            public void onError(Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }

            @Override
            public void onComplete() {
            }
        };
    }

    private DisposableSubscriber<AllPermisionsGranted> createAllPermissionsSubscriber() {
        return new DisposableSubscriber<AllPermisionsGranted>() {
            @Override
            public void onNext(AllPermisionsGranted event) {
                // Uses the same dialog helper as the disabled-services and not-ready cases, with
                // the "tracking running" title and message.
                LocationPermissionDialog.initShow(LoadTrackingActivity.this, getString(R.string.location_tracking_running_message), getString(R.string.location_tracking_running_title));
            }

            @Override
            public void onError(Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }

            @Override
            public void onComplete() {
            }
        };
    }

    private DisposableSubscriber<GpsPermissionDisabled> createGpsDisableSubscriber() {
        return new DisposableSubscriber<GpsPermissionDisabled>() {
            @Override
            public void onNext(GpsPermissionDisabled event) {
                GpsDialog.initShow(LoadTrackingActivity.this);
            }

            @Override
            public void onError(Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }

            @Override
            public void onComplete() {

            }
        };
    }

    private DisposableSubscriber<LocationServicesDisabled> createLocationServicesDisabledSubscriber() {
        return new DisposableSubscriber<LocationServicesDisabled>() {
            @Override
            public void onNext(LocationServicesDisabled event) {
                // Besides the warning dialog, an error log is sent with the current tracking
                // detail, which may be null.
                LocationPermissionDialog.initShow(LoadTrackingActivity.this, getString(R.string.location_permissions_disabled_warning), getString(R.string.location_permissions_disabled_title));
                errLogActionCreator.locationServiceNotInstantiated(LOCATION_TRACKING_ACTIVITY, getTracking());
            }

            @Override
            public void onError(Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }

            @Override
            public void onComplete() {

            }
        };
    }

    /**
     * Any exception while reading the tracking detail is swallowed and turned into null, so
     * callers must accept a null result.
     */
    private ITracking getTracking() {
        try {
            return loadStore.getLoadState().getTrackingDetail();
        } catch (Exception ex) {
            return null;
        }
    }

    private DisposableSubscriber<LoadNotMarkedReady> createLoadNotMarkedReadyDisposableSubscriber() {
        return new DisposableSubscriber<LoadNotMarkedReady>() {
            @Override
            public void onNext(LoadNotMarkedReady event) {
                // Shows the "tracking begins" dialog and logs that the tracking service is missing
                // for this load.
                LocationPermissionDialog.initShow(LoadTrackingActivity.this, getString(R.string.location_tracking_begins), getString(R.string.location_tracking_begins_title));
                errLogActionCreator.missingTrackingServiceInApp(LOCATION_TRACKING_ACTIVITY, getTracking());
            }

            @Override
            public void onError(Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }

            @Override
            public void onComplete() {

            }
        };
    }

    private DisposableSubscriber<RequestLoadDetailView> createRequestLoadDetailViewSubscriber() {
        return new DisposableSubscriber<RequestLoadDetailView>() {
            @Override
            public void onNext(RequestLoadDetailView event) {
                // Opened in response to the store's event, which the floating action button
                // triggers through requestLoadDetailView.
                LoadDetailsActivity.startActivity(LoadTrackingActivity.this);
            }

            @Override
            public void onError(Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }

            @Override
            public void onComplete() {

            }
        };
    }

    private DisposableSubscriber<UpdateTrackingActivityLoad> createUpdateTrackingActivityDisposableSubscriber() {
        return new DisposableSubscriber<UpdateTrackingActivityLoad>() {
            @Override
            public void onNext(UpdateTrackingActivityLoad event) {
                // A new tracked load always forces a refresh. Otherwise maybeRefreshLoadDetails
                // decides whether a refresh is needed.
                if (event.isTrackNewLoad()){
                    loadActionCreator.refreshLoadDetails(new RefreshLoad(LOCATION_TRACKING_ACTIVITY, event.getTrackedLoad()));
                } else {
                    loadActionCreator.maybeRefreshLoadDetails(LOCATION_TRACKING_ACTIVITY, event.getTrackedLoad());
                }
            }

            // Unlike the other subscribers, stream errors here are not reported to Crashlytics.
            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onComplete() {
            }
        };
    }

    private DisposableSubscriber<ShowPermissionInfoScreen> createShowPermissionInfoScreenDisposableSubscriber() {
        return new DisposableSubscriber<ShowPermissionInfoScreen>() {
            @Override
            public void onNext(ShowPermissionInfoScreen event) {
                PermissionActivity.startActivity(LoadTrackingActivity.this);
            }

            @Override
            public void onError(Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }

            @Override
            public void onComplete() {

            }
        };
    }

    /**
     * Nothing is done here; screen setup happens in onCreate, onStart and onUserReady.
     */
    @Override
    protected void onAppReady() {}

    // region Tracking Consent

    DisposableSubscriber<TrackingLegalAgreementNotFound> loadTrackingConsentPromptSubscriber;

    /**
     * Shows the consent prompt with no request attached when the store finds no tracking legal
     * agreement.
     */
    private DisposableSubscriber<TrackingLegalAgreementNotFound> createLoadTrackingConsentPromptSubscriber() {
        return new DisposableSubscriber<TrackingLegalAgreementNotFound>() {
            @Override
            public void onNext(TrackingLegalAgreementNotFound event) {
                showLoadTrackingConsentPrompt();
            }

            @Override
            public void onError(Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }

            @Override
            public void onComplete() {
            }
        };
    }

    /**
     * Shows the consent error dialog when sending consent fails. Each failure is also recorded to
     * Crashlytics as an exception and logged as consent required.
     */
    DisposableSubscriber<SentTrackingConsentFailed> sentTrackingConsentFailedSubscriber;

    private DisposableSubscriber<SentTrackingConsentFailed> createSentTrackingConsentFailedSubscriber() {
        return new DisposableSubscriber<SentTrackingConsentFailed>() {
            @Override
            public void onNext(SentTrackingConsentFailed
                                       event) {
                final Throwable throwable = new Exception("Oops dialog was called");
                FirebaseCrashlytics.getInstance().recordException(throwable);
                final AlertDialog.Builder builder = new AlertDialog.Builder(LoadTrackingActivity.this, R.style.ChrAlertDialog);
                builder.setMessage(R.string.tracking_consent_error);
                // The OK button only dismisses; sending consent is not retried.
                builder.setPositiveButton(R.string.dialog_ok, (dialog, which) -> {
                    dialog.dismiss();
                });
                errLogActionCreator.trackingConsentRequired(LOCATION_TRACKING_ACTIVITY, getTracking());
                final AlertDialog dialog = builder.create();
                dialog.show();
            }

            @Override
            public void onError(Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }

            @Override
            public void onComplete() {
            }
        };
    }

    //Legal Consent
    DisposableSubscriber<RequestTrackingConsent> requestTrackingConsentDisposableSubscriber;
    /**
     * Requests consent for EU loads as they are received.
     */
    DisposableSubscriber<ReceivedLoad> receivedLoadDisposableSubscriber;

    private DisposableSubscriber<ReceivedLoad> createReceivedLoadSubscriber() {
        return new DisposableSubscriber<ReceivedLoad>() {
            @Override
            public void onNext(ReceivedLoad event) {
                // The region is read from the store's current load detail, which must be non-null,
                // while the load number comes from the event.
                if (loadStore.getLoadState().getLoadDetail().getRegionCode() != RegionCode.EU) {
                    return; // no tracking consent for non-EU app users
                }

                // The injected user is passed, not the translated user read elsewhere in this
                // activity.
                loadActionCreator.requestUserTrackingConsent(LOAD_STORE, user, event.getMyLoadDetail().getNumber());
            }

            @Override
            public void onError(Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }

            @Override
            public void onComplete() {
            }
        };
    }

    /**
     * Shows the consent prompt and passes the request event along, so acceptance can answer that
     * specific request.
     */
    private DisposableSubscriber<RequestTrackingConsent> createTrackingConsentSubscriber() {
        return new DisposableSubscriber<RequestTrackingConsent>() {
            @Override
            public void onNext(RequestTrackingConsent event) {
                showLoadTrackingConsentPrompt(event);
            }

            @Override
            public void onError(Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }

            @Override
            public void onComplete() {
            }
        };
    }

    /**
     * Variant used when no agreement was found; the accept handler then receives a null request.
     */
    private void showLoadTrackingConsentPrompt() {
        this.showLoadTrackingConsentPrompt(null);
    }

    /**
     * Accept sends the consent with the store's current load number, read when tapped, not when
     * the prompt was built. Cancel sends a DENY_LOAD_TRACKING analytics event.
     */
    private void showLoadTrackingConsentPrompt(RequestTrackingConsent requestTrackingConsent) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.ChrAlertDialog);

        builder.setMessage(R.string.load_tracking_dialog_message);

        builder.setPositiveButton(R.string.dialog_accept, (dialog, which) -> {
            loadActionCreator.updateTrackingConsent(LOAD_TRACKING_SCREEN,
                    user, loadStore.getLoadState().getLoadDetail().getNumber(), requestTrackingConsent);
        });

        builder.setNegativeButton(R.string.dialog_cancel, (dialog, which) -> {
            final AdobeMapBuilder mapBuilder = new AdobeMapBuilder();

            // Load and user data are added to the deny event only when the load detail and the
            // driver user both exist. Otherwise the event is sent with an empty map.
            if (loadStore != null && loadStore.getLoadState() != null && loadStore.getLoadState().getLoadDetail() != null) {
                if (userLoginStore != null && userLoginStore.getDriverUser() != null) {
                    mapBuilder.addLoadDetail(loadStore.getLoadState().getLoadDetail());
                    mapBuilder.addUser(userLoginStore.getDriverUser());
                }
            }

            final AdobeActionEvent denyLoadTrackingEvent = new AdobeActionEvent(ActionName.DENY_LOAD_TRACKING, mapBuilder.build());
            final AnalyticsEventWrapper denyLoadTrackingEventEventWrapper = new AnalyticsEventWrapper(getEventLocation(), denyLoadTrackingEvent);
            analyticsActionCreator.sendEvent(denyLoadTrackingEventEventWrapper);
            dialog.dismiss();
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    // endregion

    public static class Views extends BaseViews {
        /**
         * These fields are filled by LoadTrackingActivity$Views_ViewBinding and cleared by its
         * unbind.
         */
        @BindView(R.id.load_tracking_progress)
        ProgressBar progressBar;

        @BindView(R.id.load_tracking_fab)
        FloatingActionButton floatingActionButton;

        @BindView(R.id.drawer_layout)
        DrawerLayout drawerLayout;

        @BindView(R.id.navigation_view)
        NavigationView navigationView;

        @BindView(R.id.load_tracking_load_number)
        TextView loadNumber;

        @BindView(R.id.load_tracking_load_status)
        TextView loadStatus;

        @BindView(R.id.load_tracking_toolbar)
        Toolbar toolbar;

        @BindView(R.id.btn_logout)
        MaterialButton btnLogout;

        /**
         * The drawer_layout view is passed as the root from which the widgets are looked up.
         */
        protected Views(LoadTrackingActivity activity) {
            super(activity.findViewById(R.id.drawer_layout));
        }
    }
}
