/*
 * Declares a view-scoped Dagger subcomponent created directly from the application component. It
 * injects screens that can run before any user component exists, such as the launcher, welcome,
 * legal, security-code and debug screens. It sees application bindings but none from UserModule.
 */
package com.brabevo.navispherecarrier.driver.di.internal.component

import com.brabevo.navispherecarrier.driver.di.internal.module.UserlessViewModule
import com.brabevo.navispherecarrier.driver.di.internal.scope.ViewScope
import com.brabevo.navispherecarrier.driver.factory.FirebaseIdServiceFactory
import com.brabevo.navispherecarrier.driver.view.BaseFragment
import com.brabevo.navispherecarrier.driver.view.LauncherActivity
import com.brabevo.navispherecarrier.driver.view.PostLaunchActivity
import com.brabevo.navispherecarrier.driver.view.debug.DebugActivity
import com.brabevo.navispherecarrier.driver.view.welcome.EnterSecurityCodeFragment
import com.brabevo.navispherecarrier.driver.view.welcome.LegalActivity
import com.brabevo.navispherecarrier.driver.view.welcome.SecurityActivity
import com.brabevo.navispherecarrier.driver.view.welcome.WelcomeActivity

import dagger.Subcomponent

@ViewScope
@Subcomponent(modules = [(UserlessViewModule::class)])
interface IUserlessViewComponent
{
    fun inject(firebaseIdServiceFactory: FirebaseIdServiceFactory)

    fun inject(launcherActivity: LauncherActivity)
    fun inject(postLaunchActivity: PostLaunchActivity)
    // BaseFragment is the parameter type, so Dagger's members injection here fills only the
    // @Inject members that BaseFragment itself declares, not those added by subclasses passed in.
    fun inject(baseFragment: BaseFragment)
    fun inject(debugActivity: DebugActivity)
    fun inject(securityCodeFragment: EnterSecurityCodeFragment)
    fun inject(legalActivity: LegalActivity)
    fun inject(securityActivity: SecurityActivity)
    fun inject(welcomeActivity: WelcomeActivity)
}
