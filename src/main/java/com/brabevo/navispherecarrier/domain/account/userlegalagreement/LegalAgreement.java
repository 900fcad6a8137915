/*
 * Carries one user's legal agreement between Gson and the legal-agreement endpoints, read-only
 * through ILegalAgreement, while setters let the app fill in user, version and reference number
 * before sending. The type is fixed at construction and has no setter. The two factory methods
 * build ready-made terms and communication agreements for user 42.
 */
package com.brabevo.navispherecarrier.domain.account.userlegalagreement;

import com.google.gson.annotations.SerializedName;

/**
 * An agreement as the legal-agreement endpoints send and receive it. A new agreement has id 0
 * until the server stores it.
 */
public class LegalAgreement implements ILegalAgreement {

    @SerializedName("legalID")
    private int legalID;

    @SerializedName("legalUserID")
    private int legalUserID;

    @SerializedName("legalType")
    private LegalAgreementType legalType;

    @SerializedName("legalVersion")
    private String legalVersion;

    /**
     * Boxed, so JSON without this key leaves it null rather than 0.
     */
    @SerializedName("legalReferenceNumber")
    private Integer legalReferenceNumber;

    /**
     * Only the type is set here; id and user id stay 0, and version and reference number stay null
     * until their setters run.
     */
    public LegalAgreement(LegalAgreementType legalType) {
        this.legalType = legalType;
    }

    public static ILegalAgreement createFakeAgreement() {
        LegalAgreement agreement = new LegalAgreement(LegalAgreementType.TERMS);
        agreement.legalID = 7;
        agreement.legalUserID = 42;
        agreement.legalVersion = "2.1.0";
        return agreement;
    }

    /**
     * The terms and communication agreements of the fake user, both at version 2.1.0.
     */
    public static ILegalAgreement[] createFakeAgreementArray() {
        LegalAgreement communication = new LegalAgreement(LegalAgreementType.COMMUNICATION);
        communication.legalID = 8;
        communication.legalUserID = 42;
        communication.legalVersion = "2.1.0";
        // Reuses createFakeAgreement for the first element, so the array holds terms (id 7) and
        // then communication (id 8).
        return new ILegalAgreement[]{createFakeAgreement(), communication};
    }

    @Override
    public int getLegalID() {
        return legalID;
    }

    @Override
    public int getLegalUserID() {
        return legalUserID;
    }

    public void setLegalUserId(int legalUserID) {
        this.legalUserID = legalUserID;
    }

    @Override
    public LegalAgreementType getLegalType() {
        return legalType;
    }

    @Override
    public String getLegalVersion() {
        return legalVersion;
    }

    public void setLegalVersion(String legalVersion) {
        this.legalVersion = legalVersion;
    }

    @Override
    public Integer getLegalReferenceNumber() {
        return legalReferenceNumber;
    }

    public void setLegalReferenceNumber(Integer legalReferenceNumber) {
        this.legalReferenceNumber = legalReferenceNumber;
    }
}
