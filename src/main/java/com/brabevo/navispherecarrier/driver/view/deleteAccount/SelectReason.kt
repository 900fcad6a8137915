/*
 * Holds one selectable reason: a key, a label and a value.
 */
package com.brabevo.navispherecarrier.driver.view.deleteAccount

data class SelectReason(
    val key: String,
    val label: String,
    val value: String
)
