/*
 * Opens the load details screen with no intent extras and reads the active load from the load
 * store. An anonymous user gets the inflated layout only, with no toolbar setup, pager, button
 * listener or subscriptions. Otherwise a button or menu tap goes to the system action creator, and
 * the matching system store processor emits the request back to this screen. Each of the three
 * subscribers then starts the target activity or map. Subscriber errors are only recorded to
 * Crashlytics.
 */
package com.brabevo.navispherecarrier.driver.view.load;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.domain.load.StopDetail;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.R;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.ui.LaunchDocumentList;
import com.brabevo.navispherecarrier.driver.action.system.ui.OpenInMapsRequest;
import com.brabevo.navispherecarrier.driver.databinding.ActivityLoadDetailsBinding;
import com.brabevo.navispherecarrier.driver.store.load.LoadStore;
import com.brabevo.navispherecarrier.driver.store.model.LoadDetailViewModel;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;
import com.brabevo.navispherecarrier.driver.transformers.io.IoNetworkThreading;
import com.brabevo.navispherecarrier.driver.util.extensions.ContextExtensionsKt;
import com.brabevo.navispherecarrier.driver.util.implicit.MapKeeper;
import com.brabevo.navispherecarrier.driver.view.LocationTrackingBaseActivity;
import com.brabevo.navispherecarrier.driver.view.documents.DocumentsActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subscribers.DisposableSubscriber;

import javax.inject.Inject;

/**
 * Details of the active load: a details tab and a stops tab. The floating button opens the load's
 * documents and the toolbar item the contact sheet; both, and the map button of each stop card, go
 * through the system action creator, and this screen opens them when the system store re-emits the
 * request. Subscriptions live from onStart to onStop.
 */
public class LoadDetailsActivity extends LocationTrackingBaseActivity {

    /**
     * Item id of the contact entry. onOptionsItemSelected checks android.R.id.home before it.
     */
    private static final int MENU_CONTACT = 1;

    /**
     * This field and the three below it are null until the view component's inject call in
     * onCreate.
     */
    @Inject
    LoadStore loadStore;

    @Inject
    IDriverUser driverUser;

    @Inject
    SystemStore systemStore;

    @Inject
    SystemActionCreator systemActionCreator;

    /**
     * Set in onCreate and cleared in onDestroy. setupToolbar reads it.
     */
    private ActivityLoadDetailsBinding binding;
    /**
     * Holds the three subscribers from the latest onStart. It is null before the first onStart,
     * after onStop, and for anonymous users.
     */
    private CompositeDisposable disposables;

    /**
     * Callers need only a context. The screen takes its load from the store, not from the intent.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LoadDetailsActivity.class);
        ContextExtensionsKt.startActivity(context, intent, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run first, since driverUser and the stores are used right below.
        NavDriverApp.Companion.injector(getApplication()).getViewComponent().inject(this);

        // The layout is set before the anonymous check, so an anonymous user still sees the empty
        // screen.
        binding = ActivityLoadDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (driverUser.isAnonymous()) return;

        setupToolbar();

        // setupWithViewPager takes the tab labels from getPageTitle.
        binding.loadDetailsViewPager.setAdapter(new LoadDetailsPagerAdapter(getSupportFragmentManager()));
        binding.loadDetailsTabLayout.setupWithViewPager(binding.loadDetailsViewPager);

        // The tap does not open documents itself. The request returns through the system store and
        // is handled by the documents subscriber, which exists only between onStart and onStop.
        binding.loadDetailsFab.setOnClickListener(view -> systemActionCreator.launchDocumentsList(getEventLocation()));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Anonymous users get no subscriptions. disposables stays null, which onStop tolerates.
        if (driverUser.isAnonymous()) return;

        // New subscribers are built on each start, because a disposed DisposableSubscriber cannot
        // be subscribed again.
        DisposableSubscriber<LaunchDocumentList> launchDocumentListSubscriber = createLaunchDocumentListSubscriber();
        DisposableSubscriber<ContactUsScreen> launchContactSheetSubscriber = createLaunchContactSheetSubscriber();
        DisposableSubscriber<OpenInMapsRequest> openInMapsSubscriber = createOpenInMapsSubscriber();

        // subscribeWith returns the same subscriber it was given, so these locals are what the
        // composite later disposes.
        systemStore.getLaunchDocumentListPublishProcessor()
                .compose(IoNetworkThreading.of(LaunchDocumentList.class))
                .subscribeWith(launchDocumentListSubscriber);

        systemStore.getLaunchContactSheetPublishProcessor()
                .compose(IoNetworkThreading.of(ContactUsScreen.class))
                .subscribeWith(launchContactSheetSubscriber);

        systemStore.getOpenInMapsRequestPublishProcessor()
                .compose(IoNetworkThreading.of(OpenInMapsRequest.class))
                .subscribeWith(openInMapsSubscriber);

        // Grouped so onStop can cancel all three with one call.
        disposables = new CompositeDisposable(launchDocumentListSubscriber,
                launchContactSheetSubscriber,
                openInMapsSubscriber);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Setting the field to null lets the null check also skip a second onStop. The next
        // onStart then builds a new composite.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        binding = null;
    }

    @Override
    public ActionLocation getEventLocation() {
        // Passed with the documents and contact requests as their origin.
        return ActionLocation.LOAD_DETAILS;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Shown as an always-visible toolbar action. Returning true makes the menu display.
        menu.add(Menu.NONE, MENU_CONTACT, Menu.NONE, R.string.contact_title_text)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        // Home is the up arrow enabled in setupToolbar, and it simply finishes this activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (item.getItemId() == MENU_CONTACT) {
            // Like the button, this only sends the request. The sheet opens when the contact
            // subscriber receives it.
            systemActionCreator.launchContactSheet(getEventLocation());
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setupToolbar() {
        // The toolbar becomes the action bar so the menu item and up arrow appear on it. The null
        // check guards the calls below.
        setSupportActionBar(binding.loadDetailsToolbar);

        if (getSupportActionBar() != null) {
            // The title is hidden because the load number and status fill their own views.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }

        // This expects a load detail to be present, since its number is shown in the toolbar.
        final IMyLoadDetail loadDetail = loadStore.getLoadState().getLoadDetail();
        final LoadDetailViewModel model = new LoadDetailViewModel(loadDetail, this);

        binding.loadDetailsLoadNumber.setText(model.getLoadNumber());
        binding.loadDetailsLoadStatus.setText(model.getStatus());
    }

    private DisposableSubscriber<LaunchDocumentList> createLaunchDocumentListSubscriber() {
        return new DisposableSubscriber<LaunchDocumentList>() {
            @Override
            public void onNext(LaunchDocumentList event) {
                // The event content is ignored. DocumentsActivity is started for this context.
                DocumentsActivity.startActivity(LoadDetailsActivity.this);
            }

            @Override
            public void onError(Throwable t) {
                // After onError the subscriber is finished, so later requests of this kind go
                // unhandled until the next onStart builds a new one.
                FirebaseCrashlytics.getInstance().recordException(t);
            }

            @Override
            public void onComplete() {
            }
        };
    }

    private DisposableSubscriber<ContactUsScreen> createLaunchContactSheetSubscriber() {
        return new DisposableSubscriber<ContactUsScreen>() {
            @Override
            public void onNext(ContactUsScreen event) {
                ContactSheetActivity.startActivity(LoadDetailsActivity.this);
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

    private DisposableSubscriber<OpenInMapsRequest> createOpenInMapsSubscriber() {
        return new DisposableSubscriber<OpenInMapsRequest>() {
            @Override
            public void onNext(OpenInMapsRequest event) {
                // The system store passes on only requests whose stop has a warehouse.
                final StopDetail stopDetail = event.getStopDetail();
                // Hands the warehouse geolocation, the stop's location name and the warehouse
                // address to MapKeeper.
                new MapKeeper(LoadDetailsActivity.this).Navigate(stopDetail.getWarehouse().getGeolocation(),
                        stopDetail.getLocationName(), stopDetail.getWarehouse().getAddress());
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
     * The details tab first, then the stops of the load.
     */
    private class LoadDetailsPagerAdapter extends FragmentPagerAdapter {

        LoadDetailsPagerAdapter(FragmentManager fragmentManager) {
            // Only the visible tab is resumed. The other tab can still be started, which is when
            // LoadDetailFragment sends its screen analytics.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Each call returns a new fragment. Any position other than 0 gives the stop list.
            return position == 0 ? new LoadDetailFragment() : new StopListFragment();
        }

        @Override
        public int getCount() {
            // Must match the two branches in getItem and getPageTitle.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(position == 0 ? R.string.load_details_tab_details : R.string.load_details_tab_stops);
        }
    }
}
