package com.brabevo.navispherecarrier.driver.di.internal.component

import com.brabevo.navispherecarrier.driver.NavDriverApp
import com.brabevo.navispherecarrier.driver.data.FileCache
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule
import com.brabevo.navispherecarrier.driver.di.internal.module.UserModule
import com.brabevo.navispherecarrier.driver.di.internal.module.UserlessViewModule
import com.brabevo.navispherecarrier.driver.factory.FirebaseIdServiceFactory
import com.brabevo.navispherecarrier.driver.factory.MessagingServiceFactory
import com.brabevo.navispherecarrier.driver.view.BaseActivity
import com.brabevo.navispherecarrier.driver.view.services.boot.BootReceiver

import dagger.Component

import javax.inject.Singleton

import org.w3c.dom.DocumentType

/**
 * Application Components are scoped Singleton so that only one instance will be created per app; they can hold one or
 * more Modules
 */
@Singleton
@Component(modules = [(ApplicationModule::class)])
interface IApplicationComponent
{
    // Dagger injects only the members declared on the parameter type and its supertypes. A
    // subclass passed to one of these methods gets no injection for its own fields.
    fun inject(fileCache: FileCache)
    fun inject(driverApp: NavDriverApp)
    fun inject(baseActivity: BaseActivity)
    // These factories receive Singleton-scoped bindings only. FirebaseIdServiceFactory can also be
    // injected through IUserlessViewComponent, which adds UserlessViewModule bindings.
    fun inject(messagingServiceFactory: MessagingServiceFactory)
    fun inject(firebaseIdServiceFactory: FirebaseIdServiceFactory)
    fun inject(documentType: DocumentType)
    fun inject(bootReceiver: BootReceiver)

    //Inject into the component by passing 'this' of classes without Injector-usable objects as constructor args
    //i.e. Context, Activity, Application, etc

    //User-less component is used when the User is required but not yet available or not available prior to logging in
    fun plusUserlessComponent(userlessViewComponent: UserlessViewModule): IUserlessViewComponent

    //User Components depend on and inherit from Application Components
    fun plusUserComponent(userServiceModule: UserModule): IUserComponent
}
