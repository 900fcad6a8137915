/*
 * Retrofit declarations of the user endpoints, each returning an RxJava 1 Observable. Calls
 * declared with Response<Void> hand the HTTP status to the caller, who must check it. Calls
 * declared with a plain body type emit only the parsed body, and a non-2xx answer ends the stream
 * with an error instead. Installation calls answer with InstallationResponse objects, which
 * InstallationMap turns into Installation objects. CreateInstallationMap and UpdateInstallationMap
 * build the installation request bodies.
 */
package com.brabevo.navispherecarrier.services.user

import com.brabevo.navispherecarrier.domain.account.IDriverUser
import com.brabevo.navispherecarrier.domain.account.user.DeleteReason
import com.brabevo.navispherecarrier.domain.device.UserInstallationSetting
import com.brabevo.navispherecarrier.services.responses.NetworkResponse
import com.brabevo.navispherecarrier.services.user.requests.CreateInstallationRequest
import com.brabevo.navispherecarrier.services.user.requests.DeleteUserRequest
import com.brabevo.navispherecarrier.services.user.requests.ResetRequest
import com.brabevo.navispherecarrier.services.user.requests.SubmitTokenRequest
import com.brabevo.navispherecarrier.services.user.requests.UpdateInstallationRequest
import com.brabevo.navispherecarrier.services.user.requests.UserLoginRequest
import com.brabevo.navispherecarrier.services.user.response.InstallationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

/**
 * The user endpoints, relative to the User service URL. {userName} is "<countryCode>.<number>".
 */
interface UserApi {

    /**
     * Both getInstallations overloads use the same path. This one sends no deleted query, so which
     * installations come back is left to the server's default.
     */
    @GET("users/{userName}/installations")
    fun getInstallations(@Path("userName") userName: String): Observable<Array<InstallationResponse>>

    /**
     * deleted is sent as a query parameter in its text form, for example ?deleted=true.
     */
    @GET("users/{userName}/installations")
    fun getInstallations(@Path("userName") userName: String,
                         @Query("deleted") deleted: Boolean): Observable<Array<InstallationResponse>>

    /**
     * The body carries no id. The answer is the single created installation, not an array.
     */
    @POST("users/{userName}/installations")
    fun postInstallation(@Path("userName") userName: String,
                         @Body installation: CreateInstallationRequest): Observable<InstallationResponse>

    /**
     * installationId picks the resource in the path. The body is the full replacement record and
     * carries its own id and update date.
     */
    @PUT("users/{userName}/installations/{installationId}")
    fun putInstallation(@Path("userName") userName: String,
                        @Path("installationId") installationId: Int,
                        @Body installation: UpdateInstallationRequest): Observable<InstallationResponse>

    /**
     * A non-2xx status arrives as a Response value rather than an error, so the caller reads the
     * code to learn whether the delete worked.
     */
    @DELETE("users/{userName}/installations/{installationId}")
    fun deleteInstallation(@Path("userName") userName: String,
                           @Path("installationId") installationId: Int): Observable<Response<Void>>

    /**
     * 200 when the user exists, 404 when not; both arrive as a response, not as an error.
     */
    @HEAD("users/{userName}")
    fun searchUser(@Path("userName") userName: String): Observable<Response<Void>>

    /**
     * Wrapping in Response keeps the status, so a rejected login can be told apart by its code
     * instead of arriving as a stream error.
     */
    @POST("users/{userName}/login")
    fun login(@Path("userName") userName: String,
              @Body request: UserLoginRequest): Observable<Response<IDriverUser>>

    /**
     * Posts to the collection path with no user name. The created user is emitted only on a 2xx
     * answer.
     */
    @POST("users")
    fun postDriverUser(@Body user: IDriverUser): Observable<IDriverUser>

    /**
     * Emits only the parsed user, so a missing user ends the stream with an error. searchUser
     * reports the same case as a status instead.
     */
    @GET("users/{userName}")
    fun getUser(@Path("userName") userName: String): Observable<IDriverUser>

    /**
     * Like submitToken, returns the raw status, so the caller decides what counts as success.
     */
    @POST("users/{userName}/reset")
    fun resetUser(@Path("userName") userName: String,
                  @Body request: ResetRequest): Observable<Response<Void>>

    /**
     * 204 when the code is accepted.
     */
    @POST("users/{userName}/token")
    fun submitToken(@Path("userName") userName: String,
                    @Body request: SubmitTokenRequest): Observable<Response<Void>>

    /**
     * A null type leaves the query out and returns settings of every type.
     */
    @GET("users/{userName}/installations/{installationId}/settings")
    fun getInstallationSettings(@Path("userName") userName: String,
                                @Path("installationId") installationId: Int,
                                @Query("type") type: String?): Observable<Array<UserInstallationSetting>>

    /**
     * The installation is named in the path. The answer is the setting as the server stores it.
     */
    @POST("users/{userName}/installations/{installationId}/settings")
    fun createInstallationSetting(@Path("userName") userName: String,
                                  @Path("installationId") installationId: Int,
                                  @Body setting: UserInstallationSetting): Observable<UserInstallationSetting>

    /**
     * settingId must name an existing setting under that installation. The whole setting is sent
     * as the body.
     */
    @PUT("users/{userName}/installations/{installationId}/settings/{settingId}")
    fun updateInstallationSetting(@Path("userName") userName: String,
                                  @Path("installationId") installationId: Int,
                                  @Path("settingId") settingId: Int,
                                  @Body setting: UserInstallationSetting): Observable<UserInstallationSetting>

    /**
     * The path has no user name, and the call is declared to emit a single DeleteReason rather
     * than an array.
     */
    @GET("users/deletereasons")
    fun getDeleteReasonsList(): Observable<DeleteReason>

    /**
     * Emits the status (204) of the deletion; any other answer fails.
     */
    @POST("users/{userName}/deletion")
    fun deleteUserWithReason(@Path("userName") userName: String,
                             @Body request: DeleteUserRequest): Observable<NetworkResponse<Void>>

    /**
     * Same call as [deleteUserWithReason]; the body also carries the reason text.
     */
    @POST("users/{userName}/deletion")
    fun deleteUserWithOtherReason(@Path("userName") userName: String,
                                  @Body request: DeleteUserRequest): Observable<NetworkResponse<Void>>
}
