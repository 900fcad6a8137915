/*
 * Keeps location tracking running for signed-in drivers. After injection it checks location
 * permission. While the activity is started it listens to diagnostic stats from the system store,
 * asking for location updates when fine location is granted and showing the permission screen when
 * it is not. onStart builds a CompositeDisposable and onStop disposes it, so the subscription
 * lives only between those two calls. Anonymous users skip both the permission check and the
 * subscription. On start it also submits a deeplinked load number when the load store is not
 * already showing that load.
 */
package com.brabevo.navispherecarrier.driver.view;

import android.os.Bundle;

import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.domain.tracking.ITracking;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.ErrLogActionCreator;
import com.brabevo.navispherecarrier.driver.action.load.LoadActionCreator;
import com.brabevo.navispherecarrier.driver.action.location.LocationActionCreator;
import com.brabevo.navispherecarrier.driver.action.location.MaybeRequestLocationUpdate;
import com.brabevo.navispherecarrier.driver.action.system.diagnostics.ReceiveDiagnosticStats;
import com.brabevo.navispherecarrier.driver.store.load.LoadStore;
import com.brabevo.navispherecarrier.driver.store.location.LocationStore;
import com.brabevo.navispherecarrier.driver.transformers.io.IoNetworkThreading;
import com.brabevo.navispherecarrier.driver.util.location.ReverseGeocodeService;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class LocationTrackingBaseActivity extends UserScopeActivity
{
	@Inject ReverseGeocodeService reverseGeocodeService;
	@Inject LocationActionCreator locationActionCreator;
	@Inject LocationStore locationStore;
	@Inject LoadStore loadStore;
	@Inject LoadActionCreator loadActionCreator;
	@Inject IDriverUser driverUser;
	@Inject ErrLogActionCreator errLogActionCreator;

	/**
	 * Created in onStart and set back to null in onStop; it stays null for anonymous users, whose
	 * onStart returns before creating it.
	 */
	private CompositeDisposable disposable;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Injection must follow super.onCreate and come before the driverUser read below, which
		// would otherwise see a null field.
		NavDriverApp.Companion.injector(getApplication()).getUserComponent().inject(this);
		if (driverUser.isAnonymous())
		{
			return;
		}
		requestLocationPermission();
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		if (driverUser.isAnonymous())
		{
			return;
		}
		disposable = new CompositeDisposable();
		DisposableSubscriber<ReceiveDiagnosticStats> disposableSubscriber = createDiagnosticSubscriber();
		// The error log creator is set on the system store each time the activity starts, before
		// the subscription is made.
		systemStore.setErrLogActionCreator(errLogActionCreator);
		// throttleFirst passes the first stats and drops any that follow within 200 ms: emissions
		// at 0, 50 and 250 ms deliver only 0 and 250.
		systemStore.getReceiveDiagnosticStatsPublishProcessor()
				.throttleFirst(200L, TimeUnit.MILLISECONDS)
				.compose(IoNetworkThreading.of(ReceiveDiagnosticStats.class))
				.subscribeWith(disposableSubscriber);

		// If a load number was deeplinked, display load detail for that load
		int deeplinkLoadNumber = userStore.getUserLoginState().getDeeplinkedLoad();
		// Example: deeplinked load 4512 with load detail 4512 already showing submits nothing,
		// while a null detail or detail 3001 submits 4512. Values of 0 or less are skipped.
		if(deeplinkLoadNumber > 0 &&
				(loadStore.getLoadState().getLoadDetail() == null ||
						deeplinkLoadNumber != loadStore.getLoadState().getLoadDetail().getNumber()))
		{
			loadActionCreator.submitLoadNumber(getEventLocation(), deeplinkLoadNumber, deeplinkLoadNumber);
		}
		disposable.add(disposableSubscriber);
	}

	@SuppressWarnings("EmptyMethod")
	@Override protected void onUserReady() { super.onUserReady(); }

	@Override
	protected void onStop()
	{
		super.onStop();
		// The null check covers starts that returned early for anonymous users. Setting the field
		// to null makes the next onStart build a new container, because a disposed
		// CompositeDisposable also disposes anything added to it later.
		if (disposable != null && !disposable.isDisposed())
		{
			disposable.dispose();
			disposable = null;
		}
	}

	@SuppressWarnings("EmptyMethod")
	@Override protected void onDestroy() { super.onDestroy(); }

	private DisposableSubscriber<ReceiveDiagnosticStats> createDiagnosticSubscriber()
	{
		return new DisposableSubscriber<ReceiveDiagnosticStats>()
		{
			@Override
			public void onNext(ReceiveDiagnosticStats receiveDiagnosticStats)
			{
				// On every throttled emission, permission is checked again from the system store's
				// current state before the emitted stats themselves are read.
				requestLocationPermission();
				if (receiveDiagnosticStats.getDiagnosticStats().hasFineLocationGranted())
				{
					locationActionCreator.maybeRequestLocationUpdate(new MaybeRequestLocationUpdate(ActionLocation.LOAD_TRACKING_SCREEN));
				}
			}

			@Override
			public void onError(Throwable t)
			{
				// An error ends the subscription, so no more stats are handled until the next
				// onStart subscribes again.
				errLogActionCreator.locationServiceNotInstantiated(ActionLocation.LOCATION_TRACKING_BASE, getTracking());
				FirebaseCrashlytics.getInstance().recordException(t);
			}

			@Override public void onComplete() { }
		};
	}

	private ITracking getTracking()
	{
		try
		{
			// Any exception while reading the tracking detail gives null, so the error-logging
			// callers cannot fail here.
			return loadStore.getLoadState().getTrackingDetail();
		}
		catch (Exception e)
		{
			return null;
		}
	}


	private void requestLocationPermission()
	{
		// Does nothing until valid diagnostic stats exist. Only a known denial of fine location
		// shows the permission info screen, and the denial is logged only when a tracking location
		// is set.
		if (systemStore.getSystemState().hasValidDiagnosticStats() &&
				!systemStore.getSystemState().getDiagnosticStats().hasFineLocationGranted())
		{
			systemActionCreator.setShowPermissionInfoScreen(ActionLocation.LOCATION_TRACKING_BASE);
			if (loadStore.getLoadState().getTrackingLocation() != null)
			{
				errLogActionCreator.unableAccessLocation(ActionLocation.LOCATION_TRACKING_BASE, getTracking());
			}
		}
	}
}
