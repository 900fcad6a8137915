package com.brabevo.navispherecarrier.domain.device

/**
 * The operating system of a device, as its name goes on the wire.
 */
enum class OSType {
    Android
}
