package com.brabevo.navispherecarrier.domain.account.userlegalagreement;

import com.brabevo.navispherecarrier.serialization.NumericEnumAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * The kinds of legal agreement a user gives. On the wire an agreement type is its number.
 */
@JsonAdapter(NumericEnumAdapterFactory.class)
public enum LegalAgreementType {
    @SerializedName("1")
    TERMS(1),
    @SerializedName("2")
    COMMUNICATION(2),
    @SerializedName("3")
    CONSENT(3);

    private final int value;

    LegalAgreementType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
