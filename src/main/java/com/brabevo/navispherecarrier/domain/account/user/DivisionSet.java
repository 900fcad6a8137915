package com.brabevo.navispherecarrier.domain.account.user;

/**
 * The divisions a user belongs to. Drivers have none (TranslatedUser returns null).
 */
public class DivisionSet {
}
