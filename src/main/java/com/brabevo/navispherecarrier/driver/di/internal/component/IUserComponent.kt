/*
 * Declares the user-scoped Dagger subcomponent, which the application component creates from a
 * UserModule. It injects the user ID and messaging services and location-tracking activities. Each
 * plusViewComponent call returns a new view-scoped child that can reach user and application
 * bindings.
 */
package com.brabevo.navispherecarrier.driver.di.internal.component

import com.brabevo.navispherecarrier.driver.di.internal.module.UserModule
import com.brabevo.navispherecarrier.driver.di.internal.module.ViewModule
import com.brabevo.navispherecarrier.driver.di.internal.scope.UserScope
import com.brabevo.navispherecarrier.driver.service.firebaseMessages.UserIdService
import com.brabevo.navispherecarrier.driver.service.firebaseMessages.UserMessagingService
import com.brabevo.navispherecarrier.driver.view.LocationTrackingBaseActivity

import dagger.Subcomponent

@UserScope
@Subcomponent(modules = [(UserModule::class)])
interface IUserComponent
{
    fun inject(userIdService: UserIdService)
    fun inject(userMessagingService: UserMessagingService)

    fun inject(locationTrackingActivity: LocationTrackingBaseActivity)

    fun plusViewComponent(viewModule: ViewModule): IViewComponent //New ViewComponent instance - we don't want to share views across Fragments
}
