/*
 * Implements IUserService entirely in memory so the app can run without backend endpoints. Every
 * method ignores its arguments. Most return an Observable that emits a fixed value (a fake
 * Installation or DriverUser, an OK NetworkResponse, an empty array, or null) and then completes.
 * No scheduler is applied, so results arrive synchronously on the subscribing thread.
 */
package com.brabevo.navispherecarrier.services.user

import com.brabevo.navispherecarrier.domain.account.DriverUser
import com.brabevo.navispherecarrier.domain.account.IDriverUser
import com.brabevo.navispherecarrier.domain.account.user.DeleteReason
import com.brabevo.navispherecarrier.domain.device.Installation
import com.brabevo.navispherecarrier.domain.device.UserInstallationSetting
import com.brabevo.navispherecarrier.domain.device.UserInstallationSettingsType
import com.brabevo.navispherecarrier.services.responses.NetworkResponse
import com.brabevo.navispherecarrier.services.user.requests.ResetRequest
import com.brabevo.navispherecarrier.services.user.requests.SubmitTokenRequest

import java.net.HttpURLConnection

import rx.Observable

/**
 * Dummy user service to allow demo to run without web endpoints set up
 */
class DemoUserService : IUserService {
    override fun getInstallations(userName: String): Observable<Installation?> {
        return Observable.just(Installation.createFake())
    }

    /**
     * Returns Installation.createFakeArray() regardless of includeDeleted.
     */
    override fun getInstallations(userName: String, includeDeleted: Boolean): Observable<Array<Installation?>> {
        return Observable.just(Installation.createFakeArray())
    }

    /**
     * The passed installation is discarded, so callers get a new fake rather than their own data
     * back.
     */
    override fun createInstallation(userName: String, installation: Installation): Observable<Installation> {
        return Observable.just(Installation.createFake())
    }

    override fun updateInstallation(userName: String, installation: Installation): Observable<Installation> {
        return Observable.just(Installation.createFake())
    }

    /**
     * Emits no item and only completes, so onNext handlers never run for a demo delete.
     */
    override fun deleteInstallation(userName: String, installationId: Int): Observable<NetworkResponse<Void>?> {
        return Observable.empty<NetworkResponse<Void>>()
    }

    /**
     * HTTP_OK is status 200, so searchUser, resetUser and submitToken all report success.
     */
    override fun searchUser(username: String): Observable<NetworkResponse<Void>> {
        return Observable.just(NetworkResponse<Void>(HttpURLConnection.HTTP_OK))
    }

    override fun login(username: String, password: String): Observable<NetworkResponse<IDriverUser>> {
        TODO("not implemented")
    }

    override fun postDriverUser(user: IDriverUser): Observable<IDriverUser> {
        // The cast widens the fake to IDriverUser so that just infers the declared element type.
        return Observable.just(DriverUser.createFakeUser() as IDriverUser)
    }

    override fun getUser(username: String): Observable<IDriverUser> {
        return Observable.just(DriverUser.createFakeUser() as IDriverUser)
    }

    override fun resetUser(username: String, restRequest: ResetRequest): Observable<NetworkResponse<Void>> {
        return Observable.just(NetworkResponse<Void>(HttpURLConnection.HTTP_OK))
    }

    override fun submitToken(username: String, token: SubmitTokenRequest): Observable<NetworkResponse<Void>> {
        return Observable.just(NetworkResponse<Void>(HttpURLConnection.HTTP_OK))
    }

    /**
     * Emits one empty array, so there are no demo settings to show.
     */
    override fun getInstallationSettings(username: String, installationId: Int, settingsType: UserInstallationSettingsType?): Observable<Array<UserInstallationSetting?>> {
        return Observable.just(arrayOf())
    }

    /**
     * In RxJava 1, just(null) emits a single null item, so subscribers here and in the next three
     * methods receive null rather than an error.
     */
    override fun createInstallationSetting(username: String, installationSetting: UserInstallationSetting): Observable<UserInstallationSetting> {
        return Observable.just(null)
    }

    override fun updateInstallationSetting(username: String, installationSetting: UserInstallationSetting): Observable<UserInstallationSetting> {
        return Observable.just(null)
    }

    override fun fetchDeleteReasons(): Observable<DeleteReason> {
        return Observable.just(null)
    }

    override fun deleteUserWithReasonReasons(userId: String, username: String, reasonKey: String, reasonsDescription: String): Observable<NetworkResponse<Void>> {
        return Observable.just(null)
    }
}
