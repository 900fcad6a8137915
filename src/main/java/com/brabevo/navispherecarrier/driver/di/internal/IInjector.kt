package com.brabevo.navispherecarrier.driver.di.internal

import com.brabevo.navispherecarrier.driver.NavDriverApp
import com.brabevo.navispherecarrier.driver.di.internal.component.IApplicationComponent
import com.brabevo.navispherecarrier.driver.di.internal.component.IUserComponent
import com.brabevo.navispherecarrier.driver.di.internal.component.IUserlessViewComponent
import com.brabevo.navispherecarrier.driver.di.internal.component.IViewComponent

/**
 * Contract for the Dagger component tree. initializeApplicationComponent must run before any
 * component getter or createUserComponent is used, because the user and view components are built
 * from the application component. Logging out pairs with releaseUserComponent, and dispose
 * releases both the user and application modules.
 */
interface IInjector {
    /**
     * Initialize components that require a singleton lifecycle (depend on the Dagger Component @Singleton scope)
     */
    fun initializeApplicationComponent(navDriverApp: NavDriverApp)

    /**
     * Release the user component and the application module
     */
    fun dispose()

    /**
     * Get the dagger component with a @Singleton lifecycle that requires the [android.content.Context] at / globally
     */
    val applicationComponent: IApplicationComponent

    /**
     * Get the dagger component with a User scope lifecycle that requires the [android.content.Context] at / globally
     */
    val userComponent: IUserComponent

    /**
     * Create a ViewComponent from the ApplicationComponent for components that require View scope but don't depend on the
     * User scope
     */
    val userlessViewComponent: IUserlessViewComponent

    /**
     * Obtain a new ViewComponent from the UserComponent for components that depend on the View scope
     */
    val viewComponent: IViewComponent

    /**
     * Create a component that requires User scope
     */
    fun createUserComponent()

    /**
     * Release the component that was scoped to a user (such as on log out)
     */
    fun releaseUserComponent()
}
