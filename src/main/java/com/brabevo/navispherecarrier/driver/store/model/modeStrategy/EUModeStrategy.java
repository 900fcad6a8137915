/*
 * Maps load modes to display text taken from Android string resources through the held Context.
 * Van, Reefer, Taut, Intermodal and Parcel get their own resources here. Any other mode falls
 * through to the shared default mapping.
 */
package com.brabevo.navispherecarrier.driver.store.model.modeStrategy;

import android.content.Context;

import com.brabevo.navispherecarrier.domain.load.Mode;
import com.brabevo.navispherecarrier.driver.R;

public class EUModeStrategy implements IModeStringStrategy {

    private Context context;

    public EUModeStrategy(Context context) {

        this.context = context;
    }

    @Override
    public String toModeString(Mode mode) {
        switch (mode) {
            case Van:
                return context.getString(R.string.mode_box);
            case Reefer:
                return context.getString(R.string.mode_refrigerated);
            case Taut:
                return context.getString(R.string.mode_taut);
            case Intermodal:
                return context.getString(R.string.mode_intermodal);
            // Air, Ocean and FinOnly return an empty string instead of a resource.
            case Air:
            case Ocean:
                return "";
            case Parcel:
                return context.getString(R.string.mode_parcel);
            case FinOnly:
                return "";
            // Bulk, Flatbed and LTL get shared text from the default mapping. Modes it does not
            // cover, such as PowerOnly or Dray, end up as "".
            default:
                return IModeStringStrategy.toDefaultModeString(mode, context);
        }
    }
}
