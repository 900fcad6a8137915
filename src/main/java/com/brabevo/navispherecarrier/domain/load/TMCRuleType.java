package com.brabevo.navispherecarrier.domain.load;

/**
 * How a load is managed, read from its TMC rule text ("tmc", "transfer"; anything else is None).
 */
public enum TMCRuleType {
    TMC,
    Transfer,
    None;

    public static TMCRuleType from(String tmcRule) {
        if ("tmc".equalsIgnoreCase(tmcRule)) {
            return TMC;
        }
        if ("transfer".equalsIgnoreCase(tmcRule)) {
            return Transfer;
        }
        return None;
    }
}
