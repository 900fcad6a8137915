package com.brabevo.navispherecarrier.domain.settings;

/**
 * The user's app settings as the settings store keeps them in its preferences.
 */
public class SettingsContainer {
}
