/*
 * Supplies an IJobStore by gathering Context, ILogger, SharedPrefEditor, a JobHistory repository
 * and IApplicationInfo from their providers and passing them to
 * ApplicationModule.providesIJobStore. The repository input has the same type,
 * IRepository<JobHistory>, that ApplicationModule_ProvidesJobListRepoFactory supplies. Each get()
 * call repeats the provider lookups and the module call, and rejects a null result.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import android.content.Context;

import com.brabevo.android.core.diagnostics.IApplicationInfo;
import com.brabevo.android.core.store.IRepository;
import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navisherecarrier.sharedprefs.store.IJobStore;
import com.brabevo.navispherecarrier.domain.jobs.JobHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIJobStoreFactory implements Factory<IJobStore> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<SharedPrefEditor> editorProvider;

  private final Provider<IRepository<JobHistory>> jobRepoProvider;

  private final Provider<IApplicationInfo> applicationInfoProvider;

  /**
   * Arguments are kept as given. A null one only fails when get() dereferences it.
   */
  public ApplicationModule_ProvidesIJobStoreFactory(ApplicationModule module, Provider<Context> contextProvider, Provider<ILogger> loggerProvider, Provider<SharedPrefEditor> editorProvider, Provider<IRepository<JobHistory>> jobRepoProvider, Provider<IApplicationInfo> applicationInfoProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.editorProvider = editorProvider;
    this.jobRepoProvider = jobRepoProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  /**
   * Providers are read in parameter order: context, logger, editor, repository, info. An exception
   * from one stops the rest and skips the module call.
   */
  @Override
  public IJobStore get() {    return providesIJobStore(
        module, contextProvider.get(), loggerProvider.get(), editorProvider.get(), jobRepoProvider.get(), applicationInfoProvider.get());  }

  /**
   * Static equivalent of the constructor, with identical parameter order.
   */
  public static ApplicationModule_ProvidesIJobStoreFactory create(ApplicationModule module, Provider<Context> contextProvider, Provider<ILogger> loggerProvider, Provider<SharedPrefEditor> editorProvider, Provider<IRepository<JobHistory>> jobRepoProvider, Provider<IApplicationInfo> applicationInfoProvider) {  
    return new ApplicationModule_ProvidesIJobStoreFactory(module, contextProvider, loggerProvider, editorProvider, jobRepoProvider, applicationInfoProvider);
  }

  /**
   * Usable directly with resolved values, bypassing the providers. A null return from the module
   * throws NullPointerException with the message below.
   */
  public static IJobStore providesIJobStore(ApplicationModule module, Context context, ILogger logger, SharedPrefEditor editor, IRepository<JobHistory> repository, IApplicationInfo info) {  
    return Preconditions.checkNotNull(module.providesIJobStore(context, logger, editor, repository, info), "Cannot return null from a non-@Nullable @Provides method");
  }
}
