package com.brabevo.navispherecarrier.driver.di.internal.component;

import com.brabevo.android.core.diagnostics.ForegroundManager;
import com.brabevo.android.core.view.PhoneNumberUtils;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navisherecarrier.sharedprefs.store.IConfigStore;
import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.domain.device.Device;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.action.ErrLogActionCreator;
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator;
import com.brabevo.navispherecarrier.driver.action.documents.DocumentsActionCreator;
import com.brabevo.navispherecarrier.driver.action.load.LoadActionCreator;
import com.brabevo.navispherecarrier.driver.action.location.LocationActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator;
import com.brabevo.navispherecarrier.driver.store.documents.DocumentsStore;
import com.brabevo.navispherecarrier.driver.store.load.LoadStore;
import com.brabevo.navispherecarrier.driver.store.location.LocationStore;
import com.brabevo.navispherecarrier.driver.store.log.AnalyticsStore;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserInfoStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;
import com.brabevo.navispherecarrier.driver.util.implicit.IDialer;
import com.brabevo.navispherecarrier.driver.util.implicit.IMailer;
import com.brabevo.navispherecarrier.driver.util.location.ReverseGeocodeService;
import com.brabevo.navispherecarrier.driver.view.BaseActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.BaseFragment_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.LocationTrackingBaseActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.PostLaunchActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.UserScopeActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.documents.DocumentDetailFragment;
import com.brabevo.navispherecarrier.driver.view.documents.DocumentDetailFragment_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.documents.DocumentListFragment;
import com.brabevo.navispherecarrier.driver.view.documents.DocumentListFragment_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.documents.DocumentsActivity;
import com.brabevo.navispherecarrier.driver.view.documents.DocumentsActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.load.ContactSheetActivity;
import com.brabevo.navispherecarrier.driver.view.load.ContactSheetActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.load.LoadDetailFragment;
import com.brabevo.navispherecarrier.driver.view.load.LoadDetailFragment_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.load.LoadDetailsActivity;
import com.brabevo.navispherecarrier.driver.view.load.LoadDetailsActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.load.StopDetailCard;
import com.brabevo.navispherecarrier.driver.view.load.StopDetailCard_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.load.StopListFragment;
import com.brabevo.navispherecarrier.driver.view.load.StopListFragment_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.load.StopUpdateDialog;
import com.brabevo.navispherecarrier.driver.view.load.StopUpdateDialog_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.welcome.ProcessingFragment;
import com.brabevo.navispherecarrier.driver.view.welcome.ProcessingFragment_MembersInjector;
import com.brabevo.navispherecarrier.services.documents.IDocumentService;

import javax.inject.Provider;

/**
 * Generated component class. It holds the provider fields for application-wide
 * and user-scoped dependencies, plus the private helpers that inject those
 * dependencies into views such as activities, fragments, dialogs and cards.
 */
public final class DaggerIApplicationComponent implements IApplicationComponent {
    /**
     * These providers last as long as this component. The user and view components nested below
     * read them directly as outer-instance fields, so all user sessions share the same provider
     * objects. Any field that is still null when an inject helper runs fails with a
     * NullPointerException at its first get().
     */
    private Provider<ILogger> providesILoggerProvider;
    private Provider<IConfigStore> providesConfigStoreProvider;
    private Provider<Device> providesDeviceProvider;
    private Provider<AnalyticsActionCreator> providesAnalyticsActionCreatorProvider;
    private Provider<AnalyticsStore> providesAnalyticsStoreProvider;
    private Provider<ReverseGeocodeService> reverseGeocodeServiceProvider;
    private Provider<SystemActionCreator> providesSystemActionCreatorProvider;
    private Provider<UserLoginActionCreator> providesUserLoginActionCreatorProvider;
    private Provider<PhoneNumberUtils> providesPhoneNumberUtilsProvider;
    private Provider<NavDriverApp> providesNavDriverAppProvider;
    private Provider<ForegroundManager> providesForegroundManagerProvider;
    private Provider<LocationStore> providesLocationStoreProvider;
    /**
     * Despite its name, this field supplies the UserLoginStore. The views below pass it to both
     * user-store and user-login-store setters.
     */
    private Provider<UserLoginStore> providesUserStoreProvider;
    private Provider<SystemStore> providesSystemStoreProvider;
    private Provider<LocationActionCreator> providesLocationActionCreatorProvider;

    /**
     * This is a non-static inner class, so each instance is bound to one
     * DaggerIApplicationComponent and reaches that component's providers with no extra references.
     */
    private final class IUserComponentImpl implements IUserComponent {
        /**
         * These user-level providers are separate for each IUserComponentImpl instance. A view
         * component always draws user data from the instance that encloses it.
         */
        private Provider<UserInfoStore> providesUserInfoStoreProvider;
        private Provider<LoadStore> providesLoadStoreProvider;
        private Provider<UserActionCreator> providesUserActionCreatorProvider;
        private Provider<IDriverUser> providesIDriverUserProvider;
        private Provider<IUser> providesIUserProvider;
        private Provider<ErrLogActionCreator> providesErrLogActionCreatorProvider;
        private Provider<LoadActionCreator> providesLoadActionCreatorProvider;
        private Provider<IMailer> providesMailerProvider;
        private Provider<IDialer> providesDailerProvider;
        private Provider<DocumentsStore> providesDocumentsStoreProvider;
        private Provider<IDocumentService> providesDocumentServiceProvider;
        private Provider<DocumentsActionCreator> providesDocumentActionCreatorProvider;

        /**
         * This class is nested one level deeper, so it can use both the user-level providers and
         * the application-level ones. Each helper fills in the given instance and returns that
         * same object, so a caller can inject and use it in one expression.
         */
        private final class IViewComponentImpl implements IViewComponent {
            private LoadDetailFragment injectLoadDetailFragment(LoadDetailFragment instance) {
                LoadDetailFragment_MembersInjector.injectLoadStore(instance, providesLoadStoreProvider.get());
                LoadDetailFragment_MembersInjector.injectAnalyticsActionCreator(instance, providesAnalyticsActionCreatorProvider.get());

                return instance;
            }

            /**
             * PhoneNumberUtils comes from the application level, while the load store comes from
             * the user level.
             */
            private StopListFragment injectStopListFragment(StopListFragment instance) {
                StopListFragment_MembersInjector.injectLoadStore(instance, providesLoadStoreProvider.get());
                StopListFragment_MembersInjector.injectAnalyticsActionCreator(instance, providesAnalyticsActionCreatorProvider.get());
                StopListFragment_MembersInjector.injectPhoneNumberUtils(instance, providesPhoneNumberUtilsProvider.get());

                return instance;
            }

            /**
             * The injectors run in a fixed order: BaseActivity's, then PostLaunchActivity's, then
             * UserScopeActivity's, then DocumentsActivity's own. If two of them write the same
             * field, the later value is the one kept. The system store, user store and load store
             * are each requested more than once. Each get() is a separate request, so the activity
             * holds one shared object only if that provider returns the same instance every time.
             */
            private DocumentsActivity injectDocumentsActivity(DocumentsActivity instance) {
                BaseActivity_MembersInjector.injectSystemStore(instance, providesSystemStoreProvider.get());
                BaseActivity_MembersInjector.injectSystemActionCreator(instance, providesSystemActionCreatorProvider.get());
                BaseActivity_MembersInjector.injectAnalyticsStore(instance, providesAnalyticsStoreProvider.get());
                BaseActivity_MembersInjector.injectForegroundManager(instance, providesForegroundManagerProvider.get());
                BaseActivity_MembersInjector.injectApp(instance, providesNavDriverAppProvider.get());
                PostLaunchActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
                PostLaunchActivity_MembersInjector.injectSystemStore(instance, providesSystemStoreProvider.get());
                PostLaunchActivity_MembersInjector.injectLocationStore(instance, providesLocationStoreProvider.get());
                PostLaunchActivity_MembersInjector.injectSystemActionCreator(instance, providesSystemActionCreatorProvider.get());
                UserScopeActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
                UserScopeActivity_MembersInjector.injectUserInfoStore(instance, providesUserInfoStoreProvider.get());
                UserScopeActivity_MembersInjector.injectLoadStore(instance, providesLoadStoreProvider.get());
                UserScopeActivity_MembersInjector.injectUserLoginActionCreator(instance, providesUserLoginActionCreatorProvider.get());
                UserScopeActivity_MembersInjector.injectUserActionCreator(instance, providesUserActionCreatorProvider.get());
                UserScopeActivity_MembersInjector.injectDriverUser(instance, providesIDriverUserProvider.get());
                UserScopeActivity_MembersInjector.injectUser(instance, providesIUserProvider.get());
                UserScopeActivity_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
                UserScopeActivity_MembersInjector.injectErrLogActionCreator(instance, providesErrLogActionCreatorProvider.get());
                DocumentsActivity_MembersInjector.injectLoadStore(instance, providesLoadStoreProvider.get());
                DocumentsActivity_MembersInjector.injectDocumentsStore(instance, providesDocumentsStoreProvider.get());
                DocumentsActivity_MembersInjector.injectActionCreator(instance, providesDocumentActionCreatorProvider.get());
                DocumentsActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());

                return instance;
            }

            /**
             * This uses the same order as the documents activity, with
             * LocationTrackingBaseActivity's injector placed between UserScopeActivity's and
             * LoadDetailsActivity's own. The load store, driver user, system store and system
             * action creator are each requested three times here, once per separate get().
             */
            private LoadDetailsActivity injectLoadDetailsActivity(LoadDetailsActivity instance) {
                BaseActivity_MembersInjector.injectSystemStore(instance, providesSystemStoreProvider.get());
                BaseActivity_MembersInjector.injectSystemActionCreator(instance, providesSystemActionCreatorProvider.get());
                BaseActivity_MembersInjector.injectAnalyticsStore(instance, providesAnalyticsStoreProvider.get());
                BaseActivity_MembersInjector.injectForegroundManager(instance, providesForegroundManagerProvider.get());
                BaseActivity_MembersInjector.injectApp(instance, providesNavDriverAppProvider.get());
                PostLaunchActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
                PostLaunchActivity_MembersInjector.injectSystemStore(instance, providesSystemStoreProvider.get());
                PostLaunchActivity_MembersInjector.injectLocationStore(instance, providesLocationStoreProvider.get());
                PostLaunchActivity_MembersInjector.injectSystemActionCreator(instance, providesSystemActionCreatorProvider.get());
                UserScopeActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
                UserScopeActivity_MembersInjector.injectUserInfoStore(instance, providesUserInfoStoreProvider.get());
                UserScopeActivity_MembersInjector.injectLoadStore(instance, providesLoadStoreProvider.get());
                UserScopeActivity_MembersInjector.injectUserLoginActionCreator(instance, providesUserLoginActionCreatorProvider.get());
                UserScopeActivity_MembersInjector.injectUserActionCreator(instance, providesUserActionCreatorProvider.get());
                UserScopeActivity_MembersInjector.injectDriverUser(instance, providesIDriverUserProvider.get());
                UserScopeActivity_MembersInjector.injectUser(instance, providesIUserProvider.get());
                UserScopeActivity_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
                UserScopeActivity_MembersInjector.injectErrLogActionCreator(instance, providesErrLogActionCreatorProvider.get());
                // This block mixes application-level providers (location action creator, location
                // store, reverse geocode service) with user-level ones (load store, load action
                // creator, driver user, error log action creator). So this activity can only be
                // filled in from inside a user component.
                LocationTrackingBaseActivity_MembersInjector.injectLocationActionCreator(instance, providesLocationActionCreatorProvider.get());
                LocationTrackingBaseActivity_MembersInjector.injectLocationStore(instance, providesLocationStoreProvider.get());
                LocationTrackingBaseActivity_MembersInjector.injectReverseGeocodeService(instance, reverseGeocodeServiceProvider.get());
                LocationTrackingBaseActivity_MembersInjector.injectLoadStore(instance, providesLoadStoreProvider.get());
                LocationTrackingBaseActivity_MembersInjector.injectLoadActionCreator(instance, providesLoadActionCreatorProvider.get());
                LocationTrackingBaseActivity_MembersInjector.injectDriverUser(instance, providesIDriverUserProvider.get());
                LocationTrackingBaseActivity_MembersInjector.injectErrLogActionCreator(instance, providesErrLogActionCreatorProvider.get());
                LoadDetailsActivity_MembersInjector.injectLoadStore(instance, providesLoadStoreProvider.get());
                LoadDetailsActivity_MembersInjector.injectDriverUser(instance, providesIDriverUserProvider.get());
                LoadDetailsActivity_MembersInjector.injectSystemStore(instance, providesSystemStoreProvider.get());
                LoadDetailsActivity_MembersInjector.injectSystemActionCreator(instance, providesSystemActionCreatorProvider.get());

                return instance;
            }

            /**
             * Only the load action creator and load store come from the user level. The user login
             * store and system action creator come from the outer component.
             */
            private StopUpdateDialog injectStopUpdateDialog(StopUpdateDialog instance) {
                StopUpdateDialog_MembersInjector.injectLoadActionCreator(instance, providesLoadActionCreatorProvider.get());
                StopUpdateDialog_MembersInjector.injectLoadStore(instance, providesLoadStoreProvider.get());
                StopUpdateDialog_MembersInjector.injectUserLoginStore(instance, providesUserStoreProvider.get());
                StopUpdateDialog_MembersInjector.injectSystemActionCreator(instance, providesSystemActionCreatorProvider.get());

                return instance;
            }

            /**
             * This activity goes through BaseActivity's injector but not PostLaunchActivity's or
             * UserScopeActivity's, so it receives no user, driver-user or device objects. Its only
             * user-level dependencies are the mailer, the dialer (from providesDailerProvider),
             * the load store and the user info store.
             */
            private ContactSheetActivity injectContactSheetActivity(ContactSheetActivity instance) {
                BaseActivity_MembersInjector.injectSystemStore(instance, providesSystemStoreProvider.get());
                BaseActivity_MembersInjector.injectSystemActionCreator(instance, providesSystemActionCreatorProvider.get());
                BaseActivity_MembersInjector.injectAnalyticsStore(instance, providesAnalyticsStoreProvider.get());
                BaseActivity_MembersInjector.injectForegroundManager(instance, providesForegroundManagerProvider.get());
                BaseActivity_MembersInjector.injectApp(instance, providesNavDriverAppProvider.get());
                ContactSheetActivity_MembersInjector.injectMailer(instance, providesMailerProvider.get());
                ContactSheetActivity_MembersInjector.injectDialer(instance, providesDailerProvider.get());
                ContactSheetActivity_MembersInjector.injectConfigStore(instance, providesConfigStoreProvider.get());
                ContactSheetActivity_MembersInjector.injectLoadStore(instance, providesLoadStoreProvider.get());
                ContactSheetActivity_MembersInjector.injectAnalyticsActionCreator(instance, providesAnalyticsActionCreatorProvider.get());
                ContactSheetActivity_MembersInjector.injectUserInfoStore(instance, providesUserInfoStoreProvider.get());

                return instance;
            }

            /**
             * ProcessingFragment and StopDetailCard use only application-level providers, yet they
             * are still injected through this view component.
             */
            private ProcessingFragment injectProcessingFragment(ProcessingFragment instance) {
                ProcessingFragment_MembersInjector.injectAnalyticsActionCreator(instance, providesAnalyticsActionCreatorProvider.get());

                return instance;
            }

            private StopDetailCard injectStopDetailCard(StopDetailCard instance) {
                StopDetailCard_MembersInjector.injectSystemActionCreator(instance, providesSystemActionCreatorProvider.get());

                return instance;
            }

            /**
             * Five of the six setters here draw on application-level providers. Only the documents
             * action creator, load store and documents store come from the user component.
             */
            private DocumentListFragment injectDocumentListFragment(DocumentListFragment instance) {
                // BaseFragment's injector takes the instance alone, with no provider, and it runs
                // before the fragment's own setters. The same applies in the document detail
                // fragment.
                BaseFragment_MembersInjector.injectOnBackPressed(instance);
                DocumentListFragment_MembersInjector.injectDocumentsActionCreator(instance, providesDocumentActionCreatorProvider.get());
                DocumentListFragment_MembersInjector.injectLoadStore(instance, providesLoadStoreProvider.get());
                DocumentListFragment_MembersInjector.injectUserLoginStore(instance, providesUserStoreProvider.get());
                DocumentListFragment_MembersInjector.injectDocumentsStore(instance, providesDocumentsStoreProvider.get());
                DocumentListFragment_MembersInjector.injectSystemActionCreator(instance, providesSystemActionCreatorProvider.get());
                DocumentListFragment_MembersInjector.injectAnalyticsActionCreator(instance, providesAnalyticsActionCreatorProvider.get());

                return instance;
            }

            /**
             * The logger is application-level. The user, document service, documents action
             * creator, documents store and load store all come from the enclosing user component.
             */
            private DocumentDetailFragment injectDocumentDetailFragment(DocumentDetailFragment instance) {
                BaseFragment_MembersInjector.injectOnBackPressed(instance);
                DocumentDetailFragment_MembersInjector.injectLogger(instance, providesILoggerProvider.get());
                DocumentDetailFragment_MembersInjector.injectUser(instance, providesIUserProvider.get());
                DocumentDetailFragment_MembersInjector.injectDocumentService(instance, providesDocumentServiceProvider.get());
                DocumentDetailFragment_MembersInjector.injectDocumentsActionCreator(instance, providesDocumentActionCreatorProvider.get());
                DocumentDetailFragment_MembersInjector.injectDocumentStore(instance, providesDocumentsStoreProvider.get());
                DocumentDetailFragment_MembersInjector.injectLoadStore(instance, providesLoadStoreProvider.get());
                DocumentDetailFragment_MembersInjector.injectAnalyticsActionCreator(instance, providesAnalyticsActionCreatorProvider.get());

                return instance;
            }
        }
    }
}
