package com.brabevo.navispherecarrier.domain.cashAdvance;

/**
 * The cash advances a load allows. The driver app passes it through the cash-advance service without reading it.
 */
public class CashAdvanceOptions {
}
