package com.brabevo.navispherecarrier.domain.document;

import com.brabevo.navispherecarrier.serialization.NumericEnumAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * The kinds of load document a driver can upload. On the wire a type is its id.
 */
@JsonAdapter(NumericEnumAdapterFactory.class)
public enum DocumentType {
    @SerializedName("0") None(0),
    @SerializedName("1") BOL(1),
    @SerializedName("2") POD(2),
    @SerializedName("3") Invoice(3),
    @SerializedName("4") Lumper(4),
    @SerializedName("5") Pallets(5),
    @SerializedName("6") Thermoscript(6),
    @SerializedName("7") Accessorial(7),
    @SerializedName("8") PackingList(8),
    @SerializedName("9") Customs(9),
    @SerializedName("10") CMR(10),
    @SerializedName("11") WeightTicket(11),
    @SerializedName("12") Odometer(12),
    @SerializedName("13") Other(13),
    @SerializedName("14") CleaningCertificate(14),
    @SerializedName("15") INTL_POD(15),
    @SerializedName("16") AWB(16);

    private final int documentTypeId;

    DocumentType(int documentTypeId) {
        this.documentTypeId = documentTypeId;
    }

    public int getDocumentTypeId() {
        return documentTypeId;
    }

    /**
     * The type with the given id; None for an id no type has.
     */
    public static DocumentType from(int documentTypeId) {
        for (DocumentType type : values()) {
            if (type.documentTypeId == documentTypeId) {
                return type;
            }
        }
        return None;
    }
}
