/*
 * Pairs an event with an application identifier.
 */
package com.brabevo.android.flux.action

open class EventWrapper<T : EventBase>
(
        val event: T,
        val applicationIdentifier: EventApplicationIdentifier
) {}
