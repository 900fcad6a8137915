/*
 * Supplies DiagnosticStats by handing a Context and a LocationManager to the module's
 * providesDiagnosticStats$app_productionRelease. Both come from providers when get() runs. The
 * static proxy makes the same module call for callers that hold the objects directly and throws if
 * the result is null.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import android.content.Context;
import android.location.LocationManager;

import com.brabevo.android.core.diagnostics.DiagnosticStats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesDiagnosticStats$app_productionReleaseFactory
    implements Factory<DiagnosticStats> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  /**
   * A Provider rather than a LocationManager, so the manager is not obtained until get() runs.
   */
  private final Provider<LocationManager> locationManagerProvider;

  public ApplicationModule_ProvidesDiagnosticStats$app_productionReleaseFactory(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public DiagnosticStats get() {
    // Both providers are called on each get(), in parameter order with the Context first, and the
    // module is invoked again every time.
    return providesDiagnosticStats$app_productionRelease(
        module, contextProvider.get(), locationManagerProvider.get());
  }

  public static ApplicationModule_ProvidesDiagnosticStats$app_productionReleaseFactory
      create(ApplicationModule module,
        Provider<Context> contextProvider,
        Provider<LocationManager> locationManagerProvider) {
    return new ApplicationModule_ProvidesDiagnosticStats$app_productionReleaseFactory(
        module, contextProvider, locationManagerProvider);
  }

  /**
   * Proxies {@link ApplicationModule#providesDiagnosticStats$app_productionRelease(Context,
   * LocationManager)}.
   */
  public static DiagnosticStats providesDiagnosticStats$app_productionRelease(
      ApplicationModule instance, Context context, LocationManager locationManager) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesDiagnosticStats$app_productionRelease(context, locationManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
