/*
 * Holds one load summary that Gson parses, with each field bound to its JSON key by
 * SerializedName, and serves it through IMyLoadSummary. Number, book sequence number, load status
 * and driver sit in private fields. They reach the interface through explicit getters and have
 * matching setters for hand-built objects. The rest are public Kotlin properties. isActive is
 * derived from the status code, and createFake fills an instance directly, without parsing.
 */
package com.brabevo.navispherecarrier.domain.load

import com.brabevo.navispherecarrier.domain.carrier.CarrierDriver
import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * A load of the signed-in driver as the load list endpoint answers it. [trackingId] and
 * [bookSeqNumber] are set when the backend tracks the load.
 */
class MyLoadSummary : IMyLoadSummary {

    /**
     * Defaults to 0 when the response omits the key, because Gson builds the object through its
     * no-argument constructor and the initializer runs.
     */
    @field:SerializedName("number")
    private var loadNumber: Int = 0

    @field:SerializedName("bookSequenceNumber")
    private var loadBookSequenceNumber: Int = 0

    @field:SerializedName("loadStatus")
    private var loadStatusValue: LoadStatus? = null

    @field:SerializedName("driver")
    private var loadDriver: CarrierDriver? = null

    /**
     * Read from its own key, separate from bookSequenceNumber above, so the two can differ. It
     * stays null when the key is absent or null.
     */
    @field:SerializedName("bookSeqNumber")
    var bookSeqNumber: Int? = null

    @field:SerializedName("trackingId")
    var trackingId: Int? = null

    /**
     * The status as the backend words it (e.g. "In Transit").
     */
    @field:SerializedName("status")
    var status: String? = null

    @field:SerializedName("stops")
    var stops: Array<StopSummary> = emptyArray()

    @field:SerializedName("latitude")
    var latitude: Double? = null

    @field:SerializedName("longitude")
    var longitude: Double? = null

    @field:SerializedName("pickupDate")
    var pickupDate: Date? = null

    @field:SerializedName("checkCallFrequency")
    var checkCallFrequency: Int? = null

    @field:SerializedName("billingStatus")
    var billingStatus: String? = null

    @field:SerializedName("currentStopNumber")
    var currentStopNumber: Int? = null

    /**
     * Kotlin would name the setter of an is-prefixed property setRegulatedBySTF. The JvmName keeps
     * the Java setter as setIsRegulatedBySTF, while the getter stays isRegulatedBySTF.
     */
    @field:SerializedName("isRegulatedBySTF")
    @set:JvmName("setIsRegulatedBySTF")
    var isRegulatedBySTF: Boolean = false

    @field:SerializedName("measurementType")
    var measurementType: MeasurementType? = null

    @field:SerializedName("mode")
    var mode: Array<Mode>? = null

    @field:SerializedName("proNumber")
    var proNumber: String? = null

    @field:SerializedName("tractorNumber")
    var tractorNumber: String? = null

    @field:SerializedName("trailerNumber")
    var trailerNumber: String? = null

    @field:SerializedName("distance")
    var distance: Double? = null

    @field:SerializedName("weight")
    var weight: Double? = null

    /**
     * True while the load is under way for the driver: assigned or in transit (status codes 30
     * to 89), not yet delivered.
     */
    val isActive: Boolean
        get() = loadStatusValue?.statusCode?.let { it in 30..89 } ?: false

    /**
     * The IMyLoadSummary overrides read the private Gson fields, and each set method below writes
     * the same field, so a hand-built summary and a parsed one answer alike.
     */
    override fun getNumber(): Int = loadNumber

    fun setNumber(number: Int) {
        loadNumber = number
    }

    override fun getBookSequenceNumber(): Int = loadBookSequenceNumber

    fun setBookSequenceNumber(bookSequenceNumber: Int) {
        loadBookSequenceNumber = bookSequenceNumber
    }

    override fun getLoadStatus(): LoadStatus? = loadStatusValue

    fun setLoadStatus(loadStatus: LoadStatus?) {
        loadStatusValue = loadStatus
    }

    override fun getDriver(): CarrierDriver? = loadDriver

    fun setDriver(driver: CarrierDriver?) {
        loadDriver = driver
    }

    companion object {

        /**
         * An assigned, tracked two-stop load (Eagan MN to Omaha NE) for the demo services.
         */
        @JvmStatic
        fun createFake(): MyLoadSummary = MyLoadSummary().apply {
            loadNumber = 123456
            loadBookSequenceNumber = 1
            bookSeqNumber = 1
            trackingId = 900
            loadStatusValue = LoadStatus.ASSIGNED
            status = "Assigned"
            // clear() zeroes every Calendar field, milliseconds included, before set(). Without
            // it, the current time's milliseconds would stay in the result and the fake would
            // differ from run to run.
            pickupDate = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                clear()
                set(2030, Calendar.JANUARY, 1, 8, 0, 0)
            }.time
            // The stops are numbered 0 and 1 in driving order, with no arrival or departure yet,
            // which matches the assigned status. The currentStopNumber of 0 below points at the
            // first stop.
            stops = arrayOf(
                StopSummary("Eagan", "MN", "US", 0, 44.8041, -93.1669, null, null),
                StopSummary("Omaha", "NE", "US", 1, 41.2565, -95.9345, null, null)
            )
            currentStopNumber = 0
            measurementType = MeasurementType.Imperial
            mode = arrayOf(Mode.Van)
            distance = 380.0
            weight = 42000.0
        }
    }
}
