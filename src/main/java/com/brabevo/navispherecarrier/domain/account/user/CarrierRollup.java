package com.brabevo.navispherecarrier.domain.account.user;

/**
 * A carrier a user can act for besides their own. Drivers have none.
 */
public class CarrierRollup {
}
