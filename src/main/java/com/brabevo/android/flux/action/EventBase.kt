/*
 * Base type for events. Subclasses supply a name and descriptive text, and prettyString renders
 * them together with the creation time as one styled log line.
 */
package com.brabevo.android.flux.action

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import com.brabevo.java.core.lang.DateTimeUtils

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

abstract class EventBase {
    abstract val eventName: String
    abstract val eventDescription: String
    abstract val getLocationString: String
    abstract val debugString: String
    /**
     * Captured once, when the event is constructed. A Date is an instant, so the UTC calendar does
     * not change its value.
     */
    val createdDate: Date = Calendar.getInstance(TimeZone.getTimeZone("UTC")).time

    /**
     * Built anew on each read, in the layout ---time name description location---. end is computed
     * before the name is appended, so the name span leaves out the trailing space. For example, if
     * the text is 14 characters long and eventName is Tap, the span covers 14 to 17.
     */
    val prettyString: SpannableStringBuilder
        get() {
            val sb = SpannableStringBuilder()
            sb.append("---")
            sb.append(DateTimeUtils.toSimple12HourTime(createdDate) + " ")
            var start = sb.length
            var end = start + eventName.length
            sb.append(eventName + " ")
            sb.setSpan(ForegroundColorSpan(-0xffff01), start, end, 0)//cyan
            sb.setSpan(StyleSpan(Typeface.BOLD), start, end, 0)
            sb.append(eventDescription + " ")
            // The location span starts after the trailing space of the description and runs to the
            // end of the location text.
            start = sb.length
            sb.append(getLocationString)
            sb.setSpan(ForegroundColorSpan(-0xff0100), start, sb.length, 0)//green
            sb.setSpan(StyleSpan(Typeface.BOLD), start, sb.length, 0)
            sb.append("---\n")
            return sb
        }
}
