/*
 * Fills the seven dependency fields of a LoadListCard from Dagger Provider objects. The
 * constructor or the static create factory captures one provider per dependency, and injectMembers
 * then calls each provider's get() once and passes the result to a matching static setter that
 * assigns the card's field directly. The static setters can also be called on their own to set a
 * single field without building an injector.
 */
package com.brabevo.navispherecarrier.driver.view.load;

import com.brabevo.android.core.systemSettings.DataSaverSystemSettingStatus;
import com.brabevo.android.core.systemSettings.LocationServiceSystemSettingStatus;
import com.brabevo.android.core.systemSettings.PowerModeSystemSettingStatus;
import com.brabevo.android.core.systemSettings.PushNotificationSystemSettingStatus;
import com.brabevo.navispherecarrier.driver.action.load.LoadActionCreator;
import com.brabevo.navispherecarrier.driver.store.load.LoadStore;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector so a component can fill an already constructed LoadListCard.
 * Its only state is the seven final providers, which are set once in the constructor.
 */
public final class LoadListCard_MembersInjector implements MembersInjector<LoadListCard> {
  /**
   * The providers are stored as given, with no null check, so a null provider only fails later,
   * when injectMembers calls get() on it.
   */
  private final Provider<DataSaverSystemSettingStatus> dataSaverSettingStatusProvider;

  private final Provider<LocationServiceSystemSettingStatus> locationServicesSettingStatusProvider;

  private final Provider<PowerModeSystemSettingStatus> powerModeSettingStatusProvider;

  private final Provider<PushNotificationSystemSettingStatus> notificationsSettingStatusProvider;

  private final Provider<LoadStore> loadStoreProvider;

  private final Provider<LoadActionCreator> loadActionCreatorProvider;

  private final Provider<SystemStore> systemStoreProvider;

  /**
   * Every parameter has a distinct type, so passing the arguments in the wrong order fails to
   * compile instead of wiring a field to the wrong dependency.
   */
  public LoadListCard_MembersInjector(
      Provider<DataSaverSystemSettingStatus> dataSaverSettingStatusProvider,
      Provider<LocationServiceSystemSettingStatus> locationServicesSettingStatusProvider,
      Provider<PowerModeSystemSettingStatus> powerModeSettingStatusProvider,
      Provider<PushNotificationSystemSettingStatus> notificationsSettingStatusProvider,
      Provider<LoadStore> loadStoreProvider,
      Provider<LoadActionCreator> loadActionCreatorProvider,
      Provider<SystemStore> systemStoreProvider) {
    this.dataSaverSettingStatusProvider = dataSaverSettingStatusProvider;
    this.locationServicesSettingStatusProvider = locationServicesSettingStatusProvider;
    this.powerModeSettingStatusProvider = powerModeSettingStatusProvider;
    this.notificationsSettingStatusProvider = notificationsSettingStatusProvider;
    this.loadStoreProvider = loadStoreProvider;
    this.loadActionCreatorProvider = loadActionCreatorProvider;
    this.systemStoreProvider = systemStoreProvider;
  }

  /**
   * Forwards to the constructor with the arguments in the same order; it adds no checks or caching
   * of its own.
   */
  public static MembersInjector<LoadListCard> create(
      Provider<DataSaverSystemSettingStatus> dataSaverSettingStatusProvider,
      Provider<LocationServiceSystemSettingStatus> locationServicesSettingStatusProvider,
      Provider<PowerModeSystemSettingStatus> powerModeSettingStatusProvider,
      Provider<PushNotificationSystemSettingStatus> notificationsSettingStatusProvider,
      Provider<LoadStore> loadStoreProvider,
      Provider<LoadActionCreator> loadActionCreatorProvider,
      Provider<SystemStore> systemStoreProvider) {
    return new LoadListCard_MembersInjector(
        dataSaverSettingStatusProvider,
        locationServicesSettingStatusProvider,
        powerModeSettingStatusProvider,
        notificationsSettingStatusProvider,
        loadStoreProvider,
        loadActionCreatorProvider,
        systemStoreProvider);
  }

  /**
   * Every call asks each provider again, so injecting the same card twice overwrites all seven
   * fields with whatever the providers return at that moment. Fields are filled one at a time in
   * this order: if a get() throws, the fields before it stay set and the later ones keep their old
   * values. A null instance throws NullPointerException in the first setter, after the data-saver
   * provider's get() has already run.
   */
  @Override
  public void injectMembers(LoadListCard instance) {
    injectDataSaverSettingStatus(instance, dataSaverSettingStatusProvider.get());
    injectLocationServicesSettingStatus(instance, locationServicesSettingStatusProvider.get());
    injectPowerModeSettingStatus(instance, powerModeSettingStatusProvider.get());
    injectNotificationsSettingStatus(instance, notificationsSettingStatusProvider.get());
    injectLoadStore(instance, loadStoreProvider.get());
    injectLoadActionCreator(instance, loadActionCreatorProvider.get());
    injectSystemStore(instance, systemStoreProvider.get());
  }

  /**
   * Writes the field directly, which works only because LoadListCard declares it non-private and
   * sits in this same package.
   */
  public static void injectDataSaverSettingStatus(
      LoadListCard instance, DataSaverSystemSettingStatus dataSaverSettingStatus) {
    instance.dataSaverSettingStatus = dataSaverSettingStatus;
  }

  public static void injectLocationServicesSettingStatus(
      LoadListCard instance,
      LocationServiceSystemSettingStatus locationServicesSettingStatus) {
    instance.locationServicesSettingStatus = locationServicesSettingStatus;
  }

  public static void injectPowerModeSettingStatus(
      LoadListCard instance, PowerModeSystemSettingStatus powerModeSettingStatus) {
    instance.powerModeSettingStatus = powerModeSettingStatus;
  }

  public static void injectNotificationsSettingStatus(
      LoadListCard instance,
      PushNotificationSystemSettingStatus notificationsSettingStatus) {
    instance.notificationsSettingStatus = notificationsSettingStatus;
  }

  /**
   * The store and the action creator come from separate providers, so nothing here ensures that
   * they relate to each other.
   */
  public static void injectLoadStore(LoadListCard instance, LoadStore loadStore) {
    instance.loadStore = loadStore;
  }

  public static void injectLoadActionCreator(
      LoadListCard instance, LoadActionCreator loadActionCreator) {
    instance.loadActionCreator = loadActionCreator;
  }

  /**
   * Last field in the injection order, so it is still unset if any earlier provider throws.
   */
  public static void injectSystemStore(LoadListCard instance, SystemStore systemStore) {
    instance.systemStore = systemStore;
  }
}
