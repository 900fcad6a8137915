package com.brabevo.navispherecarrier.services.user.legal

/**
 * Body of the create call; legalType is the type's wire value.
 */
data class PostLegalAgreement(
    val legalID: Int,
    val legalUserID: Int,
    val legalType: Int,
    val legalVersion: String?,
    val legalReferenceNumber: Int?
)
