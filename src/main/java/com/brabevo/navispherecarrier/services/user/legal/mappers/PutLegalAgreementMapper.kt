/*
 * Converts a domain ILegalAgreement into the PutLegalAgreement body used for updates.
 */
package com.brabevo.navispherecarrier.services.user.legal.mappers

import com.brabevo.navispherecarrier.domain.account.userlegalagreement.ILegalAgreement
import com.brabevo.navispherecarrier.services.user.legal.PutLegalAgreement
import rx.functions.Func1

/**
 * As a Func1 it fits Rx operators such as map, and call delegates to the companion function.
 */
class PutLegalAgreementMapper : Func1<ILegalAgreement, PutLegalAgreement> {

    override fun call(legalAgreement: ILegalAgreement): PutLegalAgreement {
        return toPutLegalAgreement(legalAgreement)
    }

    companion object {
        /**
         * Unlike the POST mapper, this drops legalReferenceNumber and sends legalType as its
         * value.
         */
        fun toPutLegalAgreement(legalAgreement: ILegalAgreement) : PutLegalAgreement {
            return PutLegalAgreement(
                    legalID = legalAgreement.legalID,
                    legalUserID = legalAgreement.legalUserID,
                    legalType = legalAgreement.legalType.value,
                    legalVersion = legalAgreement.legalVersion
            )
        }
    }
}
