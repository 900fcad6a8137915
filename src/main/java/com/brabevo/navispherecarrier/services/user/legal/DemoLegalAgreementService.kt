/*
 * Serves ILegalAgreementRetroService without a network: each method wraps a result of
 * LegalAgreement's fake factories in Observable.just, so subscribers get one value and completion
 * at once.
 */
package com.brabevo.navispherecarrier.services.user.legal

import com.brabevo.navispherecarrier.domain.account.userlegalagreement.ILegalAgreement
import com.brabevo.navispherecarrier.domain.account.userlegalagreement.LegalAgreement
import rx.Observable

class DemoLegalAgreementService : ILegalAgreementRetroService {

    override fun getLegalAgreements(phoneNumber: String): Observable<List<ILegalAgreement>> {
        // The phone number is ignored; toList turns the factory's array into the List the
        // interface declares.
        return Observable.just(LegalAgreement.createFakeAgreementArray().toList())
    }

    override fun getLoadLegalAgreements(phoneNumber: String, referenceNumber: Int): Observable<List<ILegalAgreement>> {
        return Observable.just(LegalAgreement.createFakeAgreementArray().toList())
    }

    override fun updateLegalAgreements(
            phoneNumber: String,
            legalAgreementId: String,
            legalAgreement: ILegalAgreement
    ) : Observable<ILegalAgreement> {
        // The arguments are ignored, so the emitted agreement is a new fake, not the one passed
        // in; createLegalAgreements below behaves the same way.
        return Observable.just(LegalAgreement.createFakeAgreement())
    }

    override fun createLegalAgreements(
            phoneNumber: String,
            legalAgreement: ILegalAgreement
    ) : Observable<ILegalAgreement> {
        return Observable.just(LegalAgreement.createFakeAgreement())
    }
}
