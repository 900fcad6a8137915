package com.brabevo.navispherecarrier.domain.account.userlegalagreement;

/**
 * One agreement a user gave: which kind, to which version, and (for tracking consent) for which
 * load.
 */
public interface ILegalAgreement {

    int getLegalID();

    int getLegalUserID();

    LegalAgreementType getLegalType();

    String getLegalVersion();

    Integer getLegalReferenceNumber();
}
