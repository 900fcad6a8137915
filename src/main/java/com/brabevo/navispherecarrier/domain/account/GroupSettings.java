package com.brabevo.navispherecarrier.domain.account;

/**
 * Settings a user inherits from their carrier group. Drivers have none (TranslatedUser returns
 * null).
 */
public class GroupSettings {
}
