package com.brabevo.navispherecarrier.services.user.legal

import com.brabevo.navispherecarrier.domain.account.userlegalagreement.ILegalAgreement
import rx.Observable

/**
 * The legal agreements (terms, communication, tracking consent) a user has accepted.
 */
interface ILegalAgreementRetroService {

    /**
     * Fails with a 404 when the user has none.
     */
    fun getLegalAgreements(phoneNumber: String): Observable<List<ILegalAgreement>>

    /**
     * The agreements given for one load (tracking consent); fails with a 404 when there are none.
     */
    fun getLoadLegalAgreements(phoneNumber: String, referenceNumber: Int): Observable<List<ILegalAgreement>>

    fun updateLegalAgreements(phoneNumber: String, legalAgreementId: String, legalAgreement: ILegalAgreement): Observable<ILegalAgreement>

    fun createLegalAgreements(phoneNumber: String, legalAgreement: ILegalAgreement): Observable<ILegalAgreement>
}
