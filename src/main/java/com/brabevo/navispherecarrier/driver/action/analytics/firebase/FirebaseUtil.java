/*
 * Provides static helpers that copy load, stop and legal agreement details into an analytics
 * Bundle as flat key/value pairs. Booleans are stored as the strings "true" or "false", not as
 * bundle booleans. Each helper writes only its own keys, so callers can chain them on one bundle.
 * A later helper that reuses "item_id" replaces the earlier value.
 */
package com.brabevo.navispherecarrier.driver.action.analytics.firebase;

import android.os.Bundle;

import com.brabevo.navispherecarrier.domain.account.userlegalagreement.ILegalAgreement;
import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.domain.load.StopDetail;
import com.brabevo.navispherecarrier.domain.load.StopType;

public class FirebaseUtil {

    public static void addMyLoadToBundle(Bundle bundle, IMyLoadDetail loadDetail) {
        // "item_id", "content_type" and "item_location_id" are the standard Firebase Analytics
        // parameter names. The load number is stored as an int, while the stop number below is
        // stored as a string.
        bundle.putInt("item_id", loadDetail.getNumber());
        bundle.putString("content_type", loadDetail.getMode().toString());
        bundle.putString(FirebaseParams.READY_FOR_PICKUP.getName(), (loadDetail.isReadyForPickup()) ? "true" : "false");
    }

    public static void addCurrentStopToBundle(Bundle bundle, IMyLoadDetail loadDetail) {
        // A load with no current stop leaves the bundle unchanged, so stop_type, has_work and
        // item_location_id are simply absent.
        if (loadDetail.getCurrentStop() == null) {
            return;
        }

        addCurrentStopToBundle(bundle, loadDetail.getCurrentStop());

    }

    public static void addCurrentStopToBundle(Bundle bundle, StopDetail stopDetail) {
        // Starts at "unknown", and each ternary replaces it only when its type matches. A Pick
        // stop becomes "pick", the Drop check then leaves it alone, and any other type stays
        // "unknown".
        String stopType = "unknown";

        stopType = (stopDetail.getStopType() == StopType.Pick) ? "pick" : stopType;
        stopType = (stopDetail.getStopType() == StopType.Drop) ? "drop" : stopType;

        bundle.putString(FirebaseParams.STOP_TYPE.getName(), stopType);
        bundle.putString(FirebaseParams.HAS_WORK.getName(), (stopDetail.getHasWork()) ? "true" : "false");
        // The stop number is converted to text, so stop 12 is stored as "12".
        bundle.putString("item_location_id", Integer.toString(stopDetail.getNumber()));
    }

    public static void addLegalAgreementToBundle(Bundle bundle, ILegalAgreement legalAgreement) {

        bundle.putInt("item_id", legalAgreement.getLegalID());
        // The agreement type is always written as the literal "unknown", whatever the agreement
        // is. Only the ID and version come from the agreement.
        bundle.putString(FirebaseParams.LEGAL_AGREEMENT_TYPE.getName(), "unknown");
        bundle.putString(FirebaseParams.LEGAL_AGREEMENT_VERSION.getName(), legalAgreement.getLegalVersion());

    }

}
