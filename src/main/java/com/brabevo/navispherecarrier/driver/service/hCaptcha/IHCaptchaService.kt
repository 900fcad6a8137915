package com.brabevo.navispherecarrier.driver.service.hCaptcha

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IHCaptchaService {


    // Verifies an hCaptcha response token using the given secret
    @FormUrlEncoded
    @POST("/siteverify")
    fun getSiteVerify(
        @Field(value = "response") response: String,
        @Field(value = "secret") secret: String
    ): Call<HCaptchaResponse>

}
