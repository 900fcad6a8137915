/*
 * Chooses which Firebase id service to hand back once the app config has been checked.
 * getIdService stores the listener and starts the config workflow with this object as its
 * callback. configValidated then picks UserIdService for an authenticated login or
 * UserlessIdService otherwise, and passes it to the listener. configLoaded and expiredConfig hand
 * control back to the workflow, while configUpdateFailed and invalidConfig only record an
 * exception in Crashlytics and never call the listener.
 */
package com.brabevo.navispherecarrier.driver.factory

import com.brabevo.navisherecarrier.sharedprefs.store.IConfigStore
import com.brabevo.navisherecarrier.workflow.IConfigCallback
import com.brabevo.navisherecarrier.workflow.config.IConfigWorkflow
import com.brabevo.navispherecarrier.domain.config.AppConfig
import com.brabevo.navispherecarrier.driver.di.internal.IInjector
import com.brabevo.navispherecarrier.driver.service.firebaseMessages.IFirebaseIdService
import com.brabevo.navispherecarrier.driver.service.firebaseMessages.UserIdService
import com.brabevo.navispherecarrier.driver.service.firebaseMessages.UserlessIdService
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.Lazy

import javax.inject.Inject

class FirebaseIdServiceFactory(val injector: IInjector): IConfigCallback {

	interface ServiceFactoryListener {
		fun onReturnService(service: IFirebaseIdService)
	}

	@Inject
	lateinit var configStore: IConfigStore

	@Inject
	lateinit var configWorkflow: IConfigWorkflow

	/**
	 * Set by getIdService; a callback to configValidated before that throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var listener: ServiceFactoryListener

	/**
	 * Lazy, so the login store is only created when configValidated first reads it.
	 */
	@Inject
	lateinit var userLoginStore: Lazy<UserLoginStore>

	init {
		injector.applicationComponent.inject(this)
	}

	fun getIdService(listener: ServiceFactoryListener) {
		this.listener = listener
		configWorkflow.onLoadConfigStore(this, configStore)
	}

	override fun configValidated(appConfig: AppConfig) {
		val service: IFirebaseIdService = if (userLoginStore.get().userLoginState.isAuthenticatedUser) {
			UserIdService(injector)
		} else {
			UserlessIdService()
		}

		listener.onReturnService(service)
	}

	override fun configUpdateFailed() {
		val exception = Exception("Config Update Failed")
		FirebaseCrashlytics.getInstance().recordException(exception)
	}

	override fun configLoaded() {
		configWorkflow.onConfigLoaded(configStore)
	}

	override fun invalidConfig(appConfig: AppConfig?) {
		val exception = Exception("Invalid config file")
		FirebaseCrashlytics.getInstance().recordException(exception)
	}

	override fun expiredConfig() {
		configWorkflow.onExpiredConfig(configStore)
	}
}
