package com.brabevo.navispherecarrier.domain.cashAdvance;

/**
 * The fee for a cash advance of an amount in a currency. The driver app passes it through the cash-advance service without reading it.
 */
public class CashAdvanceFee {
}
