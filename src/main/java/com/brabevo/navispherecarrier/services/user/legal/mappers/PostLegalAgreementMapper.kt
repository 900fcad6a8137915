/*
 * Converts a domain ILegalAgreement into the PostLegalAgreement request body sent when an
 * agreement is created.
 */
package com.brabevo.navispherecarrier.services.user.legal.mappers

import com.brabevo.navispherecarrier.domain.account.userlegalagreement.ILegalAgreement
import com.brabevo.navispherecarrier.services.user.legal.PostLegalAgreement
import rx.functions.Func1

/**
 * Because it implements Func1, an instance can be passed to Rx operators such as map; call only
 * delegates to the companion function.
 */
class PostLegalAgreementMapper : Func1<ILegalAgreement, PostLegalAgreement> {

    override fun call(iLegalAgreement: ILegalAgreement): PostLegalAgreement {
        return toPostLegalAgreement(iLegalAgreement)
    }

    companion object {
        /**
         * Copies the fields one to one, except that legalType is reduced to its value.
         */
        fun toPostLegalAgreement(legalAgreement: ILegalAgreement) : PostLegalAgreement {
            return PostLegalAgreement(
                    legalID = legalAgreement.legalID,
                    legalUserID = legalAgreement.legalUserID,
                    legalType = legalAgreement.legalType.value,
                    legalVersion = legalAgreement.legalVersion,
                    legalReferenceNumber = legalAgreement.legalReferenceNumber
            )
        }
    }
}
