/*
 * Stands in for the user token service when no user is signed in: a token refresh only writes a
 * Crashlytics breadcrumb.
 */
package com.brabevo.navispherecarrier.driver.service.firebaseMessages

import com.google.firebase.crashlytics.FirebaseCrashlytics

class UserlessIdService : IFirebaseIdService {

    override fun onTokenRefresh() {
        FirebaseCrashlytics.getInstance().log("Userless ID Service triggered")
    }
}
