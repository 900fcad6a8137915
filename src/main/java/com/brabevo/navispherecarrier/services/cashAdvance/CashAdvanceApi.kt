/*
 * Declares the Retrofit endpoints for a load's cash advances and for a carrier's cash-advance
 * status. Each method returns an Rx Observable, and Retrofit fills the path placeholders from the
 * matching @Path arguments. The load-level calls use only the load number. The V2 options call
 * also needs a book sequence number, and the status call is keyed by tCode.
 */
package com.brabevo.navispherecarrier.services.cashAdvance

import com.brabevo.navispherecarrier.domain.cashAdvance.CarrierCashAdvanceStatus
import com.brabevo.navispherecarrier.domain.cashAdvance.CashAdvance
import com.brabevo.navispherecarrier.domain.cashAdvance.CashAdvanceFee
import com.brabevo.navispherecarrier.domain.cashAdvance.CashAdvanceOptions
import com.brabevo.navispherecarrier.domain.cashAdvance.CashAdvanceOptionsV2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

/**
 * Cash-advance endpoints, relative to the cash-advance service URL.
 */
interface CashAdvanceApi {

    /**
     * Lists the cash advances already taken on the load.
     */
    @GET("loads/{loadNumber}/cashadvances")
    fun getCashAdvances(@Path("loadNumber") loadNumber: Int): Observable<List<CashAdvance>>

    /**
     * Sends the given CashAdvance as the request body; the server's answer is read back as a
     * CashAdvance.
     */
    @POST("loads/{loadNumber}/cashadvances")
    fun postCashAdvance(@Path("loadNumber") loadNumber: Int,
                        @Body cashAdvance: CashAdvance): Observable<CashAdvance>

    @GET("loads/{loadNumber}/cashadvances/options")
    fun getCashAdvanceOptions(@Path("loadNumber") loadNumber: Int): Observable<CashAdvanceOptions>

    /**
     * Book-level form of the options call, which returns its own CashAdvanceOptionsV2 type; load
     * 123 and book 2 give loads/123/books/2/cashadvances/options.
     */
    @GET("loads/{loadNumber}/books/{bookSeqNum}/cashadvances/options")
    fun getCashAdvanceOptionsV2(@Path("loadNumber") loadNumber: Int,
                                @Path("bookSeqNum") bookSeqNum: Int): Observable<CashAdvanceOptionsV2>

    /**
     * Both values go as query parameters; an advance of 250 in USD gives
     * ?currencyCode=USD&advanceAmount=250.0.
     */
    @GET("loads/{loadNumber}/cashadvances/fees")
    fun getCashAdvanceFees(@Path("loadNumber") loadNumber: Int,
                           @Query("currencyCode") currencyCode: String,
                           @Query("advanceAmount") advanceAmount: Double): Observable<CashAdvanceFee>

    /**
     * Keyed by the carrier's tCode, not by a load.
     */
    @GET("carriers/{tCode}/cashadvancestatus")
    fun getCarrierCashAdvanceStatus(@Path("tCode") tCode: String): Observable<CarrierCashAdvanceStatus>
}
