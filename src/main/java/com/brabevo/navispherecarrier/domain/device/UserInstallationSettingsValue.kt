package com.brabevo.navispherecarrier.domain.device

/**
 * Whether a per-installation setting is on.
 */
enum class UserInstallationSettingsValue {
    ENABLED,
    DISABLED
}
