/*
 * Lets a signed-in driver enter or receive a load number and moves on to load tracking once the
 * load arrives. onCreate injects dependencies, sets up the toolbar and submits any deep-linked
 * load. onStart subscribes fresh subscribers to LoadStore and UserLoginStore streams, and onStop
 * disposes them all. Normally a requesting event shows the processing fragment, then a received
 * event requests tracking navigation, and then a navigation event opens LoadTrackingActivity and
 * finishes this one. A failure brings back the entry fragment with the load number.
 */
package com.brabevo.navispherecarrier.driver.view.load;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.brabevo.android.core.view.DeviceUtils;
import com.brabevo.android.core.view.Toaster;
import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.R;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.load.LoadActionCreator;
import com.brabevo.navispherecarrier.driver.action.load.RequestLoadTrackingNavigation;
import com.brabevo.navispherecarrier.driver.action.load.loaddetail.RequestLoadFailedResponse;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.deeplink.SetDeeplinkLoad;
import com.brabevo.navispherecarrier.driver.action.userinfo.login.FindLoadNumberPrompt;
import com.brabevo.navispherecarrier.driver.store.load.LoadStore;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;
import com.brabevo.navispherecarrier.driver.transformers.io.IoNetworkThreading;
import com.brabevo.navispherecarrier.driver.util.extensions.ContextExtensionsKt;
import com.brabevo.navispherecarrier.driver.view.BaseViews;
import com.brabevo.navispherecarrier.driver.view.UserScopeActivity;
import com.brabevo.navispherecarrier.driver.view.welcome.ProcessingFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import javax.inject.Inject;

public class EnterLoadActivity extends UserScopeActivity {
  private static final String TAG = EnterLoadActivity.class.getSimpleName();

  /**
   * Static entry point, so callers need only a Context to open this screen.
   */
  public static void startActivity(Context context) {
    ContextExtensionsKt.startActivity(context, new Intent(context, EnterLoadActivity.class), true);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs after onStart has attached the listeners, so the display matches the store at resume
    // time and later events replace it. For example, returning while a load is processing shows
    // the processing fragment again instead of an empty form.
    setInitialDisplay();
  }

  @Inject
  LoadStore loadStore;

  @Inject
  LoadActionCreator loadActionCreator;

  @Inject
  UserLoginStore userLoginStore;

  @Inject
  SystemActionCreator systemActionCreator;

  @Inject
  SystemStore systemStore;

  @Inject
  IDriverUser driverUser;

  /**
   * Kept in fields so that onStart can group them in disposables first and attachListeners can
   * subscribe them afterwards.
   */
  private DisposableSubscriber<RequestLoadFailedResponse> requestLoadFailedResponseDisposableSubscriber;
  private DisposableSubscriber<FindLoadNumberPrompt> findLoadNumberPromptDisposableSubscriber;
  private DisposableSubscriber<SetDeeplinkLoad> setDeeplinkLoadDisposableSubscriber;
  private DisposableSubscriber<DriverEventBase> requestingLoadListener;
  private DisposableSubscriber<DriverEventBase> receivedLoadListener;

  /**
   * Created in onStart and set to null in onStop, so it is non-null only between those two calls.
   */
  private CompositeDisposable disposables;

  private Views views;

  @Override
  protected void onStart() {
    super.onStart();

    // New subscribers are built on every start, because a DisposableSubscriber disposed by the
    // previous onStop cannot be subscribed again.
    receivedLoadListener = createReceivedLoadListener();
    requestingLoadListener = createRequestingLoadListener();
    requestLoadFailedResponseDisposableSubscriber = createLoadFailedSubscriber();
    findLoadNumberPromptDisposableSubscriber = createFindLoadNumberPromptSubscriber();
    setDeeplinkLoadDisposableSubscriber = createDeepLinkLoadSubscriber();

    // Grouping the subscribers lets one dispose in onStop cancel every subscription. The container
    // must exist before attachListeners adds the navigation subscription to it.
    disposables = new CompositeDisposable(
            requestingLoadListener,
            receivedLoadListener,
            requestLoadFailedResponseDisposableSubscriber,
            findLoadNumberPromptDisposableSubscriber,
            setDeeplinkLoadDisposableSubscriber
    );

    attachListeners();
  }

  @Override
  protected void onStop() {
    super.onStop();

    // The null check covers an onStop that had no matching onStart. Setting the field to null
    // makes the next onStart build a new container, since a disposed CompositeDisposable disposes
    // anything later added to it.
    if (disposables != null && !disposables.isDisposed()) {
      disposables.dispose();
      disposables = null;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come before any @Inject field is read, including the driverUser check below.
    NavDriverApp.Companion.injector(getApplication()).getViewComponent().inject(this);
    setContentView(R.layout.activity_enter_load);

    // An anonymous user gets the layout but no Views, toolbar or deep-link submission.
    if (driverUser.isAnonymous()) { return; }

    views = new Views(this);

    setupToolbar();

    // A deep-linked load number above zero is submitted at once, and zero or less means no deep
    // link. The same number fills both load arguments: a deep link of 12345 becomes
    // submitLoadNumber(ENTER_LOAD_NUMBER, 12345, 12345).
    if (userLoginStore.getUserLoginState() != null) {
      if (userLoginStore.getUserLoginState().getDeeplinkedLoad() > 0) {
        loadActionCreator.submitLoadNumber(ActionLocation.ENTER_LOAD_NUMBER, userLoginStore.getUserLoginState().getDeeplinkedLoad(), userLoginStore.getUserLoginState().getDeeplinkedLoad());
      }
    }
  }

  private void setInitialDisplay() {
    // The choice depends on whether LoadStore still marks the load request as processing.
    if (loadStore.getLoadState().getReceivingLoad().isProcessing()) {
      showProcessingFragment();
    } else {
      swapFragment(EnterLoadFragment.newInstance());
    }
  }

  private void setupToolbar() {
    setSupportActionBar(views.toolbar);
    // The title and back arrow are set only if setSupportActionBar produced an action bar.
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayShowTitleEnabled(true);
      getSupportActionBar().setTitle(R.string.load_list_enter_number);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The back arrow opens the load list explicitly instead of relying on the back stack, and
      // finish removes this screen. Returning true marks the item as handled.
      case android.R.id.home:
        LoadListActivity.Companion.startActivity(this);

        finish();
        return true;
    }

    return super.onOptionsItemSelected(item);
  }

  private void showProcessingFragment() {
    swapFragment(ProcessingFragment.newInstance(getString(R.string.enter_load_getting_load)));
  }

  private void attachListeners() {

    // Subscribed on the io scheduler and observed on the main thread, so onNext can replace
    // fragments safely.
    loadStore.getRequestingLoadProcessor()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(requestingLoadListener);

    loadStore.getReceivedLoadProcessor()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(receivedLoadListener);

    loadStore.getRequestLoadFailedPublishProcessor()
            .compose(IoNetworkThreading.of(RequestLoadFailedResponse.class))
            .subscribeWith(requestLoadFailedResponseDisposableSubscriber);

    userLoginStore.findLoadNumberPromptHandler.getFlowable()
            .compose(IoNetworkThreading.of(FindLoadNumberPrompt.class))
            .subscribeWith(findLoadNumberPromptDisposableSubscriber);

    userLoginStore.getSetDeeplinkLoadPublishProcessor()
            .compose(IoNetworkThreading.of(SetDeeplinkLoad.class))
            .subscribeWith(setDeeplinkLoadDisposableSubscriber);

    // This subscription is a lambda pair rather than a stored subscriber, so it is added to
    // disposables here and is cancelled in onStop with the rest. An error is recorded to
    // Crashlytics and ends this subscription until the next onStart.
    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
    disposables.add(loadStore.requestLoadTrackingNavigation.getFlowable()
        .compose(IoNetworkThreading.of(RequestLoadTrackingNavigation.class))
        .subscribe(
                action -> launchLoadActivity(),
                throwable -> crashlytics.recordException(throwable))
    );
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  /**
   * replace leaves a single fragment tagged TAG in the container. commitNowAllowingStateLoss runs
   * the transaction at once and does not throw when state is already saved, which can happen when
   * events arrive near onStop.
   */
  private void swapFragment(Fragment fragment) {
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
    fragmentTransaction.replace(R.id.enter_load_fragment_container, fragment, TAG);
    fragmentTransaction.commitNowAllowingStateLoss();
  }

  private DisposableSubscriber<DriverEventBase> createRequestingLoadListener() {
    return new DisposableSubscriber<DriverEventBase>() {

      // After onError this subscriber receives nothing more until the next onStart, so the entry
      // form is put back for the driver to try again.
      @Override
      public void onError(Throwable t) {
        swapFragment(EnterLoadFragment.newInstance());
        FirebaseCrashlytics.getInstance().recordException(t);
      }

      @Override
      public void onNext(DriverEventBase t) {
        // Each requesting event replaces the current fragment with the processing fragment and its
        // getting-load message.
        swapFragment(ProcessingFragment.newInstance(getString(R.string.enter_load_getting_load)));
      }

      @Override
      public void onComplete() {
      }
    };
  }

  private boolean requiresPermissionRequest(String permission) {
    // checkSelfPermission exists only from API 23. Below that, permissions are granted at install,
    // so no request is reported as needed.
    if (!DeviceUtils.hasMarshmallow()) {
      return false;
    }
    return (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED);
  }

  private void launchLoadActivity() {
    LoadTrackingActivity.startActivity(this);
    // finish keeps this screen out of the back stack behind load tracking.
    finish();
  }

  private DisposableSubscriber<DriverEventBase> createReceivedLoadListener() {
    return new DisposableSubscriber<DriverEventBase>() {

      @Override
      public void onError(Throwable t) {
        FirebaseCrashlytics.getInstance().recordException(t);
      }

      @Override
      public void onNext(DriverEventBase t) {
        // A received load does not navigate directly. It requests tracking navigation with the
        // user's phone string, and the resulting LoadStore navigation event calls
        // launchLoadActivity.
        loadActionCreator.requestLoadTrackingNavigation(ActionLocation.ENTER_LOAD_NUMBER, userLoginStore.getPhoneString());
      }

      @Override
      public void onComplete() {
      }
    };
  }

  private DisposableSubscriber<RequestLoadFailedResponse> createLoadFailedSubscriber() {
    return new DisposableSubscriber<RequestLoadFailedResponse>() {

      @Override
      public void onError(Throwable t) {
        FirebaseCrashlytics.getInstance().recordException(t);
      }

      @Override
      public void onNext(RequestLoadFailedResponse t) {
        // Shows the failure message as a long toast, then puts back an entry fragment built with
        // the failed load number.
        Toaster.l(EnterLoadActivity.this, t.getDisplayMessage());
        swapFragment(EnterLoadFragment.newInstance(t.getLoadNumber()));
      }

      @Override
      public void onComplete() {
      }
    };
  }
  
  private DisposableSubscriber<SetDeeplinkLoad> createDeepLinkLoadSubscriber() {
    return new DisposableSubscriber<SetDeeplinkLoad>() {

      @Override
      public void onError(Throwable t) {
        FirebaseCrashlytics.getInstance().recordException(t);
      }

      @Override
      public void onNext(SetDeeplinkLoad t) {
        // A deep link that arrives while the screen is started is submitted the same way as in
        // onCreate, with the number in both load arguments.
        loadActionCreator.submitLoadNumber(ActionLocation.ENTER_LOAD_NUMBER, t.getLoadNumber(), t.getLoadNumber());
      }

      @Override
      public void onComplete() {
      }
    };
  }

  private DisposableSubscriber<FindLoadNumberPrompt> createFindLoadNumberPromptSubscriber() {
    return new DisposableSubscriber<FindLoadNumberPrompt>() {

      @Override
      public void onError(Throwable t) {
        FirebaseCrashlytics.getInstance().recordException(t);
      }

      @Override
      public void onNext(FindLoadNumberPrompt t) {
        // The dialog only explains where to find a load number. Its Ok button just dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(EnterLoadActivity.this, R.style.ChrAlertDialog);
        builder.setMessage(R.string.enter_load_find_load_number_description)
                .setTitle(R.string.enter_load_find_load_number_title);

        builder.setPositiveButton("Ok", (dialog, which) -> dialog.dismiss());
        AlertDialog dialog = builder.create();
        dialog.show();
      }

      @Override
      public void onComplete() {
      }
    };
  }

  /**
   * Rooted at enter_load_root_view, which is looked up on the activity, so Views must be built
   * after setContentView.
   */
  public static class Views extends BaseViews {
    @BindView(R.id.enter_load_toolbar)
    Toolbar toolbar;

    protected Views(EnterLoadActivity activity) {
      super(activity.findViewById(R.id.enter_load_root_view));
    }
  }

  /**
   * Reports ENTER_LOAD_NUMBER, the same location this activity passes with its load actions.
   */
  @Override public ActionLocation getEventLocation() {
    return ActionLocation.ENTER_LOAD_NUMBER;
  }
}
