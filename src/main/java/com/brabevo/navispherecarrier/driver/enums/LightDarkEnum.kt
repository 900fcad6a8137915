/*
 * Four appearance options: Light, Dark, Match and None.
 */
package com.brabevo.navispherecarrier.driver.enums

enum class LightDarkEnum {
	Light,
	Dark,
	Match,
	None
}
