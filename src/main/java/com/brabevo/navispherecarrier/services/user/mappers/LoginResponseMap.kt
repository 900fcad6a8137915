package com.brabevo.navispherecarrier.services.user.mappers

import com.brabevo.navispherecarrier.domain.account.IDriverUser
import com.brabevo.navispherecarrier.services.responses.NetworkResponse
import retrofit2.Response
import rx.functions.Func1

/**
 * A mapping class to convert a Retrofit response into
 * a structure that models the HTTP response more closely
 * by leveraging composition.
 */
class LoginResponseMap : Func1<Response<IDriverUser>, NetworkResponse<IDriverUser>>{

    override fun call(t: Response<IDriverUser>?): NetworkResponse<IDriverUser> {

        // 499 is kept only when the Retrofit response itself is null; the content then stays null
        // as well.
        var code: Int = 499
        var driverUser: IDriverUser? = null

        with(t) {
            if (this != null) {
                code = code()
                // Retrofit returns a null body for non-2xx responses, so the content can be null
                // even with a real code.
                driverUser = body()
            }
        }

        return NetworkResponse(
            statusCode = code,
            mResponse = driverUser
        )
    }
}
