package com.brabevo.navispherecarrier.domain.selfBook;

/**
 * The buy-it-now rate a carrier books a load at.
 */
public class BinRateCost {
}
