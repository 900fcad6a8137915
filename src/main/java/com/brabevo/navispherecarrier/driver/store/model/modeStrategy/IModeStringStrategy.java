/*
 * Contract for turning a Mode into display text. It also provides a static fallback that both
 * strategies call from their default branch.
 */
package com.brabevo.navispherecarrier.driver.store.model.modeStrategy;

import android.content.Context;

import com.brabevo.navispherecarrier.domain.load.Mode;
import com.brabevo.navispherecarrier.driver.R;

public interface IModeStringStrategy {
    String toModeString(Mode mode);

    /**
     * Only Bulk, Flatbed and LTL have resources here. Every other mode yields an empty string,
     * which becomes the final result for any mode a strategy does not handle itself.
     */
    static String toDefaultModeString(Mode mode, Context context) {
        switch (mode) {
            case Bulk:
                return context.getString(R.string.mode_bulk);
            case Flatbed:
                return context.getString(R.string.mode_flatbed);
            case LTL:
                return context.getString(R.string.mode_ltl);
            default:
                return "";
        }
    }
}
