/*
 * Derives display values for loads: a status string resource, the first and last stops, a
 * stop-progress label, a delivered check and the current stop's time window. The time window
 * prefers a real appointment over warehouse hours.
 */
package com.brabevo.navispherecarrier.driver.util.extensions

import android.content.Context
import androidx.annotation.StringRes
import com.brabevo.navispherecarrier.domain.load.IMyLoad
import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail
import com.brabevo.navispherecarrier.domain.load.LoadStatus
import com.brabevo.navispherecarrier.domain.load.MyLoadSummary
import com.brabevo.navispherecarrier.domain.load.StopSummary
import com.brabevo.navispherecarrier.driver.R
import java.util.Calendar

/**
 * Checks run in order, so an assigned status wins over delivered. A load matching none of them is
 * booked when it has no driver and assigned when it has one.
 */
@StringRes
fun IMyLoad.getStatus(): Int {
    return if (loadStatus.isAssigned()) {
        R.string.status_assigned
    } else if (loadStatus === LoadStatus.DELIVERED) {
        R.string.status_delivered
    } else if (loadStatus.isInTransit()) {
        R.string.status_in_transit
    } else {
        if (driver == null) R.string.status_booked else R.string.status_assigned
    }
}

/**
 * Both origin and destination throw IndexOutOfBoundsException when stops is empty.
 */
fun MyLoadSummary.origin(): StopSummary = stops[0]

fun MyLoadSummary.destination(): StopSummary = stops[stops.size - 1]

/**
 * Branch order matters. With three stop details and the current stop numbered 1, 1 < 2 gives the
 * current-stop label, while a stop numbered 2 falls through to the delivered or final-stop label.
 */
fun IMyLoadDetail.stopInfo(context: Context): String = when {
    !isReadyForPickup -> context.getString(R.string.stop_info_pick_up)
    isReadyForPickup && currentStop?.number == 0 && currentStop?.arrived == null -> context.getString(R.string.stop_info_pick_up)
    currentStop != null && (currentStop?.number ?: 0) < (stopDetails.size - 1) -> context.getString(R.string.stop_info_current_stop)
    isDelivered() -> context.getString(R.string.stop_info_delivered)
    else -> context.getString(R.string.stop_info_final_stop)
}

fun IMyLoadDetail.isDelivered(): Boolean {
    val cal = Calendar.getInstance()
    // Sets a fixed early cutoff; the month index is zero-based. Only a departure after the cutoff
    // counts as delivered, and a missing departure gives false.
    cal[1999, 1, 1, 1, 1] = 1
    return currentStop?.departed?.after(cal) ?: false
}

fun IMyLoadDetail.currentStopAppointmentStart(): Calendar? {
    val cal = Calendar.getInstance()
    // Unset fields keep the current time. An appointment start before this cutoff is ignored in
    // favour of warehouse hours, and the end below makes the same choice.
    cal[2010, 1] = 1

    return when {
        currentStop.appointmentStart?.after(cal) == true -> currentStop.appointmentStart
        currentStop.warehouseHoursStart != null -> currentStop.warehouseHoursStart
        else -> null
    }
}

fun IMyLoadDetail.currentStopAppointmentEnd(): Calendar? {
    val cal = Calendar.getInstance()
    cal[2010, 1] = 1

    return when {
        currentStop.appointmentStart?.after(cal) == true -> currentStop.appointmentEnd
        currentStop.warehouseHoursStart != null -> currentStop.warehouseHoursEnd
        else -> null
    }
}
