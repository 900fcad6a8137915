/*
 * Returns the Firebase messaging service that matches the current login state. Construction
 * injects the stores from the application component, then calls maybeMigrateUserAuthentication
 * with the Firebase messaging location before any service is chosen.
 */
package com.brabevo.navispherecarrier.driver.factory

import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator
import com.brabevo.navispherecarrier.driver.di.internal.IInjector
import com.brabevo.navispherecarrier.driver.service.firebaseMessages.IMessagingService
import com.brabevo.navispherecarrier.driver.service.firebaseMessages.UserMessagingService
import com.brabevo.navispherecarrier.driver.service.firebaseMessages.UserlessMessagingService
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore

import javax.inject.Inject

class MessagingServiceFactory(val injector: IInjector) {
	@Inject
	lateinit var userLoginStore: UserLoginStore

	@Inject
	lateinit var userLoginActionCreator: UserLoginActionCreator

	init {
		injector.applicationComponent.inject(this)
		userLoginActionCreator.maybeMigrateUserAuthentication(ActionLocation.FIREBASE_MESSAGING_SERVICE)
	}

	fun getMessagingService(): IMessagingService {
		// The login state is read on each call, so calls made before and after a login change can
		// return different service types.
		return if (userLoginStore.userLoginState.isAuthenticatedUser) {
			UserMessagingService(injector)
		} else {
			UserlessMessagingService()
		}
	}
}
