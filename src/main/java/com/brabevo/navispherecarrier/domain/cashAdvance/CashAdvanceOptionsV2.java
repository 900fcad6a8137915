package com.brabevo.navispherecarrier.domain.cashAdvance;

/**
 * The cash advances a load book allows. The driver app passes it through the cash-advance service without reading it.
 */
public class CashAdvanceOptionsV2 {
}
