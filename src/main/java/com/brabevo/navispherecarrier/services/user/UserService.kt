/*
 * Turns user, installation, installation-setting and account-deletion requests into Rx Observables
 * over a Retrofit UserApi built once in init. Each method forwards its arguments to the matching
 * mUserApi call and may flatten the array, drop nulls or map the raw response into domain or
 * NetworkResponse types. It then applies either the NetworkThreading transformer or explicit io
 * and main-thread schedulers. The only state is mUserApi, built from the base URL, the parent's
 * OkHttp client and mGson.
 */
package com.brabevo.navispherecarrier.services.user

import com.brabevo.navispherecarrier.domain.account.IDriverUser
import com.brabevo.navispherecarrier.domain.account.user.DeleteReason
import com.brabevo.navispherecarrier.domain.account.user.IUser
import com.brabevo.navispherecarrier.domain.device.Installation
import com.brabevo.navispherecarrier.domain.device.UserInstallationSetting
import com.brabevo.navispherecarrier.domain.device.UserInstallationSettingsType
import com.brabevo.navispherecarrier.services.AuthorizationRetroBase
import com.brabevo.navispherecarrier.services.adapters.RxErrorHandlingCallAdapterFactory
import com.brabevo.navispherecarrier.services.filters.FilterNull
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext
import com.brabevo.navispherecarrier.services.mappers.VoidMap
import com.brabevo.navispherecarrier.services.responses.NetworkResponse
import com.brabevo.navispherecarrier.services.transformers.FlattenArray
import com.brabevo.navispherecarrier.services.transformers.NetworkThreading
import com.brabevo.navispherecarrier.services.user.mappers.CreateDeleteUserMap
import com.brabevo.navispherecarrier.services.user.mappers.CreateInstallationMap
import com.brabevo.navispherecarrier.services.user.mappers.InstallationArrayMap
import com.brabevo.navispherecarrier.services.user.mappers.InstallationMap
import com.brabevo.navispherecarrier.services.user.mappers.LoginResponseMap
import com.brabevo.navispherecarrier.services.user.mappers.UpdateInstallationMap
import com.brabevo.navispherecarrier.services.user.requests.ResetRequest
import com.brabevo.navispherecarrier.services.user.requests.SubmitTokenRequest
import com.brabevo.navispherecarrier.services.user.requests.UserLoginRequest
import com.brabevo.navispherecarrier.services.user.response.InstallationResponse
import com.google.gson.Gson
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class UserService(serviceContext: IServiceContext, baseUrl: String, user: IUser?, gson: Gson) : AuthorizationRetroBase(serviceContext, user, gson), IUserService {
    /**
     * Assigned once in init; every public method reaches the server only through this proxy.
     */
    internal var mUserApi: UserApi

    init {

        // The client comes from the AuthorizationRetroBase builder, so requests use that parent's
        // configuration. The call adapter lets UserApi methods return Observables, and the
        // converter parses bodies with mGson.
        mUserApi = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpBuilder().build())
            .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(mGson))
            .build()
            .create(UserApi::class.java)
    }

    // region IUserService
    override fun getInstallations(userName: String): Observable<Installation> {
        // Each array element becomes its own emission. Null entries are filtered out before
        // InstallationMap, so the mapper never receives null.
        return mUserApi.getInstallations(userName)
            .compose(FlattenArray.of(InstallationResponse::class.java))
            .filter(FilterNull.of(InstallationResponse::class.java))
            .map(InstallationMap())
            .compose(NetworkThreading.of(Installation::class.java))
    }

    /**
     * Unlike the one-argument overload, the whole array is mapped at once and emitted as a single
     * item. The deleted flag is passed through unchanged.
     */
    override fun getInstallations(userName: String, deleted: Boolean): Observable<Array<Installation>> {
        return mUserApi.getInstallations(userName, deleted)
            .map(InstallationArrayMap())
            .compose(NetworkThreading.of(Array<Installation>::class.java))
    }

    override fun createInstallation(userName: String, installation: Installation): Observable<Installation> {

        // CreateInstallationMap builds the request body from the domain object. A null response is
        // filtered out, so the Observable can complete without emitting anything.
        return mUserApi.postInstallation(userName, CreateInstallationMap.create(installation))
            .filter(FilterNull.of(InstallationResponse::class.java))
            .map(InstallationMap())
            .compose(NetworkThreading.of(Installation::class.java))
    }

    override fun updateInstallation(userName: String, installation: Installation): Observable<Installation> {
        // The installation's own id selects the resource to replace, and UpdateInstallationMap
        // builds the body from the same object.
        return mUserApi.putInstallation(userName, installation.id, UpdateInstallationMap.create(installation))
            .filter(FilterNull.of(InstallationResponse::class.java))
            .map(InstallationMap())
            .compose(NetworkThreading.of(Installation::class.java))
    }

    override fun deleteInstallation(userName: String, installationId: Int): Observable<NetworkResponse<Void>> {
        // VoidMap turns the raw result into a NetworkResponse<Void>, and the caller inspects that
        // wrapper instead of a body.
        return mUserApi.deleteInstallation(userName, installationId)
            .map(VoidMap())
            .compose(NetworkThreading.networkResponseOf(Void::class.java))

    }

    /**
     * The call is subscribed to on io and results arrive on the Android main thread. unsubscribeOn
     * keeps cancellation of the call on io as well.
     */
    override fun searchUser(username: String): Observable<NetworkResponse<Void>> {
        return mUserApi.searchUser(username)
            .map(VoidMap())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The username travels twice: as the first UserApi argument and inside the UserLoginRequest
     * body with the password.
     */
    override fun login(username: String, password: String): Observable<NetworkResponse<IDriverUser>> {
        return mUserApi.login(username, UserLoginRequest(username, password))
            .map(LoginResponseMap())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * No mapping is applied; the IDriverUser produced by UserApi is emitted as is.
     */
    override fun postDriverUser(user: IDriverUser): Observable<IDriverUser> {
        return mUserApi.postDriverUser(user)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getUser(username: String): Observable<IDriverUser> {
        return mUserApi.getUser(username)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * With two observeOn calls, the later one decides where subscribers receive items, so results
     * arrive on the main thread. Unlike its neighbours, this chain sets no unsubscribeOn.
     */
    override fun resetUser(username: String, resetRequest: ResetRequest): Observable<NetworkResponse<Void>> {
        return mUserApi.resetUser(username, resetRequest)
            .map(VoidMap())
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun submitToken(username: String, token: SubmitTokenRequest): Observable<NetworkResponse<Void>> {
        return mUserApi.submitToken(username, token)
            .map(VoidMap())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getInstallationSettings(username: String, installationId: Int, settingsType: UserInstallationSettingsType?): Observable<Array<UserInstallationSetting>> {
        // Both null and UNKNOWN become a null parameter. Any other type sends its value, so only
        // concrete types narrow the request.
        val settingsParam = if (settingsType == null || settingsType === UserInstallationSettingsType.UNKNOWN) {
            null
        } else {
            settingsType.value
        }
        return mUserApi.getInstallationSettings(username, installationId, settingsParam)
            .compose(NetworkThreading.of(Array<UserInstallationSetting>::class.java))
    }

    override fun createInstallationSetting(username: String, installationSetting: UserInstallationSetting): Observable<UserInstallationSetting> {
        // The path's installation id is read from the setting itself. The setting object is also
        // sent as the body.
        return mUserApi.createInstallationSetting(username, installationSetting.installationId, installationSetting)
            .compose(NetworkThreading.of(UserInstallationSetting::class.java))
    }

    override fun updateInstallationSetting(username: String, installationSetting: UserInstallationSetting): Observable<UserInstallationSetting> {
        // The exception is thrown synchronously when the method is called, before any Observable
        // exists. Callers must catch it rather than expect onError.
        if (installationSetting.id == null) {
            throw IllegalArgumentException("Attempting to update an installation setting without a setting ID")
        }

        // The `!!` cannot fail here because the null case has already thrown above.
        return mUserApi.updateInstallationSetting(username, installationSetting.installationId, installationSetting.id!!, installationSetting)
            .compose(NetworkThreading.of(UserInstallationSetting::class.java))
    }

    /**
     * The chain subscribes on io and delivers on the main thread, with no mapping applied.
     */
    override fun fetchDeleteReasons(): Observable<DeleteReason> {
        return mUserApi.getDeleteReasonsList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun deleteUserWithReasonReasons(userId: String, username: String, reasonKey: String, reasonsDescription: String): Observable<NetworkResponse<Void>> {
        // Only an empty description chooses the plain-reason endpoint with userId and reasonKey.
        // Any other text, even " ", goes to deleteUserWithOtherReason with the description
        // included.
        return if (reasonsDescription.isEmpty()) {
            mUserApi.deleteUserWithReason(username, CreateDeleteUserMap.create(userId, reasonKey))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            mUserApi.deleteUserWithOtherReason(username, CreateDeleteUserMap.createWithOtherReason(userId, reasonKey, reasonsDescription))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    companion object {
        private val TAG = "UserService"
    }
    //endregion
}
