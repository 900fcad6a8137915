/*
 * Declares the view-scoped Dagger subcomponent created from the user component. It injects the
 * screens, fragments, cards and controls that need user-scoped bindings: loads, stops and
 * tracking, documents, account deletion, settings, legal menus and tracking settings. It is a
 * child of the user component, which is a child of the application component, so each injected
 * class can receive bindings from all three scopes. Injector builds a new instance of it on every
 * read of viewComponent.
 */
package com.brabevo.navispherecarrier.driver.di.internal.component

import com.brabevo.navispherecarrier.driver.di.internal.module.ViewModule
import com.brabevo.navispherecarrier.driver.di.internal.scope.ViewScope
import com.brabevo.navispherecarrier.driver.settingsReportCard.TrackingSettingsActivity
import com.brabevo.navispherecarrier.driver.view.PostLaunchTransitionActivity
import com.brabevo.navispherecarrier.driver.view.UserScopeActivity
import com.brabevo.navispherecarrier.driver.view.controls.FooterControl
import com.brabevo.navispherecarrier.driver.view.controls.NavigationItemSelectedListener
import com.brabevo.navispherecarrier.driver.view.deleteAccount.AccountDeletedActivity
import com.brabevo.navispherecarrier.driver.view.deleteAccount.DADeleteAccountActivity
import com.brabevo.navispherecarrier.driver.view.deleteAccount.DAEnterPhoneNumberActivity
import com.brabevo.navispherecarrier.driver.view.deleteAccount.DASelectReasonActivity
import com.brabevo.navispherecarrier.driver.view.deleteAccount.DAVerifyPhoneNumberActivity
import com.brabevo.navispherecarrier.driver.view.documents.DocumentDetailFragment
import com.brabevo.navispherecarrier.driver.view.documents.DocumentListFragment
import com.brabevo.navispherecarrier.driver.view.documents.DocumentsActivity
import com.brabevo.navispherecarrier.driver.view.legal.LegalMenuActivity
import com.brabevo.navispherecarrier.driver.view.load.ContactSheetActivity
import com.brabevo.navispherecarrier.driver.view.load.EnterLoadActivity
import com.brabevo.navispherecarrier.driver.view.load.EnterLoadFragment
import com.brabevo.navispherecarrier.driver.view.load.LoadDetailFragment
import com.brabevo.navispherecarrier.driver.view.load.LoadDetailsActivity
import com.brabevo.navispherecarrier.driver.view.load.LoadListActivity
import com.brabevo.navispherecarrier.driver.view.load.LoadListCard
import com.brabevo.navispherecarrier.driver.view.load.LoadListFragment
import com.brabevo.navispherecarrier.driver.view.load.LoadTrackingActivity
import com.brabevo.navispherecarrier.driver.view.load.LoadTrackingFragment
import com.brabevo.navispherecarrier.driver.view.load.StopDetailCard
import com.brabevo.navispherecarrier.driver.view.load.StopListFragment
import com.brabevo.navispherecarrier.driver.view.load.StopUpdateDialog
import com.brabevo.navispherecarrier.driver.view.settings.SettingsActivity
import com.brabevo.navispherecarrier.driver.view.welcome.PermissionActivity
import com.brabevo.navispherecarrier.driver.view.welcome.ProcessingFragment
import com.brabevo.navispherecarrier.driver.view.welcome.UserLegalActivity

import dagger.Subcomponent

/**
 * ViewScope is the same annotation that IUserlessViewComponent uses, but these are separate
 * subcomponents with different parents, so each instance holds its own view-scoped objects.
 */
@ViewScope
@Subcomponent(modules = [(ViewModule::class)])
interface IViewComponent
{
    // Injector objects of Application scope.
    fun inject(legalActivity: UserLegalActivity)

    // Injector objects of User scope.
    fun inject(userScopeActivity: UserScopeActivity)

    // Injector objects of View scope.
    // String Resource Group
    fun inject(footerControl: FooterControl)
    // Controls and listeners are injected here too, not only activities. Code that creates them
    // must therefore obtain a view component, and through Injector that also requires the user
    // component.
    fun inject(navigationItemSelectedListener: NavigationItemSelectedListener)

    // Delete Account Group
    fun inject(accountDeletedActivity: AccountDeletedActivity)
    // The delete-account screens are injected here rather than in the userless component, so they
    // can receive bindings from UserModule.
    fun inject(daDeleteAccountActivity: DADeleteAccountActivity)
    fun inject(daEnterPhoneNumberActivity: DAEnterPhoneNumberActivity)
    fun inject(daSelectReasonActivity: DASelectReasonActivity)
    fun inject(daVerifyPhoneNumberActivity: DAVerifyPhoneNumberActivity)

    // Document Group
    fun inject(documentDetailFragment: DocumentDetailFragment)
    // The document list and detail fragments share view-scoped objects with DocumentsActivity only
    // if all of them are injected from the same component instance.
    fun inject(documentListFragment: DocumentListFragment)
    fun inject(documentsActivity: DocumentsActivity)

    //Legal Group
    fun inject(legalMenuActivity: LegalMenuActivity)

    // Load List Group
    fun inject(contactSheetActivity: ContactSheetActivity)
    // If an activity and its fragments are injected from two separate reads of
    // Injector.viewComponent, each gets its own view-scoped instances, because every read builds a
    // new subcomponent.
    fun inject(enterLoadActivity: EnterLoadActivity)
    fun inject(enterLoadFragment: EnterLoadFragment)
    fun inject(loadDetailFragment: LoadDetailFragment)
    fun inject(loadDetailsActivity: LoadDetailsActivity)
    fun inject(loadListActivity: LoadListActivity)
    fun inject(loadListCard: LoadListCard)
    fun inject(loadListFragment: LoadListFragment)
    fun inject(loadTrackingActivity: LoadTrackingActivity)
    fun inject(loadTrackingFragment: LoadTrackingFragment)
    fun inject(stopDetailCard: StopDetailCard)
    fun inject(stopListFragment: StopListFragment)
    // StopUpdateDialog is injected through this component, like the cards above it. Reading
    // Injector.viewComponent to inject it first builds the user component if that is null.
    fun inject(stopUpdateDialog: StopUpdateDialog)

    //Settings Group
    fun inject(settingsActivity: SettingsActivity)

    //User Group
    fun inject(permissionActivity: PermissionActivity)
    // ProcessingFragment is injected here, although other screens in its welcome package go
    // through IUserlessViewComponent, so injecting it needs a user component.
    fun inject(processingFragment: ProcessingFragment)

    //Post Launch Group
    fun inject(postLaunchTransitionActivity: PostLaunchTransitionActivity)

    //Tracking Settings Group
    fun inject(trackingSettingsActivity: TrackingSettingsActivity)


}
