/*
 * Holds a random UUID that is generated once for each instance.
 */
package com.brabevo.android.flux.action

import java.util.UUID

class EventApplicationIdentifier {
    val applicationId: UUID = UUID.randomUUID()
}
