/*
 * Holds the application-wide Dagger component, a user-scoped child component built from it, and
 * the modules that feed each. initializeApplicationComponent must run first, because the
 * applicationComponent getter and createUserComponent dereference the stored fields with !!. The
 * user component is built lazily on first access and discarded by releaseUserComponent, so the
 * next access builds a fresh one. Each read of userlessViewComponent or viewComponent asks the
 * parent component for a new subcomponent. dispose tears down user state before the application
 * module.
 */
package com.brabevo.navispherecarrier.driver.di.internal

import com.brabevo.navispherecarrier.driver.NavDriverApp
import com.brabevo.navispherecarrier.driver.di.internal.component.DaggerIApplicationComponent
import com.brabevo.navispherecarrier.driver.di.internal.component.IApplicationComponent
import com.brabevo.navispherecarrier.driver.di.internal.component.IUserComponent
import com.brabevo.navispherecarrier.driver.di.internal.component.IUserlessViewComponent
import com.brabevo.navispherecarrier.driver.di.internal.component.IViewComponent
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule
import com.brabevo.navispherecarrier.driver.di.internal.module.UserModule
import com.brabevo.navispherecarrier.driver.di.internal.module.UserlessViewModule
import com.brabevo.navispherecarrier.driver.di.internal.module.ViewModule
import com.brabevo.navispherecarrier.driver.logging.Logging

open class Injector : IInjector
{

    // Set only by initializeApplicationComponent; dispose does not clear it, so the getter keeps
    // returning it afterwards.
    @Transient private var _applicationComponent: IApplicationComponent? = null
    @Transient private var _userComponent: IUserComponent? = null

    @Transient private var _applicationModule: ApplicationModule? = null
    // Kept alongside the component so that its releaseModule runs before a replacement is built,
    // or when the user component is released.
    @Transient private var _userModule: UserModule? = null

    override fun initializeApplicationComponent(navDriverApp: NavDriverApp)
    {
        _applicationModule = ApplicationModule(navDriverApp, navDriverApp.applicationContext)
        _applicationComponent = DaggerIApplicationComponent.builder()
                .applicationModule(_applicationModule)
                .build()
    }

    override fun dispose()
    {
        Logging.i("Injector.dispose", "Releasing User Component from Injector dispose")
        releaseUserComponent()
        // Runs after releaseUserComponent, so user state is released before the application module
        // the user module was built from.
        _applicationModule?.dispose()
        _applicationModule = null
    }

    override val applicationComponent: IApplicationComponent
        get() = _applicationComponent!!

    override val userComponent: IUserComponent
        get()
        {
            // Covers both first access and access after releaseUserComponent: logging out and then
            // injecting a screen yields a new user component.
            if (_userComponent == null) {
                Logging.i("GetUserServiceComponent", "Creating User Component because it was null")
                createUserComponent()
            }
            return _userComponent!!
        }

    //Viewless component allows for injection of Android View requirements in a component that does not depend on the User lifecycle
    override val userlessViewComponent: IUserlessViewComponent
        get() = applicationComponent.plusUserlessComponent(UserlessViewModule())

    //ViewComponent inherits from the components with wider lifecycles, so it always has access to objects scoped to the User or Application
    override val viewComponent: IViewComponent
        get() = userComponent.plusViewComponent(ViewModule())

    override fun createUserComponent()
    {
        Logging.i("CreateUserComponent", "Creating User Component - releasing User Module first")
        releaseUserModule()
        // Needs the application module, so this throws if initializeApplicationComponent has not
        // run or dispose has cleared the module.
        val userModule = UserModule(_applicationModule!!.navDrawerApp)
        _userComponent = _applicationComponent!!.plusUserComponent(userModule)
        _userModule = userModule
    }

    private fun releaseUserModule()
    {
        _userModule?.releaseModule()
        _userModule = null
    }

    override fun releaseUserComponent()
    {
        Logging.i("ReleaseUserComponent", "Releasing User Component and Module")
        releaseUserModule()
        _userComponent = null
    }

}
