package com.brabevo.navispherecarrier.domain.cashAdvance;

/**
 * Whether a carrier can take cash advances. The driver app passes it through the cash-advance service without reading it.
 */
public class CarrierCashAdvanceStatus {
}
