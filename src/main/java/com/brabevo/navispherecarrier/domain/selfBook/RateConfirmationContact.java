package com.brabevo.navispherecarrier.domain.selfBook;

/**
 * The person a self-booked load's rate confirmation goes to.
 */
public class RateConfirmationContact {
}
