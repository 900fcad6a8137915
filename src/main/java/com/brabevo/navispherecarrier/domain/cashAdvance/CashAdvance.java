package com.brabevo.navispherecarrier.domain.cashAdvance;

/**
 * A cash advance on a load's pay. The driver app passes it through the cash-advance service without reading it.
 */
public class CashAdvance {
}
