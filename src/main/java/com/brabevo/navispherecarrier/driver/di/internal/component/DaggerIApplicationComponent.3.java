package com.brabevo.navispherecarrier.driver.di.internal.component;

import com.brabevo.android.core.diagnostics.ForegroundManager;
import com.brabevo.android.core.store.IRepository;
import com.brabevo.navisherecarrier.sharedprefs.store.IConfigStore;
import com.brabevo.navisherecarrier.workflow.config.IConfigWorkflow;
import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.action.ErrLogActionCreator;
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator;
import com.brabevo.navispherecarrier.driver.action.documents.DocumentsActionCreator;
import com.brabevo.navispherecarrier.driver.action.load.LoadActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator;
import com.brabevo.navispherecarrier.driver.di.internal.module.UserModule;
import com.brabevo.navispherecarrier.driver.factory.FirebaseIdServiceFactory;
import com.brabevo.navispherecarrier.driver.factory.FirebaseIdServiceFactory_MembersInjector;
import com.brabevo.navispherecarrier.driver.store.documents.DocumentsStore;
import com.brabevo.navispherecarrier.driver.store.documents.IDocumentsData;
import com.brabevo.navispherecarrier.driver.store.load.ILoadData;
import com.brabevo.navispherecarrier.driver.store.load.LoadStore;
import com.brabevo.navispherecarrier.driver.store.log.AnalyticsStore;
import com.brabevo.navispherecarrier.driver.store.model.LoadState;
import com.brabevo.navispherecarrier.driver.store.model.LocationState;
import com.brabevo.navispherecarrier.driver.store.model.UserLoginState;
import com.brabevo.navispherecarrier.driver.store.model.UserState;
import com.brabevo.navispherecarrier.driver.store.model.documents.DocumentsState;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.IUserInfoData;
import com.brabevo.navispherecarrier.driver.store.userinfo.IUserLoginData;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserInfoStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;
import com.brabevo.navispherecarrier.driver.util.AssetService;
import com.brabevo.navispherecarrier.driver.util.implicit.IDialer;
import com.brabevo.navispherecarrier.driver.util.implicit.IMailer;
import com.brabevo.navispherecarrier.driver.view.BaseActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.welcome.LegalActivity;
import com.brabevo.navispherecarrier.driver.view.welcome.LegalActivity_MembersInjector;
import com.brabevo.navispherecarrier.services.ILoadsService;
import com.brabevo.navispherecarrier.services.checkcall.ICheckCallVolleyService;
import com.brabevo.navispherecarrier.services.documents.IDocumentRetroService;
import com.brabevo.navispherecarrier.services.documents.IDocumentService;
import com.brabevo.navispherecarrier.services.myloads.IMyLoadsService;
import com.brabevo.navispherecarrier.services.tracking.ITrackingService;
import com.brabevo.navispherecarrier.services.user.IUserService;
import com.brabevo.navispherecarrier.services.user.legal.ILegalAgreementRetroService;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerIApplicationComponent implements IApplicationComponent {
    private Provider<AnalyticsActionCreator> providesAnalyticsActionCreatorProvider;

    private Provider<AnalyticsStore> providesAnalyticsStoreProvider;

    private Provider<IConfigStore> providesConfigStoreProvider;

    private Provider<IConfigWorkflow> providesConfigWorkflowProvider;

    /**
     * Declared with the fully qualified type, and again in IUserComponentImpl. Inside that class
     * the name refers to its own provider.
     */
    private Provider<com.brabevo.navispherecarrier.services.user.IUserService> providesDriverUserServiceProvider;

    private Provider<ForegroundManager> providesForegroundManagerProvider;

    /**
     * The name is reused in IUserComponentImpl for a repository of LoadState. This outer one holds
     * LocationState.
     */
    private Provider<IRepository<LocationState>> providesLoadStateRepoProvider;

    private Provider<NavDriverApp> providesNavDriverAppProvider;

    private Provider<SystemActionCreator> providesSystemActionCreatorProvider;

    private Provider<SystemStore> providesSystemStoreProvider;

    /**
     * Typed IUserLoginData here. The field of the same name in IUserComponentImpl is typed
     * IUserInfoData.
     */
    private Provider<IUserLoginData> providesUserInfoDataProvider;

    private Provider<UserLoginActionCreator> providesUserLoginActionCreatorProvider;

    /**
     * Holds UserLoginState. The same-named field in IUserComponentImpl holds UserState.
     */
    private Provider<IRepository<UserLoginState>> providesUserStateRepoProvider;

    private Provider<UserLoginStore> providesUserStoreProvider;

    /**
     * Non-static, so it can read the outer component's providers. Several of its fields share a
     * name with an outer field but hold a different type. Inside this class those names refer to
     * its own fields, not the outer ones.
     */
    private final class IUserComponentImpl implements IUserComponent {
        private Provider<ICheckCallVolleyService> providesCheckCallServiceProvider;

        private Provider<IDialer> providesDailerProvider;

        private Provider<DocumentsActionCreator> providesDocumentActionCreatorProvider;

        private Provider<IDocumentService> providesDocumentServiceProvider;

        private Provider<IRepository<DocumentsState>> providesDocumentStateProvider;

        private Provider<IDocumentRetroService> providesDocumentUploadServiceProvider;

        private Provider<IDocumentsData> providesDocumentsDataProvider;

        private Provider<DocumentsStore> providesDocumentsStoreProvider;

        private Provider<com.brabevo.navispherecarrier.services.user.IUserService> providesDriverUserServiceProvider;

        private Provider<ErrLogActionCreator> providesErrLogActionCreatorProvider;

        private Provider<IDriverUser> providesIDriverUserProvider;

        private Provider<IUser> providesIUserProvider;

        private Provider<ILegalAgreementRetroService> providesLegalRetroServiceProvider;

        private Provider<LoadActionCreator> providesLoadActionCreatorProvider;

        private Provider<ILoadData> providesLoadDataProvider;

        private Provider<IRepository<LoadState>> providesLoadStateRepoProvider;

        private Provider<LoadStore> providesLoadStoreProvider;

        private Provider<IMyLoadsService> providesLoadsRetroServiceProvider;

        private Provider<ILoadsService> providesLoadsServiceProvider;

        private Provider<IMailer> providesMailerProvider;

        private Provider<ITrackingService> providesTrackingRetroServiceProvider;

        private Provider<UserActionCreator> providesUserActionCreatorProvider;

        private Provider<IUserInfoData> providesUserInfoDataProvider;

        private Provider<UserInfoStore> providesUserInfoStoreProvider;

        private Provider<IRepository<UserState>> providesUserStateRepoProvider;

        /**
         * The providers are set up once, from the given module, at construction.
         */
        private IUserComponentImpl(UserModule userModule) {
            initialize(userModule);
        }

    }

    /**
     * Reads only the outer component's providers plus its own asset service. Objects it injects
     * never receive anything from the user-scoped IUserComponentImpl.
     */
    private final class IUserlessViewComponentImpl implements IUserlessViewComponent {
        private Provider<AssetService> providesAssetServiceProvider;

        /**
         * Injects members into the given instance and returns that same instance, so a caller can
         * inject and use the result in one step.
         */
        private FirebaseIdServiceFactory injectFirebaseIdServiceFactory(FirebaseIdServiceFactory instance) {
            // The login store is handed over as a Dagger Lazy, not an instance. It is not resolved
            // until the factory first calls get() on it, and later calls return that same object.
            // Every other member here is resolved eagerly, when injection runs.
            FirebaseIdServiceFactory_MembersInjector.injectUserLoginStore(instance, DoubleCheck.lazy(providesUserStoreProvider));
            FirebaseIdServiceFactory_MembersInjector.injectConfigStore(instance, providesConfigStoreProvider.get());
            FirebaseIdServiceFactory_MembersInjector.injectConfigWorkflow(instance, providesConfigWorkflowProvider.get());
            return instance;
        }

        /**
         * BaseActivity members are injected first, then the ones LegalActivity declares. Every
         * provider is asked with get() at this point, so all of them must be ready before the
         * activity is injected.
         */
        private LegalActivity injectLegalActivity(LegalActivity instance) {
            BaseActivity_MembersInjector.injectSystemStore(instance, providesSystemStoreProvider.get());
            BaseActivity_MembersInjector.injectSystemActionCreator(instance, providesSystemActionCreatorProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsStore(instance, providesAnalyticsStoreProvider.get());
            BaseActivity_MembersInjector.injectForegroundManager(instance, providesForegroundManagerProvider.get());
            BaseActivity_MembersInjector.injectApp(instance, providesNavDriverAppProvider.get());
            LegalActivity_MembersInjector.injectUserLoginActionCreator(instance, providesUserLoginActionCreatorProvider.get());
            // Unlike the factory above, the activity gets the login store directly rather than
            // through a Lazy.
            LegalActivity_MembersInjector.injectUserLoginStore(instance, providesUserStoreProvider.get());
            LegalActivity_MembersInjector.injectAssetService(instance, providesAssetServiceProvider.get());
            LegalActivity_MembersInjector.injectAnalyticsActionCreator(instance, providesAnalyticsActionCreatorProvider.get());
            return instance;
        }

    }

}
