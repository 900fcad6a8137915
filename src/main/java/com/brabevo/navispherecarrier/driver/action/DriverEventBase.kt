/*
 * Base for driver-app flux events that carry optional Adobe, Answers, Firebase and Crashlytics
 * payloads, which only subclasses can set. Subclasses supply eventName, eventDescription and
 * logDatadog, and usually fill the payloads from their own init blocks.
 */
package com.brabevo.navispherecarrier.driver.action

import com.brabevo.android.flux.action.EventBase
import com.brabevo.java.core.lang.DateTimeUtils
import com.brabevo.navispherecarrier.driver.action.analytics.CrashlyticsLog
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeBaseEvent
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersBaseEvent

abstract class DriverEventBase(val actionLocation: ActionLocation) : EventBase() {
    var adobeLog: AdobeBaseEvent? = null
        protected set
    var answersEvent: AnswersBaseEvent? = null
        protected set
    var firebaseLog: FirebaseLog? = null
        protected set
    var crashlyticsLog: CrashlyticsLog? = null
        protected set

    abstract override val eventName: String

    abstract fun logDatadog()

    override val getLocationString: String get() = actionLocation.toString()

    override val debugString: String
        get() {
            // Builds "<time> <eventName> <eventDescription> <location name>", for example "<time>
            // RequestDocumentTypeList Request document type list for load 42 <location>".
            var message = DateTimeUtils.toSimple12HourTime(createdDate)
            message += " " + eventName + " " + eventDescription
            message += " " + actionLocation.name
            return message
        }

    abstract override val eventDescription: String

    /**
     * Call this from a subclass init block, because eventName and eventDescription read subclass
     * constructor properties that are not yet set while this base constructor runs.
     */
    protected fun setDefaultCrashlyticsLog(logLevel: Int) {
        crashlyticsLog = CrashlyticsLog(logLevel, eventName, eventDescription)
    }
}
