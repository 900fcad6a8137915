/*
 * Selects which timing operator ActionHandler applies to incoming events.
 */
package com.brabevo.android.flux.action

enum class DebounceStrategy {
    UI,
    SHORT_THROTTLE_FIRST,
    LONG_THROTTLE_FIRST,
    NONE
}
