package com.brabevo.navispherecarrier.domain.account.user;

/**
 * Free-form properties of a user. Drivers have none (TranslatedUser returns null).
 */
public class UserProperties {
}
