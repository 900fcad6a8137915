/*
 * Couples a check call request with the reverse geocode result chosen for it, so that one
 * dispatched action carries both. LocationActionCreator builds it in its pairing chain and sends
 * it to the dispatcher, and handlers read the two parts through the getters.
 */
package com.brabevo.navispherecarrier.driver.action.location;

import com.brabevo.android.core.diagnostics.DiagnosticStats;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.load.RequestCheckCall;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

/**
 * Holds one reverse geocode result paired with one check call request. LocationActionCreator
 * pairs each check call with the first result that follows it.
 */
public class GatherCheckCallData extends DriverEventBase {
    private static final String TAG = GatherCheckCallData.class.getSimpleName();
    private DiagnosticStats diagnosticStats;
    private ReceivedReverseGeocoding receivedReverseGeocoding;
    private RequestCheckCall requestCheckCall;

    /**
     * Unlike the other actions here, this constructor does not call logDatadog, so nothing is
     * logged unless a caller invokes it. The result may hold null addresses when it was made from
     * a ReceivedNullReverseGeocoding.
     */
    public GatherCheckCallData(ActionLocation source, ReceivedReverseGeocoding receivedReverseGeocoding, RequestCheckCall requestCheckCall) {
        super(source);
        this.receivedReverseGeocoding = receivedReverseGeocoding;
        this.requestCheckCall = requestCheckCall;
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    public RequestCheckCall getRequestCheckCall() {
        return requestCheckCall;
    }

    public ReceivedReverseGeocoding getReceivedReverseGeocoding() {
        return receivedReverseGeocoding;
    }

    @Override
    public void logDatadog() {
        // With no result nothing is logged; otherwise name and description run together with no
        // space, as "GatherCheckCallDataProcess Check Call", followed by the result's toString().
        if (getReceivedReverseGeocoding() != null) {
            DatadogLogger.INSTANCE.logInfo(getEventName() + getEventDescription() + " " + getReceivedReverseGeocoding().toString());
        }
    }

    @Override
    public String getEventDescription() {
        return "Process Check Call";
    }
}
