package com.brabevo.navispherecarrier.driver.action;

import com.brabevo.android.flux.dispatcher.IDispatcher;
import com.brabevo.navispherecarrier.driver.action.system.errors.UnexpectedError;

import io.reactivex.subscribers.DisposableSubscriber;

public class ActionUtils {

    /**
     * A subscriber that sends every event it receives on the dispatcher unchanged. An error ends
     * the subscription and is sent as an UnexpectedError at the given location; completion does
     * nothing.
     */
    public static <T extends DriverEventBase> DisposableSubscriber<T> createPassthroughDisposableSubscriber(
            final IDispatcher<DriverEventBase> dispatcher, final ActionLocation location) {
        return new DisposableSubscriber<T>() {
            @Override
            public void onNext(T event) {
                dispatcher.send(event);
            }

            @Override
            public void onError(Throwable t) {
                dispatcher.send(new UnexpectedError(location, t));
            }

            @Override
            public void onComplete() {
                // Nothing to do on completion.
            }
        };
    }
}
