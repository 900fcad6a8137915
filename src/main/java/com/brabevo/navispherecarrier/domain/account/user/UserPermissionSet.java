package com.brabevo.navispherecarrier.domain.account.user;

/**
 * The permissions granted to a user. A new set grants nothing beyond the driver defaults.
 */
public class UserPermissionSet {
}
