/*
 * Retrofit declarations for reading, creating and updating a user's legal agreements. The reads
 * and the answers use the ILegalAgreement interface type. The writes send the PostLegalAgreement
 * and PutLegalAgreement data classes as bodies.
 */
package com.brabevo.navispherecarrier.services.user.legal

import com.brabevo.navispherecarrier.domain.account.userlegalagreement.ILegalAgreement
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

/**
 * Legal agreement endpoints, relative to the User service URL.
 */
interface LegalAgreementApi {

    @GET("users/{userName}/legalagreements")
    fun getLegalAgreements(@Path("userName") phoneNumber: String): Observable<List<ILegalAgreement>>

    /**
     * Same path as getLegalAgreements with referenceNumber added as a query, which narrows the
     * list to the agreements of one load.
     */
    @GET("users/{userName}/legalagreements")
    fun getLoadLegalAgreement(@Path("userName") phoneNumber: String,
                              @Query("referenceNumber") referenceNumber: Int): Observable<List<ILegalAgreement>>

    /**
     * legalAgreementId is a String in the path, while the body's legalID is an Int.
     */
    @PUT("users/{userName}/legalagreements/{legalAgreementId}")
    fun updateLegalAgreements(@Path("userName") phoneNumber: String,
                              @Path("legalAgreementId") legalAgreementId: String,
                              @Body legalAgreement: PutLegalAgreement): Observable<ILegalAgreement>

    /**
     * The create body also carries legalReferenceNumber, which the update body lacks.
     */
    @POST("users/{userName}/legalagreements")
    fun createLegalAgreements(@Path("userName") phoneNumber: String,
                              @Body legalAgreement: PostLegalAgreement): Observable<ILegalAgreement>
}
