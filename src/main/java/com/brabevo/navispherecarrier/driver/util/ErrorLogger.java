/*
 * Reports failures to Firebase Crashlytics as non-fatal events. logError checks the wrapped cause:
 * Retrofit failures go to logRetrofitException, which picks a reporting style by failure kind, and
 * everything else goes to logUnexpected. Retrofit messages are prefixed with the service base URL
 * when it is known.
 */
package com.brabevo.navispherecarrier.driver.util;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.exceptions.UnexpectedException;
import com.brabevo.navispherecarrier.driver.util.exceptions.RetrofitHttpException;
import com.brabevo.navispherecarrier.driver.util.exceptions.RetrofitNetworkException;
import com.brabevo.navispherecarrier.services.exceptions.RetrofitException;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class ErrorLogger {
    /**
     * Only the direct cause is checked. A RetrofitException nested deeper is treated as
     * unexpected.
     */
    public static void logError(UnexpectedException unexpectedException) {
        if (unexpectedException.getCause() instanceof RetrofitException) {
            ErrorLogger.logRetrofitException(unexpectedException, (RetrofitException) unexpectedException.getCause());
        } else {
            ErrorLogger.logUnexpected(unexpectedException);
        }
    }

    /**
     * Only the Retrofit cause is reported; the wrapping exception itself is not passed on.
     */
    private static void logRetrofitException(UnexpectedException unexpectedException, RetrofitException retrofitException) {
        ErrorLogger.logRetrofitException(retrofitException);
    }

    /**
     * NETWORK and HTTP failures are wrapped in distinct exception types and recorded, so they
     * group apart in Crashlytics. UNEXPECTED only adds a log line, which Crashlytics attaches to
     * the next recorded event, not an event of its own. Any other kind is ignored.
     */
    public static void logRetrofitException(RetrofitException re) {
        FirebaseCrashlytics fbReporter = FirebaseCrashlytics.getInstance();

        switch (re.getKind()) {
            case NETWORK:
                String networkMessage = ErrorLogger.buildMessage(re);
                fbReporter.recordException(new RetrofitNetworkException(networkMessage, re));
                break;
            case HTTP:
                String httpMessage = ErrorLogger.buildMessage(re);
                fbReporter.recordException(new RetrofitHttpException(httpMessage, re));
                break;
            case UNEXPECTED:
                fbReporter.log(ErrorLogger.buildMessage(re));
                break;
            default:
                break;
        }
    }

    /**
     * Joins the base URL and the message with a space. When there is no Retrofit instance, the
     * result is a single space followed by the message.
     */
    private static String buildMessage(RetrofitException re) {
        String url= "";
        if (re.getRetrofit()!= null) {
            url = re.getRetrofit().baseUrl().toString();
        }
        return url + " " + re.getMessage();
    }

    private static void logUnexpected(UnexpectedException e) {
        FirebaseCrashlytics crashlyticsInstance = FirebaseCrashlytics.getInstance();

        // An exception with no error object has no location to switch on, so it is recorded
        // directly. This also keeps the switch below from getting null.
        if (e.getError() == null) {
            crashlyticsInstance.recordException(e);
            return;
        }

        ActionLocation location = e.getError().getActionLocation();
        // Every location, listed or not, records the exception the same way. Each separate case
        // marks where per-location handling can go.
        switch (location) {
            case LOAD_STORE:
                crashlyticsInstance.recordException(e);
                break;
            case LOAD_ACTION_CREATOR:
                crashlyticsInstance.recordException(e);
                break;
            case USER_ACTION_CREATOR:
                crashlyticsInstance.recordException(e);
                break;
            case LOAD_DETAILS:
                crashlyticsInstance.recordException(e);
                break;
            case LOAD_TRACKING_SCREEN:
                crashlyticsInstance.recordException(e);
                break;
            case ENTER_LOAD_NUMBER:
                crashlyticsInstance.recordException(e);
                break;
            case LOCATION_ACTION_CREATOR:
                crashlyticsInstance.recordException(e);
                break;
            case LOCATION_STORE:
                crashlyticsInstance.recordException(e);
                break;
            case LOCATION_TRACKING_ACTIVITY:
                crashlyticsInstance.recordException(e);
                break;
            case LOCATION_TRACKING_BASE:
                crashlyticsInstance.recordException(e);
                break;
            case LAUNCHER_ACTIVITY:
                crashlyticsInstance.recordException(e);
                break;
            case ADDRESS_RESULT_RECEIVER:
                crashlyticsInstance.recordException(e);
                break;
            case SYSTEM_ACTION_CREATOR:
                crashlyticsInstance.recordException(e);
                break;
            case STOP_UPDATE_BASE:
                crashlyticsInstance.recordException(e);
                break;
            case USER_INFO_STORE:
                crashlyticsInstance.recordException(e);
                break;
            case AutoStopAnalyticsEventHandler:
                crashlyticsInstance.recordException(e);
                break;
            case USER_SERVICE_TRANSLATOR:
            default:
                crashlyticsInstance.recordException(e);
                break;
        }
    }
}
