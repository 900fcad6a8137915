package com.brabevo.navispherecarrier.services.user.legal

/**
 * Body of the update call; like the create body without a reference number.
 */
data class PutLegalAgreement(
    val legalID: Int,
    val legalUserID: Int,
    val legalType: Int,
    val legalVersion: String?
)
