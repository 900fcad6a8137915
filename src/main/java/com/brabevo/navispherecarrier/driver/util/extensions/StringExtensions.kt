/*
 * Lowercases each space-separated word and capitalizes its first letter.
 */
package com.brabevo.navispherecarrier.driver.util.extensions

fun String.toTitleCase() =
    split(" ").joinToString(" ") { it.lowercase().capitalize() }
