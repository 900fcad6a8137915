/*
 * Maps load modes to display text from string resources. Van, Reefer, PowerOnly and Dray are
 * handled here, and all other modes are deferred to the shared default.
 */
package com.brabevo.navispherecarrier.driver.store.model.modeStrategy;

import android.content.Context;

import com.brabevo.navispherecarrier.domain.load.Mode;
import com.brabevo.navispherecarrier.driver.R;

public class NAModeStrategy implements IModeStringStrategy {

    private Context context;

    public NAModeStrategy(Context context) {

        this.context = context;
    }

    @Override
    public String toModeString(Mode mode) {
        // Van and Reefer read different resources than in EUModeStrategy, so the same mode shows
        // different text depending on the strategy. Taut, Intermodal and Parcel fall to the
        // default and yield "" here.
        switch (mode) {
            case Van:
                return context.getString(R.string.mode_van);
            case Reefer:
                return context.getString(R.string.mode_refer);
            case PowerOnly:
                return context.getString(R.string.mode_power_only);
            case Dray:
                return context.getString(R.string.mode_dray);
            default:
                return IModeStringStrategy.toDefaultModeString(mode, context);
        }
    }
}
