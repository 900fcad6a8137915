package com.brabevo.navispherecarrier.services.cashAdvance

import com.brabevo.navispherecarrier.domain.cashAdvance.CarrierCashAdvanceStatus
import com.brabevo.navispherecarrier.domain.cashAdvance.CashAdvance
import com.brabevo.navispherecarrier.domain.cashAdvance.CashAdvanceFee
import com.brabevo.navispherecarrier.domain.cashAdvance.CashAdvanceOptions
import com.brabevo.navispherecarrier.domain.cashAdvance.CashAdvanceOptionsV2
import rx.Observable

/**
 * Cash advances on a load: those taken, requesting one, the options and fees, and whether the
 * carrier may take them at all.
 */
interface ICashAdvanceService {
    fun getCashAdvances(loadNumber: Int): Observable<List<CashAdvance>>
    fun postCashAdvance(loadNumber: Int, cashAdvance: CashAdvance): Observable<CashAdvance>
    fun getCashAdvanceOptions(loadNumber: Int): Observable<CashAdvanceOptions>
    fun getCashAdvanceOptionsV2(loadNumber: Int, bookSeqNum: Int): Observable<CashAdvanceOptionsV2>
    fun getCashAdvanceFees(loadNumber: Int, currencyCode: String, advanceAmount: Double): Observable<CashAdvanceFee>
    fun getCarrierCashAdvanceStatus(tCode: String): Observable<CarrierCashAdvanceStatus>
}
