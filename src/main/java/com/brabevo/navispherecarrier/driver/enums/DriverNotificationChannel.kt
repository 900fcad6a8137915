/*
 * Each notification channel pairs a channel id string with string resource ids for its display
 * name and description.
 */
package com.brabevo.navispherecarrier.driver.enums

import com.brabevo.navispherecarrier.driver.R

enum class DriverNotificationChannel(val channelId: String, val channelName: Int, val channelDescription: Int) {
	SystemMessage("SystemMessage", R.string.system_message_title, R.string.system_message_description)
}
